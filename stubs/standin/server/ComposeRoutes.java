// Part of the stand-in server (see StandInServer): the endpoints of composing a media post and the
// learning areas its media are tagged with. A post
// is one new media record per uploaded item and album it goes into (its files the URL of the
// upload), listed afterwards with the album's media (GET /portfolios/get_media) and, as one post of
// its author, on the news timeline.
package standin.server;

import static standin.server.Routes.failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

final class ComposeRoutes {
    private ComposeRoutes() {
    }

    static void register(StandInServer s) {
        s.route("POST", "/portfolios/create_media_v2/{schoolId}", call -> {
            JsonArray items = JsonParser.parseString(new String(call.body, StandardCharsets.UTF_8)).getAsJsonArray();
            JsonArray media = s.data.computeIfAbsent("album_media", k -> new JsonArray());
            JsonArray created = new JsonArray();
            String now = ConvInfoRoutes.now();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                String type = text(item, "type");
                if (!"note".equals(type) && text(item, "key") == null) {
                    return failure("A photo or video needs the key of its upload");
                }
                JsonArray classes = item.has("classes") ? item.getAsJsonArray("classes") : new JsonArray();
                for (JsonElement c : classes) {
                    JsonObject classroom = c.getAsJsonObject();
                    JsonArray albums = classroom.has("albums") ? classroom.getAsJsonArray("albums") : new JsonArray();
                    for (JsonElement a : albums) {
                        JsonObject record = new JsonObject();
                        record.addProperty("id", s.newId());
                        record.addProperty("album_id", text(a.getAsJsonObject(), "id"));
                        record.addProperty("class_id", text(classroom, "id"));
                        record.addProperty("user_id", call.userId);
                        record.addProperty("created", now);
                        record.addProperty("type", type);
                        record.addProperty("caption", text(item, "caption"));
                        String source = s.uploadUrl(text(item, "bucket"), text(item, "key"));
                        for (String field : "video".equals(type) ? new String[]{"thumbnail", "source", "original_source", "video"}
                                : new String[]{"thumbnail", "source", "original_source"}) {
                            record.addProperty(field, source);
                        }
                        record.addProperty("media_date", text(item, "media_date"));
                        record.addProperty("content_date", text(item, "content_date"));
                        record.addProperty("is_favorite", false);
                        record.add("likes", new JsonArray());
                        record.add("tagged", classroom.has("tagged") ? classroom.get("tagged") : new JsonArray());
                        record.add("learning_areas", item.has("learning_areas") ? item.get("learning_areas") : new JsonArray());
                        created.add(record);
                    }
                }
            }
            if (created.size() == 0) {
                return failure("Choose at least one album");
            }
            media.addAll(created);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("message", created.size() + " media created");
            return StandInServer.Answer.json(200, answer);
        });
        // The school's learning areas (seed key "learning_areas"), which a post's media are tagged with.
        s.route("GET", "/portfolios/get_portfolio_learning_areas/{schoolId}", call -> {
            JsonArray areas = new JsonArray();
            for (JsonElement e : s.data.getOrDefault("learning_areas", new JsonArray())) {
                JsonObject area = e.getAsJsonObject();
                if (call.path.get("schoolId").equals(text(area, "school_id"))) {
                    JsonObject copy = area.deepCopy();
                    copy.remove("school_id");
                    areas.add(copy);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data", areas);
            return StandInServer.Answer.json(200, answer);
        });
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
