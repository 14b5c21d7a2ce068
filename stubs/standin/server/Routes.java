// Part of the stand-in server (see StandInServer): the endpoints the app calls, each reading or
// changing the server's in-memory data. Endpoints that only later areas call are added here in the
// same way.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

final class Routes {
    private Routes() {
    }

    static void register(StandInServer s) {
        // Sign-in: e-mail or phone number with a password, or with a code the server sends.
        s.openRoute("POST", "/users/session", call -> {
            JsonObject user = findUser(s, call.string("identity"));
            String password = call.string("password");
            if (user == null || !user.get("password").getAsString().equals(password)) {
                return status("Incorrect email, phone number or password");
            }
            return signedIn(s, user);
        });
        s.openRoute("POST", "/users/request_login_code", call -> {
            String identity = call.string("identity");
            JsonObject answer = new JsonObject();
            if (findUser(s, identity) == null) {
                answer.addProperty("success", false);
                answer.addProperty("status", "No account uses " + identity);
            } else {
                s.rememberLoginCode(identity);
                answer.addProperty("success", true);
                answer.addProperty("status", "success");
            }
            return StandInServer.Answer.json(200, answer);
        });
        s.openRoute("POST", "/users/verify_login_code", call -> {
            String identity = call.string("identity");
            JsonObject user = findUser(s, identity);
            if (user == null || !s.takeLoginCode(identity, call.string("code"))) {
                return status("The code is wrong or has expired");
            }
            return signedIn(s, user);
        });
        s.openRoute("POST", "/users/forgot_password", call -> {
            JsonObject answer = new JsonObject();
            boolean known = findUser(s, call.string("identity")) != null
                    || findUser(s, call.string("email")) != null;
            answer.addProperty("success", known);
            answer.addProperty("message", known ? "A reset link has been sent" : "No such account");
            return StandInServer.Answer.json(200, answer);
        });
        s.route("GET", "/users/logout", call -> {
            StandInServer.Answer answer = StandInServer.Answer.json(200, success());
            answer.headers.put("Set-Cookie", "session=; Path=/; Max-Age=0");
            return answer;
        });
        s.route("GET", "/users/refresh_token", call -> {
            JsonObject token = new JsonObject();
            token.addProperty("access_token", s.token(call.userId));
            JsonObject answer = success();
            answer.add("data", token);
            return StandInServer.Answer.json(200, answer);
        });
        s.route("GET", "/users/get_current_user_info", call -> {
            JsonObject user = byField(s, "staff", "id", call.userId).deepCopy();
            user.remove("password");
            return StandInServer.Answer.json(200, user);
        });
        s.route("GET", "/users/change_language", call -> StandInServer.Answer.json(200, success()));
        s.route("POST", "/users/register_push_notification", call -> StandInServer.Answer.json(200, success()));

        // Schools, years, classes and staff of the signed-in user.
        s.route("GET", "/messages/school/get_schools", call -> {
            JsonArray schools = new JsonArray();
            int first = Integer.MAX_VALUE;
            int current = 0;
            for (JsonElement id : byField(s, "staff", "id", call.userId).getAsJsonArray("schools")) {
                JsonObject school = byField(s, "schools", "id", id.getAsString());
                schools.add(school);
                first = Math.min(first, school.get("first_acad_year").getAsInt());
                current = Math.max(current, school.get("current_year").getAsInt());
            }
            JsonObject years = new JsonObject();
            years.addProperty("current_year", current);
            years.addProperty("first_acad_year", first);
            JsonObject answer = success();
            answer.add("data", schools);
            answer.add("additional_data", years);
            return StandInServer.Answer.json(200, answer);
        });
        StandInServer.Handler classes = call -> {
            String year = call.query.get("selectedYear");
            JsonArray list = new JsonArray();
            for (JsonElement element : s.data.get("classes")) {
                JsonObject klass = element.getAsJsonObject();
                if (klass.get("schoolId").getAsString().equals(call.path.get("schoolId"))
                        && (year == null || klass.get("year").getAsString().equals(year))) {
                    JsonObject copy = klass.deepCopy();
                    copy.remove("schoolId");
                    copy.add("parents", parentsOf(s, klass.get("id").getAsString()));
                    list.add(copy);
                }
            }
            JsonObject answer = success();
            answer.add("data", list);
            return StandInServer.Answer.json(200, answer);
        };
        s.route("GET", "/messages/school/get_classes/{schoolId}", classes);
        s.route("GET", "/messages/school/get_classes_v2/{schoolId}", classes);
        // Classes by id (a conversation's audits name the class it was assigned to).
        s.route("POST", "/organisations/classes_info", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : s.data.get("classes")) {
                JsonObject klass = element.getAsJsonObject();
                if (call.json().getAsJsonArray("class_ids").contains(klass.get("id"))) {
                    JsonObject entry = new JsonObject();
                    entry.add("id", klass.get("id"));
                    entry.add("name", klass.get("name"));
                    list.add(entry);
                }
            }
            JsonObject answer = success();
            answer.add("data", list);
            return StandInServer.Answer.json(200, answer);
        });
        s.route("GET", "/messages/school/get_staff/{schoolId}", call -> {
            JsonArray staffs = new JsonArray();
            for (JsonElement element : s.data.get("staff")) {
                JsonObject staff = element.getAsJsonObject();
                if (staff.getAsJsonArray("schools").contains(new com.google.gson.JsonPrimitive(call.path.get("schoolId")))) {
                    JsonObject user = new JsonObject();
                    user.addProperty("id", staff.get("id").getAsString());
                    user.addProperty("name", staff.get("name").getAsString());
                    JsonObject entry = new JsonObject();
                    entry.add("User", user);
                    staffs.add(entry);
                }
            }
            JsonObject answer = success();
            answer.add("data", staffs);
            return StandInServer.Answer.json(200, answer);
        });

        // Storage uploads (the S3 and OSS stand-ins PUT the bytes here) and their downloads.
        s.openRoute("PUT", "/upload/{path*}", call -> {
            s.storeUpload(call.path.get("path"), call.body);
            return StandInServer.Answer.json(200, success());
        });
        ActViewsRoutes.register(s);
        BroadcastsRoutes.register(s);
        AlbumsRoutes.register(s);
        ConvRoutes.register(s);
        ShellRoutes.register(s);
        ComposeRoutes.register(s);
        MediaRoutes.register(s);
        ConvlistRoutes.register(s);
        ConvDetailRoutes.register(s);
        ConvInfoRoutes.register(s);
        TimelineRoutes.register(s);
    }

    /** The staff member or parent with this e-mail address or phone number. */
    static JsonObject findUser(StandInServer s, String identity) {
        if (identity == null) {
            return null;
        }
        for (String kind : new String[]{"staff", "parents"}) {
            for (JsonElement element : s.data.get(kind)) {
                JsonObject user = element.getAsJsonObject();
                if (identity.equalsIgnoreCase(text(user, "email")) || identity.equals(text(user, "mobile"))) {
                    return user;
                }
            }
        }
        return null;
    }

    static JsonObject byField(StandInServer s, String kind, String field, String value) {
        for (JsonElement element : s.data.get(kind)) {
            if (value != null && value.equals(text(element.getAsJsonObject(), field))) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("No " + kind + " with " + field + " " + value);
    }

    /** The parents of the children in a class, each with the children they have there. */
    private static JsonArray parentsOf(StandInServer s, String classId) {
        JsonArray parents = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonElement element : s.data.get("children")) {
            JsonObject child = element.getAsJsonObject();
            if (!classId.equals(text(child, "classId"))) {
                continue;
            }
            for (JsonElement link : child.getAsJsonArray("parents")) {
                String parentId = link.getAsJsonObject().get("userId").getAsString();
                if (!seen.add(parentId)) {
                    continue;
                }
                JsonObject parent = byField(s, "parents", "userId", parentId);
                JsonObject entry = new JsonObject();
                entry.addProperty("userId", parentId);
                entry.addProperty("name", text(parent, "name"));
                entry.addProperty("email", text(parent, "email"));
                entry.addProperty("organisationId", text(parent, "organisationId"));
                entry.addProperty("is_ref_parent", false);
                JsonArray children = new JsonArray();
                for (JsonElement other : s.data.get("children")) {
                    JsonObject kid = other.getAsJsonObject();
                    for (JsonElement kidLink : kid.getAsJsonArray("parents")) {
                        if (parentId.equals(kidLink.getAsJsonObject().get("userId").getAsString())
                                && classId.equals(text(kid, "classId"))) {
                            JsonObject c = new JsonObject();
                            c.addProperty("userId", text(kid, "userId"));
                            c.addProperty("name", text(kid, "name"));
                            c.addProperty("organisationId", text(kid, "organisationId"));
                            c.addProperty("relationship", text(kidLink.getAsJsonObject(), "relationship"));
                            children.add(c);
                        }
                    }
                }
                entry.add("children", children);
                parents.add(entry);
            }
        }
        return parents;
    }

    private static StandInServer.Answer signedIn(StandInServer s, JsonObject user) {
        String id = user.has("id") ? text(user, "id") : text(user, "userId");
        String token = s.token(id);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("role", user.has("role") ? text(user, "role") : "prnt");
        answer.addProperty("access_token", token);
        answer.addProperty("refresh_token", s.token(id));
        StandInServer.Answer reply = StandInServer.Answer.json(200, answer);
        reply.headers.put("Set-Cookie", "session=" + token + "; Path=/; HttpOnly");
        return reply;
    }

    private static StandInServer.Answer status(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", message);
        return StandInServer.Answer.json(200, answer);
    }

    /** The answer {"success": true}, for a route to add to. */
    static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }

    /** The answer {"success": false, "message": ...}. */
    static StandInServer.Answer failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return StandInServer.Answer.json(200, answer);
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
