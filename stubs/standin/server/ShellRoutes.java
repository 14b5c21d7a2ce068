// Part of the stand-in server (see StandInServer): the endpoints of the app's shell — the support
// page's tutorial videos (their files on this server), the feedback a user gives (stored per
// user, so GET /feedback tells whether this user already gave it), the main screen's unread badge
// (the school's conversations with unread messages) and a school's upload parameters (seeded).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ShellRoutes {
    private ShellRoutes() {
    }

    static void register(StandInServer s) {
        s.route("GET", "/support/get_items/{app}", call -> {
            JsonArray videos = s.data.computeIfAbsent("tutorialVideos", k -> new JsonArray()).deepCopy();
            for (JsonElement locale : videos) {
                for (JsonElement item : locale.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject video = item.getAsJsonObject();
                    video.addProperty("url", s.fileUrl(video.get("url").getAsString()));
                }
            }
            return StandInServer.Answer.json(200, videos);
        });
        s.route("GET", "/messages/school/get_unread_conversation_count/{schoolId}", call -> {
            int unread = 0;
            for (JsonElement e : s.data.computeIfAbsent("conversations", k -> new JsonArray())) {
                JsonObject conversation = e.getAsJsonObject();
                if (call.path.get("schoolId").equals(conversation.get("school_id").getAsString())
                        && conversation.has("unread_count") && conversation.get("unread_count").getAsInt() > 0) {
                    unread++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("unread_count", unread);
            return StandInServer.Answer.json(200, answer);
        });
        s.route("GET", "/portfolios/get_upload_post_params_v2/{schoolId}", call -> {
            JsonObject answer = new JsonObject();
            JsonObject params = null;
            for (JsonElement e : s.data.computeIfAbsent("uploadParams", k -> new JsonArray())) {
                if (call.path.get("schoolId").equals(e.getAsJsonObject().get("school_id").getAsString())) {
                    params = e.getAsJsonObject().deepCopy();
                    params.remove("school_id");
                }
            }
            answer.addProperty("success", params != null);
            answer.add("data", params);
            return StandInServer.Answer.json(200, answer);
        });
        s.route("GET", "/feedback", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("completed", feedbackOf(s, call.userId) != null);
            return StandInServer.Answer.json(200, answer);
        });
        s.route("POST", "/feedback", call -> {
            JsonObject body = call.json();
            JsonElement rate = body.get("rate");
            JsonObject answer = new JsonObject();
            if (rate == null || !rate.isJsonPrimitive() || rate.getAsInt() < 1 || rate.getAsInt() > 5) {
                answer.addProperty("success", false);
                answer.addProperty("message", "A rating from 1 to 5 is needed");
                return StandInServer.Answer.json(200, answer);
            }
            body.addProperty("user_id", call.userId);
            s.data.computeIfAbsent("feedback", k -> new JsonArray()).add(body);
            answer.addProperty("success", true);
            answer.addProperty("message", "Thank you for your feedback");
            return StandInServer.Answer.json(200, answer);
        });
    }

    /** The feedback this user gave, or null. */
    static JsonObject feedbackOf(StandInServer s, String userId) {
        for (JsonElement e : s.data.computeIfAbsent("feedback", k -> new JsonArray())) {
            JsonObject feedback = e.getAsJsonObject();
            if (userId != null && userId.equals(feedback.get("user_id").getAsString())) {
                return feedback;
            }
        }
        return null;
    }
}
