// Server stand-in: the app's own HTTP server (127.0.0.1), with a router from method + path to the handlers of Api*.java.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@code new StubServer(port).start()} (port 0 picks a free one), stop with {@link #stop()}.
 * {@link #state()} is what the server holds. Run alone: {@code java stubserver.StubServer [port] [seed.json]}.
 */
public class StubServer {
    public interface Handler { Object handle(Req r) throws Exception; }

    /** A reply that is not JSON (files, errors). */
    public static class Raw {
        final int status; final String type; final byte[] body;
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int port;
    private final String seedPath;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private State state;

    public StubServer(int port) { this(port, null); }
    public StubServer(int port, String seedPath) { this.port = port; this.seedPath = seedPath; }

    public StubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = State.load(seedPath, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        new ApiLogin(this, state);
        new ApiDoors(this, state);
        new ApiGrants(this, state);
        new ApiService(this, state);
        new ApiFace(this, state);
        new ApiCalls(this, state);
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public State state() { return state; }
    public String baseUrl() { return state.baseUrl; }

    void on(String method, String path, Handler h) { routes.put(method + " " + path, h); }
    void onPrefix(String method, String prefix, Handler h) { prefixes.put(method + " " + prefix, h); }

    private Handler route(String method, String path) {
        Handler h = routes.get(method + " " + path);
        if (h != null) return h;
        String best = null; // the longest matching prefix wins
        for (String k : prefixes.keySet())
            if ((method + " " + path).startsWith(k) && (best == null || k.length() > best.length())) best = k;
        return best == null ? null : prefixes.get(best);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req r = new Req(ex, state);
            Handler h = route(r.method, r.path);
            if (h == null) out = new Raw(404, "application/json", J.text(J.fail(404, "no such endpoint: " + r.method + " " + r.path)));
            else if (!r.authorization.isEmpty() && !State.isPublic(r.path) && r.phone() == null) // a token it no longer holds
                out = new Raw(426, "application/json", J.text(J.fail(426, "token已失效")));
            else if (state.requireAuth && !State.isPublic(r.path) && r.phone() == null)
                out = new Raw(401, "application/json", J.text(J.fail(401, "unauthorized")));
            else synchronized (state) { out = h.handle(r); state.log.add(r.method + " " + r.path); }
        } catch (Exception e) {
            e.printStackTrace();
            out = new Raw(500, "application/json", J.text(J.fail(500, String.valueOf(e))));
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw(200, "application/json;charset=UTF-8", J.text(out));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(raw.body); }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080, args.length > 1 ? args[1] : null).start();
        System.out.println("stub server listening on " + s.baseUrl());
    }

    /** One request: path without repeated slashes, query, headers, body as JSON, form or multipart. */
    public static class Req {
        public final String method, path, contentType;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public final byte[] body;
        public final String authorization;
        private final State state;
        private JsonElement json;

        Req(HttpExchange ex, State state) throws IOException {
            this.state = state;
            method = ex.getRequestMethod().toUpperCase();
            java.net.URI u = ex.getRequestURI(); // a path starting with "//" parses as an authority
            String p = (u.getScheme() == null && u.getRawAuthority() != null ? "/" + u.getRawAuthority() : "") + u.getRawPath();
            p = p.replaceAll("/{2,}", "/");
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            parseForm(ex.getRequestURI().getRawQuery(), query);
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String a = ex.getRequestHeaders().getFirst("Authorization");
            authorization = a == null ? "" : a.replaceFirst("(?i)^bearer\\s+", "").trim();
            body = readAll(ex.getRequestBody());
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (contentType.startsWith("multipart/")) parseMultipart();
            else if (contentType.contains("x-www-form-urlencoded")) parseForm(text, form);
            if (text.startsWith("{") || text.startsWith("[")) json = JsonParser.parseString(text);
            else if (form.containsKey("data") && form.get("data").trim().startsWith("{")) json = JsonParser.parseString(form.get("data"));
        }

        /** The body as a JSON object (empty when it is none). */
        public JsonObject obj() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }
        public JsonArray arr() { return json != null && json.isJsonArray() ? json.getAsJsonArray() : new JsonArray(); }

        /** First non-empty value among the keys, looked up in the JSON body, the form and the query. */
        public String s(String... keys) {
            JsonObject o = obj();
            for (String k : keys) {
                String v = J.s(o, k);
                if (v.isEmpty()) v = form.containsKey(k) ? form.get(k) : "";
                if (v.isEmpty()) v = query.containsKey(k) ? query.get(k) : "";
                if (!v.isEmpty()) return v;
            }
            return "";
        }
        public int i(String... keys) { return J.toInt(s(keys)); }

        /** The telephone of the caller: from the body, else from the login token. */
        public String phone(String... keys) {
            String v = keys.length > 0 ? s(keys) : "";
            if (!v.isEmpty()) return v;
            return state.tokens.get(authorization);
        }
        public String phone() { return state.tokens.get(authorization); }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) bo.write(b, 0, n);
            return bo.toByteArray();
        }

        private static void parseForm(String s, Map<String, String> into) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }

        private void parseMultipart() {
            int b = contentType.indexOf("boundary=");
            if (b < 0) return;
            String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int he = part.indexOf("\r\n\r\n");
                if (he < 0) continue;
                String head = part.substring(0, he);
                String content = part.substring(he + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                if (f.find()) {
                    files.put(n.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                    fileNames.put(n.group(1), f.group(1));
                } else form.put(n.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** JSON helpers: records are JsonObjects; replies are {code, message, msg, success, data}. */
    public static final class J {
        private J() {}

        public static JsonObject o(Object... kv) {
            JsonObject o = new JsonObject();
            for (int k = 0; k + 1 < kv.length; k += 2) o.add((String) kv[k], tree(kv[k + 1]));
            return o;
        }
        public static JsonElement tree(Object v) {
            if (v == null) return JsonNull.INSTANCE;
            if (v instanceof JsonElement) return (JsonElement) v;
            return GSON.toJsonTree(v);
        }
        public static JsonArray arr(List<?> items) {
            JsonArray a = new JsonArray();
            for (Object it : items) a.add(tree(it));
            return a;
        }
        public static JsonObject copy(JsonObject o) { return o.deepCopy(); }

        public static String s(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        public static int i(JsonObject o, String k) { return toInt(s(o, k)); }
        public static int toInt(String v) {
            try { return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return 0; }
        }
        public static boolean eq(JsonObject o, String k, Object v) {
            String a = s(o, k), b = v instanceof JsonPrimitive ? ((JsonPrimitive) v).getAsString() : String.valueOf(v);
            return a.equals(b) || (!a.isEmpty() && !b.isEmpty() && isNum(a) && isNum(b) && Double.parseDouble(a) == Double.parseDouble(b));
        }
        private static boolean isNum(String v) { return v.matches("-?\\d+(\\.\\d+)?"); }

        /** Copies the named fields of src into dst (only those src has). */
        public static JsonObject pick(JsonObject dst, JsonObject src, String... keys) {
            for (String k : keys) if (src.has(k)) dst.add(k, src.get(k));
            return dst;
        }
        public static JsonObject merge(JsonObject dst, JsonObject src) {
            for (Map.Entry<String, JsonElement> e : src.entrySet()) dst.add(e.getKey(), e.getValue());
            return dst;
        }

        public static Map<String, Object> ok(Object data) {
            Map<String, Object> m = ok();
            m.put("data", data);
            return m;
        }
        public static Map<String, Object> ok() { return reply(0, "操作成功"); }
        public static Map<String, Object> fail(int code, String message) { return reply(code, message); }
        public static Map<String, Object> reply(int code, String message) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", code);
            m.put("message", message);
            m.put("msg", message);
            m.put("success", code == 0);
            return m;
        }

        /** {total, current, size, pages, and the page's records under each of listKeys (default "rows")}, pageIndex from 1. */
        public static JsonObject page(List<JsonObject> all, int pageIndex, int pageSize, String... listKeys) {
            int size = pageSize <= 0 ? 10 : pageSize, index = Math.max(pageIndex, 1);
            List<JsonObject> rows = new ArrayList<>();
            for (int k = (index - 1) * size; k < all.size() && k < index * size; k++) rows.add(all.get(k));
            JsonObject p = o("total", all.size(), "current", index, "size", size, "pages", (all.size() + size - 1) / size);
            for (String key : listKeys.length == 0 ? new String[]{"rows"} : listKeys) p.add(key, arr(rows));
            return p;
        }

        public static byte[] text(Object v) { return GSON.toJson(v).getBytes(StandardCharsets.UTF_8); }
    }
}
