/*
 * Stand-in for the servers the app talks to: its REST backend (NetworkService.BASE_URL), its image
 * host (NetworkService.BASE_URL_IMAGE) and the weather service (NetworkService.URL_WEATHER_MAP,
 * data/3.0/onecall). None of them can be reached from here, so this small server answers the
 * app's requests from state kept in memory, seeded from stubs/server/seed.json. Written from the
 * app's callers and models. Listens on 127.0.0.1 only.
 *
 * Tests: BackendServer s = BackendServer.start(); System.setProperty("maxmar.baseUrl", s.url());
 * System.setProperty("maxmar.weatherUrl", s.url()); ... then s.records("cultivation_feed"),
 * s.lastRequest("auth/login"), s.otp(phone), s.bearer("admin"), s.user("admin"); s.stop().
 * Command line (from the project root): java -cp <classes>:<gson.jar> stubserver.BackendServer [port] [seed.json]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    static final long TOKEN_TTL = 24 * 3600;
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A route handler: reads the request and returns the JSON answer (or a byte[] for files). */
    interface Handler {
        Object handle(Req r);
    }

    /** A refusal sent back with its HTTP status and the error body the app reads. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final boolean open;
        final Handler h;

        Route(String method, String pattern, boolean open, Handler h) {
            this.method = method;
            this.segs = pattern.split("/");
            this.open = open;
            this.h = h;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segs.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{")) vars.put(segs[i].substring(1, segs[i].length() - 1), path[i]);
                else if (!segs[i].equals(path[i])) return null;
            }
            return vars;
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method, path, contentType;
        Map<String, String> query = new LinkedHashMap<>(), vars = new HashMap<>();
        byte[] raw;
        JsonElement body;
        JsonObject user;

        String q(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        Integer qi(String k) {
            Double d = qd(k);
            return d == null ? null : d.intValue();
        }

        Double qd(String k) {
            String v = q(k);
            if (v == null) return null;
            try {
                return Double.valueOf(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, k + " harus berupa angka");
            }
        }

        String v(String k) {
            return vars.get(k);
        }

        int vi(String k) {
            return (int) vd(k);
        }

        double vd(String k) {
            try {
                return Double.parseDouble(vars.get(k));
            } catch (NumberFormatException e) {
                throw new ApiError(400, k + " harus berupa angka");
            }
        }

        JsonObject obj() {
            if (body == null || !body.isJsonObject()) throw new ApiError(400, "Body JSON tidak valid");
            return body.getAsJsonObject();
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final JsonObject db;
    private final String seedPath;
    final Map<Integer, byte[]> files = new HashMap<>();
    private final Api api;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonObject> last = new HashMap<>();
    private final byte[] secret = new byte[32];
    private HttpServer http;
    private ExecutorService pool;

    /** Loads the seed data from seedPath (relative to the working directory) and sets up the routes. */
    public BackendServer(String seedPath) {
        this.seedPath = seedPath;
        db = new JsonObject();
        new SecureRandom().nextBytes(secret);
        reset();
        api = Api.register(this);
        Records.register(this);
        Weather.register(this);
    }

    /** Puts the state back to the seed data, so that tests can share one server. */
    public synchronized void reset() {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String key : new ArrayList<>(db.keySet())) db.remove(key);
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) db.add(e.getKey(), e.getValue());
        files.clear();
        last.clear();
        resolveDates(db);
        for (JsonElement u : table("users")) {
            JsonObject o = u.getAsJsonObject();
            if (o.has("password")) o.addProperty("hashpass", hash(o.remove("password").getAsString()));
        }
    }

    /** Starts a server on a free port of 127.0.0.1 with the default seed file. */
    public static BackendServer start() {
        return start(DEFAULT_SEED);
    }

    public static BackendServer start(String seedPath) {
        return new BackendServer(seedPath).listen(0);
    }

    public BackendServer listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        // Started from a daemon thread, so the server's dispatcher thread is a daemon too and a
        // test JVM that never calls stop() still exits.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this;
    }

    /** Base URL for the app, e.g. "http://127.0.0.1:41234/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The whole in-memory state (tables by name); read it under the server's lock or after calls end. */
    public synchronized JsonObject db() {
        return db;
    }

    /** A copy of the stored records of one kind, named by the app's path, e.g. "cultivation_feed", "sites", "users". */
    public synchronized JsonArray records(String kind) {
        return table(Records.alias(kind)).deepCopy();
    }

    /** The last request made to a path (no leading slash, no query): method, path, query, auth, body. */
    public synchronized JsonObject lastRequest(String path) {
        JsonObject o = last.get(path.startsWith("/") ? path.substring(1) : path);
        return o == null ? null : o.deepCopy();
    }

    /** The one-time code last sent to a phone number (the server's stand-in for the SMS). */
    public synchronized String otp(String phone) {
        String code = null;
        for (JsonElement e : table("otps"))
            if (phone.equals(str(e.getAsJsonObject(), "phone_number"))) code = str(e.getAsJsonObject(), "code");
        return code;
    }

    /** A session header ("bearer <jwt>") for a seeded or registered user, as the app stores it after login. */
    public synchronized String bearer(String username) {
        return "bearer " + token(account(username));
    }

    /** The user as users/permission/{id} answers it (register.User with permissions), for a signed-in start. */
    public synchronized JsonObject user(String username) {
        JsonObject u = api.user(account(username));
        u.add("permissions", api.permissions(num(u, "role_id")));
        return u;
    }

    private JsonObject account(String username) {
        for (JsonElement e : table("users"))
            if (username.equalsIgnoreCase(str(e.getAsJsonObject(), "username"))) return e.getAsJsonObject();
        throw new IllegalArgumentException("no user " + username);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = new BackendServer(args.length > 1 ? args[1] : DEFAULT_SEED).listen(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in backend at " + s.url() + "  (run the app with -Dmaxmar.baseUrl=" + s.url() + " -Dmaxmar.weatherUrl=" + s.url() + ")");
        Thread.currentThread().join();
    }

    // ---- routing -------------------------------------------------------------------------------

    /** A route that needs a valid bearer token. */
    void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, false, h));
    }

    /** A route the app calls without a token (login, register, OTP, uploads, weather). */
    void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, true, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String p = ex.getRequestURI().getRawPath();
        r.path = p.replaceAll("^/+|/+$", "");
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) for (String kv : rq.split("&")) {
            int i = kv.indexOf('=');
            if (kv.isEmpty()) continue;
            r.query.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        r.raw = ex.getRequestBody().readAllBytes();
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(r.raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            try {
                r.body = JsonParser.parseString(text);
            } catch (JsonParseException ignored) {
                r.body = null;
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        int code = 200;
        Object out;
        synchronized (this) {
            JsonObject rec = new JsonObject();
            rec.addProperty("method", r.method);
            rec.addProperty("path", r.path);
            rec.add("query", gson.toJsonTree(r.query));
            rec.addProperty("auth", auth);
            rec.add("body", r.body != null ? r.body : text.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(r.raw.length + " bytes"));
            last.put(r.path, rec);
            try {
                out = dispatch(r, auth);
                if (r.method.equals("POST") && out instanceof JsonObject && ((JsonObject) out).has("id")) code = 201;
            } catch (ApiError e) {
                code = e.code;
                out = error(e.code, e.getMessage());
            } catch (NumberFormatException | JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                code = 400;
                out = error(400, "Data tidak valid: " + e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                out = error(500, "Internal server error: " + e);
            }
        }
        byte[] bytes;
        if (out instanceof byte[]) {
            bytes = (byte[]) out;
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else {
            bytes = gson.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object dispatch(Req r, String auth) {
        String[] segs = r.path.split("/");
        for (int i = 0; i < segs.length; i++) segs[i] = dec(segs[i]);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> vars = route.match(segs);
            if (vars == null) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.vars = vars;
            r.user = userOf(auth);
            if (!route.open && r.user == null) throw new ApiError(401, "Unauthorized");
            Object out = route.h.handle(r);
            return out == null ? new JsonObject() : out;
        }
        if (pathKnown) throw new ApiError(405, "Method " + r.method + " tidak didukung untuk /" + r.path);
        throw new ApiError(404, "Cannot " + r.method + " /" + r.path);
    }

    /** The error body ErrorResponse reads: {"status": false, "statusCode": 400, "message": ["..."], "error": "Bad Request"}. */
    JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("statusCode", code);
        JsonArray list = new JsonArray();
        for (String m : message.split("; ")) list.add(m);
        o.add("message", list);
        o.addProperty("error", code == 401 ? "Unauthorized" : code == 403 ? "Forbidden" : code == 404 ? "Not Found" : code == 405 ? "Method Not Allowed" : code >= 500 ? "Internal Server Error" : "Bad Request");
        return o;
    }

    // ---- tokens --------------------------------------------------------------------------------

    /** A signed HS256 JWT whose claims id_user, username and expiresIn the app reads (ParseJwt). */
    String token(JsonObject user) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject p = new JsonObject();
        p.addProperty("id_user", user.get("id").getAsInt());
        p.addProperty("username", str(user, "username"));
        p.addProperty("role_id", num(user, "role_id"));
        p.addProperty("expiresIn", TOKEN_TTL);
        p.addProperty("iat", now);
        p.addProperty("exp", now + TOKEN_TTL);
        String body = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "." + b64(p.toString().getBytes(StandardCharsets.UTF_8));
        return body + "." + b64(sign(body));
    }

    /** The active user a "bearer <jwt>" header names, or null when it is missing, forged or expired. */
    JsonObject userOf(String auth) {
        if (auth == null) return null;
        String t = auth.trim();
        if (t.regionMatches(true, 0, "bearer ", 0, 7)) t = t.substring(7).trim();
        String[] parts = t.split("\\.");
        if (parts.length != 3) return null;
        try {
            byte[] sig = Base64.getUrlDecoder().decode(parts[2]);
            if (!MessageDigest.isEqual(sig, sign(parts[0] + "." + parts[1]))) return null;
            JsonObject p = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (p.get("exp").getAsLong() < System.currentTimeMillis() / 1000) return null;
            JsonObject u = byId("users", p.get("id_user").getAsInt());
            return u != null && Integer.valueOf(1).equals(num(u, "status")) ? u : null;
        } catch (IllegalArgumentException | IllegalStateException | NullPointerException | JsonParseException e) {
            return null;
        }
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String hash(String password) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- store ---------------------------------------------------------------------------------

    JsonArray table(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonObject byId(String table, Integer id) {
        if (id == null) return null;
        for (JsonElement e : table(table))
            if (id.equals(num(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    JsonObject need(String table, Integer id, String what) {
        JsonObject o = byId(table, id);
        if (o == null) throw new ApiError(404, what + " tidak ditemukan");
        return o;
    }

    int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table)) {
            Integer id = num(e.getAsJsonObject(), "id");
            if (id != null && id > max) max = id;
        }
        return max + 1;
    }

    /** Stores rec with a new id, timestamps and creator, and logs the action in the audit trail. */
    JsonObject insert(String table, JsonObject rec, Req r) {
        rec.addProperty("id", nextId(table));
        String now = now();
        rec.addProperty("created_at", now);
        rec.addProperty("updated_at", now);
        if (num(rec, "created_by") == null && r != null && r.user != null) rec.addProperty("created_by", num(r.user, "id"));
        table(table).add(rec);
        audit(r, "create", table, rec);
        return rec;
    }

    void remove(String table, JsonObject rec, Req r) {
        table(table).remove(rec);
        audit(r, "delete", table, rec);
    }

    void audit(Req r, String action, String table, JsonObject rec) {
        if (r == null || r.user == null) return;
        JsonObject a = new JsonObject();
        a.addProperty("id", nextId("audit_trails"));
        a.addProperty("created_by", num(r.user, "id"));
        a.addProperty("created_name", str(r.user, "username"));
        a.addProperty("action", action);
        a.addProperty("page", table);
        a.addProperty("record_id", num(rec, "id"));
        a.addProperty("message", str(r.user, "username") + " " + action + " " + table + " #" + num(rec, "id"));
        a.addProperty("created_at", now());
        table("audit_trails").add(a);
    }

    static String now() {
        return LocalDateTime.now().format(TS);
    }

    /** Seed values "@days:N" (optionally followed by a time) become the date N days from today. */
    private static void resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("@days:")) {
                    String[] s = v.getAsString().substring(6).split(" ", 2);
                    en.setValue(new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(s[0])) + (s.length > 1 ? " " + s[1] : "")));
                } else resolveDates(v);
            }
        } else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) resolveDates(x);
    }

    // ---- JSON field helpers (keys are read snake_case first, then camelCase) --------------------

    static JsonElement get(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null && key.contains("_")) {
            StringBuilder c = new StringBuilder();
            boolean up = false;
            for (char ch : key.toCharArray()) {
                if (ch == '_') up = true;
                else {
                    c.append(up ? Character.toUpperCase(ch) : ch);
                    up = false;
                }
            }
            e = o.get(c.toString());
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Double dbl(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null || !e.isJsonPrimitive()) return null;
        String s = e.getAsString().trim().replace(",", ".");
        if (s.isEmpty()) return null;
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException x) {
            return null;
        }
    }

    static Integer num(JsonObject o, String key) {
        Double d = dbl(o, key);
        return d == null ? null : d.intValue();
    }

    /** Whether a stored value equals a query value, numbers compared by value ("1" equals 1.0). */
    static boolean same(JsonElement stored, String wanted) {
        if (stored == null || stored.isJsonNull() || !stored.isJsonPrimitive()) return false;
        String s = stored.getAsString();
        if (s.equals(wanted)) return true;
        try {
            return Double.parseDouble(s) == Double.parseDouble(wanted);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static JsonArray where(JsonArray from, String key, Object value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : from)
            if (value == null || same(get(e.getAsJsonObject(), key), String.valueOf(value))) out.add(e);
        return out;
    }

    /** A number rounded to 2 decimals (6 below 1, so small amounts keep their digits), as an integer when it has none. */
    static JsonPrimitive round(double v) {
        double f = Math.abs(v) < 1 ? 1e6 : 100, r = Math.round(v * f) / f;
        return r == Math.rint(r) && Math.abs(r) < 1e15 ? new JsonPrimitive((long) r) : new JsonPrimitive(java.math.BigDecimal.valueOf(r).stripTrailingZeros());
    }

    private static String dec(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
