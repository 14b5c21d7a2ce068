// Part of the stand-in server (see StandInServer): the conversation-detail endpoints (one
// conversation with its messages and audits, a reply, mark as read), reading and changing the seed's
// "conversations". A reply's attachments are kept on its message, each the URL of its upload.
package standin.server;

import static standin.server.Routes.success;
import static standin.server.Routes.failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ConvDetailRoutes {
    private ConvDetailRoutes() {
    }

    static void register(StandInServer s) {
        // One conversation with its parents and its messages, newest first.
        s.route("GET", "/messages/school/get_conversation/{conversationId}", call -> {
            JsonObject c = find(s, call.path.get("conversationId"));
            if (c == null) {
                return failure("Conversation not found");
            }
            JsonObject conversation = new JsonObject();
            for (String field : new String[]{"id", "school_id", "user_id", "subject", "subject_type",
                    "subject_category", "sentiment", "status", "created", "updated", "metadata",
                    "assignee_class_id", "assignee_user_id"}) {
                if (c.has(field)) {
                    conversation.add(field, c.get(field));
                }
            }
            JsonArray stored = c.getAsJsonArray("messages");
            conversation.add("last_message_id", stored.get(stored.size() - 1).getAsJsonObject().get("id"));
            JsonArray messages = new JsonArray();
            for (int i = stored.size() - 1; i >= 0; i--) {
                JsonObject message = stored.get(i).getAsJsonObject().deepCopy();
                message.addProperty("conversation_id", c.get("id").getAsString());
                messages.add(message);
            }
            // Each parent with the children it takes part for: its children in the school.
            JsonArray parents = new JsonArray();
            for (JsonElement id : c.getAsJsonArray("parents")) {
                JsonObject p = new JsonObject();
                String parentId = c.get("id").getAsString() + "-" + id.getAsString();
                p.addProperty("id", parentId);
                p.addProperty("conversation_id", c.get("id").getAsString());
                p.addProperty("user_id", id.getAsString());
                JsonArray students = new JsonArray();
                for (JsonElement child : BroadcastsRoutes.childrenOf(s, id.getAsString())) {
                    JsonObject student = new JsonObject();
                    student.addProperty("conversation_parent_id", parentId);
                    student.add("user_id", child.getAsJsonObject().get("id"));
                    students.add(student);
                }
                p.add("ConversationParentStudent", students);
                parents.add(p);
            }
            JsonObject data = new JsonObject();
            data.add("Conversation", conversation);
            data.add("Message", messages);
            data.add("ConversationParent", parents);
            data.add("ConversationAudit", c.has("audits") ? c.get("audits") : new JsonArray());
            data.add("Children", ConvRoutes.children(s, c));
            JsonObject answer = success();
            answer.add("data", data);
            return StandInServer.Answer.json(200, answer);
        });

        // A staff reply: stored as the conversation's newest message and answered with it.
        s.route("POST", "/messages/school/reply_conversation/{conversationId}", call -> {
            JsonObject c = find(s, call.path.get("conversationId"));
            String body = call.string("body");
            if (c == null) {
                return failure("Conversation not found");
            }
            if ((body == null || body.isEmpty()) && call.json().getAsJsonArray("attachments").size() == 0) {
                return failure("A reply needs a body or an attachment");
            }
            JsonArray messages = c.getAsJsonArray("messages");
            String now = ConvInfoRoutes.now();
            JsonObject message = new JsonObject();
            message.addProperty("id", s.newId());
            message.addProperty("conversation_id", c.get("id").getAsString());
            message.addProperty("user_id", call.userId);
            message.addProperty("body", body);
            message.addProperty("message_type", call.string("message_type") == null ? "message" : call.string("message_type"));
            message.addProperty("created", now);
            message.add("MessageAttachment", attachments(s, call.json().getAsJsonArray("attachments")));
            messages.add(message);
            c.addProperty("updated", now);
            // An approval or rejection (absence_approve, medical_reject, medical_cancel_approve, ...)
            // settles the conversation's request, audited as the app's approved or rejected row.
            String type = message.get("message_type").getAsString();
            if (type.endsWith("_approve") || type.endsWith("_reject")) {
                JsonObject metadata = new JsonObject();
                boolean approve = type.endsWith("_approve");
                // a refused cancellation leaves the instruction approved
                metadata.addProperty("request_status", type.contains("_cancel_") ? (approve ? "canceled" : "approved")
                        : approve ? "approved" : "rejected");
                c.addProperty("metadata", metadata.toString());
                ConvInfoRoutes.audit(s, c, call.userId, approve ? "absence_approve" : "absence_reject");
            }
            JsonObject data = new JsonObject();
            data.add("Message", message);
            data.add("MessageAttachment", message.get("MessageAttachment"));
            JsonObject answer = success();
            answer.add("data", data);
            return StandInServer.Answer.json(200, answer);
        });

        // Marks the conversation read up to the given message: its unread count drops to 0.
        s.route("POST", "/messages/school/mark_as_read", call -> {
            String lastMessageId = call.string("last_message_id");
            for (JsonElement element : s.data.get("conversations")) {
                JsonObject c = element.getAsJsonObject();
                for (JsonElement m : c.getAsJsonArray("messages")) {
                    if (m.getAsJsonObject().get("id").getAsString().equals(lastMessageId)) {
                        c.addProperty("unread_count", 0);
                        return StandInServer.Answer.json(200, success());
                    }
                }
            }
            return failure("Message not found");
        });
    }

    /** Attachments as sent (bucket, temp_path of the upload, name, type, order) as the app reads them. */
    static JsonArray attachments(StandInServer s, JsonArray sent) {
        JsonArray attachments = new JsonArray();
        for (JsonElement element : sent == null ? new JsonArray() : sent) {
            JsonObject a = element.getAsJsonObject();
            String url = s.uploadUrl(a.has("bucket") && !a.get("bucket").isJsonNull() ? a.get("bucket").getAsString() : null,
                    a.has("temp_path") && !a.get("temp_path").isJsonNull() ? a.get("temp_path").getAsString() : null);
            JsonObject attachment = new JsonObject();
            attachment.addProperty("id", s.newId());
            attachment.add("name", a.get("name"));
            attachment.add("type", a.get("type"));
            attachment.add("order", a.get("order"));
            attachment.addProperty("status", "done");
            for (String field : new String[]{"source", "original_source", "thumbnail", "thumbnail_high"}) {
                attachment.addProperty(field, url);
            }
            attachments.add(attachment);
        }
        return attachments;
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
