// Stand-in for the app's own backend, which cannot be had here: a small HTTP server on 127.0.0.1
// answering the endpoints the app calls, in the envelope {"status","message","data"} that
// BaseConverterFactory reads, from an in-memory store seeded from stubs/server/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class Backend {
    /** A request as an endpoint sees it: its JSON body and the user its token belongs to. */
    public static class Call {
        public final JsonObject body;
        public final JsonObject user;
        public final HttpExchange exchange;
        /** The files of a multipart form: field name to {file name, bytes}, in the order sent. */
        public final List<Map.Entry<String, Map.Entry<String, byte[]>>> files = new ArrayList<>();

        Call(JsonObject body, JsonObject user, HttpExchange exchange) {
            this.body = body;
            this.user = user;
            this.exchange = exchange;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        /** A field the app sent as a form: its value arrives URL-encoded. */
        public String form(String key) {
            try {
                return java.net.URLDecoder.decode(str(key), "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        public int num(String key, int fallback) {
            String v = str(key);
            return v.isEmpty() ? fallback : Integer.parseInt(v);
        }

        public String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** The signed-in user; a call without a valid token is refused. */
        public JsonObject user() {
            if (user == null) {
                throw new Refused("登录已失效，请重新登录");
            }
            return user;
        }

        public boolean admin() {
            return "Admin".equals(user().get("roleCode").getAsString());
        }
    }

    /** Thrown by an endpoint to refuse a call with a message for the user. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** Uploaded files by the name the server gave them; served back under files/. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    private HttpServer server;
    public JsonObject store;

    public Backend() {
        route("api/auth/jwt/officelogin", this::login);
        Messages.register(this);
        Dictionaries.register(this);
        Accounts.register(this);
        Comments.register(this);
    }

    /** Puts the store back to the seed data, its files at this server's address, and ends every session. */
    public synchronized void reset() {
        try {
            store = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                    StandardCharsets.UTF_8).replace("${backend}", url())).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sessions.clear();
        uploads.clear();
    }

    /** Keeps an uploaded file and answers the address it is served at. */
    public synchronized String keep(Map.Entry<String, byte[]> file) {
        String name = (uploads.size() + 1) + "_" + file.getKey();
        uploads.put(name, file.getValue());
        return url() + "files/" + name;
    }

    public void route(String path, Function<Call, Object> endpoint) {
        routes.put(path, endpoint);
    }

    public Backend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        reset();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The user a token was issued to, or null. */
    public synchronized JsonObject session(String token) {
        return sessions.get(token);
    }

    public JsonArray list(String name) {
        return store.getAsJsonArray(name);
    }

    public JsonObject find(String name, String key, String value) {
        for (JsonElement e : list(name)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The message a call names by mhId or msgId; refused when there is none. */
    public JsonObject message(Call call) {
        JsonObject m = call.str("mhId").isEmpty() ? null : find("messages", "mhId", call.str("mhId"));
        if (m == null && !call.str("msgId").isEmpty()) {
            m = find("messages", "msgId", call.str("msgId"));
        }
        if (m == null) {
            throw new Refused("留言不存在");
        }
        return m;
    }

    /** Starts a session for the user and answers the session fields the app stores. */
    public synchronized String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    /** The last SMS code the stand-in sent to the phone, as its user reads it. */
    public String lastCode(String phone) {
        return Accounts.CODES.get(phone);
    }

    public synchronized void signOut(String token) {
        sessions.remove(token);
    }

    private Object login(Call call) {
        JsonObject user = find("users", "userName", call.str("username"));
        if (user == null || !user.get("password").getAsString().equals(call.str("password"))) {
            throw new Refused("用户名或密码错误");
        }
        String token = signIn(user);
        JsonObject data = new JsonObject();
        for (String key : new String[]{"depId", "depName", "roleName", "userName", "roleCode"}) {
            data.add(key, user.get(key));
        }
        data.addProperty("accessToken", token);
        data.add("userId", user.get("id"));
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("files/")) {
            // an uploaded file, else one of the seed data's files in stubs/server/files/
            String name = path.substring("files/".length());
            java.nio.file.Path seeded = Paths.get("stubs/server/files", name);
            byte[] file = uploads.containsKey(name) ? uploads.get(name)
                    : !name.contains("/") && Files.isRegularFile(seeded) ? Files.readAllBytes(seeded) : null;
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file == null ? new byte[0] : file);
            }
            return;
        }
        JsonObject answer = new JsonObject();
        synchronized (this) {
            Function<Call, Object> endpoint = routes.get(path);
            try {
                if (endpoint == null) {
                    throw new Refused("接口不存在");
                }
                byte[] bytes = exchange.getRequestBody().readAllBytes();
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                JsonObject body = new JsonObject();
                Call call = new Call(body, sessions.get(exchange.getRequestHeaders().getFirst("token")), exchange);
                if (type != null && type.startsWith("multipart/")) {
                    multipart(bytes, type.substring(type.indexOf("boundary=") + 9), call);
                } else {
                    String text = new String(bytes, StandardCharsets.UTF_8);
                    if (text.trim().startsWith("{")) {
                        JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
                    }
                }
                answer.add("data", gson.toJsonTree(endpoint.apply(call)));
                answer.addProperty("status", 200);
                answer.addProperty("message", "操作成功");
            } catch (Refused e) {
                answer.addProperty("status", 500);
                answer.addProperty("message", e.getMessage());
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Splits a multipart form into its text fields (into the body) and its files. */
    private static void multipart(byte[] bytes, String boundary, Call call) {
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (file.find()) {
                call.files.add(new java.util.AbstractMap.SimpleEntry<>(name.group(1),
                        new java.util.AbstractMap.SimpleEntry<>(file.group(1), content.getBytes(StandardCharsets.ISO_8859_1))));
            } else {
                call.body.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
