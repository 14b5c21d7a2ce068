// Part of the stand-in server (see StandInServer): the downloads of media files (the full-screen
// viewer's download), answered from the seed's "media_files" (path under /upload/ and content).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class MediaRoutes {
    private MediaRoutes() {
    }

    static void register(StandInServer s) {
        s.openRoute("GET", "/upload/{path*}", call -> {
            for (JsonElement element : s.data.computeIfAbsent("media_files", k -> new JsonArray())) {
                JsonObject file = element.getAsJsonObject();
                if (file.get("path").getAsString().equals(call.path.get("path"))) {
                    return new StandInServer.Answer(200, file.get("content").getAsString().getBytes(StandardCharsets.UTF_8), "application/octet-stream");
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", false);
            answer.addProperty("message", "No such file");
            return StandInServer.Answer.json(404, answer);
        });
    }
}
