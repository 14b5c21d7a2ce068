// Part of the stand-in server (see StandInServer): the GraphQL endpoint of the activities module
// (Apollo Android 2 posts {"operationName", "variables", "query"} to /graphql). Each root field an
// operation asks for is answered from the seed ("schools", "classes", "children", "activities",
// "activityLogs"), then cut down to the selection set of the posted query document, so an answer
// holds just the fields the operation reads. Ids are the seed's (numeric strings, as the app's
// models parse them).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ActViewsRoutes {
    private ActViewsRoutes() {
    }

    static void register(StandInServer s) {
        s.route("POST", "/graphql", call -> {
            JsonObject body = call.json();
            JsonObject variables = body.has("variables") && body.get("variables").isJsonObject()
                    ? body.getAsJsonObject("variables") : new JsonObject();
            Map<String, Field> selection = parse(body.get("query").getAsString());
            JsonObject data = new JsonObject();
            JsonArray errors = new JsonArray();
            for (Field root : selection.values()) {
                JsonElement value;
                try {
                    value = resolve(s, root.name, variables, call.userId);
                } catch (IllegalArgumentException e) {
                    JsonObject error = new JsonObject();
                    error.addProperty("message", e.getMessage());
                    errors.add(error);
                    value = JsonNull.INSTANCE;
                }
                data.add(root.name, project(value, root));
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            if (errors.size() > 0) {
                answer.add("errors", errors);
            }
            return StandInServer.Answer.json(200, answer);
        });
    }

    /** The value of one root field, in GraphQL shape (references to seed rows filled in). */
    private static JsonElement resolve(StandInServer s, String field, JsonObject variables, String userId) {
        JsonElement created = ActCreateRoutes.resolve(s, field, variables, userId);
        if (created != null) {
            return created;
        }
        switch (field) {
            case "schools":
                return schools(s, variables.has("year") && !variables.get("year").isJsonNull()
                        ? variables.get("year").getAsString() : null);
            case "activities":
                JsonArray found = new JsonArray();
                activities(s, variables, a -> ids(variables, "activityIds").contains(text(a, "id"))).forEach(found::add);
                return found;
            case "activitiesByClass":
            case "activitiesByStudent": {
                // The class timeline (or one child's history, by studentId, on a date): the given
                // classes' activities, newest first, optionally only pinned (or only unpinned) ones,
                // one executor or activity type, a page after a cursor.
                List<String> classIds = ids(variables, "classId");
                String studentId = text(variables, "studentId");
                String date = text(variables, "date");
                String pinned = text(variables, "isPinned");
                String executorType = text(variables, "executorType");
                String activityType = text(variables, "activityType");
                List<JsonObject> list = activities(s, variables, a -> (studentId == null ? classIds.contains(text(a, "classId")) : studentId.equals(text(a, "studentId")))
                        && (date == null || startsOn(a, date))
                        && (pinned == null || pinned.equals(String.valueOf(a.has("pinned") && a.get("pinned").getAsBoolean())))
                        && (executorType == null || executorType.equals(text(a, "executorType")))
                        && (activityType == null || activityType.equals(text(a, "activityType"))));
                String after = text(variables, "after");
                int from = 0;
                for (int i = 0; after != null && i < list.size(); i++) {
                    if (after.equals(text(list.get(i), "id"))) {
                        from = i + 1;
                    }
                }
                String first = text(variables, "first");
                int to = first == null ? list.size() : Math.min(list.size(), from + Integer.parseInt(first));
                JsonArray page = new JsonArray();
                for (int i = from; i < to; i++) {
                    page.add(list.get(i));
                }
                return page;
            }
            case "activitiesGroupedByClass": {
                String date = text(variables, "date");
                List<JsonObject> list = activities(s, variables, a -> date == null || startsOn(a, date));
                JsonArray groups = new JsonArray();
                for (JsonElement element : s.data.get("classes")) {
                    JsonObject klass = element.getAsJsonObject();
                    JsonArray classActivities = new JsonArray();
                    for (JsonObject activity : list) {
                        if (text(klass, "id").equals(activity.get("classId").getAsString())
                                && !hasStudent(classActivities, activity)) {
                            classActivities.add(activity);
                        }
                    }
                    if (classActivities.size() > 0) {
                        JsonObject group = new JsonObject();
                        group.addProperty("id", text(klass, "id"));
                        group.addProperty("name", text(klass, "name"));
                        group.add("classActivities", classActivities);
                        groups.add(group);
                    }
                }
                return groups;
            }
            case "activitiesGroupedByClassAndStudent": {
                String date = text(variables, "date");
                String year = text(variables, "year");
                List<JsonObject> list = activities(s, variables, a -> date == null || startsOn(a, date));
                JsonArray groups = new JsonArray();
                for (JsonElement element : s.data.get("classes")) {
                    JsonObject klass = element.getAsJsonObject();
                    if (!text(klass, "schoolId").equals(text(variables, "schoolId"))
                            || (year != null && !year.equals(text(klass, "year")))) {
                        continue;
                    }
                    JsonArray students = new JsonArray();
                    for (JsonElement c : s.data.get("children")) {
                        JsonObject child = c.getAsJsonObject();
                        if (!text(klass, "id").equals(text(child, "classId"))) {
                            continue;
                        }
                        JsonObject student = student(s, text(child, "userId"));
                        JsonArray own = new JsonArray();
                        for (JsonObject activity : list) {
                            if (text(child, "userId").equals(text(activity, "studentId"))) {
                                own.add(activity);
                            }
                        }
                        student.add("activities", own);
                        students.add(student);
                    }
                    JsonObject group = new JsonObject();
                    group.addProperty("name", text(klass, "name"));
                    group.add("students", students);
                    groups.add(group);
                }
                return groups;
            }
            case "activityLogs": {
                List<String> ids = ids(variables, "activityIds");
                String actionType = text(variables, "actionType");
                JsonArray logs = new JsonArray();
                for (JsonElement element : s.data.getOrDefault("activityLogs", new JsonArray())) {
                    JsonObject log = element.getAsJsonObject();
                    if (ids.contains(text(log, "activityId"))
                            && (actionType == null || actionType.equals(text(log, "actionType")))) {
                        JsonObject copy = log.deepCopy();
                        copy.add("user", person(s, text(log, "userId")));
                        JsonObject activity = Routes.byField(s, "activities", "id", text(log, "activityId"));
                        JsonObject ref = new JsonObject();
                        ref.add("activitySubtype", activity.get("activitySubtype"));
                        copy.add("activity", ref);
                        logs.add(copy);
                    }
                }
                return logs;
            }
            case "updateActivities": {
                JsonArray updated = new JsonArray();
                for (String id : ids(variables, "activityIds")) {
                    JsonObject activity = Routes.byField(s, "activities", "id", id);
                    boolean edited = false;
                    for (String name : new String[]{"pinned", "endTime", "startTime", "details", "activityType", "activitySubtype"}) {
                        if (variables.has(name)) {
                            activity.add(name, naive(variables.get(name)));
                            edited |= !name.equals("pinned");
                        }
                    }
                    // a pin alone is no edit
                    if (edited) {
                        log(s, id, "EDITED", userId);
                    }
                    JsonObject result = new JsonObject();
                    result.addProperty("id", id);
                    updated.add(result);
                }
                return updated;
            }
            case "markAsViewed": {
                for (String id : ids(variables, "activityIds")) {
                    Routes.byField(s, "activities", "id", id).addProperty("viewed", true);
                }
                return new JsonPrimitive(true);
            }
            default:
                // A field this stub does not answer becomes an entry in errors and a null in data,
                // while the other root fields of the same document still run; a GraphQL server
                // instead rejects a document naming a field its schema lacks before running any of
                // it.
                throw new IllegalArgumentException("The stand-in server does not answer " + field);
        }
    }

    /** Records an activity log row, as the seed's are shaped, by the signed-in user now. */
    static void log(StandInServer s, String activityId, String actionType, String userId) {
        JsonArray logs = s.data.computeIfAbsent("activityLogs", k -> new JsonArray());
        JsonObject log = new JsonObject();
        log.addProperty("id", s.newId());
        log.addProperty("activityId", activityId);
        log.addProperty("actionType", actionType);
        log.addProperty("created", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        log.addProperty("count", 1);
        log.addProperty("userId", userId);
        logs.add(log);
    }

    private static JsonArray schools(StandInServer s, String year) {
        JsonArray schools = new JsonArray();
        for (JsonElement element : s.data.get("schools")) {
            JsonObject school = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("id", text(school, "id"));
            out.addProperty("name", text(school, "name"));
            out.add("currentYear", school.get("current_year"));
            out.add("firstAcadYear", school.get("first_acad_year"));
            JsonArray classes = new JsonArray();
            for (JsonElement c : s.data.get("classes")) {
                JsonObject klass = c.getAsJsonObject();
                if (!text(klass, "schoolId").equals(text(school, "id"))
                        || (year != null && !year.equals(text(klass, "year")))) {
                    continue;
                }
                JsonObject outClass = new JsonObject();
                outClass.addProperty("id", text(klass, "id"));
                outClass.addProperty("name", text(klass, "name"));
                outClass.addProperty("year", Integer.parseInt(text(klass, "year")));
                JsonArray students = new JsonArray();
                for (JsonElement k : s.data.get("children")) {
                    if (text(klass, "id").equals(text(k.getAsJsonObject(), "classId"))) {
                        students.add(student(s, text(k.getAsJsonObject(), "userId")));
                    }
                }
                outClass.add("students", students);
                classes.add(outClass);
            }
            out.add("classes", classes);
            schools.add(out);
        }
        return schools;
    }

    private interface Filter {
        boolean keep(JsonObject activity);
    }

    /** The school's activities the filter keeps, newest first, each in GraphQL shape. */
    private static List<JsonObject> activities(StandInServer s, JsonObject variables, Filter filter) {
        String schoolId = text(variables, "schoolId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : s.data.getOrDefault("activities", new JsonArray())) {
            JsonObject activity = element.getAsJsonObject();
            if ((schoolId == null || schoolId.equals(text(activity, "schoolId"))) && filter.keep(activity)) {
                JsonObject out = activity.deepCopy();
                out.add("student", student(s, text(activity, "studentId")));
                JsonObject klass = Routes.byField(s, "classes", "id", text(activity, "classId"));
                JsonObject outClass = new JsonObject();
                outClass.addProperty("id", text(klass, "id"));
                outClass.addProperty("name", text(klass, "name"));
                out.add("class", outClass);
                out.add("executedBy", person(s, text(activity, "executedBy")));
                out.add("requestedBy", person(s, text(activity, "requestedBy")));
                list.add(out);
            }
        }
        list.sort((a, b) -> String.valueOf(text(b, "startTime")).compareTo(String.valueOf(text(a, "startTime"))));
        return list;
    }

    private static boolean startsOn(JsonObject activity, String date) {
        String start = text(activity, "startTime");
        return start != null && start.startsWith(date);
    }

    private static boolean hasStudent(JsonArray list, JsonObject activity) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("studentId").equals(activity.get("studentId"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject student(StandInServer s, String childId) {
        JsonObject child = Routes.byField(s, "children", "userId", childId);
        JsonObject out = new JsonObject();
        out.addProperty("id", childId);
        out.addProperty("name", text(child, "name"));
        out.add("profileImage", child.has("photo") ? child.get("photo") : JsonNull.INSTANCE);
        out.add("profileThumbnail", child.has("photo") ? child.get("photo") : JsonNull.INSTANCE);
        out.addProperty("isSick", child.has("isSick") && child.get("isSick").getAsBoolean());
        // the child's weight and height records, newest first (the history's BMI)
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : s.data.getOrDefault("activities", new JsonArray())) {
            JsonObject activity = element.getAsJsonObject();
            if (childId.equals(text(activity, "studentId")) && "WEIGHT_AND_HEIGHT".equals(text(activity, "activitySubtype"))) {
                records.add(activity);
            }
        }
        records.sort((a, b) -> String.valueOf(text(b, "startTime")).compareTo(String.valueOf(text(a, "startTime"))));
        JsonArray heightWeights = new JsonArray();
        records.forEach(heightWeights::add);
        out.add("heightWeights", heightWeights);
        return out;
    }

    /** A staff member or parent as a GraphQL user, or null. */
    private static JsonElement person(StandInServer s, String userId) {
        if (userId == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject user;
        try {
            user = Routes.byField(s, "staff", "id", userId);
        } catch (IllegalArgumentException notStaff) {
            user = Routes.byField(s, "parents", "userId", userId);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", userId);
        out.addProperty("name", text(user, "name"));
        out.add("profileImage", user.has("photo") ? user.get("photo") : JsonNull.INSTANCE);
        out.add("profileThumbnail", user.has("photo") ? user.get("photo") : JsonNull.INSTANCE);
        return out;
    }

    private static List<String> ids(JsonObject variables, String name) {
        List<String> ids = new ArrayList<>();
        if (variables.has(name) && variables.get(name).isJsonArray()) {
            for (JsonElement id : variables.getAsJsonArray(name)) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /** A time sent with an offset as the server keeps it: the UTC date-time without offset. */
    private static JsonElement naive(JsonElement value) {
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
            // The app writes the offset as "+0800" (SimpleDateFormat's Z); "+08:00" is read too.
            for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX"}) {
                try {
                    return new JsonPrimitive(java.time.OffsetDateTime.parse(value.getAsString(),
                                    java.time.format.DateTimeFormatter.ofPattern(pattern))
                            .withOffsetSameInstant(java.time.ZoneOffset.UTC).toLocalDateTime()
                            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
                } catch (java.time.format.DateTimeParseException notThisPattern) {
                    // the next pattern, or the value as it came
                }
            }
        }
        return value;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Cuts a value down to a field's selection set, adding __typename where it is asked for. */
    private static JsonElement project(JsonElement value, Field field) {
        if (value == null || value.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : value.getAsJsonArray()) {
                out.add(project(item, field));
            }
            return out;
        }
        if (field.selection.isEmpty() || !value.isJsonObject()) {
            return value;
        }
        JsonObject object = value.getAsJsonObject();
        JsonObject out = new JsonObject();
        for (Field sub : field.selection.values()) {
            if (sub.name.equals("__typename")) {
                // Here __typename is the field's own name with its first letter raised (a field
                // "schools" gives "Schools"), whereas a GraphQL server answers with the name of
                // the object's type in its schema.
                out.addProperty("__typename", Character.toUpperCase(field.name.charAt(0)) + field.name.substring(1));
            } else {
                out.add(sub.alias, project(object.get(sub.name), sub));
            }
        }
        return out;
    }

    private static final class Field {
        String alias;
        String name;
        final Map<String, Field> selection = new LinkedHashMap<>();
    }

    /** The root selection set of a query document (arguments are skipped: variables carry them). */
    private static Map<String, Field> parse(String document) {
        int[] at = {document.indexOf('{')};
        return selection(document, at);
    }

    private static Map<String, Field> selection(String d, int[] at) {
        Map<String, Field> fields = new LinkedHashMap<>();
        at[0]++; // past '{'
        while (true) {
            skipSpace(d, at);
            char c = d.charAt(at[0]);
            if (c == '}') {
                at[0]++;
                return fields;
            }
            Field field = new Field();
            field.name = name(d, at);
            skipSpace(d, at);
            if (d.charAt(at[0]) == ':') {
                at[0]++;
                skipSpace(d, at);
                field.alias = field.name;
                field.name = name(d, at);
                skipSpace(d, at);
            } else {
                field.alias = field.name;
            }
            if (d.charAt(at[0]) == '(') {
                at[0] = d.indexOf(')', at[0]) + 1;
                skipSpace(d, at);
            }
            if (d.charAt(at[0]) == '{') {
                field.selection.putAll(selection(d, at));
            }
            fields.put(field.alias, field);
        }
    }

    private static String name(String d, int[] at) {
        int start = at[0];
        while (at[0] < d.length() && (Character.isLetterOrDigit(d.charAt(at[0])) || d.charAt(at[0]) == '_')) {
            at[0]++;
        }
        return d.substring(start, at[0]);
    }

    private static void skipSpace(String d, int[] at) {
        while (at[0] < d.length() && (Character.isWhitespace(d.charAt(at[0])) || d.charAt(at[0]) == ',')) {
            at[0]++;
        }
    }
}
