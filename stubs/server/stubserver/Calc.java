/*
 * Part of the stand-in backend server (see BackendServer): the calculation endpoints (density,
 * weight, shrimp growth, FCR, treatment ppm, harvest size and actual figures) and the report
 * series and summaries, all computed from the request and the stored ponds, cultivations and
 * records.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static stubserver.BackendServer.ApiError;
import static stubserver.BackendServer.Req;
import static stubserver.BackendServer.dbl;
import static stubserver.BackendServer.get;
import static stubserver.BackendServer.num;
import static stubserver.BackendServer.round;
import static stubserver.BackendServer.same;
import static stubserver.BackendServer.str;
import static stubserver.BackendServer.where;

final class Calc {
    private final BackendServer s;
    private final Records rec;

    private Calc(BackendServer s, Records rec) {
        this.s = s;
        this.rec = rec;
    }

    static void register(BackendServer s, Records records) {
        Calc c = new Calc(s, records);
        s.on("GET", "globals/calc_density/{pond_id}/{total_seed}", c::density);
        s.on("GET", "globals/calc_weight/{weight}/{total_seed}", r -> {
            // weight: the average seed weight in grams, as the seed screen sends and edits it (berat_gr)
            double mg = positive(r.vd("weight"), "weight") * 1000 * positive(r.vd("total_seed"), "total_seed");
            JsonObject o = new JsonObject();
            o.add("mg", round(mg));
            o.add("gr", round(mg / 1000));
            o.add("kg", round(mg / 1e6));
            return o;
        });
        s.on("GET", "globals/calcShrimp/{pond_id}/{periode_siklus}/{abw}/{sr}/{tanggal}", c::shrimp);
        s.on("GET", "globals/calc_fcr/{pond_id}/{periode_siklus}/{total_pakan_harian}", c::fcr);
        s.on("GET", "globals/calc_ppm_treatment", c::ppm);
        s.on("GET", "cultivation_harvest/calcSize/{abw}", r -> {
            JsonObject o = new JsonObject();
            double abw = positive(r.vd("abw"), "abw");
            o.addProperty("abw", round(abw).toString());
            o.addProperty("size", round(1000 / abw).toString());
            return o;
        });
        s.on("GET", "cultivation_harvest/calcActual/{total_biomassa}/{total_populasi}/{cultivation_id}/{tanggal}", c::actual);
        s.on("GET", "report/shrimp_growth", r -> c.series("cultivation_shrimp", r, "size".equals(r.q("column")) ? "ukuran_udang" : col(r, "avg_body_weight")));
        s.on("GET", "report/sr_series", r -> c.series("cultivation_shrimp", r, "daily".equals(r.q("column")) ? "survival_rate_daily"
                : "cumulative".equals(r.q("column")) ? "survival_rate" : col(r, "survival_rate")));
        s.on("GET", "report/feeding_series", r -> c.series("cultivation_feed", r, "daily".equals(r.q("column")) ? "pakan_harian_kg"
                : "cumulative".equals(r.q("column")) ? "pakan_kumulatif_kg" : col(r, "pakan_harian_kg")));
        s.on("GET", "report/shrimp_health_series", r -> c.series("cultivation_shrimp_health", r, col(r, "score")));
        s.on("GET", "report/energy_report", c::energy);
        s.on("GET", "report/budidaya_panen_series", r -> c.series("cultivation_harvest", r, col(r, "total_biomassa")));
        s.on("GET", "report/water_quality_series", r -> {
            String p = String.valueOf(r.q("parameter")).toLowerCase();
            String kind = p.contains("kimia") || p.contains("chem") ? "cultivation_water_chemical"
                    : p.contains("bio") ? "cultivation_water_biology" : "cultivation_water_physic";
            return c.series(kind, r, col(r, "suhu_air"));
        });
        s.on("GET", "report/seeds_series", r -> c.monthly("cultivation_seed", "cultivation_seed_details", "asal_benur_id", "total_seed", r));
        s.on("GET", "report/feeds_series", r -> c.monthly("cultivation_feed", "cultivation_feed_details", "merek_pakan_id", "pemberian_pakan_kg", r));
        s.on("GET", "report/harga_udang_series", c::prices);
        s.on("POST", "report/comparative_report", c::comparative);
        s.on("GET", "report/budidaya_report", r -> c.siteSummary(r.qi("site_id"), r.qi("pond_id"), r.qi("cultivation_id")));
        s.on("GET", "report/budidaya/{pond_id}", r -> c.siteSummary(null, r.vi("pond_id"), r.qi("cultivation_id")));
        s.on("GET", "report/budidaya_panen_report", r -> c.harvestSummary(null, r.qi("pond_id"), r.qi("cultivation_id")));
        s.on("GET", "report/cultivation_water", r -> c.water(c.cultivations(r.qi("site_id"), r.qi("pond_id"), r.qi("cultivation_id")),
                Boolean.parseBoolean(r.q("is_last_seven_days")) ? LocalDate.now().minusDays(6).toString() : null, null));
        s.on("GET", "report/daily_water_quality", r -> {
            String day = Records.day(r.q("date")) != null ? Records.day(r.q("date")) : LocalDate.now().toString();
            JsonArray out = new JsonArray();
            for (JsonObject cult : c.cultivations(r.qi("site_id"), r.qi("pond_id"), null)) {
                if (Records.doc(cult, day) == null || Records.doc(cult, day) < 0) continue;
                JsonObject o = c.water(java.util.Collections.singletonList(cult), day, day), v = records.cultivation(cult);
                o.add("cultivation_id", cult.get("id"));
                o.add("periode", cult.get("periode_siklus"));
                o.addProperty("doc", Records.doc(cult, day));
                for (String k : new String[]{"pond_id", "site_id", "pond_name", "site_name"}) o.add(k, v.get(k));
                out.add(o);
            }
            return out;
        });
        s.on("GET", "report/budidaya_panen_report_v2", r -> c.harvestSummary(r.qi("site_id"), r.qi("pond_id"), r.qi("cultivation_id")));
    }

    private static double positive(double v, String name) {
        if (!(v > 0)) throw new ApiError(400, name + " harus lebih dari 0");
        return v;
    }

    private static String col(Req r, String fallback) {
        return r.q("column") != null ? r.q("column") : fallback;
    }

    private JsonObject cultivationOf(int pondId, int periode) {
        s.need("ponds", pondId, "Kolam");
        for (JsonElement e : where(where(s.table("cultivations"), "pond_id", pondId), "periode_siklus", periode)) return e.getAsJsonObject();
        throw new ApiError(404, "Siklus budidaya tidak ditemukan");
    }

    private Object density(Req r) {
        JsonObject pond = s.need("ponds", r.vi("pond_id"), "Kolam");
        Double size = dbl(pond, "size"), depth = dbl(pond, "depth");
        if (size == null || size <= 0) throw new ApiError(400, "Luas kolam belum diisi");
        double seed = r.vd("total_seed");
        JsonObject o = new JsonObject();
        o.add("density_m2", round(seed / size));
        o.add("density_cm2", round(seed / (size * 1e4)));
        o.add("density_mm2", round(seed / (size * 1e6)));
        if (depth != null && depth > 0) {
            o.add("density_m3", round(seed / (size * depth)));
            o.add("density_cm3", round(seed / (size * depth * 1e6)));
            o.add("density_mm3", round(seed / (size * depth * 1e9)));
        }
        return o;
    }

    /** Population, biomass, size, daily growth and growth score from a sampling's ABW (g) and SR (%). */
    private Object shrimp(Req r) {
        JsonObject c = cultivationOf(r.vi("pond_id"), r.vi("periode_siklus"));
        double abw = positive(r.vd("abw"), "abw"), sr = r.vd("sr");
        if (sr < 0 || sr > 100) throw new ApiError(400, "survival rate harus 0 - 100");
        String day = Records.day(r.v("tanggal"));
        if (day == null) throw new ApiError(400, "tanggal tidak valid");
        JsonObject prev = null;
        for (JsonElement e : where(s.table("cultivation_shrimp"), "cultivation_id", num(c, "id"))) {
            String d = Records.date(e.getAsJsonObject());
            if (d != null && d.compareTo(day) < 0 && (prev == null || Records.NEWEST.compare(e.getAsJsonObject(), prev) < 0)) prev = e.getAsJsonObject();
        }
        Integer docNow = Records.doc(c, day), docPrev = prev == null ? Integer.valueOf(0) : Records.doc(c, Records.date(prev));
        Double abwPrev = prev == null ? Double.valueOf(0) : dbl(prev, "avg_body_weight");
        int days = docNow == null || docPrev == null ? 0 : docNow - docPrev;
        double adg = days > 0 && abwPrev != null ? (abw - abwPrev) / days : 0;
        Double seed = dbl(c, "total_seed");
        double pop = Math.round((seed == null ? 0 : seed) * sr / 100), gr = pop * abw;
        double target = dbl(s.db.getAsJsonObject("config"), "target_adg_gr") == null ? 0.2 : dbl(s.db.getAsJsonObject("config"), "target_adg_gr");
        JsonObject o = new JsonObject();
        o.addProperty("total_populasi", (long) pop);
        o.add("total_biomassa_mg", round(gr * 1000));
        o.add("total_biomassa_gr", round(gr));
        o.add("total_biomassa_kg", round(gr / 1000));
        o.add("ukuran_mm_abw_mg", round(1000 / abw));
        o.add("ukuran_cm_abw_gr", round(1000 / abw));
        o.add("ukuran_m_abw_kg", round(1000 / abw));
        o.add("avg_daily_growth_mg", round(adg * 1000));
        o.add("avg_daily_growth_gr", round(adg));
        o.add("avg_daily_growth_kg", round(adg / 1000));
        o.addProperty("previous_doc_scoring", docPrev);
        o.addProperty("current_doc_scoring", docNow);
        o.add("scoring", round(Math.max(0, Math.min(100, adg / target * 100))));
        return o;
    }

    private Object fcr(Req r) {
        JsonObject c = cultivationOf(r.vi("pond_id"), r.vi("periode_siklus"));
        JsonObject last = Records.latest(s, "cultivation_shrimp", c, null);
        if (last == null || dbl(last, "total_biomassa") == null || dbl(last, "total_biomassa") <= 0)
            throw new ApiError(400, "Data biomassa udang belum ada");
        double feed = Records.feedTotal(s, c, null) + r.vd("total_pakan_harian");
        JsonObject o = rec.view("cultivation_shrimp", last);
        o.add("total_pakan_kumulatif_kg", round(feed));
        o.add("fcr", round(feed / dbl(last, "total_biomassa")));
        return o;
    }

    /** Dose in ppm (mg/L): value (kg or L) × 1,000,000 / (pond area m² × water height m × 1000 L/m³). */
    private Object ppm(Req r) {
        Integer pondId = r.qi("pond_id");
        Double value = r.qd("value");
        if (pondId == null || value == null) throw new ApiError(400, "pond_id dan value wajib diisi");
        JsonObject pond = s.need("ponds", pondId, "Kolam");
        Double size = dbl(pond, "size");
        if (size == null || size <= 0) throw new ApiError(400, "Luas kolam belum diisi");
        String day = r.q("tanggal_input");
        JsonObject water = null;
        for (JsonElement e : where(where(s.table("cultivation_water_physic"), "pond_id", pondId), "kategori", r.qi("kategori"))) {
            String d = Records.date(e.getAsJsonObject());
            if ((Records.day(day) == null || d != null && d.compareTo(Records.day(day)) <= 0) && dbl(e.getAsJsonObject(), "tinggi_air") != null
                    && (water == null || Records.NEWEST.compare(e.getAsJsonObject(), water) < 0)) water = e.getAsJsonObject();
        }
        Double height = water != null ? dbl(water, "tinggi_air") / 100 : dbl(pond, "depth");
        if (height == null || height <= 0) throw new ApiError(400, "Tinggi air belum diisi");
        JsonObject o = new JsonObject();
        o.add("ppm", round(value * 1e6 / (size * height * 1000)));
        o.add("luas_kolam", round(size));
        o.add("value", round(value));
        o.add("tinggi_air", round(height));
        o.addProperty("rumus", "ppm = value x 1.000.000 / (luas_kolam x tinggi_air x 1000)");
        return o;
    }

    /** Harvest figures from the harvested biomass (kg) and population against the cultivation's seed and feed. */
    private Object actual(Req r) {
        JsonObject c = s.need("cultivations", r.vi("cultivation_id"), "Budidaya");
        double bio = positive(r.vd("total_biomassa"), "total_biomassa"), pop = positive(r.vd("total_populasi"), "total_populasi");
        Double seed = dbl(c, "total_seed"), size = dbl(s.byId("ponds", num(c, "pond_id")), "size");
        double feed = Records.feedTotal(s, c, Records.day(r.v("tanggal")));
        JsonObject o = new JsonObject();
        o.addProperty("id", num(c, "id"));
        o.addProperty("abw", round(bio * 1000 / pop).toString());
        o.addProperty("size", round(pop / bio).toString());
        o.addProperty("sr", seed == null || seed <= 0 ? null : round(pop / seed * 100).toString());
        o.addProperty("fcr", round(feed / bio).toString());
        o.addProperty("produktivity", size == null || size <= 0 ? null : round(bio / 1000 / (size / 10000)).toString());
        o.addProperty("totalBiomassa", round(bio).toString());
        o.addProperty("totalPopulasi", round(pop).toString());
        o.addProperty("totalKebutuhanPakan", round(feed).toString());
        return o;
    }

    // ---- reports -------------------------------------------------------------------------------

    /**
     * One series of a kind's records (pond / site / cultivation from the query), oldest first: DOC labels, values, conditions.
     * A shrimp sampling's survival rate is survival since stocking; column survival_rate_daily: that rate over the one of its
     * cultivation's previous sampling, x 100 (the first sampling's own rate).
     */
    private JsonObject series(String kind, Req r, String column) {
        List<JsonObject> rows = new ArrayList<>();
        String time = r.q("timeFrame") != null ? r.q("timeFrame") : r.q("waktu");
        for (JsonElement e : s.table(kind)) {
            JsonObject v = rec.view(kind, e.getAsJsonObject());
            Integer h = Records.hour(str(v, "tanggal"));
            boolean am = h == null || h < 12;
            if (time != null && am != (time.equals("pagi") || time.equals("subuh"))) continue;
            if (match(v, "pond_id", r.qi("pond_id")) && match(v, "site_id", r.qi("site_id")) && match(v, "cultivation_id", r.qi("cultivation_id")))
                rows.add(v);
        }
        rows.sort(Records.NEWEST.reversed());
        JsonArray label = new JsonArray(), value = new JsonArray(), cond = new JsonArray();
        JsonElement ideal = s.db.has("ideal") ? s.db.getAsJsonObject("ideal").get(column) : null;
        java.util.Map<String, Double> previous = new java.util.HashMap<>();
        for (JsonObject v : rows) {
            Double sr = dbl(v, "survival_rate"), before = sr == null ? null : previous.put(str(v, "cultivation_id"), sr);
            if (column.equals("survival_rate_daily") && sr != null) v.add(column, round(before == null ? sr : sr / before * 100));
            Double y = dbl(v, column);
            if (y == null) y = ofDetails(v, column);
            if (y == null) continue;
            label.add(num(v, "doc") != null ? String.valueOf(num(v, "doc")) : Records.date(v));
            value.add(round(y).toString());
            boolean ok = ideal == null || y >= ideal.getAsJsonArray().get(0).getAsDouble() && y <= ideal.getAsJsonArray().get(1).getAsDouble();
            cond.add(ok ? "Ideal" : "Tidak Ideal");
        }
        JsonObject o = new JsonObject();
        o.add("label", label);
        o.add("value", value);
        o.add("condition", cond);
        o.add("filter", filter(r, kind, column));
        return o;
    }

    /** What a series was asked for, as the app's Filter reads it. */
    private JsonObject filter(Req r, String table, String column) {
        JsonObject f = new JsonObject();
        for (String k : new String[]{"site_id", "pond_id", "cultivation_id", "field_name", "param_name"}) f.addProperty(k, r.q(k));
        f.addProperty("site_name", str(s.byId("sites", r.qi("site_id")), "name"));
        f.addProperty("pond_name", str(s.byId("ponds", r.qi("pond_id")), "name"));
        f.addProperty("table", table);
        f.addProperty("column", column);
        return f;
    }

    private static boolean match(JsonObject v, String key, Integer wanted) {
        return wanted == null || same(get(v, key), String.valueOf(wanted));
    }

    /**
     * A column over a record's detail rows (harvest details), when it is not on the record itself:
     * a total (biomass, count) summed, any other figure (size, ABW, productivity) averaged.
     */
    private static Double ofDetails(JsonObject v, String column) {
        Double sum = null;
        int n = 0;
        for (java.util.Map.Entry<String, JsonElement> e : v.entrySet())
            if (e.getKey().endsWith("_details") && e.getValue().isJsonArray())
                for (JsonElement d : e.getValue().getAsJsonArray()) {
                    Double x = d.isJsonObject() ? dbl(d.getAsJsonObject(), column) : null;
                    if (x == null) continue;
                    sum = (sum == null ? 0 : sum) + x;
                    n++;
                }
        return sum == null || column.startsWith("total_") ? sum : Double.valueOf(sum / n);
    }

    /**
     * Month totals of one year of a detail field, for one source (seed source / feed brand) and site.
     * A feed detail names its feed (feeds.merk_pakan_id) and is counted under that feed's brand (settings_id),
     * its kg as pemberian_pakan_kg or, as the feed screen sends it, pemberian_pakan.
     */
    private Object monthly(String kind, String details, String sourceKey, String field, Req r) {
        String year = r.q("year") != null ? r.q("year") : String.valueOf(LocalDate.now().getYear());
        double[] month = new double[12];
        for (JsonElement e : s.table(kind)) {
            JsonObject v = rec.view(kind, e.getAsJsonObject());
            if (!match(v, "site_id", r.qi("site_id")) || get(v, details) == null) continue;
            for (JsonElement d : v.getAsJsonArray(details)) {
                JsonObject x = d.getAsJsonObject();
                if (kind.equals("cultivation_feed") && num(x, sourceKey) != null)
                    for (JsonElement f : where(s.table("feeds"), "merk_pakan_id", num(x, sourceKey))) x.add("settings_id", f.getAsJsonObject().get("settings_id"));
                String day = Records.day(str(x, "tanggal_tebar_benur") != null ? str(x, "tanggal_tebar_benur") : str(x, "tanggal") != null ? str(x, "tanggal") : Records.date(v));
                if (day == null || !day.startsWith(year) || !match(x, sourceKey, r.qi("source_id")) && !match(x, "settings_id", r.qi("source_id"))) continue;
                Double val = dbl(x, field) != null ? dbl(x, field) : dbl(x, "pemberian_pakan");
                month[Integer.parseInt(day.substring(5, 7)) - 1] += val == null ? 0 : val;
            }
        }
        JsonArray label = new JsonArray(), value = new JsonArray(), cond = new JsonArray();
        for (int m = 0; m < 12; m++) {
            label.add(year + "-" + String.format("%02d", m + 1));
            value.add(round(month[m]).toString());
            cond.add("Ideal");
        }
        JsonObject o = new JsonObject();
        o.add("label", label);
        o.add("value", value);
        o.add("condition", cond);
        o.add("filter", filter(r, kind, field));
        return o;
    }

    /** Shrimp prices (seed shrimp_prices) of the sizes within the asked range, by date. */
    private Object prices(Req r) {
        Double max = r.qd("ukuran_max"), min = r.qd("ukuran_min");
        JsonArray label = new JsonArray(), value = new JsonArray(), cond = new JsonArray();
        for (JsonElement e : s.table("shrimp_prices")) {
            Double size = dbl(e.getAsJsonObject(), "size");
            if (size == null || min != null && size < min || max != null && max > 0 && size > max) continue;
            label.add(str(e.getAsJsonObject(), "tanggal") + " (" + round(size) + ")");
            value.add(str(e.getAsJsonObject(), "harga"));
            cond.add("Ideal");
        }
        JsonObject o = new JsonObject();
        o.add("label", label);
        o.add("value", value);
        o.add("condition", cond);
        return o;
    }

    /** One series per Param: its table's column, over the cultivations it names. */
    private Object comparative(Req r) {
        JsonArray out = new JsonArray();
        JsonElement params = get(r.obj(), "params");
        if (params == null || !params.isJsonArray()) throw new ApiError(400, "params wajib diisi");
        for (JsonElement p : params.getAsJsonArray()) {
            JsonObject param = p.getAsJsonObject();
            String table = str(param, "table"), column = str(param, "column");
            if (table == null || column == null) throw new ApiError(400, "table dan column wajib diisi");
            if (!java.util.Arrays.asList(Records.KINDS).contains(table)) throw new ApiError(400, "table tidak dikenal: " + table);
            JsonElement filters = get(param, "cultivation_filters");
            List<JsonObject> fs = new ArrayList<>();
            if (filters != null) for (JsonElement f : filters.getAsJsonArray()) {
                JsonObject one = f.isJsonObject() ? f.getAsJsonObject() : new JsonObject();
                if (!f.isJsonObject()) one.add("cultivation_id", f);
                fs.add(one);
            }
            if (fs.isEmpty()) fs.add(new JsonObject());
            for (JsonObject f : fs) {
                Req q = new Req();
                for (String k : new String[]{"site_id", "pond_id", "cultivation_id"}) if (num(f, k) != null) q.query.put(k, String.valueOf(num(f, k)));
                for (String k : new String[]{"waktu", "field_name", "param_name"}) if (str(param, k) != null) q.query.put(k, str(param, k));
                JsonObject one = series(table, q, column);
                one.addProperty("param_name", str(param, "param_name"));
                out.add(one);
            }
        }
        return out;
    }

    /**
     * Energy used by the ponds' equipment (feeders, water wheels, pumps) of the matching
     * cultivations, each unit running all day over the cultivation's days: units x consumption per
     * hour (seed equipment "konsumsi_per_jam", kWh or litre) x 24 x days, and likewise, once per
     * site, the site's other equipment (auxiliaries: any other category, "unit_quantity" units) over
     * the days any of its matching cultivations ran, one row per energy source ("sumber_energi")
     * with each kind's share in %: ReportEnergyResponse.
     */
    private Object energy(Req r) {
        String[][] kinds = {{"pond_auto_feeders", "pond_auto_feeder_id"}, {"pond_water_wheels", "pond_water_wheel_id"}, {"pond_water_pumps", "pond_water_pump_id"}};
        java.util.Map<String, double[]> bySource = new java.util.TreeMap<>();
        java.util.Map<Integer, java.util.Set<LocalDate>> ran = new java.util.HashMap<>();
        double grand = 0;
        for (JsonObject c : cultivations(r.qi("site_id"), r.qi("pond_id"), r.qi("cultivation_id"))) {
            JsonObject pond = s.byId("ponds", num(c, "pond_id"));
            Integer days = Records.doc(c, str(c, "end_date") != null ? str(c, "end_date") : LocalDate.now().toString());
            if (pond == null || days == null) continue;
            java.util.Set<LocalDate> siteDays = ran.computeIfAbsent(num(pond, "site_id"), x -> new java.util.HashSet<>());
            LocalDate stocked = LocalDate.parse(Records.day(str(c, "tanggal_tebar_benur")));
            for (int d = 0; d < days; d++) siteDays.add(stocked.plusDays(d));
            for (int k = 0; k < kinds.length; k++) {
                JsonElement list = get(pond, kinds[k][0]);
                if (list != null) for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject eq = s.byId("equipment", num(e.getAsJsonObject(), kinds[k][1]));
                    Double rate = dbl(eq, "konsumsi_per_jam"), units = dbl(e.getAsJsonObject(), "total");
                    if (rate == null || str(eq, "sumber_energi") == null) continue;
                    double used = rate * (units == null ? 1 : units) * 24 * days;
                    bySource.computeIfAbsent(str(eq, "sumber_energi"), x -> new double[4])[k] += used;
                    grand += used;
                }
            }
        }
        for (java.util.Map.Entry<Integer, java.util.Set<LocalDate>> site : ran.entrySet())
            for (JsonElement e : where(s.table("equipment"), "site_id", site.getKey())) {
                JsonObject eq = e.getAsJsonObject();
                Double rate = dbl(eq, "konsumsi_per_jam"), units = dbl(eq, "unit_quantity");
                if (rate == null || str(eq, "sumber_energi") == null || java.util.Arrays.asList(40, 41, 42).contains(num(eq, "category_id"))) continue;
                double used = rate * (units == null ? 1 : units) * 24 * site.getValue().size();
                bySource.computeIfAbsent(str(eq, "sumber_energi"), x -> new double[4])[3] += used;
                grand += used;
            }
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, double[]> e : bySource.entrySet()) {
            double[] v = e.getValue();
            double total = v[0] + v[1] + v[2] + v[3];
            JsonObject o = new JsonObject();
            o.addProperty("sumber", e.getKey());
            o.addProperty("grand_total_konsumsi_energi", round(grand).toString());
            o.addProperty("total_konsumsi_energi_per_sumber", round(total).toString());
            o.addProperty("total_energi_auto_feeder", round(v[0]).toString());
            o.addProperty("total_energi_kincir", round(v[1]).toString());
            o.addProperty("total_energi_pompa", round(v[2]).toString());
            o.addProperty("total_energi_percentage", round(grand > 0 ? total * 100 / grand : 0).toString());
            o.addProperty("total_energi_auto_feeder_percentage", round(total > 0 ? v[0] * 100 / total : 0).toString());
            o.addProperty("total_energi_kincir_percentage", round(total > 0 ? v[1] * 100 / total : 0).toString());
            o.addProperty("total_energi_pompa_percentage", round(total > 0 ? v[2] * 100 / total : 0).toString());
            o.addProperty("total_energi_auxiliaries_percentage", round(total > 0 ? v[3] * 100 / total : 0).toString());
            out.add(o);
        }
        return out;
    }

    /** Averages over the cultivations of a site / pond (or one cultivation): SiteReportReponse. */
    private Object siteSummary(Integer siteId, Integer pondId, Integer cultId) {
        List<JsonObject> cults = cultivations(siteId, pondId, cultId);
        double[] sum = new double[8];
        int[] n = new int[8];
        double luas = 0;
        int partial = 0, full = 0;
        for (JsonObject c : cults) {
            JsonObject shrimp = Records.latest(s, "cultivation_shrimp", c, null);
            Double size = dbl(s.byId("ponds", num(c, "pond_id")), "size");
            luas += size == null ? 0 : size;
            Integer d = Records.doc(c, str(c, "end_date") != null ? str(c, "end_date") : LocalDate.now().toString());
            Double plan = dbl(c, "perkiran_doc");
            add(sum, n, 0, plan == null || plan == 0 || d == null ? null : d * 100.0 / plan);
            String[] f = {"survival_rate", "avg_body_weight", "avg_daily_growth", "total_biomassa", "total_populasi", "ukuran_udang", "scoring_udang"};
            for (int i = 0; i < f.length; i++) add(sum, n, i + 1, dbl(shrimp, f[i]));
            for (JsonElement h : where(s.table("cultivation_harvest"), "cultivation_id", num(c, "id"))) {
                if (same(get(h.getAsJsonObject(), "type_harvest_id"), "1")) partial++;
                else full++;
            }
        }
        JsonObject o = new JsonObject();
        String[] keys = {"avg_doc_percentage", "avg_sr", "avg_abw", "avg_adg", "avg_biomassa", "avg_populasi", "avg_size", "avg_score"};
        for (int i = 0; i < keys.length; i++) o.add(keys[i], n[i] == 0 ? null : round(sum[i] / n[i]));
        double feed = 0, bio = 0;
        for (JsonObject c : cults) {
            JsonObject shrimp = Records.latest(s, "cultivation_shrimp", c, null);
            if (dbl(shrimp, "total_biomassa") != null) {
                feed += Records.feedTotal(s, c, null);
                bio += dbl(shrimp, "total_biomassa");
            }
        }
        o.add("avg_fcr", bio > 0 ? round(feed / bio) : null);
        o.add("total_luas", round(luas));
        o.add("avg_luas", cults.isEmpty() ? null : round(luas / cults.size()));
        o.add("avg_partial_harvest_count", cults.isEmpty() ? null : round((double) partial / cults.size()));
        o.add("avg_full_harvest_count", cults.isEmpty() ? null : round((double) full / cults.size()));
        o.addProperty("total_periode", cults.size());
        return o;
    }

    /**
     * Averages of the harvest details over the matching cultivations, a total (biomass, count, feed),
     * the survival and the productivity first summed over its cultivation's detail rows; a harvest
     * without detail rows, as the harvest screen sends it, is one row of its own figures, and its
     * cultivation's feed is the feed up to its last harvest, its FCR that over its summed biomass:
     * HarvestSummaryReport.
     */
    private Object harvestSummary(Integer siteId, Integer pondId, Integer cultId) {
        List<JsonObject> cults = cultivations(siteId, pondId, cultId);
        String[] f = {"abw", "size", "total_biomassa", "total_populasi", "sr", "fcr", "total_kebutuhan_pangan", "productivity"};
        double[] sum = new double[f.length];
        int[] n = new int[f.length];
        double seed = 0;
        for (JsonObject c : cults) {
            seed += dbl(c, "total_seed") == null ? 0 : dbl(c, "total_seed");
            boolean[] counted = new boolean[f.length];
            String last = null;
            double bio = 0;
            for (JsonElement h : where(s.table("cultivation_harvest"), "cultivation_id", num(c, "id"))) {
                JsonElement details = get(h.getAsJsonObject(), "cultivation_harvest_details");
                JsonArray rows = details != null ? details.getAsJsonArray() : new JsonArray();
                if (details == null) rows.add(rec.view("cultivation_harvest", h.getAsJsonObject()));
                String day = Records.date(h.getAsJsonObject());
                if (day != null && (last == null || day.compareTo(last) > 0)) last = day;
                for (JsonElement d : rows) {
                    bio += dbl(d.getAsJsonObject(), "total_biomassa") == null ? 0 : dbl(d.getAsJsonObject(), "total_biomassa");
                    for (int i = 0; i < f.length; i++) {
                        Double x = dbl(d.getAsJsonObject(), f[i]);
                        if (x != null && (f[i].startsWith("total_") || f[i].equals("sr") || f[i].equals("productivity")) && counted[i]) sum[i] += x;
                        else add(sum, n, i, x);
                        counted[i] |= x != null;
                    }
                }
            }
            if (last != null && !counted[6]) {
                double feed = Records.feedTotal(s, c, last);
                add(sum, n, 6, feed);
                if (!counted[5] && bio > 0) add(sum, n, 5, feed / bio);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("cultivation_id", cultId);
        o.addProperty("pond_id", pondId);
        o.addProperty("name", pondId == null ? str(s.byId("sites", siteId), "name") : str(s.byId("ponds", pondId), "name"));
        o.addProperty("total_periode", cults.size());
        o.add("total_seed", round(seed));
        for (int i = 0; i < f.length; i++) o.add(f[i], n[i] == 0 ? null : round(sum[i] / n[i]));
        return o;
    }

    /**
     * Averages of every measured water field over the cultivations' pond water records between two
     * days (SiteWaterReport / WaterQualityResponse): each field as such, and split by the time of
     * day as field_pagi / field_subuh (before noon) and field_sore / field_malam; the latest water
     * colour of each half day.
     */
    private JsonObject water(List<JsonObject> cults, String from, String to) {
        java.util.Map<String, double[]> acc = new java.util.TreeMap<>();
        JsonObject o = new JsonObject();
        for (JsonObject cult : cults)
            for (String kind : new String[]{"cultivation_water_physic", "cultivation_water_chemical", "cultivation_water_biology"})
                for (JsonElement e : where(s.table(kind), "cultivation_id", num(cult, "id"))) {
                    JsonObject w = e.getAsJsonObject();
                    String day = Records.date(w);
                    Integer h = Records.hour(str(w, "tanggal"));
                    if (day == null || from != null && day.compareTo(from) < 0 || to != null && day.compareTo(to) > 0) continue;
                    boolean am = h == null || h < 12;
                    for (java.util.Map.Entry<String, JsonElement> f : w.entrySet()) {
                        if (f.getKey().matches("id|.*_id|kategori|periode_siklus|created_.*|updated_.*|tanggal.*") || dbl(w, f.getKey()) == null) continue;
                        for (String k : new String[]{f.getKey(), f.getKey() + (am ? "_pagi" : "_sore"), f.getKey() + (am ? "_subuh" : "_malam")}) {
                            double[] a = acc.computeIfAbsent(k, x -> new double[2]);
                            a[0] += dbl(w, f.getKey());
                            a[1]++;
                        }
                    }
                    JsonObject colour = s.byId("settings", num(w, "warna_id"));
                    if (colour != null) {
                        o.add(am ? "warna_pagi" : "warna_sore", colour.get("description"));
                        o.add(am ? "warna_pagi_code" : "warna_sore_code", colour.get("value"));
                    }
                }
        acc.forEach((k, a) -> o.addProperty(k, round(a[0] / a[1]).toString()));
        return o;
    }

    private static void add(double[] sum, int[] n, int i, Double v) {
        if (v == null) return;
        sum[i] += v;
        n[i]++;
    }

    private List<JsonObject> cultivations(Integer siteId, Integer pondId, Integer cultId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("cultivations")) {
            JsonObject c = e.getAsJsonObject();
            if (match(c, "site_id", siteId) && match(c, "pond_id", pondId) && match(c, "id", cultId)) out.add(c);
        }
        return out;
    }
}
