// Part of the stand-in server (see StandInServer): the photo-album endpoints (albums by class,
// album media, new/edit album, move, delete and bulk-edit media, favourites) and the temporary storage
// credentials the uploader asks for before it PUTs the bytes to /upload/{path}. Likes are the
// parents each media's "likes" names, an album's those of its media, each parent once; moved media
// take the class of their new album; file paths are answered as absolute URLs.
package standin.server;

import static standin.server.Routes.success;
import static standin.server.Routes.failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

/**
 * Keeps album and media state in the server's shared data map under "albums" and "album_media",
 * each created as an empty array on first use, and reads "classes" and "staff" from the same map.
 * Edit, move and favourite handlers change the stored JSON objects in place, while delete_media
 * puts a new filtered list in place of the old one. albumAnswer and mediaAnswer build separate
 * answer objects, so answering a request leaves the stored records unchanged.
 */
final class AlbumsRoutes {
    private AlbumsRoutes() {
    }

    static void register(StandInServer s) {
        // The albums of a school's classes in a year, grouped by class.
        s.route("GET", "/portfolios/get_albums/{schoolId}/{year}", call -> {
            JsonArray classrooms = new JsonArray();
            for (JsonElement element : s.data.get("classes")) {
                JsonObject klass = element.getAsJsonObject();
                if (!klass.get("schoolId").getAsString().equals(call.path.get("schoolId"))
                        || !klass.get("year").getAsString().equals(call.path.get("year"))) {
                    continue;
                }
                JsonArray albums = new JsonArray();
                for (JsonElement a : albums(s)) {
                    JsonObject album = a.getAsJsonObject();
                    if (album.get("classId").getAsString().equals(klass.get("id").getAsString())) {
                        albums.add(albumAnswer(s, album));
                    }
                }
                JsonObject classroom = new JsonObject();
                classroom.addProperty("id", klass.get("id").getAsString());
                classroom.addProperty("name", klass.get("name").getAsString());
                classroom.add("albums", albums);
                classrooms.add(classroom);
            }
            JsonObject answer = success();
            answer.add("data", classrooms);
            return StandInServer.Answer.json(200, answer);
        });
        // One album's media, a page at a time.
        s.route("GET", "/portfolios/get_media", call -> {
            String albumId = call.query.get("album_ids[]");
            int limit = call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : 20;
            int offset = call.query.containsKey("offset") ? Integer.parseInt(call.query.get("offset")) : 0;
            JsonArray page = new JsonArray();
            int seen = 0;
            for (JsonElement m : media(s)) {
                if (albumId != null && albumId.equals(text(m.getAsJsonObject(), "album_id"))) {
                    if (seen++ >= offset && page.size() < limit) {
                        page.add(mediaAnswer(s, m.getAsJsonObject()));
                    }
                }
            }
            JsonObject album = new JsonObject();
            album.add("media", page);
            album.addProperty("hasMore", seen > offset + page.size());
            JsonObject answer = success();
            answer.add("data", album);
            return StandInServer.Answer.json(200, answer);
        });
        s.route("POST", "/portfolios/create_albums", call -> {
            JsonObject body = call.json();
            JsonArray classIds = body.has("class_ids") ? body.getAsJsonArray("class_ids") : new JsonArray();
            if (text(body, "title") == null || text(body, "title").trim().isEmpty() || classIds.size() == 0) {
                return failure("An album needs a title and at least one class");
            }
            for (JsonElement classId : classIds) {
                JsonObject album = new JsonObject();
                album.addProperty("id", s.newId());
                album.addProperty("classId", classId.getAsString());
                album.addProperty("title", text(body, "title"));
                album.addProperty("description", text(body, "description"));
                album.addProperty("created", text(body, "albumdate"));
                album.addProperty("creatorId", call.userId);
                albums(s).add(album);
            }
            JsonObject answer = success();
            answer.addProperty("message", "Album created");
            return StandInServer.Answer.json(200, answer);
        });
        s.route("POST", "/portfolios/edit_album", call -> {
            JsonObject body = call.json();
            JsonObject album = find(albums(s), "id", text(body, "id"));
            if (album == null) {
                return failure("No such album");
            }
            album.addProperty("title", text(body, "title"));
            album.addProperty("description", text(body, "description"));
            return StandInServer.Answer.json(200, success());
        });
        s.route("POST", "/portfolios/transfer_media", call -> {
            JsonObject body = call.json();
            String albumId = text(body, "album_id");
            JsonObject target = find(albums(s), "id", albumId);
            if (target == null) {
                return failure("No such album");
            }
            int moved = 0;
            for (JsonElement id : body.getAsJsonArray("media_ids")) {
                JsonObject m = find(media(s), "id", id.getAsString());
                if (m != null) {
                    m.addProperty("album_id", albumId);
                    m.addProperty("class_id", text(target, "classId"));
                    moved++;
                }
            }
            JsonObject answer = success();
            answer.addProperty("message", moved + " media moved");
            return StandInServer.Answer.json(200, answer);
        });
        s.route("POST", "/portfolios/delete_media", call -> {
            JsonArray ids = call.json().getAsJsonArray("media_ids");
            JsonArray kept = new JsonArray();
            for (JsonElement m : media(s)) {
                if (!ids.contains(m.getAsJsonObject().get("id"))) {
                    kept.add(m);
                }
            }
            s.data.put("album_media", kept);
            return StandInServer.Answer.json(200, success());
        });
        // Several media edited at once: the body is a list of {id, dates, caption, learning
        // areas, tagged}; each named media takes the fields given.
        s.route("POST", "/portfolios/bulk_edit_media", call -> {
            JsonArray edits = com.google.gson.JsonParser.parseString(
                    new String(call.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement e : edits) {
                JsonObject edit = e.getAsJsonObject();
                JsonObject m = find(media(s), "id", text(edit, "id"));
                if (m == null) {
                    return failure("No such media");
                }
                for (String field : new String[] {"content_date", "caption", "media_date", "learning_areas", "tagged"}) {
                    if (edit.has(field)) {
                        m.add(field, edit.get(field));
                    }
                }
            }
            return StandInServer.Answer.json(200, success());
        });
        s.route("POST", "/portfolios/favorite_album/{albumId}/{action}", call -> {
            JsonObject album = find(albums(s), "id", call.path.get("albumId"));
            if (album == null) {
                return failure("No such album");
            }
            album.addProperty("all_favorite", "1".equals(call.path.get("action")));
            JsonObject answer = success();
            answer.addProperty("status", "success");
            return StandInServer.Answer.json(200, answer);
        });
        s.route("POST", "/portfolios/favorite_photo/{photoId}/{action}", call -> {
            JsonObject m = find(media(s), "id", call.path.get("photoId"));
            if (m == null) {
                return failure("No such media");
            }
            m.addProperty("is_favorite", "1".equals(call.path.get("action")));
            JsonObject answer = success();
            answer.addProperty("status", "success");
            return StandInServer.Answer.json(200, answer);
        });

        // Temporary storage credentials, valid for an hour.
        s.route("GET", "/portfolios/get_aws_token", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("AccessKeyId", "STANDIN" + s.newId());
            data.addProperty("SecretAccessKey", "standin-secret");
            data.addProperty("SessionToken", "session-" + s.newId());
            data.addProperty("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            JsonObject answer = success();
            answer.add("data", data);
            return StandInServer.Answer.json(200, answer);
        });
        s.route("GET", "/portfolios/get_aliyun_token/{type}", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("AccessKeyId", "STANDIN" + s.newId());
            data.addProperty("AccessKeySecret", "standin-secret");
            data.addProperty("SecurityToken", "session-" + s.newId());
            data.addProperty("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            JsonObject answer = success();
            answer.add("data", data);
            return StandInServer.Answer.json(200, answer);
        });
    }

    private static JsonArray albums(StandInServer s) {
        return s.data.computeIfAbsent("albums", k -> new JsonArray());
    }

    private static JsonArray media(StandInServer s) {
        return s.data.computeIfAbsent("album_media", k -> new JsonArray());
    }

    /** An album as the app reads it, with its cover, counts and creator. */
    private static JsonObject albumAnswer(StandInServer s, JsonObject album) {
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"id", "title", "description", "created"}) {
            answer.addProperty(field, text(album, field));
        }
        int photos = 0;
        int videos = 0;
        int notes = 0;
        String thumbnail = null;
        JsonArray likes = new JsonArray();
        for (JsonElement e : media(s)) {
            JsonObject m = e.getAsJsonObject();
            if (!album.get("id").getAsString().equals(text(m, "album_id"))) {
                continue;
            }
            for (JsonElement like : likesOf(m)) {
                if (!likes.contains(like.getAsJsonObject())) {
                    likes.add(like);
                }
            }
            String type = text(m, "type");
            if ("photo".equals(type)) {
                photos++;
                if (thumbnail == null) {
                    thumbnail = text(m, "thumbnail");
                }
            } else if ("video".equals(type)) {
                videos++;
            } else {
                notes++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("photos", String.valueOf(photos));
        count.addProperty("videos", String.valueOf(videos));
        count.addProperty("notes", String.valueOf(notes));
        answer.add("count", count);
        JsonObject cover = new JsonObject();
        cover.addProperty("thumbnail", s.fileUrl(thumbnail));
        answer.add("cover", cover);
        JsonObject creator = new JsonObject();
        JsonObject staff = find(s.data.get("staff"), "id", text(album, "creatorId"));
        creator.addProperty("name", staff == null ? null : text(staff, "name"));
        creator.addProperty("photo", staff == null ? null : text(staff, "photo"));
        answer.add("creator", creator);
        answer.addProperty("all_favorite", album.has("all_favorite") && album.get("all_favorite").getAsBoolean());
        answer.addProperty("like_count", String.valueOf(likes.size()));
        answer.add("like_list", likes);
        return answer;
    }

    /** A media as the app reads it: file paths as URLs, its likes counted and listed. */
    static JsonObject mediaAnswer(StandInServer s, JsonObject media) {
        JsonObject answer = media.deepCopy();
        answer.remove("likes");
        for (String field : new String[]{"thumbnail", "source", "original_source", "video"}) {
            if (media.has(field)) {
                answer.addProperty(field, s.fileUrl(text(media, field)));
            }
        }
        JsonArray likes = likesOf(media);
        answer.addProperty("like_count", String.valueOf(likes.size()));
        answer.add("like_list", likes);
        return answer;
    }

    private static JsonArray likesOf(JsonObject media) {
        JsonArray likes = new JsonArray();
        for (JsonElement id : media.has("likes") ? media.getAsJsonArray("likes") : new JsonArray()) {
            JsonObject like = new JsonObject();
            like.add("id", id);
            likes.add(like);
        }
        return likes;
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        if (list == null || value == null) {
            return null;
        }
        for (JsonElement element : list) {
            if (value.equals(text(element.getAsJsonObject(), field))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
