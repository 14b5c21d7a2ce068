// Part of the stand-in server (see StandInServer): the news timeline's endpoints (the albums' media
// of a school's year grouped into posts, a page at a time; the staff banners and popups of the
// seed's "user_banners" and "user_popups", their file paths as URLs). A post is the media one
// author put into one album on one day, dated by the newest of them.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TimelineRoutes {
    private TimelineRoutes() {
    }

    static void register(StandInServer s) {
        // The posts of the school's classes in the year, newest first, limit/offset paged.
        s.route("GET", "/portfolios/get_media_grouped", call -> {
            String schoolId = call.query.get("organisation_ids");
            String year = call.query.get("year");
            int limit = call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : 20;
            int offset = call.query.containsKey("offset") ? Integer.parseInt(call.query.get("offset")) : 0;
            List<JsonObject> media = new ArrayList<>();
            for (JsonElement m : s.data.computeIfAbsent("album_media", k -> new JsonArray())) {
                JsonObject item = m.getAsJsonObject();
                if (item.has("created") && item.has("user_id") && inSchoolYear(s, text(item, "class_id"), schoolId, year)) {
                    media.add(item);
                }
            }
            media.sort((a, b) -> text(b, "created").compareTo(text(a, "created")));
            Map<String, JsonObject> posts = new LinkedHashMap<>();
            for (JsonObject item : media) {
                String key = text(item, "album_id") + "/" + text(item, "user_id") + "/" + text(item, "created").substring(0, 10);
                JsonObject post = posts.get(key);
                if (post == null) {
                    post = new JsonObject();
                    post.add("id", item.get("id"));
                    post.add("date", item.get("created"));
                    post.addProperty("album", text(Routes.byField(s, "albums", "id", text(item, "album_id")), "title"));
                    post.add("album_id", item.get("album_id"));
                    post.add("class_id", item.get("class_id"));
                    JsonObject staff = Routes.byField(s, "staff", "id", text(item, "user_id"));
                    JsonObject user = new JsonObject();
                    for (String field : new String[]{"id", "name", "photo"}) {
                        user.add(field, staff.get(field));
                    }
                    post.add("user", user);
                    post.add("media_files", new JsonArray());
                    posts.put(key, post);
                }
                post.getAsJsonArray("media_files").add(AlbumsRoutes.mediaAnswer(s, item));
            }
            List<JsonObject> all = new ArrayList<>(posts.values());
            JsonArray page = new JsonArray();
            all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())).forEach(page::add);
            JsonObject grouped = new JsonObject();
            grouped.addProperty("hasMore", all.size() > offset + limit);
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
        JsonArray list = new JsonArray();
        for (JsonElement element : s.data.computeIfAbsent(key, k -> new JsonArray())) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            if (item.has("url")) {
                item.addProperty("url", s.fileUrl(text(item, "url")));
            }
            for (String part : new String[]{"background", "button"}) {
                if (item.has(part)) {
                    JsonObject object = item.getAsJsonObject(part);
                    String field = part.equals("background") ? "image" : "url";
                    object.addProperty(field, s.fileUrl(text(object, field)));
                }
            }
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("version", "1");
        answer.add("data", list);
        return StandInServer.Answer.json(200, answer);
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
