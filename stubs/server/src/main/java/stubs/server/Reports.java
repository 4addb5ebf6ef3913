/*
 * Part of the backend stand-in (a tracking backend commands real trackers, so it is not rebuilt):
 * the reports it computes from the stored positions of a device, and the time and distance rules
 * they share. A stop is a run of fixes at 2 km/h or less lasting at least the asked stop duration
 * (5 minutes by default); a trip is what lies between two stops. Report times are written in the
 * zone the request asks for; speeds are km/h except where the app reads knots.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.Backend.arr;
import static stubs.server.Backend.o;
import static stubs.server.Backend.str;

final class Reports {
    private static final double STILL = 2;

    private Reports() {
    }

    /** One fix: epoch ms, degrees, km/h, ignition. */
    static final class Pos {
        final long id, t;
        final double lat, lng, speed;
        final boolean ign;
        double course;

        Pos(long id, long t, double lat, double lng, double speed, boolean ign) {
            this.id = id;
            this.t = t;
            this.lat = lat;
            this.lng = lng;
            this.speed = speed;
            this.ign = ign;
        }
    }

    /** Sets each fix's course to the bearing towards the next fix (the last keeps the one before). */
    static void courses(List<Pos> ps) {
        for (int i = 0; i < ps.size(); i++) {
            Pos a = ps.get(i), b = i + 1 < ps.size() ? ps.get(i + 1) : null;
            if (b == null) a.course = i > 0 ? ps.get(i - 1).course : 0;
            else if (a.lat != b.lat || a.lng != b.lng) a.course = Math.round((Math.toDegrees(Math.atan2(b.lng - a.lng, b.lat - a.lat)) + 360) % 360);
            else a.course = i > 0 ? ps.get(i - 1).course : 0;
        }
    }

    static double hav(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    // ------------------------------------------------------------ time

    /**
     * Reads a request time: epoch ms, ISO with a zone ("...Z", "+05:30", "+0530"), or a local
     * "yyyy-MM-dd[ HH:mm[:ss]]" in the given zone; a bare date as end means the end of that day.
     */
    static long when(String s, ZoneOffset z, boolean end) {
        if (s == null || s.isBlank()) return end ? Long.MAX_VALUE : 0;
        s = s.trim().replace(' ', 'T');
        if (s.matches("\\d{12,}")) return Long.parseLong(s);
        if (s.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            String[] p = s.split("-");
            LocalDate d = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            return (end ? d.plusDays(1) : d).atStartOfDay().toInstant(z).toEpochMilli() - (end ? 1 : 0);
        }
        try {
            return OffsetDateTime.parse(s.replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return LocalDateTime.parse(s).toInstant(z).toEpochMilli();
        }
    }

    static String fmt(long ms, ZoneOffset z, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).withZone(z).format(Instant.ofEpochMilli(ms));
    }

    /** The tracking server's time text, e.g. 2024-05-01T10:00:00.000+0000. */
    static String iso(long ms) {
        return fmt(ms, ZoneOffset.UTC, "yyyy-MM-dd'T'HH:mm:ss.SSSxx");
    }

    private static String local(long ms, ZoneOffset z) {
        return fmt(ms, z, "yyyy-MM-dd HH:mm:ss");
    }

    private static String dur(long ms) {
        long s = ms / 1000;
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ------------------------------------------------------------ live state

    /** Time of the last ignition switch on (on true) or off, -1 when there is none. */
    static long lastSwitch(List<Pos> ps, boolean on) {
        for (int i = ps.size() - 1; i > 0; i--) {
            if (ps.get(i).ign == on && ps.get(i - 1).ign != on) return ps.get(i).t;
        }
        return -1;
    }

    /** Start of the current idle run (ignition on, standing), -1 when the vehicle is not idling. */
    static long idleSince(List<Pos> ps) {
        long since = -1;
        for (int i = ps.size() - 1; i >= 0 && ps.get(i).ign && ps.get(i).speed <= STILL; i--) since = ps.get(i).t;
        return since;
    }

    // ------------------------------------------------------------ reports

    /** Distance (km), max speed, engine-on ms, idle ms, moving ms and fixes over the limit of a run of fixes. */
    private static double[] stats(List<Pos> ps, double limit) {
        double[] s = new double[6];
        for (int i = 0; i < ps.size(); i++) {
            Pos p = ps.get(i);
            s[1] = Math.max(s[1], p.speed);
            if (limit > 0 && p.speed > limit) s[5]++;
            if (i == 0) continue;
            Pos a = ps.get(i - 1);
            long dt = p.t - a.t;
            s[0] += hav(a.lat, a.lng, p.lat, p.lng);
            if (a.ign) s[2] += dt;
            if (a.ign && a.speed <= STILL) s[3] += dt;
            if (a.speed > STILL) s[4] += dt;
        }
        return s;
    }

    private static double limit(JsonObject d) {
        String knots = str(d.getAsJsonObject("attributes"), "speedLimit");
        return knots == null ? 0 : Double.parseDouble(knots) * 1.852;
    }

    /** Index ranges [first, last] of the standing runs that last at least minMs. */
    private static List<int[]> stills(List<Pos> ps, long minMs) {
        List<int[]> out = new ArrayList<>();
        int a = -1;
        for (int i = 0; i <= ps.size(); i++) {
            boolean still = i < ps.size() && ps.get(i).speed <= STILL;
            if (still && a < 0) a = i;
            if (!still && a >= 0) {
                if (ps.get(i - 1).t - ps.get(a).t >= minMs) out.add(new int[]{a, i - 1});
                a = -1;
            }
        }
        return out;
    }

    /** Fields shared by the trip and summary rows of a run of fixes. */
    private static JsonObject run(JsonObject d, List<Pos> ps, ZoneOffset z) {
        double[] s = stats(ps, limit(d));
        Pos a = ps.get(0), b = ps.get(ps.size() - 1);
        return o("device_id", d.get("id"), "device_name", str(d, "name"), "start_time", local(a.t, z), "end_time", local(b.t, z),
                "distance", round(s[0]), "avg_speed", s[4] > 0 ? round(s[0] / (s[4] / 3.6e6)) : 0, "max_speed", s[1],
                "duration", dur(b.t - a.t), "engine_time", dur((long) s[2]), "idle_time", dur((long) s[3]),
                "excessive_idle_time", dur((long) s[3]), "harsh_braking", 0, "harsh_cornering", 0, "harsh_acceleration", 0,
                "over_speed", (int) s[5], "driving_safety_score", Math.max(0, 100 - 10 * s[5]), "start_lat", a.lat, "start_lng", a.lng,
                "end_lat", b.lat, "end_lng", b.lng, "start_position_id", String.valueOf(a.id),
                "startAddress", Backend.address(a.lat, a.lng), "endAddress", Backend.address(b.lat, b.lng));
    }

    static JsonArray trips(JsonObject d, List<Pos> ps, ZoneOffset z) {
        JsonArray out = new JsonArray();
        List<int[]> stops = stills(ps, 300_000);
        int from = 0;
        for (int k = 0; k <= stops.size(); k++) {
            int to = k < stops.size() ? stops.get(k)[0] : ps.size() - 1;
            List<Pos> trip = to > from ? ps.subList(from, to + 1) : List.of();
            if (trip.stream().anyMatch(p -> p.speed > STILL)) out.add(run(d, trip, z));
            if (k < stops.size()) from = stops.get(k)[1];
        }
        return out;
    }

    /**
     * Stops of at least inputs.stopDuration minutes (5 by default); inputs.stopsType "stop" keeps
     * those with the ignition off at some point, "idle" the others, anything else both.
     */
    static JsonArray stops(JsonObject d, List<Pos> ps, ZoneOffset z, String inputs) {
        JsonObject in = new JsonObject();
        try {
            in = JsonParser.parseString(inputs).getAsJsonObject();
        } catch (RuntimeException ignored) {
            // no or unreadable inputs: the defaults
        }
        String minutes = Backend.first(str(in, "stopDuration"), str(in, "stopduration"));
        String type = Backend.first(str(in, "stopsType"), "");
        JsonArray out = new JsonArray();
        for (int[] r : stills(ps, (long) ((minutes == null ? 5 : Double.parseDouble(minutes)) * 60_000))) {
            List<Pos> run = ps.subList(r[0], r[1] + 1);
            Pos a = run.get(0), b = run.get(run.size() - 1);
            String kind = run.stream().anyMatch(p -> !p.ign) ? "stop" : "idle";
            if ((type.equals("stop") || type.equals("idle")) && !type.equals(kind)) continue;
            String where = Backend.address(a.lat, a.lng);
            out.add(o("device_id", d.get("id"), "start_time", local(a.t, z), "end_time", local(b.t, z), "duration", dur(b.t - a.t),
                    "type", kind, "location", where, "address", where, "latitude", a.lat, "longitude", a.lng, "position_id", a.id,
                    "engine_hours", dur((long) stats(run, 0)[2]), "google_link", "https://maps.google.com/?q=" + a.lat + "," + a.lng));
        }
        return out;
    }

    /** One row for the whole range, or none without fixes. */
    static JsonArray summary(JsonObject d, List<Pos> ps, ZoneOffset z) {
        if (ps.isEmpty()) return new JsonArray();
        JsonObject row = run(d, ps, z);
        row.addProperty("id", str(d, "id") + "-" + fmt(ps.get(0).t, z, "yyyyMMdd"));
        return arr(row);
    }

    /** Distance per local day from from to to, zero for days without fixes: [{date, distance}]. */
    static JsonArray daily(List<Pos> ps, LocalDate from, LocalDate to, ZoneOffset z) {
        JsonArray out = new JsonArray();
        for (LocalDate day = from; !day.isAfter(to) && out.size() < 400; day = day.plusDays(1)) {
            long a = day.atStartOfDay().toInstant(z).toEpochMilli(), b = day.plusDays(1).atStartOfDay().toInstant(z).toEpochMilli();
            List<Pos> in = ps.stream().filter(p -> p.t >= a && p.t < b).toList();
            out.add(o("date", day.toString(), "distance", round(stats(in, 0)[0])));
        }
        return out;
    }

    /** The fixes for playback: distance runs on from distance[0] (km), which ends holding the total. */
    static JsonArray path(List<Pos> ps, ZoneOffset z, double[] distance) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < ps.size(); i++) {
            Pos p = ps.get(i);
            if (i > 0) distance[0] += hav(ps.get(i - 1).lat, ps.get(i - 1).lng, p.lat, p.lng);
            out.add(o("fixtime", local(p.t, z), "latitude", p.lat, "longitude", p.lng, "speed", p.speed, "distance", round(distance[0]),
                    "ignition", String.valueOf(p.ign), "course", p.course));
        }
        return out;
    }

    /** A shared vehicle's path in the tracking server's shape: speed in knots as text. */
    static JsonArray follower(List<Pos> ps) {
        JsonArray out = new JsonArray();
        for (Pos p : ps) {
            out.add(o("latitude", p.lat, "longitude", p.lng, "course", p.course, "speed", String.valueOf(round(p.speed / 1.852)),
                    "serverTime", iso(p.t), "fixTime", iso(p.t), "attributes", o("ignition", p.ign)));
        }
        return out;
    }

    /** The same rows renamed to the tracking server's report fields (stops, or summaries). */
    static JsonArray traccar(JsonArray rows, boolean stops) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i).getAsJsonObject();
            JsonObject x = o("deviceId", r.get("device_id"), "startTime", r.get("start_time"), "endTime", r.get("end_time"),
                    "duration", seconds(str(r, "duration")) * 1000);
            if (stops) {
                Backend.merge(x, o("type", r.get("type"), "latitude", r.get("latitude"), "longitude", r.get("longitude"),
                        "positionId", str(r, "position_id"), "address", r.get("address"), "averageSpeed", 0, "distance", 0));
            } else {
                Backend.merge(x, o("deviceName", r.get("device_name"), "averageSpeed", round(r.get("avg_speed").getAsDouble() / 1.852),
                        "maxSpeed", round(r.get("max_speed").getAsDouble() / 1.852), "distance", r.get("distance").getAsDouble() * 1000,
                        "engineHours", seconds(str(r, "engine_time")) * 1000, "startLat", str(r, "start_lat"), "startLon", str(r, "start_lng"),
                        "endLat", str(r, "end_lat"), "endLon", str(r, "end_lng"), "startPosId", str(r, "start_position_id"),
                        "startAddress", r.get("startAddress"), "endAddress", r.get("endAddress"), "idle_time", r.get("idle_time"),
                        "driving_safety_score", r.get("driving_safety_score"), "spentFuel", 0, "manuallyGenerated", false));
            }
            out.add(x);
        }
        return out;
    }

    private static long seconds(String hms) {
        String[] p = hms.split(":");
        return Long.parseLong(p[0]) * 3600 + Long.parseLong(p[1]) * 60 + Long.parseLong(p[2]);
    }

    /** Today's figures for the map's bottom sheet: km today, speeds in knots, the last trip in metres and ms. */
    static JsonObject today(JsonObject d, List<Pos> ps) {
        long start = LocalDate.now(Backend.zone).atStartOfDay().toInstant(Backend.zone).toEpochMilli();
        List<Pos> in = ps.stream().filter(p -> p.t >= start).toList();
        double[] s = stats(in, limit(d));
        JsonArray trips = trips(d, in, Backend.zone);
        JsonObject last = trips.size() == 0 ? null : trips.get(trips.size() - 1).getAsJsonObject();
        return o("device_id", d.get("id"), "today_distance", round(s[0]), "max_speed", round(s[1] / 1.852),
                "avg_speed", s[4] > 0 ? round(s[0] / (s[4] / 3.6e6) / 1.852) : 0, "stop_count", stills(in, 300_000).size(),
                "trip_distance", last == null ? 0 : Math.round(last.get("distance").getAsDouble() * 1000),
                "trip_duration", last == null ? 0 : seconds(str(last, "duration")) * 1000);
    }

    /**
     * A reachability alert with its state: "Reached" at the first fix inside its circle (radius in
     * km) or its geofence within the alert's window, else "Pending" while the window is open, else
     * "Not reached".
     */
    static JsonObject reach(JsonObject a, List<Pos> ps, ZoneOffset z) {
        JsonObject g = Backend.find("geofences", "id", str(a, "geofence_id"));
        long from = when(str(a, "start_datetime_utc"), z, false), to = when(str(a, "end_datetime_utc"), z, true);
        Pos hit = null;
        for (Pos p : ps) {
            if (hit == null && p.t >= from && p.t <= to && (g != null ? inside(str(g, "area"), p.lat, p.lng)
                    : hav(p.lat, p.lng, a.get("lat").getAsDouble(), a.get("lng").getAsDouble()) <= a.get("radius").getAsDouble())) hit = p;
        }
        String at = "yyyy-MM-dd'T'HH:mm:ss";
        return o("id", a.get("id"), "device_id", a.get("device_id"), "geofence_id", str(a, "geofence_id"),
                "geofence_name", Backend.first(str(a, "geofence_name"), g == null ? null : str(g, "name")), "lat", a.get("lat"),
                "lng", a.get("lng"), "radius", a.get("radius"), "lat_at_reach", hit == null ? null : hit.lat,
                "lng_at_reach", hit == null ? null : hit.lng, "reach_date", hit == null ? null : fmt(hit.t, z, at),
                "date_added", fmt(when(str(a, "date_added"), z, false), z, at),
                "status", hit != null ? "Reached" : to > System.currentTimeMillis() ? "Pending" : "Not reached");
    }

    /** Whether a point lies in a geofence area: CIRCLE (lat lon, metres), POLYGON((lat lon, ...)) or within 100 m of a LINESTRING vertex. */
    static boolean inside(String area, double lat, double lng) {
        String[] n = area.replaceAll("[^0-9.\\-]+", " ").trim().split(" ");
        double[] v = new double[n.length];
        for (int i = 0; i < n.length; i++) v[i] = Double.parseDouble(n[i]);
        if (area.startsWith("CIRCLE")) return hav(lat, lng, v[0], v[1]) * 1000 <= v[2];
        boolean in = false;
        for (int i = 0, j = v.length - 2; i + 1 < v.length; j = i, i += 2) {
            if (area.startsWith("LINESTRING") && hav(lat, lng, v[i], v[i + 1]) <= 0.1) return true;
            if ((v[i + 1] > lng) != (v[j + 1] > lng) && lat < (v[j] - v[i]) * (lng - v[i + 1]) / (v[j + 1] - v[i + 1]) + v[i]) in = !in;
        }
        return area.startsWith("POLYGON") && in;
    }
}
