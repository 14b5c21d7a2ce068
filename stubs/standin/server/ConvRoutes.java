// Part of the stand-in server (see StandInServer): the conversation endpoints the conversations
// area calls (the list with its filters, search on the search host, closing or reopening),
// reading and changing the seed's "conversations". Each answer's "Children" are the children of
// the conversation's parents; search dates are written as the search service writes them.
package standin.server;

import static standin.server.Routes.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class ConvRoutes {
    private ConvRoutes() {
    }

    static void register(StandInServer s) {
        // A page of the school's conversations of one status (open or closed), newest first,
        // narrowed by the filters the list sends (each a comma-separated list).
        s.route("GET", "/messages/school/get_conversations/{schoolId}", call -> {
            List<JsonObject> matching = new ArrayList<>();
            for (JsonElement element : s.data.get("conversations")) {
                JsonObject c = element.getAsJsonObject();
                if (c.get("school_id").getAsString().equals(call.path.get("schoolId"))
                        && matches(c, "status", call.query.get("type"))
                        && matches(c, "assignee_class_id", call.query.get("class_ids"))
                        && matches(c, "assignee_user_id", call.query.get("teacher_ids"))
                        && matches(c, "subject_type", call.query.get("subject_type"))
                        && matches(c, "subject_category", call.query.get("subject_category"))
                        && matches(c, "sentiment", call.query.get("sentiment"))
                        && (!"unassigned".equals(call.query.get("assigned_type"))
                        || (isNull(c, "assignee_class_id") && isNull(c, "assignee_user_id")))) {
                    matching.add(c);
                }
            }
            matching.sort((a, b) -> b.get("updated").getAsString().compareTo(a.get("updated").getAsString()));
            int offset = call.query.get("offset") == null ? 0 : Integer.parseInt(call.query.get("offset"));
            int limit = call.query.get("limit") == null ? matching.size() : Integer.parseInt(call.query.get("limit"));
            JsonArray page = new JsonArray();
            for (JsonObject c : matching.subList(Math.min(offset, matching.size()), Math.min(offset + limit, matching.size()))) {
                page.add(datum(s, c));
            }
            JsonObject answer = success();
            answer.add("data", page);
            return StandInServer.Answer.json(200, answer);
        });

        // Opens or closes a conversation ("open" or "closed", audited as such); a pending absence or
        // medical request keeps it open.
        s.route("POST", "/messages/school/update_conversation_status/{conversationId}", call -> {
            JsonObject c = find(s, call.path.get("conversationId"));
            JsonObject answer = new JsonObject();
            if (c == null) {
                answer.addProperty("success", false);
                answer.addProperty("message", "Conversation not found");
            } else if (c.has("metadata") && !c.get("metadata").isJsonNull()
                    && c.get("metadata").getAsString().contains("\"pending\"")) {
                answer.addProperty("success", false);
                answer.addProperty("message", "Still have on going request medical instruction");
            } else {
                c.addProperty("status", call.string("status"));
                ConvInfoRoutes.audit(s, c, call.userId, call.string("status"));
                answer.addProperty("success", true);
            }
            return StandInServer.Answer.json(200, answer);
        });

        // Search (the search host): conversations of the school whose parent names, subject or
        // messages hold the query, as search hits.
        s.route("GET", "/messages/search_conversations", call -> {
            String query = call.query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            String filterBy = call.query.getOrDefault("filter_by", "all");
            JsonArray hits = new JsonArray();
            for (JsonElement element : s.data.get("conversations")) {
                JsonObject c = element.getAsJsonObject();
                if (!c.get("school_id").getAsString().equals(call.query.get("organisation_id"))
                        || !matches(c, "status", call.query.get("status"))) {
                    continue;
                }
                boolean parent = false;
                JsonArray parents = new JsonArray();
                for (JsonElement id : c.getAsJsonArray("parents")) {
                    String name = Routes.byField(s, "parents", "userId", id.getAsString()).get("name").getAsString();
                    parent |= name.toLowerCase(Locale.ROOT).contains(query);
                    JsonObject p = new JsonObject();
                    p.addProperty("name", name);
                    p.addProperty("userId", id.getAsString());
                    parents.add(p);
                }
                boolean subject = c.get("subject").getAsString().toLowerCase(Locale.ROOT).contains(query);
                boolean content = false;
                // newest first: the list shows the first message's date
                JsonArray messages = new JsonArray();
                JsonArray stored = c.getAsJsonArray("messages");
                for (int i = stored.size() - 1; i >= 0; i--) {
                    JsonObject m = stored.get(i).getAsJsonObject();
                    String body = m.has("body") && !m.get("body").isJsonNull() ? m.get("body").getAsString() : "";
                    content |= body.toLowerCase(Locale.ROOT).contains(query);
                    JsonObject message = new JsonObject();
                    message.addProperty("body", body);
                    message.addProperty("created", StandInServer.searchDate(m.get("created").getAsString()));
                    messages.add(message);
                }
                boolean hit = "parent".equals(filterBy) ? parent : "subject".equals(filterBy) ? subject
                        : "content".equals(filterBy) ? content : parent || subject || content;
                if (!hit) {
                    continue;
                }
                JsonObject source = new JsonObject();
                source.addProperty("id", c.get("id").getAsString());
                source.addProperty("schoolId", c.get("school_id").getAsString());
                source.addProperty("userId", c.get("user_id").getAsString());
                source.addProperty("subject", c.get("subject").getAsString());
                source.addProperty("subjectType", c.get("subject_type").getAsString());
                source.addProperty("subjectCategory", c.get("subject_category").getAsString());
                source.addProperty("sentiment", c.get("sentiment").getAsString());
                source.addProperty("status", c.get("status").getAsString());
                source.addProperty("created", StandInServer.searchDate(c.get("created").getAsString()));
                source.addProperty("updated", StandInServer.searchDate(c.get("updated").getAsString()));
                source.add("conversationParents", parents);
                source.add("messages", messages);
                JsonObject h = new JsonObject();
                h.addProperty("_id", c.get("id").getAsString());
                h.addProperty("_index", "conversations");
                h.addProperty("_type", "_doc");
                h.addProperty("_score", 1.0);
                h.add("_source", source);
                h.add("highlight", new JsonObject());
                hits.add(h);
            }
            JsonObject total = new JsonObject();
            total.addProperty("relation", "eq");
            total.addProperty("value", hits.size());
            JsonObject inner = new JsonObject();
            inner.add("hits", hits);
            inner.add("total", total);
            JsonObject result = new JsonObject();
            result.add("hits", inner);
            JsonObject answer = new JsonObject();
            answer.addProperty("organisation_id", call.query.get("organisation_id"));
            answer.add("query", new JsonObject());
            answer.add("result", result);
            answer.addProperty("status", true);
            return StandInServer.Answer.json(200, answer);
        });
    }

    /** A conversation as get_conversations lists it. */
    private static JsonObject datum(StandInServer s, JsonObject c) {
        JsonObject conversation = new JsonObject();
        for (String field : new String[]{"id", "school_id", "user_id", "subject", "subject_type",
                "subject_category", "sentiment", "status", "created", "updated", "metadata",
                "assignee_class_id", "assignee_user_id", "unread_count"}) {
            if (c.has(field)) {
                conversation.add(field, c.get(field));
            }
        }
        JsonArray parents = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("parents")) {
            JsonObject p = new JsonObject();
            p.addProperty("conversation_id", c.get("id").getAsString());
            p.addProperty("user_id", id.getAsString());
            parents.add(p);
        }
        JsonArray messages = c.getAsJsonArray("messages");
        JsonObject datum = new JsonObject();
        datum.add("Conversation", conversation);
        datum.add("ConversationParent", parents);
        datum.add("FirstMessage", message(c, messages.get(0).getAsJsonObject()));
        datum.add("LastMessage", message(c, messages.get(messages.size() - 1).getAsJsonObject()));
        datum.add("Children", children(s, c));
        return datum;
    }

    /** The children of the conversation's parents, as users. */
    static JsonArray children(StandInServer s, JsonObject c) {
        JsonArray children = new JsonArray();
        for (JsonElement element : s.data.get("children")) {
            JsonObject child = element.getAsJsonObject();
            for (JsonElement link : child.getAsJsonArray("parents")) {
                if (c.getAsJsonArray("parents").contains(link.getAsJsonObject().get("userId"))) {
                    JsonObject user = new JsonObject();
                    user.add("id", child.get("userId"));
                    user.add("name", child.get("name"));
                    user.addProperty("photo", "");
                    children.add(user);
                    break;
                }
            }
        }
        return children;
    }

    private static JsonObject message(JsonObject c, JsonObject m) {
        JsonObject message = m.deepCopy();
        message.addProperty("conversation_id", c.get("id").getAsString());
        return message;
    }

    private static boolean matches(JsonObject c, String field, String wanted) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        // The app sends the filter values in lower case ("question"); the data may hold "QUESTION".
        return !isNull(c, field) && Arrays.asList(wanted.toLowerCase(Locale.ROOT).split(","))
                .contains(c.get(field).getAsString().toLowerCase(Locale.ROOT));
    }

    private static boolean isNull(JsonObject c, String field) {
        return !c.has(field) || c.get(field).isJsonNull();
    }

    private static JsonObject find(StandInServer s, String id) {
        for (JsonElement element : s.data.get("conversations")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
