/*
 * Part of the stand-in backend server (see BackendServer): accounts (login, JWT, users, roles,
 * permissions, register, OTP, passwords), sites, ponds, team, the lookup lists, app version,
 * notifications, audit trail and image uploads, answered from the in-memory state.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;

import static stubserver.BackendServer.ApiError;
import static stubserver.BackendServer.Req;
import static stubserver.BackendServer.dbl;
import static stubserver.BackendServer.get;
import static stubserver.BackendServer.num;
import static stubserver.BackendServer.round;
import static stubserver.BackendServer.str;
import static stubserver.BackendServer.where;

final class Api {
    private final BackendServer s;
    private final SecureRandom random = new SecureRandom();

    private Api(BackendServer s) {
        this.s = s;
    }

    static Api register(BackendServer s) {
        Api a = new Api(s);
        // accounts
        s.open("POST", "auth/login", a::login);
        s.open("POST", "auth/register", a::register);
        s.open("GET", "users/checkPhoneNumber/{number}/{send}", a::checkPhone);
        s.open("GET", "users/forgotPassword/{number}", a::forgotPassword);
        s.open("GET", "users/checkVerificationCode/{number}/{code}", a::checkCode);
        s.open("PATCH", "users/changePassword/{id}", a::changePassword);
        s.on("GET", "users/permission/{id}", r -> {
            JsonObject u = a.user(s.need("users", r.vi("id"), "User"));
            u.add("permissions", a.permissions(num(u, "role_id")));
            return u;
        });
        s.on("GET", "users/{id}", r -> a.user(s.need("users", r.vi("id"), "User")));
        s.on("GET", "users", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table("users"))
                if (a.seesSite(r.user, num(e.getAsJsonObject(), "site_id"))) out.add(a.user(e.getAsJsonObject()));
            return out;
        });
        s.on("PATCH", "users/{id}", a::updateUser);
        s.open("GET", "roles", r -> s.table("roles"));
        // sites, ponds, team
        s.open("GET", "sites", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table("sites")) out.add(a.site(e.getAsJsonObject(), false));
            return out;
        });
        s.on("GET", "sites/budidaya/{id}", r -> a.site(s.need("sites", r.vi("id"), "Site"), false));
        s.on("GET", "sites/team/{id}", r -> a.site(s.need("sites", r.vi("id"), "Site"), true));
        s.on("GET", "sites/{id}", r -> a.site(s.need("sites", r.vi("id"), "Site"), false));
        s.on("POST", "sites", r -> a.saveSite(null, r));
        s.on("PATCH", "sites/{id}", r -> a.saveSite(s.need("sites", r.vi("id"), "Site"), r));
        s.on("GET", "ponds", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where(where(s.table("ponds"), "site_id", r.qi("site_id")), "type_id", r.qi("type_id")))
                out.add(a.pond(e.getAsJsonObject()));
            return out;
        });
        s.on("GET", "ponds/budidaya/{id}", r -> a.pondOnSite(s.need("ponds", r.vi("id"), "Kolam")));
        s.on("GET", "ponds/{id}", r -> a.pond(s.need("ponds", r.vi("id"), "Kolam")));
        s.on("POST", "ponds", r -> a.savePond(null, r));
        s.on("PATCH", "ponds/{id}", r -> a.savePond(s.need("ponds", r.vi("id"), "Kolam"), r));
        s.on("GET", "globals/ponds/{site_id}/{type_id}", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where(where(s.table("ponds"), "site_id", r.vi("site_id")), "type_id", r.vi("type_id"))) {
                JsonObject p = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("pond_id", num(p, "id"));
                o.addProperty("pond_name", str(p, "name"));
                o.addProperty("label", str(p, "name") + " (" + str(a.siteOf(p), "name") + ")");
                o.addProperty("siteId", num(p, "site_id"));
                out.add(o);
            }
            return out;
        });
        s.on("GET", "globals/anco/{pond_id}", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : a.pond(s.need("ponds", r.vi("pond_id"), "Kolam")).getAsJsonArray("pond_ancos")) {
                JsonObject o = new JsonObject();
                o.addProperty("pond_anco_id", num(e.getAsJsonObject(), "id"));
                o.addProperty("pond_anco_name", str(e.getAsJsonObject(), "name"));
                out.add(o);
            }
            return out;
        });
        s.on("GET", "globals/equipment/{site_id}", r -> where(where(s.table("equipment"), "site_id", r.vi("site_id")), "category_id", r.qi("category_id")));
        // lookup lists
        s.on("GET", "settings/by_category/{id}", r -> where(s.table("settings"), "category_id", r.vi("id")));
        s.on("GET", "pond_water_color", r -> where(s.table("settings"), "category_id", 4));
        s.on("GET", "settings/id/probiotik", r -> where(s.table("settings"), "category_id", 6));
        s.on("GET", "pond_types", r -> s.table("pond_types"));
        s.on("GET", "pond_kinds", r -> s.table("pond_kinds"));
        s.on("GET", "globals/pakan/{site_id}", r -> a.forSite("feeds", r.vi("site_id")));
        s.on("GET", "globals/saprotam/{site_id}", r -> a.forSite("saprotam", r.vi("site_id")));
        s.on("GET", "shrimp_seeds/by_sites/{id}", r -> a.seeds(r.vi("id"), null));
        s.on("GET", "globals/shrimp_seeds/{site_id}/{settings_id}", r -> a.seeds(r.vi("site_id"), r.vi("settings_id")));
        s.on("GET", "globals/asal_benur", r -> {
            Map<String, JsonObject> sources = new java.util.LinkedHashMap<>();
            for (JsonElement e : a.seeds(r.qi("site_id"), null)) {
                JsonObject b = e.getAsJsonObject(), src = sources.get(str(b, "settings_id"));
                if (src == null) {
                    src = new JsonObject();
                    for (String k : new String[]{"settings_id", "settings_name"}) src.add(k, b.get(k));
                    src.add("id", b.get("settings_id"));
                    src.addProperty("sisa_benur", 0);
                    sources.put(str(b, "settings_id"), src);
                }
                src.addProperty("sisa_benur", num(src, "sisa_benur") + num(b, "sisa_benur"));
            }
            JsonArray out = new JsonArray();
            sources.values().forEach(out::add);
            return out;
        });
        s.on("GET", "nutritions/by_site_category/{site_id}/{spv_id}", r -> where(where(s.table("nutritions"), "site_id", r.vi("site_id")), "spv_id", r.vi("spv_id")));
        for (String[] t : new String[][]{{"globals/saprotam_kategori", "saprotam_kategori"}, {"globals/grade_anco", "grades"},
                {"globals/seeds_pcr_jenis_sampel", "sample_kinds"}, {"globals/kategori_lokasi", "location_kinds"},
                {"globals/harvest_type", "harvest_types"}, {"globals/sumber_air", "water_sources"}, {"globals/weather", "weathers"},
                {"globals/moon_phase", "moon_phases"}, {"globals/tide", "tides"}, {"globals/bmkg/code_area", "bmkg_areas"},
                {"seeds-score/field/score_option", "score_options"}}) {
            s.on("GET", t[0], r -> s.table(t[1]));
        }
        // app shell
        s.on("GET", "config/android/version", r -> s.db.get("config"));
        s.on("GET", "notifications", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table("notifications")) {
                JsonElement site = get(e.getAsJsonObject(), "data") == null ? null : get(e.getAsJsonObject().getAsJsonObject("data"), "site_id");
                if (a.seesSite(r.user, site == null ? null : site.getAsInt())) out.add(iso(e.getAsJsonObject(), "tanggal"));
            }
            return out;
        });
        s.on("GET", "audit-trails/datalist", r -> {
            JsonArray rows = where(s.table("audit_trails"), "created_by", r.qi("created_by")), out = new JsonArray();
            Integer limit = r.qi("limit");
            for (int i = rows.size() - 1; i >= 0 && (limit == null || out.size() < limit); i--) out.add(iso(rows.get(i).getAsJsonObject(), "created_at"));
            JsonObject page = new JsonObject();
            page.add("data", out);
            page.addProperty("total", rows.size());
            return page;
        });
        // uploads (image host)
        for (String kind : new String[]{"avatar", "content", "ekor", "hepatopancreas", "insang", "kaki", "sites", "usus"})
            s.open("POST", "upload/" + kind, r -> a.upload(kind, r));
        s.open("GET", "uploads/{kind}/{id}/{name}", r -> {
            byte[] b = s.files.get(r.vi("id"));
            if (b == null) throw new ApiError(404, "File tidak ditemukan");
            return b;
        });
        return a;
    }

    /** A copy whose stored "yyyy-MM-dd HH:mm:ss" time is sent as the backend's ISO "yyyy-MM-ddTHH:mm:ss.000Z", which the notification and audit lists parse. */
    static JsonObject iso(JsonObject o, String key) {
        JsonObject c = o.deepCopy();
        String t = str(c, key);
        if (t != null && t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) c.addProperty(key, t.replace(' ', 'T') + ".000Z");
        return c;
    }

    // ---- accounts ------------------------------------------------------------------------------

    private Object login(Req r) {
        JsonObject b = r.obj();
        String username = str(b, "username"), password = str(b, "password");
        if (username == null || username.isEmpty() || password == null || password.isEmpty())
            throw new ApiError(400, "Username dan password wajib diisi");
        JsonObject u = null;
        for (JsonElement e : s.table("users")) {
            JsonObject o = e.getAsJsonObject();
            if (username.equalsIgnoreCase(str(o, "username")) || username.equals(str(o, "phone_number"))) u = o;
        }
        if (u == null || !BackendServer.hash(password).equals(str(u, "hashpass")))
            throw new ApiError(401, "Username atau password salah");
        if (!Integer.valueOf(1).equals(num(u, "status"))) throw new ApiError(403, "Akun belum aktif");
        if (str(b, "fcm_token") != null) u.addProperty("fcm_token", str(b, "fcm_token"));
        u.addProperty("last_login", BackendServer.now());
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("message", "Login berhasil");
        out.addProperty("token", s.token(u));
        out.add("user", user(u));
        return out;
    }

    /** A user as the app's register.User reads it: role, site, status names, profile. */
    JsonObject user(JsonObject u) {
        JsonObject o = new JsonObject(), role = s.byId("roles", num(u, "role_id")), site = s.byId("sites", num(u, "site_id"));
        for (String k : new String[]{"id", "username", "email", "phone_number", "role_id", "site_id", "status", "last_login", "created_at"})
            o.add(k, u.get(k));
        o.addProperty("role_name", str(role, "name"));
        o.addProperty("role_rank", num(role, "rank"));
        o.addProperty("site_name", str(site, "name"));
        o.addProperty("status_name", name("status", num(u, "status")));
        JsonObject p = new JsonObject();
        for (String k : new String[]{"fullname", "gender", "marital_status", "birthdate", "join_date", "home_address", "supervisor_id", "status_kepegawaian", "photo_image_id"})
            p.add(k, u.get(k));
        p.addProperty("gender_name", name("gender", num(u, "gender")));
        p.addProperty("marital_status_name", name("marital_status", num(u, "marital_status")));
        p.addProperty("status_kepegawaian_name", name("status_kepegawaian", num(u, "status_kepegawaian")));
        p.addProperty("supervisor_name", str(s.byId("users", num(u, "supervisor_id")), "username"));
        p.addProperty("image", image(num(u, "photo_image_id")));
        o.add("profile", p);
        return o;
    }

    /** Every permission flag of the app, true where the role's grants ("*", "budidaya_*", "-x_delete") allow it. */
    JsonObject permissions(Integer roleId) {
        JsonObject role = new JsonObject(), out = new JsonObject();
        role.addProperty("role_id", roleId);
        for (JsonElement k : s.table("permission_keys")) out.addProperty(k.getAsString(), can(role, k.getAsString()));
        return out;
    }

    boolean can(JsonObject user, String permission) {
        return can(s, user, permission);
    }

    static boolean can(BackendServer s, JsonObject user, String permission) {
        boolean allow = false;
        for (JsonElement g : s.need("roles", num(user, "role_id"), "Role").getAsJsonArray("grants")) {
            String p = g.getAsString();
            boolean deny = p.startsWith("-");
            if (permission.matches((deny ? p.substring(1) : p).replace("*", ".*"))) allow = !deny;
        }
        return allow;
    }

    /** Rank 1 and site-less users see every site; the others only their own. */
    boolean seesSite(JsonObject user, Integer siteId) {
        Integer own = num(user, "site_id");
        return own == null || own.equals(siteId) || Integer.valueOf(1).equals(num(s.byId("roles", num(user, "role_id")), "rank"));
    }

    private Object register(Req r) {
        JsonObject b = r.obj(), u = new JsonObject();
        // A team member added by a signed-in user (CreateTeamActivity) names that user as updated_by.
        JsonObject creator = s.byId("users", num(b, "created_by") != null ? num(b, "created_by") : num(b, "updated_by"));
        String phone = str(b, "phone_number");
        JsonObject otp = phone == null ? null : lastOtp(phone);
        boolean verified = otp != null && get(otp, "verified") != null && otp.get("verified").getAsBoolean();
        if (!verified && (creator == null || !(can(creator, "team_create") || can(creator, "pengguna_create"))))
            throw new ApiError(403, "Nomor telepon belum diverifikasi");
        apply(u, b, null);
        if (str(u, "hashpass") == null && creator == null) throw new ApiError(400, "Password wajib diisi");
        if (u.get("status") == null || u.get("status").isJsonNull()) u.addProperty("status", 1);
        s.insert("users", u, r);
        if (verified) otp.addProperty("verified", false);
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("message", "Registrasi berhasil");
        out.add("data", user(u));
        out.add("user", user(u));
        return out;
    }

    private Object updateUser(Req r) {
        JsonObject u = s.need("users", r.vi("id"), "User");
        boolean admin = can(r.user, "team_edit") || can(r.user, "pengguna_edit"), self = u.get("id").equals(r.user.get("id"));
        for (String k : new String[]{"id_role", "role_id", "id_site", "site_id", "status"})
            if (!admin && r.obj().has(k)) self = false;
        if (!admin && !self) throw new ApiError(403, "Tidak punya akses mengubah user");
        apply(u, r.obj(), u);
        u.addProperty("updated_at", BackendServer.now());
        s.audit(r, "update", "users", u);
        return user(u);
    }

    /** Copies a RequestRegister body onto a stored user, checking the unique and linked fields. */
    private void apply(JsonObject u, JsonObject b, JsonObject self) {
        String[][] map = {{"username", "username"}, {"email", "email"}, {"phone_number", "phone_number"}, {"fullname", "fullname"},
                {"gender", "gender"}, {"marital_status", "marital_status"}, {"birthdate", "birthdate"}, {"join_date", "join_date"},
                {"home_address", "home_address"}, {"supervisor_id", "supervisor_id"}, {"status_kepegawaian", "status_kepegawaian"},
                {"photo_image_id", "photo_image_id"}, {"status", "status"}, {"id_role", "role_id"}, {"role_id", "role_id"},
                {"id_site", "site_id"}, {"site_id", "site_id"}, {"created_by", "created_by"}, {"updated_by", "updated_by"}};
        for (String[] m : map) {
            JsonElement v = get(b, m[0]);
            if (v != null || b.has(m[0]) && (m[1].equals("site_id") || m[1].equals("photo_image_id"))) u.add(m[1], v);
        }
        if (str(b, "hashpass") != null && !str(b, "hashpass").isEmpty()) u.addProperty("hashpass", BackendServer.hash(str(b, "hashpass")));
        StringBuilder err = new StringBuilder();
        if (str(u, "username") == null || str(u, "username").isEmpty()) err.append("; Username wajib diisi");
        if (str(u, "phone_number") == null || str(u, "phone_number").isEmpty()) err.append("; Nomor telepon wajib diisi");
        for (JsonElement e : s.table("users")) {
            JsonObject o = e.getAsJsonObject();
            if (o == self) continue;
            if (str(u, "username") != null && str(u, "username").equalsIgnoreCase(str(o, "username"))) err.append("; Username sudah digunakan");
            if (str(u, "phone_number") != null && str(u, "phone_number").equals(str(o, "phone_number"))) err.append("; Nomor telepon sudah terdaftar");
        }
        if (s.byId("roles", num(u, "role_id")) == null) err.append("; Role tidak ditemukan");
        if (num(u, "site_id") != null && s.byId("sites", num(u, "site_id")) == null) err.append("; Site tidak ditemukan");
        if (err.length() > 0) throw new ApiError(400, err.substring(2));
    }

    private JsonObject userByPhone(String phone) {
        for (JsonElement e : s.table("users"))
            if (phone.equals(str(e.getAsJsonObject(), "phone_number"))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject lastOtp(String phone) {
        JsonObject found = null;
        for (JsonElement e : s.table("otps"))
            if (phone.equals(str(e.getAsJsonObject(), "phone_number"))) found = e.getAsJsonObject();
        return found;
    }

    private JsonObject sendOtp(String phone, String purpose) {
        if (!phone.matches("\\+?[0-9]{8,15}")) throw new ApiError(400, "Nomor telepon tidak valid");
        JsonObject o = new JsonObject();
        o.addProperty("phone_number", phone);
        o.addProperty("code", String.format("%04d", random.nextInt(10000)));
        o.addProperty("purpose", purpose);
        o.addProperty("verified", false);
        o.addProperty("created_at", BackendServer.now());
        s.table("otps").add(o);
        return o;
    }

    private Object checkPhone(Req r) {
        String phone = r.v("number");
        if (!phone.matches("\\+?[0-9]{8,15}")) throw new ApiError(400, "Nomor telepon tidak valid");
        if (userByPhone(phone) != null) throw new ApiError(400, "Nomor telepon sudah terdaftar");
        if (r.v("send").equals("1")) sendOtp(phone, "register");
        return message(r.v("send").equals("1") ? "Kode OTP telah dikirim ke " + phone : "Nomor telepon dapat digunakan", null);
    }

    private Object forgotPassword(Req r) {
        JsonObject u = userByPhone(r.v("number"));
        if (u == null) throw new ApiError(404, "Nomor telepon tidak terdaftar");
        sendOtp(r.v("number"), "forgot");
        return message("Kode OTP telah dikirim ke " + r.v("number"), num(u, "id"));
    }

    private Object checkCode(Req r) {
        JsonObject otp = lastOtp(r.v("number"));
        if (otp == null || !r.v("code").equals(str(otp, "code"))) throw new ApiError(400, "Kode OTP salah");
        otp.addProperty("verified", true);
        JsonObject u = userByPhone(r.v("number"));
        return message("Kode OTP benar", u == null ? null : num(u, "id"));
    }

    private Object changePassword(Req r) {
        JsonObject u = s.need("users", r.vi("id"), "User");
        String pass = str(r.obj(), "hashpass");
        if (pass == null || pass.isEmpty()) throw new ApiError(400, "Password wajib diisi");
        JsonObject otp = lastOtp(str(u, "phone_number"));
        boolean byOtp = otp != null && "forgot".equals(str(otp, "purpose")) && otp.get("verified").getAsBoolean();
        boolean self = r.user != null && (r.user.get("id").equals(u.get("id")) || can(r.user, "pengguna_edit"));
        if (!byOtp && !self) throw new ApiError(401, "Unauthorized");
        if (byOtp) otp.addProperty("verified", false);
        u.addProperty("hashpass", BackendServer.hash(pass));
        s.audit(r, "change password", "users", u);
        return message("Password berhasil diubah", num(u, "id"));
    }

    private static JsonObject message(String text, Integer userId) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", text);
        if (userId != null) o.addProperty("user_id", userId);
        return o;
    }

    // ---- sites and ponds -----------------------------------------------------------------------

    JsonObject siteOf(JsonObject pond) {
        return s.byId("sites", num(pond, "site_id"));
    }

    /** A site as SitesResponse reads it, with its ponds (PondOnSites) and, for the team call, its users. */
    JsonObject site(JsonObject site, boolean team) {
        JsonObject o = site.deepCopy();
        o.addProperty("province_name", str(s.byId("settings", num(site, "province_id")), "value"));
        o.addProperty("area_name", str(s.byId("settings", num(site, "area_id")), "value"));
        o.addProperty("image", image(num(site, "image_id")));
        o.addProperty("status_name", name("status", num(site, "status")));
        JsonArray ponds = new JsonArray(), users = new JsonArray();
        for (JsonElement e : where(s.table("ponds"), "site_id", num(site, "id"))) ponds.add(pondOnSite(e.getAsJsonObject()));
        o.add("ponds", ponds);
        String head = null;
        for (JsonElement e : where(s.table("users"), "site_id", num(site, "id"))) {
            JsonObject u = user(e.getAsJsonObject()), t = new JsonObject();
            if (head == null && Integer.valueOf(2).equals(num(u, "role_rank"))) head = str(u.getAsJsonObject("profile"), "fullname");
            for (String k : new String[]{"id", "username", "role_id", "role_name", "role_rank", "status", "status_name", "phone_number"}) t.add(k, u.get(k));
            t.add("fullname", u.getAsJsonObject("profile").get("fullname"));
            t.add("image", u.getAsJsonObject("profile").get("image"));
            users.add(t);
        }
        o.addProperty("kepala_teknisi_name", head);
        if (team) o.add("user_sites", users);
        return o;
    }

    private Object saveSite(JsonObject site, Req r) {
        JsonObject b = r.obj();
        if (!can(r.user, site == null ? "tambak_create" : "tambak_edit")) throw new ApiError(403, "Tidak punya akses");
        JsonObject rec = site == null ? new JsonObject() : site;
        for (Map.Entry<String, JsonElement> e : b.entrySet()) rec.add(e.getKey(), e.getValue());
        StringBuilder err = new StringBuilder();
        if (str(rec, "name") == null || str(rec, "name").trim().isEmpty()) err.append("; Nama site wajib diisi");
        for (String k : new String[]{"latitude", "longitude"}) {
            Double v = dbl(rec, k);
            if (v == null || Math.abs(v) > (k.equals("latitude") ? 90 : 180)) err.append("; ").append(k).append(" tidak valid");
        }
        for (String k : new String[]{"province_id", "area_id"})
            if (num(rec, k) != null && s.byId("settings", num(rec, k)) == null) err.append("; ").append(k).append(" tidak ditemukan");
        if (num(rec, "image_id") != null && s.byId("images", num(rec, "image_id")) == null) err.append("; Gambar tidak ditemukan");
        if (err.length() > 0) throw new ApiError(400, err.substring(2));
        if (rec.get("status") == null || rec.get("status").isJsonNull()) rec.addProperty("status", 1);
        if (site == null) s.insert("sites", rec, r);
        else {
            rec.addProperty("updated_at", BackendServer.now());
            s.audit(r, "update", "sites", rec);
        }
        return site(rec, false);
    }

    /** A pond as PondResponse reads it: names of its site, type and material, sizes with units, equipment. */
    JsonObject pond(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("site_name", str(siteOf(p), "name"));
        o.addProperty("type_name", str(s.byId("pond_types", num(p, "type_id")), "name"));
        o.addProperty("material_name", str(s.byId("pond_kinds", num(p, "material_id")), "name"));
        o.addProperty("status_name", name("status", num(p, "status")));
        Double size = dbl(p, "size"), depth = dbl(p, "depth");
        o.add("size_m2", size == null ? null : round(size));
        o.addProperty("size_m2_uom", Records.uom(size, "m²"));
        o.add("depth_m", depth == null ? null : round(depth));
        o.addProperty("depth_m_uom", Records.uom(depth, "m"));
        String[][] kinds = {{"pond_auto_feeders", "pond_auto_feeder_id"}, {"pond_water_pumps", "pond_water_pump_id"}, {"pond_water_wheels", "pond_water_wheel_id"}};
        for (String[] k : kinds) {
            JsonArray list = new JsonArray();
            JsonElement src = get(p, k[0]);
            if (src != null) for (JsonElement e : src.getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty(k[0] + "_name", str(s.byId("equipment", num(x, k[1])), "name"));
                list.add(x);
            }
            o.add(k[0], list);
        }
        JsonArray ancos = new JsonArray();
        JsonElement src = get(p, "pond_ancos");
        if (src != null) for (JsonElement e : src.getAsJsonArray()) ancos.add(e);
        o.add("pond_ancos", ancos);
        o.addProperty("total", ancos.size());
        return o;
    }

    /** A pond as PondOnSites reads it: the pond plus its running cultivation and latest measurements. */
    JsonObject pondOnSite(JsonObject p) {
        JsonObject o = pond(p);
        JsonObject c = Records.activeCultivation(s, num(p, "id"));
        o.addProperty("is_cultivation", c == null ? 0 : 1);
        o.addProperty("is_cultivation_name", c == null ? "Tidak Aktif" : "Aktif");
        for (JsonElement w : s.table("water_sources"))
            if (BackendServer.same(get(w.getAsJsonObject(), "sumber_air_id"), String.valueOf(num(p, "sumber_air_id"))))
                o.add("sumber_air_name", w.getAsJsonObject().get("sumber_air_name"));
        if (c != null) Records.cultivationSummary(s, c, o);
        return o;
    }

    private Object savePond(JsonObject pond, Req r) {
        JsonObject b = r.obj();
        if (!can(r.user, pond == null ? "kolam_create" : "kolam_edit")) throw new ApiError(403, "Tidak punya akses");
        JsonObject rec = pond == null ? new JsonObject() : pond;
        for (Map.Entry<String, JsonElement> e : b.entrySet()) rec.add(e.getKey(), e.getValue());
        StringBuilder err = new StringBuilder();
        if (str(rec, "name") == null || str(rec, "name").trim().isEmpty()) err.append("; Nama kolam wajib diisi");
        if (s.byId("sites", num(rec, "site_id")) == null) err.append("; Site tidak ditemukan");
        if (s.byId("pond_types", num(rec, "type_id")) == null) err.append("; Tipe kolam tidak ditemukan");
        if (num(rec, "material_id") != null && s.byId("pond_kinds", num(rec, "material_id")) == null) err.append("; Jenis kolam tidak ditemukan");
        for (String k : new String[]{"size", "depth"})
            if (get(rec, k) != null && (dbl(rec, k) == null || dbl(rec, k) <= 0)) err.append("; ").append(k).append(" harus angka lebih dari 0");
        if (err.length() > 0) throw new ApiError(400, err.substring(2));
        if (rec.get("status") == null || rec.get("status").isJsonNull()) rec.addProperty("status", 1);
        if (pond == null) s.insert("ponds", rec, r);
        else {
            rec.addProperty("updated_at", BackendServer.now());
            s.audit(r, "update", "ponds", rec);
        }
        JsonElement ancos = get(rec, "pond_ancos");
        if (ancos != null) {
            int i = 0;
            for (JsonElement e : ancos.getAsJsonArray()) e.getAsJsonObject().addProperty("id", num(rec, "id") * 100 + ++i);
        }
        return pond(rec);
    }

    // ---- lookups -------------------------------------------------------------------------------

    /** Rows of a table for one site, plus the rows shared by all sites (no site_id). */
    private JsonArray forSite(String table, Integer siteId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table(table)) {
            Integer sid = num(e.getAsJsonObject(), "site_id");
            if (sid == null || sid.equals(siteId)) out.add(e);
        }
        return out;
    }

    /** Seed batches of a site with what is left of each after the stockings recorded against it. */
    private JsonArray seeds(Integer siteId, Integer settingsId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where(forSite("shrimp_seeds", siteId), "settings_id", settingsId)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            long used = 0;
            for (JsonElement c : s.table("cultivation_seed")) {
                JsonElement details = get(c.getAsJsonObject(), "cultivation_seed_details");
                if (details != null) for (JsonElement d : details.getAsJsonArray())
                    if (BackendServer.same(get(d.getAsJsonObject(), "asal_benur_id"), String.valueOf(num(o, "asal_benur_id")))) {
                        Double t = dbl(d.getAsJsonObject(), "total_seed");
                        used += t == null ? 0 : t.longValue();
                    }
            }
            Double stock = dbl(o, "stok");
            o.addProperty("sisa_benur", (stock == null ? 0 : stock.longValue()) - used);
            out.add(o);
        }
        return out;
    }

    /** The label a seed "names" table gives a code, e.g. names.status["1"] = "Aktif". */
    String name(String list, Integer code) {
        return name(s, list, code);
    }

    static String name(BackendServer s, String list, Integer code) {
        JsonObject names = s.db.getAsJsonObject("names");
        if (code == null || names == null || !names.has(list)) return null;
        return str(names.getAsJsonObject(list), String.valueOf(code));
    }

    /** The path the image host serves an uploaded image under, e.g. "/uploads/sites/3/photo.jpg". */
    String image(Integer id) {
        return str(s.byId("images", id), "path");
    }

    private Object upload(String kind, Req r) {
        String type = r.contentType == null ? "" : r.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) throw new ApiError(400, "Body harus multipart/form-data");
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0];
        String raw = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.contains("name=\"filename\"")) continue;
            String headers = part.substring(0, head);
            String data = part.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            if (data.isEmpty()) break;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String fileName = m.find() && !m.group(1).isEmpty() ? m.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : "image";
            java.util.regex.Matcher ct = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
            JsonObject img = new JsonObject();
            img.addProperty("kind", kind);
            img.addProperty("filename", fileName);
            img.addProperty("mime", ct.find() ? ct.group(1) : "application/octet-stream");
            img.addProperty("size", data.length());
            s.insert("images", img, r);
            img.addProperty("path", "/uploads/" + kind + "/" + num(img, "id") + "/" + fileName);
            s.files.put(num(img, "id"), data.getBytes(StandardCharsets.ISO_8859_1));
            JsonObject out = img.deepCopy();
            out.addProperty("status", true);
            out.addProperty("url", s.url() + img.get("path").getAsString().substring(1));
            return out;
        }
        throw new ApiError(400, "File gambar (filename) wajib dikirim");
    }
}
