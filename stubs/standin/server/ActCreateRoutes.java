// Part of the stand-in server (see StandInServer): the GraphQL mutations of the create-activity
// form, answered through ActViewsRoutes' POST /graphql. createActivities adds one activity per
// student of each class in the input (seed shape, ids and the executor as sent, each media the URL
// of its upload, a CREATED log by the signed-in user), deleteActivities removes activities,
// deleteMediaByFileIdentifier drops one media file from activities.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ActCreateRoutes {
    private ActCreateRoutes() {
    }

    /** The value of a root field this class answers, or null for a field it doesn't know. */
    static JsonElement resolve(StandInServer s, String name, JsonObject variables, String userId) {
        switch (name) {
            case "createActivities":
                return create(s, variables.getAsJsonObject("input"), userId);
            case "deleteActivities": {
                List<String> ids = ids(variables, "activityIds");
                boolean removed = false;
                for (Iterator<JsonElement> it = activities(s).iterator(); it.hasNext(); ) {
                    if (ids.contains(text(it.next().getAsJsonObject(), "id"))) {
                        it.remove();
                        removed = true;
                    }
                }
                if (!removed) {
                    throw new IllegalArgumentException("No activity " + ids);
                }
                return new JsonPrimitive(true);
            }
            case "deleteMediaByFileIdentifier": {
                List<String> ids = ids(variables, "activityIds");
                String file = text(variables, "fileIdentifierId");
                for (JsonElement element : activities(s)) {
                    JsonObject activity = element.getAsJsonObject();
                    if (ids.contains(text(activity, "id")) && activity.get("medias") instanceof JsonArray) {
                        JsonArray medias = activity.getAsJsonArray("medias");
                        for (Iterator<JsonElement> it = medias.iterator(); it.hasNext(); ) {
                            JsonObject media = it.next().getAsJsonObject();
                            if (file != null && (file.equals(text(media, "fileIdentifier")) || file.equals(text(media, "id")))) {
                                it.remove();
                            }
                        }
                    }
                }
                return new JsonPrimitive(true);
            }
            default:
                return null;
        }
    }

    private static JsonArray create(StandInServer s, JsonObject input, String userId) {
        if (input == null || !(input.get("classStudents") instanceof JsonArray)) {
            throw new IllegalArgumentException("classStudents is required");
        }
        JsonArray created = new JsonArray();
        int next = 0;
        for (JsonElement element : activities(s)) {
            next = Math.max(next, Integer.parseInt(text(element.getAsJsonObject(), "id")));
        }
        String hash = "created-" + (next + 1);
        for (JsonElement group : input.getAsJsonArray("classStudents")) {
            JsonObject classStudents = group.getAsJsonObject();
            for (JsonElement studentId : classStudents.getAsJsonArray("studentIds")) {
                next++;
                JsonObject activity = new JsonObject();
                activity.addProperty("id", String.valueOf(next));
                activity.addProperty("schoolId", text(input, "schoolId"));
                activity.addProperty("classId", text(classStudents, "classId"));
                activity.addProperty("studentId", studentId.getAsString());
                activity.addProperty("activityHash", hash);
                for (String field : new String[]{"activityType", "activitySubtype", "activityInfo", "details"}) {
                    activity.add(field, input.has(field) ? input.get(field) : JsonNull.INSTANCE);
                }
                // times are kept as the naive local times the queries answer with (the offset dropped)
                for (String field : new String[]{"startTime", "endTime"}) {
                    String time = text(input, field);
                    activity.add(field, time == null ? JsonNull.INSTANCE : new JsonPrimitive(time.length() > 19 ? time.substring(0, 19) : time));
                }
                activity.addProperty("pinned", input.has("pinned") && !input.get("pinned").isJsonNull() && input.get("pinned").getAsBoolean());
                JsonArray medias = new JsonArray();
                if (input.get("medias") instanceof JsonArray) {
                    for (JsonElement m : input.getAsJsonArray("medias")) {
                        JsonObject media = new JsonObject();
                        media.add("mediaType", m.getAsJsonObject().get("mediaType"));
                        String url = s.uploadUrl(null, text(m.getAsJsonObject(), "tempPath"));
                        media.add("fileIdentifier", m.getAsJsonObject().get("tempPath"));
                        media.addProperty("url", url);
                        media.addProperty("thumbnail", url);
                        medias.add(media);
                    }
                }
                activity.add("medias", medias);
                activity.add("medicines", input.get("medicines") instanceof JsonArray ? input.get("medicines") : new JsonArray());
                activity.addProperty("executorType", "SCHOOL");
                String executedBy = text(input, "executedBy");
                activity.add("executedBy", executedBy == null ? JsonNull.INSTANCE : new JsonPrimitive(executedBy));
                activity.add("requestedBy", JsonNull.INSTANCE);
                activity.add("cancel", JsonNull.INSTANCE);
                activity.addProperty("created", java.time.LocalDateTime.now().withNano(0).toString());
                activities(s).add(activity);
                ActViewsRoutes.log(s, String.valueOf(next), "CREATED", userId);
                JsonObject result = new JsonObject();
                result.addProperty("id", String.valueOf(next));
                created.add(result);
            }
        }
        return created;
    }

    private static JsonArray activities(StandInServer s) {
        return s.data.computeIfAbsent("activities", k -> new JsonArray());
    }

    private static List<String> ids(JsonObject variables, String name) {
        List<String> ids = new ArrayList<>();
        if (variables.get(name) instanceof JsonArray) {
            for (JsonElement id : variables.getAsJsonArray(name)) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
