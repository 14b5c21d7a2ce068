// Part of the stand-in server (see StandInServer): the endpoint the compose-conversation screen
// calls (create_conversation), adding to the seed's "conversations" what get_conversations then
// lists (the parents sent as a "RefParent" also as its "ref_parents").
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class ConvlistRoutes {
    private ConvlistRoutes() {
    }

    static void register(StandInServer s) {
        // A new open conversation from the signed-in staff member to the parents of the request
        // (each a "User" or a "RefParent" with its "Student"), with its first message. A request
        // without parents or subject is refused.
        s.route("POST", "/messages/school/create_conversation", call -> {
            JsonObject request = call.json();
            JsonArray parents = new JsonArray();
            JsonArray refParents = new JsonArray();
            if (request.has("parents") && request.get("parents").isJsonArray()) {
                for (JsonElement element : request.getAsJsonArray("parents")) {
                    JsonObject parent = element.getAsJsonObject();
                    boolean user = parent.has("User") && !parent.get("User").isJsonNull();
                    JsonElement who = user ? parent.get("User") : parent.get("RefParent");
                    if (who != null && !who.isJsonNull()) {
                        parents.add(who.getAsJsonObject().get("id").getAsString());
                        if (!user) {
                            refParents.add(who.getAsJsonObject().get("id").getAsString());
                        }
                    }
                }
            }
            String subject = call.string("subject");
            if (parents.size() == 0 || subject == null || subject.isEmpty()) {
                JsonObject refused = new JsonObject();
                refused.addProperty("success", false);
                refused.addProperty("message", "Recipients and subject are required");
                return StandInServer.Answer.json(422, refused);
            }
            JsonArray conversations = s.data.get("conversations");
            String id = s.newId();
            String now = ConvInfoRoutes.now();
            JsonObject message = new JsonObject();
            message.addProperty("id", s.newId());
            message.addProperty("user_id", call.userId);
            message.addProperty("body", call.string("body"));
            message.addProperty("message_type", "message");
            message.add("metadata", JsonNull.INSTANCE);
            message.addProperty("created", now);
            message.add("MessageAttachment", ConvDetailRoutes.attachments(s, request.has("attachments") ? request.getAsJsonArray("attachments") : null));
            JsonArray messages = new JsonArray();
            messages.add(message);
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("school_id", call.string("organisation_id"));
            c.addProperty("user_id", call.userId);
            c.add("parents", parents);
            c.add("ref_parents", refParents);
            c.addProperty("subject", subject);
            c.addProperty("subject_type", "");
            c.addProperty("subject_category", "");
            c.addProperty("sentiment", "");
            c.addProperty("status", "open");
            c.add("assignee_class_id", JsonNull.INSTANCE);
            c.add("assignee_user_id", JsonNull.INSTANCE);
            c.addProperty("unread_count", 0);
            c.addProperty("send_copy_by", call.string("send_copy_by"));
            c.addProperty("created", now);
            c.addProperty("updated", now);
            c.add("messages", messages);
            conversations.add(c);
            JsonObject data = new JsonObject();
            data.addProperty("conversation_id", id);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("data", data);
            return StandInServer.Answer.json(200, answer);
        });
    }
}
