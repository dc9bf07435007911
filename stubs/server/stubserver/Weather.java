/*
 * Part of the stand-in backend server (see BackendServer): the weather service's one-call answer
 * (data/3.0/onecall, the shape of OpenWeather's public One Call API) and the backend's BMKG-like
 * astronomy / moon phase lookups. Everything is worked out from the request's coordinates and
 * the date: sun times and moon phase by the standard astronomical formulas, temperature and
 * humidity by latitude, season and hour, the sky condition picked from seed "weather_conditions".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;

import static stubserver.BackendServer.ApiError;
import static stubserver.BackendServer.Req;
import static stubserver.BackendServer.dbl;
import static stubserver.BackendServer.num;
import static stubserver.BackendServer.round;
import static stubserver.BackendServer.str;

/**
 * Answers the weather and astronomy routes with values computed from coordinates and the clock
 * instead of measurements, so a given place and day always gets the same sky, wind and tide.
 * register binds the three handlers to the shared server. Each handler builds its JSON from the
 * static formula helpers and from the seed tables that the server holds ("weather_conditions",
 * "moon_phases", "tides").
 */
final class Weather {
    private static final double SYNODIC = 29.530588853;
    private static final String[] PHASES = {"New Moon", "Waxing Crescent", "First Quarter", "Waxing Gibbous", "Full Moon",
            "Waning Gibbous", "Third Quarter", "Waning Crescent"};
    private final BackendServer s;

    private Weather(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        Weather w = new Weather(s);
        s.open("GET", "data/3.0/onecall", w::oneCall);
        s.on("GET", "globals/astronomy", w::astronomy);
        s.on("GET", "report/moonphase_nextdays", r -> {
            JsonArray out = new JsonArray();
            for (int i = 0; i < 7; i++) {
                LocalDate d = LocalDate.now().plusDays(i);
                JsonObject o = new JsonObject();
                o.addProperty("tanggal", d.toString());
                o.addProperty("label", PHASES[phaseIndex(moonPhase(d.atTime(12, 0).toEpochSecond(ZoneOffset.UTC)))]);
                out.add(o);
            }
            return out;
        });
    }

    private Object oneCall(Req r) {
        // Any appid that is present is accepted. OpenWeather instead rejects a key it does not
        // know with 401.
        if (r.q("appid") == null) throw new ApiError(401, "Invalid API key");
        Double lat = r.qd("lat"), lon = r.qd("lon");
        if (lat == null || lon == null || Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new ApiError(400, "wrong latitude or longitude");
        String units = r.q("units") == null ? "standard" : r.q("units");
        String exclude = r.q("exclude") == null ? "" : r.q("exclude");
        long now = System.currentTimeMillis() / 1000;
        JsonObject o = new JsonObject();
        o.addProperty("lat", lat);
        o.addProperty("lon", lon);
        int offset = (int) Math.round(lon / 15) * 3600;
        // The zone is a fixed Etc/GMT offset taken from longitude rounded to 15 degree steps.
        // OpenWeather instead returns the place's IANA zone name and its real offset.
        o.addProperty("timezone", "Etc/GMT" + (offset >= 0 ? "-" : "+") + Math.abs(offset / 3600));
        o.addProperty("timezone_offset", offset);
        // Only the current and daily blocks are ever built. OpenWeather also returns an hourly
        // block unless it is excluded.
        if (!exclude.contains("current")) {
            JsonObject c = new JsonObject();
            LocalDate day = LocalDate.ofEpochDay(Math.floorDiv(now + offset, 86400));
            long[] sun = sun(lat, lon, day);
            c.addProperty("dt", now);
            c.addProperty("sunrise", sun[0]);
            c.addProperty("sunset", sun[1]);
            c.add("temp", temp(temperature(lat, lon, now), units));
            // Feels-like is always the computed temperature plus 1.5 °C, not a value derived from
            // wind and humidity as OpenWeather gives it.
            c.add("feels_like", temp(temperature(lat, lon, now) + 1.5, units));
            // Pressure is always 1010 here and visibility is always 10000, where OpenWeather
            // reports observed values.
            c.addProperty("pressure", 1010);
            c.addProperty("humidity", humidity(lat, lon, now));
            c.add("uvi", round(Math.max(0, 12 * Math.sin(Math.toRadians(elevation(lat, lon, now))))));
            c.addProperty("clouds", condition(lat, lon, day).get("clouds").getAsInt());
            c.addProperty("visibility", 10000);
            c.add("wind_speed", speed(wind(lat, lon, day), units));
            c.addProperty("wind_deg", (int) Math.abs((lat * 31 + lon * 17 + day.getDayOfYear() * 7) % 360));
            c.add("weather", sky(lat, lon, day, now >= sun[0] && now < sun[1]));
            o.add("current", c);
        }
        if (!exclude.contains("daily")) {
            JsonArray daily = new JsonArray();
            LocalDate today = LocalDate.ofEpochDay(Math.floorDiv(now + offset, 86400));
            for (int i = 0; i < 8; i++) {
                LocalDate day = today.plusDays(i);
                long noon = day.toEpochDay() * 86400 + 12 * 3600 - offset;
                long[] sun = sun(lat, lon, day);
                JsonObject d = new JsonObject(), t = new JsonObject();
                d.addProperty("dt", noon);
                d.addProperty("sunrise", sun[0]);
                d.addProperty("sunset", sun[1]);
                d.add("moon_phase", round(moonPhase(noon)));
                String[] parts = {"morn", "day", "eve", "night", "min", "max"};
                int[] hours = {8, 13, 18, 23, 5, 14};
                for (int k = 0; k < parts.length; k++)
                    t.add(parts[k], temp(temperature(lat, lon, day.toEpochDay() * 86400 + hours[k] * 3600L - offset), units));
                d.add("temp", t);
                d.addProperty("pressure", 1010);
                d.addProperty("humidity", humidity(lat, lon, noon));
                d.add("wind_speed", speed(wind(lat, lon, day), units));
                d.add("weather", sky(lat, lon, day, true));
                d.addProperty("clouds", condition(lat, lon, day).get("clouds").getAsInt());
                d.add("pop", round(condition(lat, lon, day).get("pop").getAsDouble()));
                d.add("uvi", round(Math.max(0, 12 * Math.sin(Math.toRadians(elevation(lat, lon, noon))))));
                daily.add(d);
            }
            o.add("daily", daily);
        }
        return o;
    }

    /** Today's weather, moon phase and tide at a site, BMKG style (globals/astronomy). */
    private Object astronomy(Req r) {
        JsonObject site = s.need("sites", r.qi("site_id"), "Site");
        Double lat = dbl(site, "latitude"), lon = dbl(site, "longitude");
        if (lat == null || lon == null) throw new ApiError(400, "Koordinat site belum diisi");
        long now = System.currentTimeMillis() / 1000;
        LocalDate day = LocalDate.now();
        JsonObject area = s.byId("settings", num(site, "area_id"));
        JsonObject o = new JsonObject(), w = new JsonObject(), m = new JsonObject(), t = new JsonObject();
        o.add("site_id", site.get("id"));
        o.addProperty("provinsi", str(s.byId("settings", num(site, "province_id")), "value"));
        o.addProperty("kota_kab_id", num(area, "kota_kab_id"));
        o.addProperty("kota_kab", str(area, "kota_kab"));
        o.addProperty("date", day.toString());
        o.addProperty("today", day.toString());
        JsonObject cond = condition(lat, lon, day);
        w.add("weather_id", cond.get("bmkg_weather_id"));
        w.addProperty("weather_name", str(cond, "name"));
        w.addProperty("temperature", round(temperature(lat, lon, now)).toString());
        w.addProperty("temperature_min", round(temperature(lat, lon, day.toEpochDay() * 86400 + 5 * 3600 - Math.round(lon / 15) * 3600)).toString());
        w.addProperty("temperature_max", round(temperature(lat, lon, day.toEpochDay() * 86400 + 14 * 3600 - Math.round(lon / 15) * 3600)).toString());
        w.addProperty("humadity", String.valueOf(humidity(lat, lon, now)));
        w.addProperty("humadity_min", String.valueOf(humidity(lat, lon, now) - 10));
        w.addProperty("humadity_max", String.valueOf(Math.min(100, humidity(lat, lon, now) + 10)));
        w.addProperty("wind_speed", round(wind(lat, lon, day)).toString());
        w.addProperty("wind_direction", new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"}[(int) Math.abs((lat * 31 + lon * 17 + day.getDayOfYear() * 7) % 360) / 45]);
        o.add("weathers", w);
        double phase = moonPhase(now);
        JsonObject mp = phaseRow(phaseIndex(phase));
        m.add("moonPhase_id", mp.get("moonPhase_id"));
        m.addProperty("kategori", 1);
        m.addProperty("date", day.toString());
        m.addProperty("latitude", String.valueOf(lat));
        m.addProperty("longitude", String.valueOf(lon));
        m.addProperty("moonPhase_current_time", BackendServer.now());
        m.addProperty("moonPhase_current_text", str(mp, "moonPhase_name"));
        m.addProperty("moonPhase_current_value", round(phase).toString());
        o.add("moonphase", m);
        double spring = (1 + Math.cos(4 * Math.PI * phase)) / 2;
        JsonArray tides = s.table("tides");
        JsonObject tide = tides.size() == 0 ? new JsonObject() : tides.get(Math.min(tides.size() - 1, (int) ((1 - spring) * tides.size()))).getAsJsonObject();
        t.add("tide_id", tide.get("tide_id"));
        t.addProperty("tide_name", str(tide, "tide_name"));
        t.addProperty("kategori", 1);
        t.addProperty("date", day.toString());
        t.addProperty("latitude", String.valueOf(lat));
        t.addProperty("longitude", String.valueOf(lon));
        t.addProperty("tide_height", round(1 + 0.6 * spring).toString());
        t.addProperty("tide_time", BackendServer.now());
        t.addProperty("tide_value", round(spring).toString());
        o.add("tide", t);
        return o;
    }

    private JsonObject phaseRow(int index) {
        for (JsonElement e : s.table("moon_phases"))
            if (PHASES[index].equalsIgnoreCase(str(e.getAsJsonObject(), "label"))) return e.getAsJsonObject();
        return new JsonObject();
    }

    /** Moon age as a fraction of the synodic month: 0 new, 0.25 first quarter, 0.5 full, 0.75 last quarter. */
    static double moonPhase(long epochSecond) {
        double jd = epochSecond / 86400.0 + 2440587.5;
        double f = ((jd - 2451550.1) / SYNODIC) % 1;
        return f < 0 ? f + 1 : f;
    }

    static int phaseIndex(double phase) {
        return (int) Math.floor(phase * 8 + 0.5) % 8;
    }

    /** Sunrise and sunset (epoch seconds) by NOAA's solar equations. */
    static long[] sun(double lat, double lon, LocalDate day) {
        double g = 2 * Math.PI / 365 * (day.getDayOfYear() - 1);
        double eq = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = declination(g);
        double x = Math.cos(Math.toRadians(90.833)) / (Math.cos(Math.toRadians(lat)) * Math.cos(decl)) - Math.tan(Math.toRadians(lat)) * Math.tan(decl);
        double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, x))));
        long midnight = day.toEpochDay() * 86400;
        return new long[]{midnight + Math.round((720 - 4 * (lon + ha) - eq) * 60), midnight + Math.round((720 - 4 * (lon - ha) - eq) * 60)};
    }

    private static double declination(double g) {
        return 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g) + 0.000907 * Math.sin(2 * g)
                - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
    }

    /** Sun elevation (degrees) at a moment and place. */
    static double elevation(double lat, double lon, long t) {
        LocalDate day = LocalDate.ofEpochDay(Math.floorDiv(t, 86400));
        double decl = declination(2 * Math.PI / 365 * (day.getDayOfYear() - 1));
        double solarHour = (Math.floorMod(t, 86400) / 3600.0 + lon / 15) % 24;
        double ha = Math.toRadians((solarHour - 12) * 15);
        double la = Math.toRadians(lat);
        return Math.toDegrees(Math.asin(Math.sin(la) * Math.sin(decl) + Math.cos(la) * Math.cos(decl) * Math.cos(ha)));
    }

    /** Air temperature (°C): warmer near the equator, seasonal away from it, peaking mid-afternoon. */
    static double temperature(double lat, double lon, long t) {
        LocalDate day = LocalDate.ofEpochDay(Math.floorDiv(t, 86400));
        double season = Math.min(15, Math.abs(lat) * 0.3) * Math.cos(2 * Math.PI * (day.getDayOfYear() - (lat >= 0 ? 200 : 15)) / 365);
        double solarHour = (Math.floorMod(t, 86400) / 3600.0 + lon / 15 + 24) % 24;
        double diurnal = 4 * Math.cos(2 * Math.PI * (solarHour - 14) / 24);
        return 28 - 0.4 * Math.max(0, Math.abs(lat) - 10) + season + diurnal;
    }

    static int humidity(double lat, double lon, long t) {
        double solarHour = (Math.floorMod(t, 86400) / 3600.0 + lon / 15 + 24) % 24;
        return (int) Math.round(Math.max(20, Math.min(100, 88 - 0.5 * Math.abs(lat) - 12 * Math.cos(2 * Math.PI * (solarHour - 14) / 24) - 12)));
    }

    private static double wind(double lat, double lon, LocalDate day) {
        return 1.5 + Math.abs(Math.sin(lat * 3 + lon * 5 + day.toEpochDay())) * 4;
    }

    /** The day's sky condition at a place, picked from seed "weather_conditions". */
    private JsonObject condition(double lat, double lon, LocalDate day) {
        JsonArray list = s.table("weather_conditions");
        int i = (int) Math.floor(Math.abs(Math.sin(lat * 12.9898 + lon * 78.233 + day.toEpochDay() * 0.37)) * list.size());
        return list.get(Math.min(i, list.size() - 1)).getAsJsonObject();
    }

    private JsonArray sky(double lat, double lon, LocalDate day, boolean daytime) {
        JsonObject c = condition(lat, lon, day), w = new JsonObject();
        w.add("id", c.get("id"));
        w.add("main", c.get("main"));
        w.add("description", c.get("description"));
        w.addProperty("icon", str(c, "icon") + (daytime ? "d" : "n"));
        JsonArray a = new JsonArray();
        a.add(w);
        return a;
    }

    private static JsonElement temp(double celsius, String units) {
        return round(units.equals("metric") ? celsius : units.equals("imperial") ? celsius * 9 / 5 + 32 : celsius + 273.15);
    }

    private static JsonElement speed(double ms, String units) {
        return round(units.equals("imperial") ? ms * 2.23694 : ms);
    }
}
