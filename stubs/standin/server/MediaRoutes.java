// Part of the stand-in server (see StandInServer): the downloads of stored files (the viewer's
// download, Glide's images, the video player, banners and popups): what the app uploaded
// (PUT /upload/...), else the seed's "media_files" (path under /upload/, and its "content" as text
// or its bytes as "base64").
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class MediaRoutes {
    private MediaRoutes() {
    }

    static void register(StandInServer s) {
        s.openRoute("GET", "/upload/{path*}", call -> {
            String path = call.path.get("path");
            String type = URLConnection.guessContentTypeFromName(path);
            type = type != null ? type : path.endsWith(".svg") ? "image/svg+xml" : "application/octet-stream";
            byte[] uploaded = s.upload(path);
            if (uploaded != null) {
                return new StandInServer.Answer(200, uploaded, type);
            }
            for (JsonElement element : s.data.computeIfAbsent("media_files", k -> new JsonArray())) {
                JsonObject file = element.getAsJsonObject();
                if (file.get("path").getAsString().equals(path)) {
                    byte[] bytes = file.has("base64") ? Base64.getDecoder().decode(file.get("base64").getAsString())
                            : file.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
                    return new StandInServer.Answer(200, bytes, type);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", false);
            answer.addProperty("message", "No such file");
            return StandInServer.Answer.json(404, answer);
        });
    }
}
