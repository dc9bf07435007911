/*
 * Part of the stand-in backend server (see BackendServer): the record kinds the app's input
 * screens create (seed, feed, anco, shrimp, health, harvest, water, treatment, water source, PCR,
 * scoring, articles), kept as the app sent them and handled generically by path (create, datalist
 * page, last history, get, update, delete); cultivations; the calculation endpoints; and report
 * series computed from the stored records. Response field names come from seed.json "views".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.BackendServer.ApiError;
import static stubserver.BackendServer.Req;
import static stubserver.BackendServer.dbl;
import static stubserver.BackendServer.get;
import static stubserver.BackendServer.num;
import static stubserver.BackendServer.round;
import static stubserver.BackendServer.same;
import static stubserver.BackendServer.str;
import static stubserver.BackendServer.where;

final class Records {
    /** The app's path bases of the record kinds; each is also the table name. */
    static final String[] KINDS = {"content", "cultivation_seed", "cultivation-anco", "cultivation_shrimp_health", "cultivation_shrimp",
            "cultivation_feed", "cultivation_harvest", "cultivation_water_biology", "cultivation_water_physic", "cultivation_water_chemical",
            "seeds-pcr", "seeds-score", "treatment", "water_source_biology", "water_source_physic", "water_source_chemical"};
    /** The biomass fields (kg) of a harvest as the harvest screen sends them. */
    static final String[] HARVEST_GRADES = {"biomassa_fresh", "biomassa_molting", "biomassa_broken", "biomassa_ck", "biomassa_undersize"};
    private static final Pattern ARITH = Pattern.compile("([\\w.]+)\\s*([*/])\\s*([0-9.]+)");

    private final BackendServer s;

    private Records(BackendServer s) {
        this.s = s;
    }

    static String alias(String kind) {
        return kind.equals("cultivation_treatment") ? "treatment" : kind;
    }

    static void register(BackendServer s) {
        Records x = new Records(s);
        s.on("GET", "cultivation", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where(where(s.table("cultivations"), "site_id", r.qi("site_id")), "pond_id", r.qi("pond_id")))
                out.add(x.cultivation(e.getAsJsonObject()));
            return out;
        });
        s.on("GET", "globals/periode_siklus/{id}", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where(s.table("cultivations"), "pond_id", r.vi("id"))) {
                JsonObject c = x.cultivation(e.getAsJsonObject()), o = new JsonObject();
                for (String k : new String[]{"pond_id", "pond_name", "periode_siklus", "is_cultivation", "is_cultivation_name"}) o.add(k, c.get(k));
                o.add("cultivation_id", c.get("id"));
                out.add(o);
            }
            return out;
        });
        s.on("PATCH", "cultivation/end_cultivation/{id}", r -> {
            JsonObject c = s.need("cultivations", r.vi("id"), "Budidaya");
            if (!Integer.valueOf(1).equals(num(c, "status"))) throw new ApiError(400, "Budidaya sudah selesai");
            c.addProperty("status", 0);
            c.addProperty("end_date", LocalDate.now().toString());
            c.addProperty("end_doc", doc(c, LocalDate.now().toString()));
            s.audit(r, "end cultivation", "cultivations", c);
            return x.cultivation(c);
        });
        s.on("GET", "content/by_category/{id}", r -> x.list(x.filtered("content", r).stream().filter(o -> same(get(o, "kategori_id"), r.v("id")))::iterator));
        s.on("GET", "cultivation_feed/history/{pond_id}/{cult_id}", r -> x.list(x.history("cultivation_feed", r, null)));
        s.on("PUT", "cultivation_seed/{id}/{periode}", r -> x.update("cultivation_seed", x.seedRecord(r.vi("id"), r.vi("periode")), r));
        s.on("DELETE", "cultivation_seed/{id}/{periode}", r -> x.delete("cultivation_seed", x.seedRecord(r.vi("id"), r.vi("periode")), r));
        s.on("PUT", "cultivation_seed/{id}", r -> {
            JsonObject rec = s.byId("cultivation_seed", r.vi("id"));
            return x.update("cultivation_seed", rec != null ? rec : x.seedRecord(num(r.obj(), "pond_id"), num(r.obj(), "periode_siklus")), r);
        });
        s.on("GET", "cultivation_harvest/last_history/{pond_id}/{cult_id}", x::harvests);
        for (String k : KINDS) {
            s.on("POST", k, r -> x.create(k, r));
            s.on("GET", k + "/datalist", r -> x.page(k, r));
            s.on("GET", k + "/last_history/{pond_id}/{cult_id}", r -> x.last(k, r));
            s.on("GET", k + "/last_history/{pond_id}/{cult_id}/{date}", r -> x.last(k, r));
            s.on("GET", k + "/{id}", r -> x.view(k, s.need(k, r.vi("id"), "Data")));
            s.on("PUT", k + "/{id}", r -> x.update(k, s.need(k, r.vi("id"), "Data"), r));
            s.on("PATCH", k + "/{id}", r -> x.update(k, s.need(k, r.vi("id"), "Data"), r));
            s.on("DELETE", k + "/{id}", r -> x.delete(k, s.need(k, r.vi("id"), "Data"), r));
        }
        s.on("GET", "cultivation_treatment/last_history/{pond_id}/{cult_id}", r -> x.last("treatment", r));
        s.on("GET", "globals/seeds_pcr/{kategori}/{setting_id}", r -> x.labResults("seeds-pcr", r));
        s.on("GET", "globals/seeds_score/{kategori}/{setting_id}", r -> x.labResults("seeds-score", r));
        Calc.register(s, x);
    }

    // ---- generic records -----------------------------------------------------------------------

    private JsonObject config(String kind) {
        JsonObject kinds = s.db.getAsJsonObject("kinds");
        return kinds != null && kinds.has(kind) ? kinds.getAsJsonObject(kind) : new JsonObject();
    }

    private void allow(String kind, String action, Req r) {
        String perm = str(config(kind), "perm");
        if (perm != null && !Api.can(s, r.user, perm + "_" + action)) throw new ApiError(403, "Tidak punya akses " + action + " " + kind);
    }

    Object create(String kind, Req r) {
        allow(kind, "create", r);
        JsonObject b = r.obj().deepCopy(), conf = config(kind);
        StringBuilder err = new StringBuilder();
        JsonElement req = conf.get("required");
        if (req != null) for (JsonElement f : req.getAsJsonArray()) {
            JsonElement v = get(b, f.getAsString());
            if (v == null || v.isJsonPrimitive() && v.getAsString().trim().isEmpty() || v.isJsonArray() && v.getAsJsonArray().size() == 0)
                err.append("; ").append(f.getAsString()).append(" wajib diisi");
        }
        if (err.length() > 0) throw new ApiError(400, err.substring(2));
        Integer pondId = num(b, "pond_id");
        JsonObject pond = pondId == null ? null : s.byId("ponds", pondId);
        if (pondId != null && pond == null) throw new ApiError(400, "Kolam tidak ditemukan");
        if (pond != null && num(b, "site_id") == null) b.add("site_id", pond.get("site_id"));
        String mode = conf.has("cultivation") ? conf.get("cultivation").getAsString() : "optional";
        JsonObject c = num(b, "cultivation_id") != null ? s.byId("cultivations", num(b, "cultivation_id")) : activeCultivation(s, pondId);
        if (mode.equals("start")) {
            if (pond == null) throw new ApiError(400, "pond_id wajib diisi");
            if (activeCultivation(s, pondId) != null) throw new ApiError(400, "Kolam sedang dalam masa budidaya");
            c = startCultivation(pond, b, r);
        } else if (mode.equals("required") && (c == null || !Integer.valueOf(1).equals(num(c, "status"))))
            throw new ApiError(400, "Kolam tidak dalam masa budidaya");
        if (c != null) {
            b.add("cultivation_id", c.get("id"));
            if (num(b, "periode_siklus") == null || mode.equals("start")) b.add("periode_siklus", c.get("periode_siklus"));
        }
        s.insert(kind, b, r);
        if (mode.equals("start")) c.add("cultivation_seed_id", b.get("id"));
        return view(kind, b);
    }

    Object update(String kind, JsonObject rec, Req r) {
        allow(kind, "edit", r);
        for (Map.Entry<String, JsonElement> e : r.obj().entrySet())
            if (!e.getKey().equals("id") && !e.getKey().equals("cultivation_id")) rec.add(e.getKey(), e.getValue());
        rec.addProperty("updated_at", BackendServer.now());
        if (num(rec, "updated_by") == null) rec.add("updated_by", r.user.get("id"));
        if (kind.equals("cultivation_seed")) syncCultivation(s.byId("cultivations", num(rec, "cultivation_id")), rec);
        s.audit(r, "update", kind, rec);
        return view(kind, rec);
    }

    Object delete(String kind, JsonObject rec, Req r) {
        allow(kind, "delete", r);
        s.remove(kind, rec, r);
        if (kind.equals("cultivation_seed")) {
            JsonObject c = s.byId("cultivations", num(rec, "cultivation_id"));
            if (c != null) s.remove("cultivations", c, r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "Data berhasil dihapus");
        o.add("id", rec.get("id"));
        return o;
    }

    private JsonObject seedRecord(Integer pondId, Integer periode) {
        for (JsonElement e : where(where(s.table("cultivation_seed"), "pond_id", pondId), "periode_siklus", periode))
            return e.getAsJsonObject();
        throw new ApiError(404, "Data tebar benur tidak ditemukan");
    }

    /** The datalist page the app's *DataListResponse models read: data, total, page, limit. */
    Object page(String kind, Req r) {
        List<JsonObject> rows = filtered(kind, r);
        int total = rows.size();
        Integer page = r.qi("page"), limit = r.qi("limit");
        if (limit != null && limit > 0) {
            int from = Math.min(total, ((page == null || page < 1 ? 1 : page) - 1) * limit);
            rows = rows.subList(from, Math.min(total, from + limit));
        }
        JsonArray data = new JsonArray();
        for (JsonObject o : rows) data.add(o);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("total", total);
        out.addProperty("page", page == null ? 1 : page);
        out.addProperty("limit", limit == null ? total : limit);
        out.addProperty("total_page", limit == null || limit < 1 ? 1 : (total + limit - 1) / limit);
        return out;
    }

    /**
     * The views of a kind matching every query filter (a field equal to its value; start/end date by day), newest first.
     * Query keys listed in seed.json kinds[kind].ignore_query are not filters for that kind.
     */
    List<JsonObject> filtered(String kind, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        String from = r.q("start_date"), to = r.q("end_date");
        JsonElement ignored = config(kind).get("ignore_query");
        next:
        for (JsonElement e : s.table(kind)) {
            JsonObject v = view(kind, e.getAsJsonObject());
            for (Map.Entry<String, String> q : r.query.entrySet()) {
                if (q.getValue().isEmpty() || q.getKey().matches("page|limit|start_date|end_date|column|timeFrame|is_last_seven_days")) continue;
                if (ignored != null && ignored.getAsJsonArray().contains(new JsonPrimitive(q.getKey()))) continue;
                if (!same(get(v, q.getKey()), q.getValue())) continue next;
            }
            String d = date(v);
            if (from != null && (d == null || d.compareTo(String.valueOf(day(from))) < 0)) continue;
            if (to != null && (d == null || d.compareTo(String.valueOf(day(to))) > 0)) continue;
            rows.add(v);
        }
        rows.sort(NEWEST);
        return rows;
    }

    static final Comparator<JsonObject> NEWEST = (a, b) -> {
        int c = when(b).compareTo(when(a));
        return c != 0 ? c : Integer.compare(num(b, "id") == null ? 0 : num(b, "id"), num(a, "id") == null ? 0 : num(a, "id"));
    };

    private static String stamp(JsonObject o) {
        for (String k : new String[]{"tanggal", "tanggal_tebar_benur", "tanggal_uji", "created_at"})
            if (str(o, k) != null) return str(o, k);
        return null;
    }

    /** The day a record is about (yyyy-MM-dd). */
    static String date(JsonObject o) {
        return day(stamp(o));
    }

    /** A record's moment as "yyyy-MM-dd HH:mm:ss" for ordering. */
    private static String when(JsonObject o) {
        String t = stamp(o);
        Integer h = hour(t);
        Matcher m = t == null ? null : Pattern.compile("\\d:(\\d{2})(:\\d{2})?").matcher(t);
        boolean found = m != null && m.find();
        return String.valueOf(day(t)) + String.format(" %02d:%s%s", h == null ? 0 : h, found ? m.group(1) : "00", found && m.group(2) != null ? m.group(2) : ":00");
    }

    /** The day in a date text the app sends ("2024-05-01 07:00:00", "2024-05-01T07:00", "01-05-2024, 07:00", "05/01/2024"), as yyyy-MM-dd. */
    static String day(String t) {
        if (t == null) return null;
        Matcher m = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})").matcher(t);
        if (m.find()) return m.group(1) + "-" + m.group(2) + "-" + m.group(3);
        m = Pattern.compile("(\\d{2})-(\\d{2})-(\\d{4})").matcher(t);
        if (m.find()) return m.group(3) + "-" + m.group(2) + "-" + m.group(1);
        m = Pattern.compile("(\\d{2})/(\\d{2})/(\\d{4})").matcher(t);
        return m.find() ? m.group(3) + "-" + m.group(1) + "-" + m.group(2) : null;
    }

    /** The hour in a date text, or null when it has no time. */
    static Integer hour(String t) {
        Matcher m = t == null ? null : Pattern.compile("[ T,](\\d{1,2}):\\d{2}").matcher(t);
        return m != null && m.find() ? Integer.valueOf(m.group(1)) : null;
    }

    private List<JsonObject> history(String kind, Req r, String day) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : where(where(s.table(kind), "pond_id", r.vi("pond_id")), "cultivation_id", r.vi("cult_id"))) {
            JsonObject v = view(kind, e.getAsJsonObject());
            if (day == null || day(day) != null && day(day).equals(date(v))) rows.add(v);
        }
        rows.sort(NEWEST);
        return rows;
    }

    private Object last(String kind, Req r) {
        List<JsonObject> rows = history(kind, r, r.v("date"));
        if (rows.isEmpty()) throw new ApiError(404, "Data belum ada");
        return rows.get(0);
    }

    /**
     * The harvest screen's figures for a cultivation: one entry per harvest, newest first, with its
     * actual figures, each beside the cultivation's estimate from its latest shrimp sampling, seed
     * and feed; before the first harvest, one entry with the estimate alone.
     */
    private Object harvests(Req r) {
        JsonObject c = s.need("cultivations", r.vi("cult_id"), "Budidaya");
        Double area = dbl(s.byId("ponds", num(c, "pond_id")), "size"), seed = dbl(c, "total_seed");
        JsonObject shrimp = latest(s, "cultivation_shrimp", c, null), est = new JsonObject();
        double abw = dbl(shrimp, "avg_body_weight") == null ? 0 : dbl(shrimp, "avg_body_weight");
        double sr = dbl(shrimp, "survival_rate") == null ? 0 : dbl(shrimp, "survival_rate");
        double pop = (seed == null ? 0 : seed) * sr / 100, bio = pop * abw / 1000, feed = feedTotal(s, c, null);
        est.add("abw_estimasi", round(abw));
        est.add("size_estimasi", round(abw > 0 ? 1000 / abw : 0));
        est.add("total_populasi_estimasi", round(pop));
        est.add("total_biomassa_estimasi", round(bio));
        est.add("total_kebutuhan_pangan_estimasi", round(feed));
        est.addProperty("fcr_estimasi", round(bio > 0 ? feed / bio : 0).toString());
        est.add("sr_estimasi", round(sr));
        est.add("productivity_estimasi", round(area == null || area <= 0 ? 0 : bio / 1000 / (area / 10000)));
        JsonArray out = new JsonArray();
        for (JsonObject h : history("cultivation_harvest", r, null)) {
            JsonObject o = new JsonObject(), act = new JsonObject();
            for (String k : new String[]{"id", "cultivation_id", "tanggal", "type_harvest_id", "type_harvest_name", "date_harvest_name", "status", "created_by"})
                o.add(k, h.get(k));
            double hb = dbl(h, "total_biomassa") == null ? 0 : dbl(h, "total_biomassa"), hp = dbl(h, "total_populasi") == null ? 0 : dbl(h, "total_populasi");
            double hf = feedTotal(s, c, date(h));
            act.add("abw_actual", round(dbl(h, "abw") == null ? 0 : dbl(h, "abw")));
            act.add("size_actual", round(dbl(h, "size") == null ? 0 : dbl(h, "size")));
            act.add("total_biomassa_actual", round(hb));
            act.add("total_populasi_actual", round(hp));
            act.add("total_kebutuhan_pangan_actual", round(hf));
            act.add("fcr_actual", round(hb > 0 ? hf / hb : 0));
            act.add("sr_actual", round(seed == null || seed <= 0 ? 0 : hp * 100 / seed));
            act.add("productivity_actual", round(area == null || area <= 0 ? 0 : hb / 1000 / (area / 10000)));
            act.add("jumlah_udang_fresh_actual", round(dbl(h, "biomassa_fresh") == null ? 0 : dbl(h, "biomassa_fresh")));
            act.add("jumlah_udang_molting_actual", round(dbl(h, "biomassa_molting") == null ? 0 : dbl(h, "biomassa_molting")));
            act.add("jumlah_udang_broken_actual", round(dbl(h, "biomassa_broken") == null ? 0 : dbl(h, "biomassa_broken")));
            o.add("cultivation_harvest_details", act);
            o.add("cultivation_harvest_estimasi", est);
            out.add(o);
        }
        if (out.size() == 0) {
            JsonObject o = new JsonObject();
            o.add("cultivation_id", c.get("id"));
            o.add("cultivation_harvest_estimasi", est);
            out.add(o);
        }
        return out;
    }

    private JsonArray list(Iterable<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) out.add(o);
        return out;
    }

    /** PCR / scoring results recorded for a seed source, as the seed stocking screen picks them. */
    private Object labResults(String kind, Req r) {
        JsonArray out = new JsonArray();
        boolean pcr = kind.equals("seeds-pcr");
        for (JsonElement e : s.table(kind)) {
            JsonObject rec = e.getAsJsonObject();
            JsonObject source = null;
            for (JsonElement b : where(s.table("shrimp_seeds"), "asal_benur_id", num(rec, "asal_benur_id"))) source = b.getAsJsonObject();
            boolean ofSource = same(get(rec, "asal_benur_id"), r.v("setting_id")) || source != null && same(get(source, "settings_id"), r.v("setting_id"));
            if (!same(get(rec, "kategori"), r.v("kategori")) || !ofSource) continue;
            if (r.qi("site_id") != null && num(rec, "site_id") != null && !r.qi("site_id").equals(num(rec, "site_id"))) continue;
            if (r.qi("jenis_sample") != null && !same(get(rec, "jenis_sample"), r.q("jenis_sample"))) continue;
            JsonObject o = new JsonObject(), v = view(kind, rec);
            o.add(pcr ? "seeds_pcr_id" : "seeds_score_id", rec.get("id"));
            if (pcr) o.addProperty("seeds_pcr_detail_id", num(rec, "id"));
            o.addProperty(pcr ? "seeds_pcr_label" : "seeds_score_name", (str(v, "kode_sample") != null ? str(v, "kode_sample") : "#" + num(rec, "id")) + " - " + date(v));
            o.addProperty("pcr_result_string", str(v, pcr ? "result" : "score"));
            out.add(o);
        }
        return out;
    }

    // ---- cultivations --------------------------------------------------------------------------

    static JsonObject activeCultivation(BackendServer s, Integer pondId) {
        if (pondId == null) return null;
        for (JsonElement e : where(s.table("cultivations"), "pond_id", pondId))
            if (Integer.valueOf(1).equals(num(e.getAsJsonObject(), "status"))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject startCultivation(JsonObject pond, JsonObject seed, Req r) {
        JsonObject c = new JsonObject();
        c.add("pond_id", pond.get("id"));
        c.add("site_id", pond.get("site_id"));
        c.addProperty("periode_siklus", where(s.table("cultivations"), "pond_id", num(pond, "id")).size() + 1);
        c.addProperty("status", 1);
        syncCultivation(c, seed);
        return s.insert("cultivations", c, r);
    }

    /** Stocking date, expected DOC and seed count of a cultivation follow its seed record. */
    private void syncCultivation(JsonObject c, JsonObject seed) {
        if (c == null) return;
        String first = null;
        long total = 0;
        JsonElement details = get(seed, "cultivation_seed_details");
        if (details != null) for (JsonElement d : details.getAsJsonArray()) {
            String t = str(d.getAsJsonObject(), "tanggal_tebar_benur");
            if (t != null && (first == null || t.compareTo(first) < 0)) first = t;
            Double n = dbl(d.getAsJsonObject(), "total_seed");
            total += n == null ? 0 : n.longValue();
        }
        if (first == null) first = str(seed, "tanggal_tebar_benur") != null ? str(seed, "tanggal_tebar_benur") : LocalDate.now().toString();
        c.addProperty("tanggal_tebar_benur", day(first) != null ? day(first) : LocalDate.now().toString());
        c.addProperty("total_seed", total > 0 ? total : num(seed, "total_seed") == null ? 0 : num(seed, "total_seed"));
        c.add("perkiran_doc", get(seed, "perkiran_doc"));
    }

    /** Days of culture on a day: days since the cultivation's stocking date. */
    static Integer doc(JsonObject c, String day) {
        String start = day(str(c, "tanggal_tebar_benur")), end = day(day);
        if (start == null || end == null) return null;
        try {
            return (int) ChronoUnit.DAYS.between(LocalDate.parse(start), LocalDate.parse(end));
        } catch (java.time.DateTimeException e) {
            return null;
        }
    }

    /** A cultivation as CultivationPonds / PeriodeSiklus read it. */
    JsonObject cultivation(JsonObject c) {
        JsonObject o = c.deepCopy(), pond = s.byId("ponds", num(c, "pond_id"));
        boolean active = Integer.valueOf(1).equals(num(c, "status"));
        o.addProperty("pond_name", str(pond, "name"));
        o.addProperty("site_name", str(s.byId("sites", num(c, "site_id")), "name"));
        o.addProperty("name", "Siklus " + num(c, "periode_siklus"));
        o.addProperty("is_cultivation", active ? 1 : 0);
        o.addProperty("is_cultivation_name", active ? "Aktif" : "Selesai");
        o.addProperty("status_name", active ? "Aktif" : "Selesai");
        o.addProperty("start_doc", 0);
        if (active) o.addProperty("end_doc", doc(c, LocalDate.now().toString()));
        o.add("total_populasi", c.get("total_seed"));
        return o;
    }

    /** Fills the budidaya_* and latest-measurement fields of PondOnSites from a running cultivation. */
    static void cultivationSummary(BackendServer s, JsonObject c, JsonObject o) {
        Integer docNow = doc(c, LocalDate.now().toString()), plan = num(c, "perkiran_doc");
        o.add("budidaya_id", c.get("id"));
        o.add("budidaya_periode_siklus", c.get("periode_siklus"));
        // As a timestamp, the form the home's pond rows parse ("yyyy-MM-dd'T'HH:mm:ss").
        String stocked = day(str(c, "tanggal_tebar_benur"));
        o.addProperty("budidaya_tanggal_tebar_benur", stocked == null ? null : stocked + "T00:00:00");
        o.addProperty("budidaya_doc", docNow);
        o.addProperty("budidaya_perkiraan_doc", plan);
        o.add("budidaya_progress", plan == null || plan == 0 || docNow == null ? null : round(Math.min(100.0, docNow * 100.0 / plan)));
        JsonObject shrimp = latest(s, "cultivation_shrimp", c, null);
        if (shrimp != null) {
            Double abw = dbl(shrimp, "avg_body_weight"), adg = dbl(shrimp, "avg_daily_growth"), sr = dbl(shrimp, "survival_rate"), bio = dbl(shrimp, "total_biomassa");
            o.add("avg_body_weight_gr", abw == null ? null : round(abw));
            o.addProperty("avg_body_weight_gr_uom", uom(abw, "gr"));
            o.addProperty("avg_daily_growth_gr_uom", uom(adg, "gr"));
            o.addProperty("survival_rate_uom", uom(sr, "%"));
            o.add("ukuran_mm_abw_mg", abw == null || abw <= 0 ? null : round(1000 / abw));
            double feed = feedTotal(s, c, null);
            if (bio != null && bio > 0) {
                o.add("food_conversion_rate", round(feed / bio));
                o.add("cultivation_fcr_gr", round(feed / bio));
            }
        }
        String[][] half = {{"cultivation_water_physic", "suhu_air", "cultivation_suhu_pagi", "cultivation_suhu_sore"},
                {"cultivation_water_physic", "kecerahan", "cultivation_kecerahan_pagi", "cultivation_kecerahan_sore"},
                {"cultivation_water_physic", "tinggi_air", "cultivation_tinggi_air_pagi", "cultivation_tinggi_air_sore"},
                {"cultivation_water_chemical", "ph", "cultivation_ph_subuh", "cultivation_ph_malam"},
                {"cultivation_water_chemical", "do", "cultivation_do_subuh", "cultivation_do_malam"}};
        for (String[] h : half) {
            o.add(h[2], field(latest(s, h[0], c, true), h[1]));
            o.add(h[3], field(latest(s, h[0], c, false), h[1]));
        }
        JsonObject am = latest(s, "cultivation_water_physic", c, true), pm = latest(s, "cultivation_water_physic", c, false);
        o.addProperty("cultivation_warna_air_pagi", str(s.byId("settings", num(am, "warna_id")), "description"));
        o.addProperty("cultivation_warna_air_sore", str(s.byId("settings", num(pm, "warna_id")), "description"));
    }

    private static JsonElement field(JsonObject o, String k) {
        return o == null ? null : get(o, k);
    }

    /** The newest record of a kind in a cultivation; morning (before 12:00) or afternoon when asked. */
    static JsonObject latest(BackendServer s, String kind, JsonObject c, Boolean morning) {
        JsonObject best = null;
        for (JsonElement e : where(s.table(kind), "cultivation_id", num(c, "id"))) {
            JsonObject o = e.getAsJsonObject();
            Integer h = hour(stamp(o));
            if (morning != null && (h == null || morning != h < 12)) continue;
            if (best == null || NEWEST.compare(o, best) < 0) best = o;
        }
        return best;
    }

    /** Feed given in a cultivation (kg), up to and including a day when one is given. */
    static double feedTotal(BackendServer s, JsonObject c, String upTo) {
        double sum = 0;
        for (JsonElement e : where(s.table("cultivation_feed"), "cultivation_id", num(c, "id"))) {
            String d = date(e.getAsJsonObject());
            if (upTo == null || d != null && d.compareTo(upTo) <= 0) sum += dayFeed(e.getAsJsonObject());
        }
        return sum;
    }

    static double dayFeed(JsonObject feed) {
        double sum = 0;
        JsonElement details = get(feed, "cultivation_feed_details");
        if (details != null) for (JsonElement d : details.getAsJsonArray()) {
            Double kg = dbl(d.getAsJsonObject(), "pemberian_pakan_kg");
            if (kg == null) kg = dbl(d.getAsJsonObject(), "pemberian_pakan");
            sum += kg == null ? 0 : kg;
        }
        return sum;
    }

    // ---- views ---------------------------------------------------------------------------------

    /**
     * A stored record as the app's response models read it: the fields as sent, the names of its
     * pond and site, its cultivation's cycle and DOC, a few computed totals, then the fields named
     * in seed.json views[kind], each an expression: "field", "field*1000", "field/1000",
     * "field 'unit'" (value and unit as text), "field>table.column" (the column of the table row whose
     * same-named field, or else id, or else table_id, equals the field),
     * "field@list" (a label from seed names), "'text'", or {"from": arrayField, "view": {...}}.
     */
    JsonObject view(String kind, JsonObject rec) {
        JsonObject o = rec.deepCopy();
        JsonObject pond = s.byId("ponds", num(rec, "pond_id"));
        if (pond != null) {
            o.add("pond_name", pond.get("name"));
            if (num(o, "site_id") == null) o.add("site_id", pond.get("site_id"));
        }
        JsonObject site = s.byId("sites", num(o, "site_id"));
        if (site != null) o.add("site_name", site.get("name"));
        JsonObject c = s.byId("cultivations", num(rec, "cultivation_id"));
        if (c != null) {
            if (num(o, "periode_siklus") == null) o.add("periode_siklus", c.get("periode_siklus"));
            o.addProperty("doc", doc(c, date(rec) != null ? date(rec) : LocalDate.now().toString()));
            o.add("perkiran_doc", c.get("perkiran_doc"));
            o.add("tanggal_tebar_benur", get(rec, "tanggal_tebar_benur") != null ? get(rec, "tanggal_tebar_benur") : c.get("tanggal_tebar_benur"));
        }
        // The app reads tanggal_input as "MM/dd/yyyy, HH:mm:ss" ("HH.mm.ss" in the feed history; its hour picks a history row's icon) and fills the edit
        // screens' date from it: the record's own date and time as entered, its creation time only when it has none.
        if (!o.has("tanggal_input")) o.add("tanggal_input", date(rec) == null ? rec.get("created_at")
                : new JsonPrimitive(java.time.LocalDateTime.parse(when(rec), BackendServer.TS).format(java.time.format.DateTimeFormatter.ofPattern(kind.equals("cultivation_feed") ? "MM/dd/yyyy, HH.mm.ss" : "MM/dd/yyyy, HH:mm:ss"))));
        if (kind.equals("cultivation_feed") && c != null) {
            double day = dayFeed(rec), cum = feedTotal(s, c, date(rec));
            JsonObject shrimp = null;
            for (JsonElement e : where(s.table("cultivation_shrimp"), "cultivation_id", num(c, "id"))) {
                String d = date(e.getAsJsonObject());
                if (d != null && date(rec) != null && d.compareTo(date(rec)) <= 0 && (shrimp == null || NEWEST.compare(e.getAsJsonObject(), shrimp) < 0))
                    shrimp = e.getAsJsonObject();
            }
            Double bio = dbl(shrimp, "total_biomassa");
            o.add("pakan_harian_kg", round(day));
            o.add("pakan_kumulatif_kg", round(cum));
            o.add("biomassa_kg", bio == null ? null : round(bio));
            // No shrimp biomass yet: the app shows and reads the feed ratio as text, so it gets 0, not null.
            o.add("fcr", bio == null || bio <= 0 ? round(0) : round(cum / bio));
        }
        if (kind.equals("cultivation_seed") || kind.equals("cultivation_harvest")) {
            String arr = kind.equals("cultivation_seed") ? "cultivation_seed_details" : "cultivation_harvest_details";
            for (String f : kind.equals("cultivation_seed") ? new String[]{"total_seed", "total_kantong"} : new String[]{"total_biomassa", "total_populasi"}) {
                double sum = 0;
                JsonElement details = get(rec, arr);
                if (details != null) for (JsonElement d : details.getAsJsonArray()) sum += dbl(d.getAsJsonObject(), f) == null ? 0 : dbl(d.getAsJsonObject(), f);
                if (details != null && get(rec, f) == null) o.add(f, round(sum));
            }
        }
        if (kind.equals("cultivation_harvest") && get(rec, "cultivation_harvest_details") == null) {
            // The harvest screen sends the biomass per grade (kg), the ABW (g) and the size (per kg).
            double bio = 0;
            for (String f : HARVEST_GRADES) bio += dbl(rec, f) == null ? 0 : dbl(rec, f);
            Double abw = dbl(rec, "abw"), seed = dbl(c, "total_seed"), size = dbl(rec, "size"), area = dbl(pond, "size");
            long pop = abw == null || abw <= 0 ? 0 : Math.round(bio * 1000 / abw);
            o.add("total_biomassa", round(bio));
            o.addProperty("total_populasi", pop);
            o.add("sr", seed == null || seed <= 0 ? null : round(pop * 100.0 / seed));
            o.addProperty("panen_size", size == null ? null : Math.round(size));
            o.add("productivity", area == null || area <= 0 ? null : round(bio / 1000 / (area / 10000)));
        }
        if (kind.equals("cultivation_harvest")) {
            JsonElement type = eval(rec, "type_harvest_id>harvest_types.type_harvest_name");
            o.addProperty("date_harvest_name", (type == null ? "Panen" : type.getAsString()) + " " + date(rec));
        }
        if (kind.equals("seeds-score") || kind.equals("seeds-pcr")) {
            JsonElement details = get(rec, kind.equals("seeds-score") ? "seeds_score_details" : "seeds_pcr_details");
            double score = 0;
            StringBuilder result = new StringBuilder();
            if (details != null) for (JsonElement d : details.getAsJsonArray()) {
                JsonObject x = d.getAsJsonObject();
                Double value = dbl(x, "value") != null ? dbl(x, "value") : dbl(x, "value_parameter");
                score += value == null ? 0 : value;
                if (str(x, "parameter") != null) result.append(result.length() > 0 ? ", " : "").append(str(x, "parameter")).append(": ")
                        .append(str(x, "hasil_name") != null ? str(x, "hasil_name") : str(x, "hasil"));
            }
            if (kind.equals("seeds-score") && get(rec, "score") == null) o.add("score", round(score));
            if (kind.equals("seeds-score")) o.addProperty("score_value", Math.round(score));
            if (kind.equals("seeds-pcr")) o.addProperty("result", result.toString());
        }
        if (kind.equals("cultivation-anco")) {
            // The anco screens read the record's and each row's date as "yyyy-MM-dd'T'HH:mm:ss".
            isoDate(o);
            JsonElement rows = get(o, "cultivation_anco_details");
            if (rows != null) for (JsonElement d : rows.getAsJsonArray()) isoDate(d.getAsJsonObject());
        }
        // The pond treatment history reads tanggal as "yyyy-MM-dd'T'HH:mm:ss" (its hour picks the row's icon).
        if (kind.equals("treatment")) isoDate(o);
        // The article list and detail read created_at as the backend's ISO time.
        if (kind.equals("content")) o = Api.iso(o, "created_at");
        JsonObject views = s.db.getAsJsonObject("views");
        if (views != null && views.has(kind)) apply(views.getAsJsonObject(kind), o, o);
        return o;
    }

    private static void isoDate(JsonObject o) {
        String t = str(o, "tanggal");
        if (t != null && t.length() > 10 && t.charAt(10) == ' ') o.addProperty("tanggal", t.substring(0, 10) + "T" + t.substring(11));
    }

    private void apply(JsonObject view, JsonObject src, JsonObject out) {
        for (Map.Entry<String, JsonElement> e : view.entrySet()) {
            if (e.getValue().isJsonObject()) {
                JsonObject sub = e.getValue().getAsJsonObject();
                JsonElement from = get(src, sub.get("from").getAsString());
                JsonArray list = new JsonArray();
                if (from != null) for (JsonElement item : from.getAsJsonArray()) {
                    JsonObject merged = src.deepCopy(), res = item.getAsJsonObject().deepCopy();
                    for (Map.Entry<String, JsonElement> f : item.getAsJsonObject().entrySet()) merged.add(f.getKey(), f.getValue());
                    apply(sub.getAsJsonObject("view"), merged, res);
                    list.add(res);
                }
                out.add(e.getKey(), list);
            } else out.add(e.getKey(), eval(src, e.getValue().getAsString()));
        }
    }

    JsonElement eval(JsonObject rec, String expr) {
        expr = expr.trim();
        if (expr.startsWith("'")) return new JsonPrimitive(expr.substring(1, expr.length() - 1));
        String unit = null;
        int q = expr.indexOf(" '");
        if (q > 0) {
            unit = expr.substring(q + 2, expr.length() - 1);
            expr = expr.substring(0, q).trim();
        }
        JsonElement v;
        Matcher m = ARITH.matcher(expr);
        if (expr.contains(">")) {
            String src = expr.substring(0, expr.indexOf('>'));
            String[] tc = expr.substring(expr.indexOf('>') + 1).split("\\.");
            JsonElement key = get(rec, src);
            JsonObject row = null;
            for (String by : new String[]{src, "id", tc[0] + "_id"})
                for (JsonElement e : s.table(tc[0]))
                    if (row == null && key != null && key.isJsonPrimitive() && same(get(e.getAsJsonObject(), by), key.getAsString())) row = e.getAsJsonObject();
            v = row == null ? null : get(row, tc[1]);
        } else if (expr.contains("@")) {
            String label = Api.name(s, expr.substring(expr.indexOf('@') + 1), num(rec, expr.substring(0, expr.indexOf('@'))));
            v = label == null ? null : new JsonPrimitive(label);
        } else if (m.matches()) {
            Double d = dbl(rec, m.group(1));
            double k = Double.parseDouble(m.group(3));
            v = d == null ? null : round(m.group(2).equals("*") ? d * k : d / k);
        } else v = get(rec, expr);
        if (unit == null) return v;
        return v == null || !v.isJsonPrimitive() ? null : new JsonPrimitive(uom(v.getAsJsonPrimitive().isNumber() ? v.getAsDouble() : parse(v.getAsString()), unit, v.getAsString()));
    }

    private static Double parse(String v) {
        try {
            return Double.valueOf(v.replace(",", "."));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String uom(Double v, String unit, String raw) {
        return v == null ? raw + " " + unit : uom(v, unit);
    }

    /** A value with its unit as the app shows it, e.g. "1250.5 m²", "85 %". */
    static String uom(Double v, String unit) {
        if (v == null) return null;
        return round(v).toString() + " " + unit;
    }
}
