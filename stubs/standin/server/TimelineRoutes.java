// Part of the stand-in server (see StandInServer): the news timeline's endpoints (media posts grouped
// for a school's year, a page at a time; the staff banners and popups, empty unless seeded).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TimelineRoutes {
    private TimelineRoutes() {
    }

    static void register(StandInServer s) {
        // The posts of the school's classes in the year, newest first as seeded, limit/offset paged.
        s.route("GET", "/portfolios/get_media_grouped", call -> {
            String schoolId = call.query.get("organisation_ids");
            String year = call.query.get("year");
            int limit = call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : 20;
            int offset = call.query.containsKey("offset") ? Integer.parseInt(call.query.get("offset")) : 0;
            JsonArray page = new JsonArray();
            int seen = 0;
            boolean hasMore = false;
            for (JsonElement p : s.data.computeIfAbsent("timeline_posts", k -> new JsonArray())) {
                JsonObject post = p.getAsJsonObject();
                if (!inSchoolYear(s, post.get("class_id").getAsString(), schoolId, year)) {
                    continue;
                }
                if (seen++ < offset) {
                    continue;
                }
                if (page.size() < limit) {
                    page.add(post);
                } else {
                    hasMore = true;
                }
            }
            JsonObject grouped = new JsonObject();
            grouped.addProperty("hasMore", hasMore);
            grouped.add("media", page);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("data", grouped);
            return StandInServer.Answer.json(200, answer);
        });
        s.route("GET", "/users/banners", call -> list(s, "user_banners"));
        s.route("GET", "/banners/popups", call -> list(s, "user_popups"));
    }

    private static boolean inSchoolYear(StandInServer s, String classId, String schoolId, String year) {
        for (JsonElement element : s.data.get("classes")) {
            JsonObject klass = element.getAsJsonObject();
            if (klass.get("id").getAsString().equals(classId)) {
                return klass.get("schoolId").getAsString().equals(schoolId)
                        && klass.get("year").getAsString().equals(year);
            }
        }
        return false;
    }

    private static StandInServer.Answer list(StandInServer s, String key) {
        JsonObject answer = new JsonObject();
        answer.addProperty("version", "1");
        answer.add("data", s.data.computeIfAbsent(key, k -> new JsonArray()));
        return StandInServer.Answer.json(200, answer);
    }
}
