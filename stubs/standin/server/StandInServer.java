// Stand-in for the app's backend, which can't be had: one small HTTP server on 127.0.0.1 (the JDK's
// HttpServer) that keeps its data in memory, seeded from seed.json beside this file, and answers
// the REST endpoints of com.privivio.privivio.data.network.Api and SixApi, the GraphQL endpoint
// and the storage uploads by reading and changing that data. The app is pointed at it by the
// system property "privivio.server" (see com.privivio.privivio.data.network.ServerSetting), and so
// are the storage stand-ins (com.amazonaws, com.alibaba), which PUT to its /upload/.
// Ids are numeric strings, one per record in every answer. Seed times may be given relative to the
// day the server starts ("today", "today T09:00:00", "yesterday T..."). File paths of the seed
// ("/upload/...") are answered as absolute URLs on this server.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {
    /** The system property that points the app at a server. */
    public static final String PROPERTY = com.privivio.privivio.data.network.ServerSetting.PROPERTY;

    private static final Gson GSON = new Gson();

    /** One request as the handlers see it. */
    public static final class Call {
        public final String method;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final byte[] body;
        /** The signed-in user's id, or null. */
        public final String userId;

        Call(String method, byte[] body, String userId) {
            this.method = method;
            this.body = body;
            this.userId = userId;
        }

        public JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8);
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        public String string(String name) {
            JsonElement value = json().get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    /** An answer: an HTTP status and a body. */
    public static final class Answer {
        final int status;
        final byte[] body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Answer json(int status, JsonElement body) {
            return new Answer(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    public interface Handler {
        Answer handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String method, String template, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            // {name} matches one path segment, {name*} the rest of the path
            Matcher m = Pattern.compile("\\{(\\w+)(\\*?)\\}").matcher(template);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
            }
            m.appendTail(regex);
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final byte[] secret = new byte[32];
    private final SecureRandom random = new SecureRandom();
    /** The data: each top-level array of the seed, by name. */
    final Map<String, JsonArray> data = new ConcurrentHashMap<>();
    /** Login codes sent, by identity (what the user would read in a text message or an e-mail). */
    private final Map<String, String> loginCodes = new ConcurrentHashMap<>();
    /** Uploaded objects, by path. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private int idCounter;

    private StandInServer(JsonObject seed) throws IOException {
        random.nextBytes(secret);
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            data.put(entry.getKey(), (JsonArray) relativeDates(entry.getValue()));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        Routes.register(this);
    }

    /** Starts a server on a free port of 127.0.0.1, seeded from seed.json. */
    public static StandInServer start() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("seed.json is not on the class path");
        }
        JsonObject seed;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        StandInServer server = new StandInServer(seed);
        server.http.start();
        return server;
    }

    /** Starts a server and points the app at it through the system property. */
    public static StandInServer startForApp() throws IOException {
        StandInServer server = start();
        System.setProperty(PROPERTY, server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        if (url().equals(System.getProperty(PROPERTY))) {
            System.clearProperty(PROPERTY);
        }
    }

    /** Ends every session, as a server does that forgets them: tokens and cookies given out name no user. */
    public synchronized void endSessions() {
        random.nextBytes(secret);
    }

    /** The last login code the server sent to this e-mail address or phone number. */
    public String lastLoginCode(String identity) {
        return loginCodes.get(identity);
    }

    void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, false, handler));
    }

    /** A route that answers without a signed-in user. */
    void openRoute(String method, String template, Handler handler) {
        routes.add(new Route(method, template, true, handler));
    }

    /** A new record id: a number above the seed's. */
    synchronized String newId() {
        return String.valueOf(1000 + ++idCounter);
    }

    /** The absolute URL of a seed or upload path ("/upload/..."), or the value as it is. */
    String fileUrl(String path) {
        return path == null || !path.startsWith("/") ? path : url() + path;
    }

    /**
     * The URL of an uploaded object: bucket/key when the app names the bucket, else the stored
     * object whose path ends with the key.
     */
    String uploadUrl(String bucket, String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        boolean named = bucket != null && !bucket.isEmpty();
        String path = named ? bucket + "/" + key : key;
        for (String stored : uploads.keySet()) {
            if (!named && stored.endsWith("/" + key)) {
                path = stored;
            }
        }
        return url() + "/upload/" + path;
    }

    byte[] upload(String path) {
        return uploads.get(path);
    }

    /** A server time ("yyyy-MM-dd HH:mm:ss", the school's +08:00) as the search service writes it. */
    static String searchDate(String time) {
        return time == null ? null : time.replace(' ', 'T') + ".000+08:00";
    }

    /** The seed with "today ..." and "yesterday ..." read as dates of the day the server starts. */
    private static JsonElement relativeDates(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            element.getAsJsonArray().forEach(item -> out.add(relativeDates(item)));
            return out;
        }
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), relativeDates(e.getValue())));
            return out;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String value = element.getAsString();
            java.time.LocalDate today = java.time.LocalDate.now();
            for (String day : new String[]{"today", "yesterday"}) {
                if (value.equals(day) || value.startsWith(day + " T")) {
                    java.time.LocalDate date = day.equals("today") ? today : today.minusDays(1);
                    return new com.google.gson.JsonPrimitive(date + value.substring(day.length()).replace(" ", ""));
                }
            }
        }
        return element;
    }

    void rememberLoginCode(String identity) {
        loginCodes.put(identity, String.format("%06d", random.nextInt(1_000_000)));
    }

    boolean takeLoginCode(String identity, String code) {
        return code != null && loginCodes.remove(identity, code);
    }

    void storeUpload(String path, byte[] bytes) {
        uploads.put(path, bytes);
    }

    /** A signed JSON Web Token for the user, valid for an hour (the app decodes its expiry). */
    String token(String userId) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", userId);
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + 3600);
        String unsigned = base64(GSON.toJson(header).getBytes(StandardCharsets.UTF_8)) + "."
                + base64(GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + base64(sign(unsigned));
    }

    /** The user a token names, or null when it is forged or expired. */
    String userOf(String token) {
        if (token == null) {
            return null;
        }
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !parts[2].equals(base64(sign(parts[0] + "." + parts[1])))) {
            return null;
        }
        JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                StandardCharsets.UTF_8)).getAsJsonObject();
        if (payload.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
            return null;
        }
        return payload.get("sub").getAsString();
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Answer answer;
        // One request at a time, under the lock a test also takes to read or change the data.
        try {
            synchronized (this) {
                answer = dispatch(exchange);
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("success", false);
            error.addProperty("message", String.valueOf(e));
            answer = Answer.json(500, error);
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        for (Map.Entry<String, String> header : answer.headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/api/", "/");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String userId = userOf(sessionToken(exchange, query));
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(exchange.getRequestMethod()) || !m.matches()) {
                continue;
            }
            if (!route.open && userId == null) {
                // Signed out: the app's RedirectLogoutInterceptor takes a 302 as "log out".
                Answer redirect = new Answer(302, new byte[0], "text/plain");
                redirect.headers.put("Location", "/users/login");
                return redirect;
            }
            Call call = new Call(exchange.getRequestMethod(), body, userId);
            call.query.putAll(query);
            for (int i = 0; i < route.names.size(); i++) {
                call.path.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            return route.handler.handle(call);
        }
        JsonObject missing = new JsonObject();
        missing.addProperty("success", false);
        missing.addProperty("message", "No such endpoint: " + exchange.getRequestMethod() + " " + path);
        return Answer.json(404, missing);
    }

    /** The session: the cookie the login sets, the access_token parameter, or a Bearer header. */
    private static String sessionToken(HttpExchange exchange, Map<String, String> query) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            return authorization.substring(7);
        }
        if (query.containsKey("access_token")) {
            return query.get("access_token");
        }
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String cookie : header.split(";\\s*")) {
                    if (cookie.startsWith("session=")) {
                        return cookie.substring(8);
                    }
                }
            }
        }
        return null;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the server until the process is stopped: java standin.server.StandInServer */
    public static void main(String[] args) throws Exception {
        StandInServer server = start();
        System.out.println("Stand-in server at " + server.url());
        Thread.currentThread().join();
    }
}
