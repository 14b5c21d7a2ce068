// Part of the stand-in server (see StandInServer): the broadcast endpoints (list, search, delete,
// extend the reply deadline, one broadcast with its recipients, create, edit), the user look-up
// the broadcast list joins to its authors, and the classes with their children that the tag-students picker
// lists. Data: the "broadcasts" (with their attachments) and "broadcast_deliveries" (one per child
// and relative, with the reply) keys of seed.json, and the classes and children. Lists and
// search answer newest first. Counts, percentages, the pie chart of fixed responses and the
// search hits' children, classes and deliveries are computed from the deliveries; search dates are
// written as the search service writes them.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;

final class BroadcastsRoutes {
    private BroadcastsRoutes() {
    }

    static void register(StandInServer s) {
        s.route("GET", "/messages/school/get_broadcasts/{schoolId}", call -> {
            String year = call.query.get("year");
            boolean deleted = "true".equals(call.query.get("deleted"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : s.data.get("broadcasts")) {
                JsonObject broadcast = element.getAsJsonObject();
                if (broadcast.get("school_id").getAsString().equals(call.path.get("schoolId"))
                        && (year == null || broadcast.get("year").getAsString().equals(year))
                        && isDeleted(broadcast) == deleted) {
                    found.add(broadcast);
                }
            }
            newestFirst(found);
            JsonArray page = new JsonArray();
            for (JsonObject broadcast : page(found, call.query.get("offset"), call.query.get("limit"))) {
                page.add(withCounts(s, broadcast));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("data", page);
            return StandInServer.Answer.json(200, answer);
        });
        s.route("GET", "/messages/search_broadcasts", call -> {
            String query = call.query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            boolean deleted = "deleted".equals(call.query.get("status"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : s.data.get("broadcasts")) {
                JsonObject broadcast = element.getAsJsonObject();
                String text = (text(broadcast, "subject") + " " + text(broadcast, "body")).toLowerCase(Locale.ROOT);
                if (broadcast.get("school_id").getAsString().equals(call.query.get("organisation_id"))
                        && isDeleted(broadcast) == deleted && text.contains(query)) {
                    found.add(broadcast);
                }
            }
            newestFirst(found);
            JsonArray hits = new JsonArray();
            for (JsonObject broadcast : page(found, call.query.get("offset"), call.query.get("limit"))) {
                JsonObject hit = new JsonObject();
                hit.addProperty("_id", text(broadcast, "id"));
                hit.addProperty("_index", "broadcasts");
                hit.addProperty("_score", 1.0);
                hit.add("_source", source(s, broadcast));
                hits.add(hit);
            }
            JsonObject total = new JsonObject();
            total.addProperty("value", found.size());
            total.addProperty("relation", "eq");
            JsonObject hitsObject = new JsonObject();
            hitsObject.add("hits", hits);
            hitsObject.add("total", total);
            JsonObject result = new JsonObject();
            result.add("hits", hitsObject);
            JsonObject answer = new JsonObject();
            answer.addProperty("organisation_id", call.query.get("organisation_id"));
            answer.add("query", new JsonObject());
            answer.add("result", result);
            answer.addProperty("status", true);
            return StandInServer.Answer.json(200, answer);
        });
        // One broadcast with its recipients: each child the "broadcast_deliveries" of seed.json
        // name, with the deliveries to that child's relatives (and their replies).
        s.route("GET", "/messages/school/get_broadcast/{broadcastId}", call -> {
            JsonObject broadcast = find(s, call.path.get("broadcastId"));
            JsonObject answer = new JsonObject();
            if (broadcast == null) {
                answer.addProperty("success", false);
                answer.addProperty("message", "No such broadcast");
                return StandInServer.Answer.json(200, answer);
            }
            JsonArray children = new JsonArray();
            for (JsonElement element : s.data.get("broadcast_deliveries")) {
                JsonObject delivery = element.getAsJsonObject();
                if (!delivery.get("broadcast_id").getAsString().equals(broadcast.get("id").getAsString())) {
                    continue;
                }
                String childId = delivery.get("child_id").getAsString();
                JsonObject child = null;
                for (JsonElement added : children) {
                    if (added.getAsJsonObject().get("id").getAsString().equals(childId)) {
                        child = added.getAsJsonObject();
                    }
                }
                if (child == null) {
                    child = new JsonObject();
                    child.addProperty("id", childId);
                    for (JsonElement seeded : s.data.get("children")) {
                        if (seeded.getAsJsonObject().get("userId").getAsString().equals(childId)) {
                            child.addProperty("name", seeded.getAsJsonObject().get("name").getAsString());
                        }
                    }
                    child.addProperty("is_responded", false);
                    child.add("MessageDelivery", new JsonArray());
                    children.add(child);
                }
                JsonObject copy = delivery.deepCopy();
                copy.remove("child_id");
                copy.add("BroadcastResponseItem", copy.get("BroadcastResponse"));
                child.getAsJsonArray("MessageDelivery").add(copy);
                if (delivery.has("BroadcastResponse") && delivery.get("BroadcastResponse").isJsonObject()) {
                    child.addProperty("is_responded", true);
                }
            }
            JsonArray pieChart = new JsonArray();
            JsonArray fixed = broadcast.has("fixed_responses") ? broadcast.getAsJsonArray("fixed_responses") : new JsonArray();
            for (int i = 0; i < fixed.size(); i++) {
                int count = 0;
                for (JsonObject delivery : deliveries(s, broadcast)) {
                    JsonElement response = delivery.get("BroadcastResponse");
                    if (response != null && response.isJsonObject() && String.valueOf(i).equals(text(response.getAsJsonObject(), "fixed_response"))) {
                        count++;
                    }
                }
                JsonObject slice = new JsonObject();
                slice.addProperty("count", count);
                slice.addProperty("textResponse", text(fixed.get(i).getAsJsonObject(), "key"));
                pieChart.add(slice);
            }
            JsonObject data = new JsonObject();
            data.add("Broadcast", withCounts(s, broadcast));
            data.add("Children", children);
            data.add("MessageAttachment", attachments(s, broadcast));
            data.add("pieChart", pieChart);
            answer.addProperty("success", true);
            answer.add("data", data);
            return StandInServer.Answer.json(200, answer);
        });
        s.route("GET", "/messages/school/delete_broadcast/{broadcastId}", call -> {
            JsonObject broadcast = find(s, call.path.get("broadcastId"));
            JsonObject answer = new JsonObject();
            if (broadcast == null || isDeleted(broadcast)) {
                answer.addProperty("success", false);
                answer.addProperty("message", "No such broadcast");
            } else {
                broadcast.addProperty("deleted_at", ConvInfoRoutes.now());
                broadcast.addProperty("deleted_by", call.userId);
                answer.addProperty("success", true);
                answer.addProperty("message", "Broadcast deleted");
            }
            return StandInServer.Answer.json(200, answer);
        });
        s.route("POST", "/messages/school/extend_broadcast/{broadcastId}", call -> {
            JsonObject broadcast = find(s, call.path.get("broadcastId"));
            String deadline = call.string("deadline");
            JsonObject answer = new JsonObject();
            boolean ok = broadcast != null && deadline != null;
            if (ok) {
                broadcast.addProperty("deadline", deadline);
            }
            answer.addProperty("success", ok);
            answer.addProperty("message", ok ? "Deadline extended" : "No such broadcast");
            return StandInServer.Answer.json(200, answer);
        });
        // The tag-students picker: each class of the school and year with its children.
        s.route("GET", "/portfolios/get_students/{schoolId}/{year}", call -> {
            JsonArray classrooms = new JsonArray();
            for (JsonElement element : s.data.get("classes")) {
                JsonObject klass = element.getAsJsonObject();
                if (!klass.get("schoolId").getAsString().equals(call.path.get("schoolId"))
                        || !klass.get("year").getAsString().equals(call.path.get("year"))) {
                    continue;
                }
                JsonArray students = new JsonArray();
                for (JsonElement other : s.data.get("children")) {
                    JsonObject child = other.getAsJsonObject();
                    if (klass.get("id").getAsString().equals(text(child, "classId"))) {
                        JsonObject student = new JsonObject();
                        student.addProperty("id", text(child, "userId"));
                        student.addProperty("name", text(child, "name"));
                        student.addProperty("hasPhoto", "");
                        students.add(student);
                    }
                }
                JsonObject classroom = new JsonObject();
                classroom.addProperty("id", klass.get("id").getAsString());
                classroom.addProperty("name", text(klass, "name"));
                classroom.add("students", students);
                classrooms.add(classroom);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("data", classrooms);
            return StandInServer.Answer.json(200, answer);
        });
        s.route("POST", "/messages/users/info", call -> {
            JsonArray users = new JsonArray();
            JsonElement ids = call.json().get("ids");
            if (ids != null && ids.isJsonArray()) {
                // each distinct id once, however often it is asked for
                Set<String> asked = new HashSet<>();
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject user = asked.add(id.getAsString()) ? user(s, id.getAsString()) : null;
                    if (user != null) {
                        users.add(user);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("users_info", users);
            return StandInServer.Answer.json(200, answer);
        });
        // A new broadcast: the chosen classes' chosen parents each get a delivery per child.
        s.route("POST", "/messages/school/create_broadcast_v2", call -> {
            JsonObject request = call.json();
            JsonArray recipients = request.has("recipients") ? request.getAsJsonArray("recipients") : new JsonArray();
            JsonObject answer = new JsonObject();
            if (text(request, "subject") == null || text(request, "body") == null || recipients.size() == 0) {
                answer.addProperty("success", false);
                answer.addProperty("message", "A broadcast needs a subject, a message and recipients");
                return StandInServer.Answer.json(200, answer);
            }
            String now = ConvInfoRoutes.now();
            JsonObject broadcast = new JsonObject();
            broadcast.addProperty("id", s.newId());
            broadcast.addProperty("school_id", text(request, "organisation_id"));
            broadcast.addProperty("year", call.query.get("year"));
            broadcast.addProperty("user_id", call.userId);
            broadcast.addProperty("subject", text(request, "subject"));
            broadcast.addProperty("body", text(request, "body"));
            broadcast.addProperty("created", now);
            broadcast.addProperty("updated", now);
            broadcast.addProperty("deadline", text(request, "deadline"));
            broadcast.addProperty("allow_text_response", request.has("allow_text_response") && !request.get("allow_text_response").isJsonNull()
                    && request.get("allow_text_response").getAsBoolean());
            broadcast.addProperty("email_enabled", "email".equals(text(request, "send_copy_by")));
            broadcast.addProperty("sms_enabled", false);
            broadcast.addProperty("has_links", false);
            broadcast.add("fixed_responses", fixedResponses(text(request, "fixed_responses")));
            broadcast.add("deleted_at", null);
            broadcast.add("attachments", new JsonArray());
            addAttachments(s, broadcast, request);
            for (JsonElement element : recipients) {
                JsonObject parent = element.getAsJsonObject();
                for (JsonElement child : parent.has("children") ? parent.getAsJsonArray("children") : new JsonArray()) {
                    JsonObject delivery = new JsonObject();
                    delivery.addProperty("id", s.newId());
                    delivery.addProperty("broadcast_id", text(broadcast, "id"));
                    delivery.addProperty("child_id", text(child.getAsJsonObject(), "userId"));
                    delivery.addProperty("user_id", text(parent, "userId"));
                    delivery.addProperty("relationship", text(child.getAsJsonObject(), "relationship"));
                    delivery.addProperty("app_sent", now);
                    delivery.add("app_viewed", null);
                    delivery.add("app_status", null);
                    delivery.add("email_status", null);
                    delivery.add("BroadcastResponse", null);
                    s.data.get("broadcast_deliveries").add(delivery);
                }
            }
            s.data.get("broadcasts").add(broadcast);
            JsonObject data = new JsonObject();
            data.addProperty("broadcast_id", text(broadcast, "id"));
            answer.addProperty("success", true);
            answer.add("data", data);
            return StandInServer.Answer.json(200, answer);
        });
        // Editing a sent broadcast: its body (and the deadline and options when sent), attachments
        // removed by id and new uploads added.
        s.route("POST", "/messages/school/edit_broadcast/{broadcastId}", call -> {
            JsonObject broadcast = find(s, call.path.get("broadcastId"));
            JsonObject request = call.json();
            JsonObject answer = new JsonObject();
            if (broadcast == null || isDeleted(broadcast) || text(request, "body") == null) {
                answer.addProperty("success", false);
                answer.addProperty("message", "No such broadcast");
                return StandInServer.Answer.json(200, answer);
            }
            broadcast.addProperty("body", text(request, "body"));
            broadcast.addProperty("updated", ConvInfoRoutes.now());
            if (text(request, "deadline") != null) {
                broadcast.addProperty("deadline", text(request, "deadline"));
            }
            if (text(request, "fixed_responses") != null) {
                broadcast.add("fixed_responses", fixedResponses(text(request, "fixed_responses")));
            }
            Set<String> removed = new HashSet<>();
            for (JsonElement id : request.has("deleted_attachment_ids") ? request.getAsJsonArray("deleted_attachment_ids") : new JsonArray()) {
                removed.add(id.getAsString());
            }
            JsonArray kept = new JsonArray();
            for (JsonElement attachment : broadcast.has("attachments") ? broadcast.getAsJsonArray("attachments") : new JsonArray()) {
                if (!removed.contains(text(attachment.getAsJsonObject(), "id"))) {
                    kept.add(attachment);
                }
            }
            broadcast.add("attachments", kept);
            addAttachments(s, broadcast, request);
            answer.addProperty("success", true);
            answer.addProperty("message", "Broadcast updated");
            return StandInServer.Answer.json(200, answer);
        });
    }

    /** The composer's options ({"0": "Yes", "1": "No"}) as the broadcast keeps them. */
    private static JsonArray fixedResponses(String json) {
        JsonArray options = new JsonArray();
        if (json != null) {
            for (java.util.Map.Entry<String, JsonElement> entry : com.google.gson.JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                JsonObject option = new JsonObject();
                option.addProperty("key", entry.getValue().getAsString());
                option.addProperty("value", Integer.parseInt(entry.getKey()));
                options.add(option);
            }
        }
        return options;
    }

    /** The request's uploaded attachments, added to the broadcast's with their upload URLs. */
    private static void addAttachments(StandInServer s, JsonObject broadcast, JsonObject request) {
        for (JsonElement element : request.has("attachments") ? request.getAsJsonArray("attachments") : new JsonArray()) {
            JsonObject sent = element.getAsJsonObject();
            String url = s.uploadUrl(text(sent, "bucket"), text(sent, "temp_path"));
            JsonObject attachment = new JsonObject();
            attachment.addProperty("id", s.newId());
            attachment.addProperty("name", text(sent, "name") + "." + text(sent, "extension"));
            attachment.addProperty("order", text(sent, "order"));
            attachment.addProperty("type", text(sent, "type"));
            attachment.addProperty("status", "done");
            for (String field : new String[]{"source", "original_source", "thumbnail", "thumbnail_high"}) {
                attachment.addProperty(field, url);
            }
            broadcast.getAsJsonArray("attachments").add(attachment);
        }
    }

    private static boolean isDeleted(JsonObject broadcast) {
        JsonElement deletedAt = broadcast.get("deleted_at");
        return deletedAt != null && !deletedAt.isJsonNull();
    }

    private static List<JsonObject> page(List<JsonObject> all, String offset, String limit) {
        int from = offset == null ? 0 : Integer.parseInt(offset);
        int size = limit == null ? all.size() : Integer.parseInt(limit);
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    private static JsonObject find(StandInServer s, String id) {
        for (JsonElement element : s.data.get("broadcasts")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> deliveries(StandInServer s, JsonObject broadcast) {
        List<JsonObject> deliveries = new ArrayList<>();
        for (JsonElement element : s.data.get("broadcast_deliveries")) {
            if (element.getAsJsonObject().get("broadcast_id").getAsString().equals(text(broadcast, "id"))) {
                deliveries.add(element.getAsJsonObject());
            }
        }
        return deliveries;
    }

    private static boolean responded(JsonObject delivery) {
        return delivery.has("BroadcastResponse") && delivery.get("BroadcastResponse").isJsonObject();
    }

    /** A broadcast as the list and the detail read it, its counts computed from its deliveries. */
    private static JsonObject withCounts(StandInServer s, JsonObject broadcast) {
        JsonObject copy = broadcast.deepCopy();
        copy.remove("year");
        copy.remove("attachments");
        Set<String> children = new HashSet<>();
        Set<String> classes = new HashSet<>();
        Set<String> opened = new HashSet<>();
        Set<String> respondedChildren = new HashSet<>();
        Set<String> recipients = new HashSet<>();
        int openedCount = 0;
        int responses = 0;
        int sent = 0;
        int clicked = 0;
        List<JsonObject> deliveries = deliveries(s, broadcast);
        for (JsonObject delivery : deliveries) {
            String childId = text(delivery, "child_id");
            children.add(childId);
            recipients.add(text(delivery, "user_id"));
            if (text(delivery, "app_sent") != null || text(delivery, "email_delivered") != null) {
                sent++;
            }
            if (text(delivery, "app_clicked") != null || text(delivery, "link_clicked") != null || text(delivery, "email_clicked") != null) {
                clicked++;
            }
            classes.add(text(Routes.byField(s, "children", "userId", childId), "classId"));
            if (text(delivery, "app_viewed") != null) {
                opened.add(childId);
                openedCount++;
            }
            if (responded(delivery)) {
                respondedChildren.add(childId);
                responses++;
            }
        }
        copy.addProperty("delivery_count", deliveries.size());
        copy.addProperty("recipients_count", recipients.size());
        copy.addProperty("success_count", sent);
        copy.addProperty("success_percent", percent(sent, deliveries.size()));
        copy.addProperty("failed_count", deliveries.size() - sent);
        copy.addProperty("failed_percent", percent(deliveries.size() - sent, deliveries.size()));
        copy.addProperty("clicked_count", clicked);
        copy.addProperty("clicked_percent", percent(clicked, deliveries.size()));
        copy.addProperty("response_count", responses);
        copy.addProperty("opened_count", openedCount);
        copy.addProperty("children_count", children.size());
        copy.addProperty("class_count", classes.size());
        copy.addProperty("children_responded_count", respondedChildren.size());
        copy.addProperty("opened_percent", percent(opened.size(), children.size()));
        copy.addProperty("responded_percent", percent(respondedChildren.size(), children.size()));
        return copy;
    }

    /** Newest first, as the list shows them. */
    private static void newestFirst(List<JsonObject> broadcasts) {
        broadcasts.sort((a, b) -> text(b, "created").compareTo(text(a, "created")));
    }

    private static double percent(int part, int whole) {
        return whole == 0 ? 0.0 : Math.round(1000.0 * part / whole) / 10.0;
    }

    /** The broadcast's attachments, their file paths as URLs. */
    private static JsonArray attachments(StandInServer s, JsonObject broadcast) {
        JsonArray attachments = new JsonArray();
        for (JsonElement element : broadcast.has("attachments") ? broadcast.getAsJsonArray("attachments") : new JsonArray()) {
            JsonObject attachment = element.getAsJsonObject().deepCopy();
            for (String field : new String[]{"source", "original_source", "thumbnail", "thumbnail_high"}) {
                attachment.addProperty(field, s.fileUrl(text(attachment, field)));
            }
            attachments.add(attachment);
        }
        return attachments;
    }

    /** A broadcast in the search index's shape (camelCase, flags as numbers, ISO dates). */
    private static JsonObject source(StandInServer s, JsonObject broadcast) {
        JsonObject source = new JsonObject();
        source.addProperty("id", text(broadcast, "id"));
        source.addProperty("schoolId", text(broadcast, "school_id"));
        source.addProperty("userId", text(broadcast, "user_id"));
        source.addProperty("subject", text(broadcast, "subject"));
        source.addProperty("body", text(broadcast, "body"));
        source.addProperty("created", StandInServer.searchDate(text(broadcast, "created")));
        source.addProperty("deadline", StandInServer.searchDate(text(broadcast, "deadline")));
        source.addProperty("status", isDeleted(broadcast) ? "deleted" : "active");
        source.addProperty("allowTextResponse", flag(broadcast, "allow_text_response"));
        source.addProperty("emailEnabled", flag(broadcast, "email_enabled"));
        source.addProperty("smsEnabled", flag(broadcast, "sms_enabled"));
        source.addProperty("hasLinks", flag(broadcast, "has_links"));
        source.add("fixedResponses", broadcast.has("fixed_responses") ? broadcast.get("fixed_responses") : new JsonArray());
        JsonArray attachments = new JsonArray();
        for (JsonElement element : attachments(s, broadcast)) {
            JsonObject a = element.getAsJsonObject();
            JsonObject attachment = new JsonObject();
            for (String[] names : new String[][]{{"id", "id"}, {"mimeType", "mime_type"}, {"name", "name"}, {"originalSource", "original_source"},
                    {"source", "source"}, {"status", "status"}, {"thumbnail", "thumbnail"}, {"thumbnailHigh", "thumbnail_high"}, {"type", "type"}}) {
                attachment.addProperty(names[0], text(a, names[1]));
            }
            attachment.addProperty("order", a.has("order") ? a.get("order").getAsInt() : 0);
            attachments.add(attachment);
        }
        JsonArray children = new JsonArray();
        JsonArray classes = new JsonArray();
        JsonArray deliveries = new JsonArray();
        for (JsonObject delivery : deliveries(s, broadcast)) {
            JsonObject child = Routes.byField(s, "children", "userId", text(delivery, "child_id"));
            JsonObject c = new JsonObject();
            c.addProperty("name", text(child, "name"));
            c.addProperty("userId", text(child, "userId"));
            if (!children.contains(c)) {
                children.add(c);
            }
            JsonObject klass = Routes.byField(s, "classes", "id", text(child, "classId"));
            JsonObject k = new JsonObject();
            k.addProperty("id", text(klass, "id"));
            k.addProperty("name", text(klass, "name"));
            if (!classes.contains(k)) {
                classes.add(k);
            }
            JsonObject copy = delivery.deepCopy();
            copy.remove("child_id");
            deliveries.add(copy);
        }
        source.add("attachments", attachments);
        source.add("children", children);
        source.add("classes", classes);
        source.add("messageDeliveries", deliveries);
        return source;
    }

    /** A staff member, parent or child as messages/users/info returns it. */
    private static JsonObject user(StandInServer s, String id) {
        for (String kind : new String[]{"staff", "parents", "children"}) {
            for (JsonElement element : s.data.get(kind)) {
                JsonObject person = element.getAsJsonObject();
                String personId = person.has("id") ? text(person, "id") : text(person, "userId");
                if (id.equals(personId)) {
                    JsonObject user = new JsonObject();
                    user.addProperty("id", personId);
                    user.addProperty("name", text(person, "name"));
                    user.addProperty("email", text(person, "email"));
                    user.addProperty("photo", person.has("photo") ? text(person, "photo") : "");
                    // a child is a user too, of no staff or parent role
                    user.addProperty("role", person.has("role") ? text(person, "role") : "children".equals(kind) ? "" : "prnt");
                    user.addProperty("title", text(person, "title"));
                    if ("parents".equals(kind)) {
                        user.add("children", childrenOf(s, personId));
                    }
                    return user;
                }
            }
        }
        return null;
    }

    /** A parent's children, each with the relationship and the class name. */
    static JsonArray childrenOf(StandInServer s, String parentId) {
        JsonArray children = new JsonArray();
        for (JsonElement element : s.data.get("children")) {
            JsonObject child = element.getAsJsonObject();
            for (JsonElement link : child.getAsJsonArray("parents")) {
                if (parentId.equals(text(link.getAsJsonObject(), "userId"))) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", text(child, "userId"));
                    c.addProperty("name", text(child, "name"));
                    c.addProperty("relationship", text(link.getAsJsonObject(), "relationship"));
                    c.addProperty("class_name", text(Routes.byField(s, "classes", "id", text(child, "classId")), "name"));
                    children.add(c);
                }
            }
        }
        return children;
    }

    private static int flag(JsonObject broadcast, String field) {
        JsonElement value = broadcast.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean() ? 1 : 0;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
