// Part of the stand-in server (see StandInServer): the conversation-detail endpoints beyond the
// thread (one message's deliveries, editing and deleting a message, the attendance request,
// recipients added and removed, the assignee), reading and changing the seed's "conversations".
// Status changes, assignments and recipients added or removed are recorded as the conversation's
// "audits", which the thread shows.
package standin.server;

import static standin.server.Routes.success;
import static standin.server.Routes.failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

final class ConvInfoRoutes {
    private ConvInfoRoutes() {
    }

    static void register(StandInServer s) {
        // One message with, per child of the conversation's parents, each parent's delivery: to the
        // parent as a user, or as a reference parent when added as one; viewed when the message's
        // "viewed" names the parent.
        s.route("GET", "/messages/school/get_message/{messageId}", call -> {
            JsonObject[] found = message(s, call.path.get("messageId"));
            if (found == null) {
                return failure("Message not found");
            }
            JsonArray children = new JsonArray();
            for (JsonElement element : ConvRoutes.children(s, found[0])) {
                JsonObject child = element.getAsJsonObject();
                JsonArray deliveries = new JsonArray();
                for (JsonElement link : Routes.byField(s, "children", "userId", child.get("id").getAsString()).getAsJsonArray("parents")) {
                    String parentId = link.getAsJsonObject().get("userId").getAsString();
                    if (!found[0].getAsJsonArray("parents").contains(link.getAsJsonObject().get("userId"))) {
                        continue;
                    }
                    JsonObject user = new JsonObject();
                    user.addProperty("id", parentId);
                    user.add("name", Routes.byField(s, "parents", "userId", parentId).get("name"));
                    boolean ref = found[0].has("ref_parents") && found[0].getAsJsonArray("ref_parents").contains(link.getAsJsonObject().get("userId"));
                    JsonElement viewed = found[1].has("viewed") ? found[1].getAsJsonObject("viewed").get(parentId) : null;
                    JsonObject delivery = new JsonObject();
                    delivery.addProperty(ref ? "ref_parent_id" : "user_id", parentId);
                    delivery.add("message_id", found[1].get("id"));
                    delivery.addProperty("app_status", viewed == null ? "sent" : "delivered");
                    delivery.add("app_sent", found[1].get("created"));
                    delivery.add("app_viewed", viewed);
                    delivery.add("viewed", viewed);
                    delivery.add("relationship", link.getAsJsonObject().get("relationship"));
                    JsonArray users = new JsonArray();
                    users.add(user);
                    delivery.add(ref ? "RefParent" : "User", users);
                    delivery.add(ref ? "User" : "RefParent", new JsonArray());
                    delivery.add("created", found[1].get("created"));
                    deliveries.add(delivery);
                }
                JsonObject entry = new JsonObject();
                entry.add("name", child.get("name"));
                entry.add("MessageDeliveries", deliveries);
                children.add(entry);
            }
            JsonObject message = found[1].deepCopy();
            message.add("Children", children);
            JsonObject data = new JsonObject();
            data.add("message", message);
            JsonObject answer = success();
            answer.add("data", data);
            return StandInServer.Answer.json(200, answer);
        });

        // A new body for a message, marked as edited.
        s.route("POST", "/messages/school/edit_message/{messageId}", call -> {
            JsonObject[] found = message(s, call.path.get("messageId"));
            String body = call.string("body");
            if (found == null || body == null || body.isEmpty()) {
                return failure(found == null ? "Message not found" : "A message needs a body");
            }
            found[1].addProperty("body", body);
            found[1].addProperty("last_edited_at", now());
            return StandInServer.Answer.json(200, success());
        });

        // Deletes a message: it stays in the thread, marked deleted.
        s.route("GET", "/messages/school/delete_message/{messageId}", call -> {
            JsonObject[] found = message(s, call.path.get("messageId"));
            if (found == null) {
                return failure("Message not found");
            }
            found[1].addProperty("deleted_at", now());
            JsonObject answer = success();
            answer.addProperty("message", "Message deleted");
            return StandInServer.Answer.json(200, answer);
        });

        // The absence request of a conversation, as its metadata and first message hold it, with
        // the class of the conversation's school.
        s.route("GET", "/messages/school/get_attendance_request/{conversationId}", call -> {
            JsonObject c = conversation(s, call.path.get("conversationId"));
            if (c == null) {
                return failure("Conversation not found");
            }
            JsonArray data = new JsonArray();
            JsonObject first = c.getAsJsonArray("messages").get(0).getAsJsonObject();
            if (first.has("metadata") && !first.get("metadata").isJsonNull()) {
                JsonObject metadata = com.google.gson.JsonParser.parseString(first.get("metadata").getAsString()).getAsJsonObject();
                JsonObject request = new JsonObject();
                request.add("id", c.get("id"));
                request.add("conversation_id", c.get("id"));
                request.add("organisation_id", c.get("school_id"));
                request.add("user_id", first.get("user_id"));
                request.add("parent_name", Routes.byField(s, "parents", "userId", first.get("user_id").getAsString()).get("name"));
                request.add("start_date", metadata.get("start_date"));
                request.add("end_date", metadata.get("end_date"));
                request.add("remarks", metadata.get("remarks"));
                request.add("status", c.has("metadata") && !c.get("metadata").isJsonNull()
                        ? com.google.gson.JsonParser.parseString(c.get("metadata").getAsString()).getAsJsonObject().get("request_status") : null);
                request.add("created", first.get("created"));
                JsonObject organisation = new JsonObject();
                organisation.add("id", c.get("school_id"));
                organisation.add("name", Routes.byField(s, "schools", "id", c.get("school_id").getAsString()).get("name"));
                JsonObject entry = new JsonObject();
                entry.add("AttendanceRequest", request);
                entry.add("Organisation", organisation);
                data.add(entry);
            }
            JsonObject answer = success();
            answer.add("data", data);
            return StandInServer.Answer.json(200, answer);
        });

        // Adds and removes recipients: each entry names parents (and reference parents) of a child
        // ("Student"); each one added or removed is audited with that child.
        s.route("POST", "/messages/school/edit_conversation_recipient/{conversationId}", call -> {
            JsonObject c = conversation(s, call.path.get("conversationId"));
            if (c == null) {
                return failure("Conversation not found");
            }
            JsonArray parents = c.getAsJsonArray("parents");
            for (String[] change : new String[][]{{"add"}, {"remove"}}) {
                JsonElement entries = call.json().get(change[0]);
                for (JsonElement entry : entries == null || entries.isJsonNull() ? new JsonArray() : entries.getAsJsonArray()) {
                    for (String field : new String[]{"Parents", "RefParents"}) {
                        JsonElement ids = entry.getAsJsonObject().get(field);
                        for (JsonElement id : ids == null || ids.isJsonNull() ? new JsonArray() : ids.getAsJsonArray()) {
                            boolean add = "add".equals(change[0]);
                            if (add ? parents.contains(id) : !parents.remove(id)) {
                                continue;
                            }
                            if (add) {
                                parents.add(id);
                                if ("RefParents".equals(field)) {
                                    refParents(c).add(id);
                                }
                            }
                            JsonObject audit = audit(s, c, call.userId, change[0] + "_recipient");
                            audit.add("assignee_student_id", entry.getAsJsonObject().get("Student"));
                            if ("RefParents".equals(field)) {
                                audit.addProperty("assignee_ref_parent_id", id.getAsInt());
                            } else {
                                audit.add("assignee_id", id);
                            }
                        }
                    }
                }
            }
            return StandInServer.Answer.json(200, success());
        });

        // Assigns the conversation to a class or to a staff member (the other is cleared).
        s.route("POST", "/messages/school/assign_conversation/{conversationId}", call -> {
            JsonObject c = conversation(s, call.path.get("conversationId"));
            if (c == null) {
                return failure("Conversation not found");
            }
            c.add("assignee_class_id", call.json().get("class_id"));
            c.add("assignee_user_id", call.json().get("user_id"));
            JsonObject audit = audit(s, c, call.userId, "assigned");
            audit.add("assignee_class_id", c.get("assignee_class_id"));
            audit.add("assignee_id", c.get("assignee_user_id"));
            return StandInServer.Answer.json(200, success());
        });
    }

    /** Records on the conversation what the user did (an action of the app's audits), now. */
    static JsonObject audit(StandInServer s, JsonObject c, String userId, String action) {
        if (!c.has("audits")) {
            c.add("audits", new JsonArray());
        }
        JsonObject audit = new JsonObject();
        audit.addProperty("id", s.newId());
        audit.add("conversation_id", c.get("id"));
        audit.addProperty("action", action);
        audit.addProperty("user_id", userId);
        audit.addProperty("created", now());
        c.getAsJsonArray("audits").add(audit);
        return audit;
    }

    /** The ids of the conversation's parents that were added as reference parents. */
    static JsonArray refParents(JsonObject c) {
        if (!c.has("ref_parents")) {
            c.add("ref_parents", new JsonArray());
        }
        return c.getAsJsonArray("ref_parents");
    }

    /** The conversation and the message with that id, or null. */
    private static JsonObject[] message(StandInServer s, String id) {
        for (JsonElement element : s.data.get("conversations")) {
            for (JsonElement m : element.getAsJsonObject().getAsJsonArray("messages")) {
                if (m.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return new JsonObject[]{element.getAsJsonObject(), m.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private static JsonObject conversation(StandInServer s, String id) {
        for (JsonElement element : s.data.get("conversations")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Now as the server writes its times: "yyyy-MM-dd HH:mm:ss" in the school's +08:00. */
    static String now() {
        return LocalDateTime.now(ZoneOffset.ofHours(8)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
