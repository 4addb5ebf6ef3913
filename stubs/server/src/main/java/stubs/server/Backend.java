/*
 * The backend stand-in. A tracking backend commands real trackers, so it is not rebuilt: this is
 * a plain HTTPS server on 127.0.0.1:443 (the hosts of ../hosts point there), in memory, seeded
 * from seed.json, that answers the paths the app calls with the JSON its POJOs read. Tests call
 * start() (idempotent) and reset() (reload the seed); main runs it alone. It reads HTTP/1.1 off a
 * TLS server socket itself: the JDK's com.sun.net.httpserver rejects request lines that
 * java.net.URI refuses, such as the raw "{}" query value reports/position receives.
 *
 * Rules kept here: the login checks the seeded users (JWT in Authorization, or HTTP Basic);
 * commands and edits answer 201 {task_id} and are applied at once, so get_task_status reports
 * them done; what the app saves is listed next time; payments are never verified (402), so no
 * subscription, print or credit is ever granted. Codes sent by SMS are returned nowhere:
 * lastCode(login) reads them for tests.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static stubs.server.Reports.Pos;
import static stubs.server.Reports.hav;

public final class Backend {
    /** System property holding a Runnable that stops the running server, whichever class loader started it. */
    private static final String RUNNING = "stubs.server.Backend.running";
    private static final char PUBLIC = 'P', USER = 'U';
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<Route> ROUTES = new ArrayList<>();

    static JsonObject db;
    static ZoneOffset zone;
    static long loaded;
    static final Map<Integer, List<Pos>> positions = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, JsonObject> tasks = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static ServerSocket server;
    private static final AtomicInteger busy = new AtomicInteger();
    private static volatile long lastAnswer;

    private Backend() {
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Backend stand-in listening on https://127.0.0.1:443");
        Thread.currentThread().join();
    }

    /**
     * Binds port 443 of the address that the hosts file gives the app's hosts (127.0.0.1) with the key pair of -Dbackend.keystore (default
     * stubs/server/target/tls/server.p12). A server that another class loader of this JVM started
     * is stopped first; a port held by another process is retried for half a minute.
     */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        Object other = System.getProperties().get(RUNNING);
        if (other instanceof Runnable) ((Runnable) other).run();
        reset();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        char[] pass = Tls.PASSWORD.toCharArray();
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("backend.keystore", "stubs/server/target/tls/server.p12")))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keys, pass);
        // The JVM's first TLS provider: under Robolectric that is Conscrypt, with which the JDK's
        // own TLS engine cannot start (its EC groups fail to initialise).
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        ServerSocket s = tls.getServerSocketFactory().createServerSocket();
        s.setReuseAddress(true);
        InetAddress address;
        try {
            address = InetAddress.getByName("api.example");
        } catch (UnknownHostException e) {
            address = InetAddress.getLoopbackAddress();
        }
        for (int attempt = 0; !s.isBound(); attempt++) {
            try {
                s.bind(new InetSocketAddress(address, 443), 64);
            } catch (BindException e) {
                if (attempt == 60) throw e;
                Thread.sleep(500);
            }
        }
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        Set<Socket> open = ConcurrentHashMap.newKeySet();
        pool.execute(() -> {
            while (!s.isClosed()) {
                try {
                    Socket c = s.accept();
                    open.add(c);
                    pool.execute(() -> serve(c, open));
                } catch (IOException closed) {
                    // stopped
                }
            }
        });
        server = s;
        System.getProperties().put(RUNNING, (Runnable) () -> {
            synchronized (Backend.class) {
                for (Socket c : open) close(c);
                close(s);
                pool.shutdownNow();
                if (server == s) server = null;
            }
        });
    }

    /** Reloads seed.json: every change the app made is dropped, codes and tasks included. */
    public static synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            db = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        zone = ZoneOffset.of(str(db, "zone"));
        loaded = System.currentTimeMillis();
        codes.clear();
        tasks.clear();
        files.clear();
        positions.clear();
        for (JsonElement e : t("devices")) {
            JsonObject d = e.getAsJsonObject();
            List<Pos> ps = new ArrayList<>();
            for (JsonElement p : d.remove("track").getAsJsonArray()) {
                JsonArray a = p.getAsJsonArray();
                ps.add(new Pos(d.get("id").getAsInt() * 100000L + ps.size(), rel(a.get(0).getAsString()), a.get(1).getAsDouble(),
                        a.get(2).getAsDouble(), a.get(3).getAsDouble(), a.get(4).getAsInt() == 1));
            }
            Reports.courses(ps);
            positions.put(d.get("id").getAsInt(), ps);
            d.addProperty("expiry", day(str(d, "expires")));
            JsonObject info = d.getAsJsonObject("info");
            for (String k : new ArrayList<>(info.keySet())) info.addProperty(k, day(str(info, k)));
        }
        for (JsonElement e : t("users")) {
            JsonObject u = e.getAsJsonObject();
            u.getAsJsonObject("config").add("id", u.get("id"));
            JsonObject n = new JsonObject();
            for (String k : "ignitionOn ignitionOff geofenceEnter geofenceExit overspeed sos powerCut powerOff powerOn powerRestored lowBattery shock tampering tow vibration".split(" "))
                n.addProperty("notify_" + k, true);
            u.add("notify", n);
        }
        for (JsonElement e : t("notifications")) e.getAsJsonObject().addProperty("fix_time", rel(str(e.getAsJsonObject(), "time")));
        for (JsonElement e : t("fuel")) e.getAsJsonObject().addProperty("timestamp", Reports.fmt(rel(str(e.getAsJsonObject(), "timestamp")), ZoneOffset.UTC, "yyyy-MM-dd HH:mm:ss"));
        for (JsonElement e : t("reachability_alerts")) {
            for (String k : new String[]{"start_datetime_utc", "end_datetime_utc", "date_added"})
                e.getAsJsonObject().addProperty(k, Reports.iso(rel(str(e.getAsJsonObject(), k))));
        }
        for (String table : new String[]{"qr_codes", "subscription_plans"}) {
            for (JsonElement e : t(table)) {
                for (String k : new String[]{"created_on", "updated_on"}) {
                    if (e.getAsJsonObject().has(k)) e.getAsJsonObject().addProperty(k, day(str(e.getAsJsonObject(), k)));
                }
            }
        }
    }

    /** Test hook: the last code sent by SMS to this login (username or mobile, as the app sent it), or null. */
    public static synchronized String lastCode(String login) {
        return codes.get(login);
    }

    /** Test hook: true once no request is being answered and none was for the given time. */
    public static boolean quietFor(long millis) {
        return busy.get() == 0 && System.currentTimeMillis() - lastAnswer >= millis;
    }

    /** Test hook: the live rows of one table of the seed (users, devices, geofences, poi, ...). */
    public static synchronized JsonArray table(String name) {
        return t(name);
    }

    // ---------------------------------------------------------------- the routes

    static {
        // account
        on("POST login", PUBLIC, r -> {
            JsonObject u = byLogin(first(str(r.b(), "username"), str(r.b(), "userName")));
            need(u != null && str(u, "password").equals(str(r.b(), "password")), 401, "Invalid username or password");
            return token(u);
        });
        on("GET refresh", USER, r -> token(r.user));
        on("GET login_via_sms_otp", PUBLIC, r -> sendCode(r.q("username"), true));
        on("POST login_via_sms_otp", PUBLIC, r -> {
            JsonObject u = byLogin(str(r.b(), "username"));
            need(u != null && checkCode(str(r.b(), "username"), str(r.b(), "otp")), 401, "Invalid OTP");
            return token(u);
        });
        on("GET register_user", PUBLIC, r -> sendCode(r.q("username"), false));
        on("POST register_user", PUBLIC, r -> {
            String name = str(r.b(), "username");
            need(name != null && byLogin(name) == null, 409, "User already exists");
            need(checkCode(name, str(r.b(), "otp")), 400, "Invalid OTP");
            JsonObject u = db.getAsJsonObject("new_user").deepCopy();
            int id = nextId("users");
            u.addProperty("id", id);
            u.addProperty("username", name);
            u.addProperty("password", str(r.b(), "password"));
            u.addProperty("name", name);
            u.addProperty("phone", name);
            u.addProperty("company_id", str(r.b(), "company_id"));
            u.getAsJsonObject("config").addProperty("id", id);
            u.add("notify", t("users").get(0).getAsJsonObject().get("notify").deepCopy());
            t("users").add(u);
            return new Reply(201, o("status", "success", "success", true, "message", "Registered"));
        });
        on("GET get_otp_sms", PUBLIC, r -> sendCode(r.q("username"), true));
        on("POST reset_password_via_otp", PUBLIC, r -> {
            JsonObject u = byLogin(str(r.b(), "username"));
            need(u != null && checkCode(str(r.b(), "username"), str(r.b(), "otp")), 400, "Invalid OTP");
            u.addProperty("password", str(r.b(), "password"));
            return task("Password changed", o("response", o("id", u.get("id"), "name", str(u, "name"), "phone", str(u, "phone"),
                    "email", str(u.getAsJsonObject("attributes"), "email"))));
        });
        on("POST pushy_device_token_v2", PUBLIC, r -> {
            t("push_tokens").add(r.b());
            return o("token", str(r.b(), "token"), "app_id", "vehicle-manage");
        });
        on("POST get_agora_rtm_token", USER, r -> o("token", "rtm-" + str(r.b(), "channel_name") + "-" + Long.toHexString(RANDOM.nextLong()),
                "app_id", "vehicle-manage"));
        on("GET test_notification", USER, r -> {
            t("test_notifications").add(o("user_id", r.user.get("id"), "token", r.q("token"), "at", System.currentTimeMillis()));
            return ok("Test notification sent");
        });
        on("GET delete_user", USER, r -> {
            user(r, r.q("user_id")).addProperty("deleted", true);
            return task("Account deleted", null);
        });
        // Read by user_id_equal as a list (also usable as the record itself), by __user_id__equal as the record.
        on("GET user_config", USER, r -> {
            JsonObject c = target(r).getAsJsonObject("config"), out = c.deepCopy();
            if (r.q("__user_id__equal") != null) return ok(c);
            out.addProperty("status", "success");
            out.add("data", arr(c));
            return out;
        });
        // The config id is the user's id; PUT config/{userId} sets an alarm of it ({alarm_settings: {type, alarm}}),
        // kept as the current alarm and under its type (door, ac, siren), which loginInfo/{id} reads back.
        on("PATCH user_config/{id}", USER, r -> ok(merge(user(r, r.v(0)).getAsJsonObject("config"), r.b())));
        on("PUT config/{userId}", USER, r -> {
            JsonObject c = user(r, r.v(0)).getAsJsonObject("config"), a = r.b().getAsJsonObject("alarm_settings");
            if (!c.has("alarm_settings")) c.add("alarm_settings", new JsonObject());
            merge(c.getAsJsonObject("alarm_settings"), o("type", a.get("type"), "alarm", a.get("alarm"), str(a, "type"), a.get("alarm")));
            return ok(c);
        });
        on("POST loginInfo/{id}", USER, r -> ok(user(r, r.v(0)).get("config")));
        on("GET users/hierarchy/{userId}", USER, r -> ok(tree(user(r, r.v(0)))));
        on("GET getAppConfig", USER, r -> ok(db.get("app_config")));
        on("GET about_company_links", USER, r -> o("gcp_key", str(db, "gcp_key")));
        on("POST accounts/forgotPassword", PUBLIC, r -> sendCode(str(r.b(), "mobile"), true));
        on("POST accounts/resetPassword", PUBLIC, r -> {
            String mobile = str(r.b(), "mobile");
            need(checkCode(mobile, str(r.b(), "otp")), 400, "Invalid OTP");
            String password = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36).substring(0, 8);
            byLogin(mobile).addProperty("password", password);
            codes.put(mobile, password);
            return ok("A new password was sent by SMS");
        });
        on("GET user_configuration", USER, r -> {
            JsonObject u = target(r), tools = u.getAsJsonObject("tools");
            JsonObject d = o("id", u.get("id"), "name", str(u, "name"), "company_id", 68, "add_device_permission", true,
                    "edit_device_permission", true, "delete_device_permission", tools.get("admin"), "live_stream", false,
                    "past_report_days", 90, "device_limit_used", devices(u).size(), "google_ai_email", str(u, "google_ai_email"),
                    "google_ai_device_id", u.get("google_ai_device_id"), "more", o("mob_app_config", tools));
            return o("success", true, "total", 1, "data", arr(d));
        });
        on("GET tc_users/{id}", USER, r -> {
            JsonObject u = user(r, r.v(0));
            return o("id", u.get("id"), "name", str(u, "name"), "phone", str(u, "phone"), "attributes", u.get("attributes"));
        });
        on("POST update_user_profile", USER, r -> {
            JsonObject u = target(r);
            if (str(r.b(), "name") != null) u.addProperty("name", str(r.b(), "name"));
            for (String k : new String[]{"email", "address", "delivery_address"}) {
                if (str(r.b(), k) != null) u.getAsJsonObject("attributes").addProperty(k, str(r.b(), k));
            }
            return task("Profile updated", null);
        });
        on("PUT users/{id}", USER, r -> {
            JsonObject u = user(r, r.v(0));
            String name = (first(str(r.b(), "fname"), "") + " " + first(str(r.b(), "lname"), "")).trim();
            if (!name.isEmpty()) u.addProperty("name", name);
            if (str(r.b(), "email") != null) u.getAsJsonObject("attributes").addProperty("email", str(r.b(), "email"));
            return ok(o("name", str(u, "name"), "attributes", u.get("attributes")));
        });
        on("PATCH updateUser", USER, r -> {
            r.user.addProperty("google_ai_email", str(r.b(), "email"));
            r.user.add("google_ai_device_id", r.b().get("default_device_id"));
            return ok("Updated");
        });
        on("GET get_user_mobile_app_settings", USER, r -> o("data", db.get("app_settings")));
        on("GET faq", PUBLIC, r -> str(db, "faq"));
        on("GET get_deprecated_notification_status", USER, r -> r.user.get("notify"));
        on("POST update_deprecated_notification_status", USER, r -> {
            merge(r.user.getAsJsonObject("notify"), r.b());
            return ok(r.user.get("notify"));
        });

        // devices
        on("GET devices_with_expiry", USER, r -> ok(map(devices(target(r)), Backend::deviceJson)));
        on("POST devices_latest_positions", USER, r -> {
            JsonObject data = new JsonObject();
            int[] count = new int[12];
            for (JsonObject d : devices(target(r))) {
                if (expired(d)) continue;
                JsonObject p = latest(d);
                data.add(str(d, "id"), p);
                count[p.get("filter_status").getAsInt()]++;
            }
            return o("status", "success", "data", data, "counts", o("IGNITION_ON", count[11], "IGNITION_OFF", count[7], "IDLE", count[5],
                    "INACTIVE", count[0], "TOTAL", data.size()));
        });
        on("GET devices", USER, r -> ok(map(devices(target(r)), Backend::info)));
        on("PATCH devices/{id}", USER, r -> {
            JsonObject d = device(r, r.v(0));
            merge(d.getAsJsonObject("info"), r.b());
            return ok(info(d));
        });
        on("PUT devices/{id}", USER, r -> {
            JsonObject d = device(r, r.v(0));
            if ("true".equals(r.q("extraFields"))) merge(d.getAsJsonObject("info"), r.b());
            else editDevice(d, r.b());
            return ok(deviceJson(d));
        });
        on("POST devices", USER, Backend::newDevice);
        on("POST newdevices", USER, Backend::newDevice);
        on("PATCH newdevices", USER, r -> {
            JsonObject d = device(r, str(r.b(), "id"));
            for (String k : new String[]{"fitter_id", "dealer_id"}) {
                if (r.b().has(k)) d.add(k, r.b().get(k));
            }
            return ok(deviceJson(d));
        });
        on("GET info_window_details", USER, r -> {
            JsonObject d = device(r, r.q("device_id"));
            return ok(Reports.today(d, pos(d)));
        });
        on("POST update_device", USER, r -> {
            JsonObject d = device(r, str(r.b(), "device_id"));
            editDevice(d, r.b());
            return task("Device updated", null);
        });
        on("POST add_device", USER, r -> {
            String imei = str(r.b(), "imei");
            JsonObject code = null;
            for (JsonElement c : t("activation_codes")) {
                if (str(c.getAsJsonObject(), "code").equals(str(r.b(), "activation_code")) && !c.getAsJsonObject().has("used_by")) code = c.getAsJsonObject();
            }
            if (code == null) return task("failure", "Invalid or used activation code", null);
            if (imei == null || imei.isEmpty() || find("devices", "uniqueId", imei) != null) return task("failure", "Device already registered", null);
            JsonObject d = addDevice(r.user, o("name", first(str(r.b(), "device_name"), imei), "uniqueId", imei), "+" + code.get("days").getAsInt());
            code.add("used_by", d.get("id"));
            return task("success", "Device added", o("device_id", str(d, "id")));
        });
        on("GET add_device", USER, r -> taskStatus(r.q("task_id")));
        on("POST link_unlink_device", USER, r -> {
            JsonObject u = user(r, str(r.b(), "user_id"));
            boolean unlink = "unlink".equals(str(r.b(), "request_type"));
            for (JsonElement id : r.b().getAsJsonArray("device_ids")) {
                JsonArray users = device(r, id.getAsString()).getAsJsonArray("users");
                users.remove(u.get("id"));
                if (!unlink) users.add(u.get("id"));
            }
            return task(unlink ? "Vehicles unlinked" : "Vehicles linked", null);
        });
        on("GET expiredDevices", USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : devices(r.user)) {
                if (expired(d)) out.add(o("device_id", str(d, "id"), "name", str(d, "name"), "uniqueid", str(d, "uniqueId"),
                        "protocol", str(d, "protocol"), "subscription_expiry_date", str(d, "expiry")));
            }
            return ok(out);
        });
        on("GET ignitionOff/{userId}", USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : devices(user(r, r.v(0)))) {
                for (boolean on : new boolean[]{true, false}) {
                    long t = Reports.lastSwitch(pos(d), on);
                    if (t >= 0) out.add(o("device_id", str(d, "id"), "type", on ? "ignitionOn" : "ignitionOff",
                            "ignition_time", Reports.fmt(t, ZoneOffset.UTC, "yyyy-MM-dd HH:mm:ss")));
                }
            }
            return ok(out);
        });
        on("GET getPosDevImei/{imei}", USER, r -> {
            JsonObject d = find("devices", "uniqueId", r.v(0));
            need(d != null && visible(r.user, d) && !pos(d).isEmpty(), 404, "No position for " + r.v(0));
            Pos p = pos(d).get(pos(d).size() - 1);
            return ok(o("id", p.id, "device_id", d.get("id"), "device_imei", str(d, "uniqueId"), "device_lastupdate", Reports.iso(p.t),
                    "latitude", p.lat, "longitude", p.lng, "speed", Math.round(p.speed / 1.852 * 100) / 100.0, "course", p.course, "ignition", p.ign));
        });
        on("GET get_public_tracking_token", USER, r -> {
            JsonObject share = add("shares", new JsonObject(), "user_id", r.user.get("id"), "device_id", device(r, r.q("device_id")).get("id"),
                    "valid_till", r.q("valid_till"), "token", Long.toHexString(RANDOM.nextLong()));
            return ok("https://vehicle-share.example/track/" + str(share, "token"));
        });
        on("GET fitterDetails/{id}", USER, r -> person("fitters", r.v(0)));
        on("GET dealerDetails/{id}", USER, r -> person("dealers", r.v(0)));
        on("GET get_device_driver/{id}", USER, r -> device(r, r.v(0)).get("driver"));
        on("GET networkDetails/{id}", USER, r -> ok(device(r, r.v(0)).get("network")));
        on("POST reset_odometer", USER, r -> {
            device(r, str(r.b(), "device_id")).add("odometer", r.b().get("distance_m"));
            return task("Odometer updated", null);
        });
        on("PUT resetDistance/{id}", PUBLIC, r -> {
            device(r, r.v(0)).addProperty("odometer", Double.parseDouble(first(str(r.b(), "distance"), "0")) * 1000);
            return new Reply(204, null);
        });

        // commands
        on("POST set_owl_mode", USER, r -> {
            command(device(r, str(r.b(), "device_id")), r.b());
            return task("Command executed", null);
        });
        on("POST owlMode", USER, r -> {
            command(device(r, str(r.b(), "device_id")), r.b());
            return new Reply(201, o("status", "success", "data", "true"));
        });
        on("POST commands/send", USER, r -> command(device(r, first(str(r.b(), "deviceId"), str(r.b(), "device_id"))), r.b()));
        on("POST send_gps_command", USER, r -> {
            command(device(r, first(str(r.b(), "deviceId"), str(r.b(), "device_id"))), r.b());
            return task("Command sent", null);
        });
        on("GET get_task_status", PUBLIC, r -> taskStatus(r.q("task_id")));

        // geofences
        on("GET tc_geofences", USER, r -> {
            JsonArray out = new JsonArray();
            String device = r.q("device_id");
            for (JsonElement e : t("geofences")) {
                JsonObject g = e.getAsJsonObject();
                if (str(g, "user_id").equals(str(target(r), "id")) && (device == null || g.getAsJsonArray("device_ids").toString().matches(".*\\b" + device + "\\b.*")))
                    out.add(geofenceJson(g));
            }
            return ok(out);
        });
        on("POST add_geo_fence", USER, r -> {
            saveGeofence(r, null);
            return task("Geofence added", null);
        });
        on("POST update_geo_fence", USER, r -> {
            saveGeofence(r, geofence(r, str(r.b(), "id")));
            return task("Geofence updated", null);
        });
        on("POST delete_geo_fence", USER, r -> {
            t("geofences").remove(geofence(r, str(r.b(), "id")));
            return task("Geofence deleted", null);
        });
        on("POST link_unlink_geo_fence_device", USER, r -> {
            JsonArray ids = geofence(r, str(r.b(), "geofence_id")).getAsJsonArray("device_ids");
            JsonArray devices = r.b().has("device_ids") ? r.b().getAsJsonArray("device_ids") : arr(r.b().get("device_id"));
            for (JsonElement id : devices) {
                JsonElement d = device(r, id.getAsString()).get("id");
                ids.remove(d);
                if (!"unlink".equals(str(r.b(), "request_type"))) ids.add(d);
            }
            return o("success", true, "task_id", newTask("success", "Geofence links updated", null));
        });
        on("POST geofences", USER, r -> geofenceJson(saveGeofence(r, null)));
        on("PUT geofences/{id}", USER, r -> geofenceJson(saveGeofence(r, geofence(r, r.v(0)))));

        // points of interest, fuel, parking mode, alert templates, reachability
        on("GET poi", USER, r -> ok(owned("poi", target(r))));
        on("POST poi", USER, r -> new Reply(201, ok(add("poi", r.b(), "user_id", r.user.get("id")))));
        on("PATCH poi/{id}", USER, r -> ok(merge(row(r, "poi", r.v(0)), r.b())));
        on("DELETE poi/{id}", USER, r -> {
            t("poi").remove(row(r, "poi", r.v(0)));
            return ok("Deleted");
        });
        on("GET device_fuel", USER, r -> ok(ofDevices("fuel", target(r))));
        on("POST device_fuel", USER, r -> {
            device(r, str(r.b(), "device_id"));
            return new Reply(201, ok(add("fuel", r.b(), "user_id", r.user.get("id"))));
        });
        on("GET parking_mode", USER, r -> ok(ofDevices("parking_mode", target(r))));
        on("POST parking_mode", USER, r -> {
            device(r, str(r.b(), "device_id"));
            JsonObject p = find("parking_mode", "device_id", str(r.b(), "device_id"));
            return new Reply(201, ok(p != null ? merge(p, r.b()) : add("parking_mode", r.b())));
        });
        on("POST parkingMode", USER, r -> {
            JsonObject d = device(r, str(r.b(), "device_id")), p = find("parking_mode", "device_id", str(d, "id"));
            if (p == null) p = add("parking_mode", new JsonObject(), "device_id", d.get("id"), "parking_schedule", false);
            p.addProperty("parking_mode", Boolean.parseBoolean(str(r.b(), "parking_mode")));
            return ok(true);
        });
        on("PUT redis/scheduling", PUBLIC, r -> {
            for (JsonElement e : r.body.getAsJsonArray()) {
                t("schedules").remove(find("schedules", "device_id", str(e.getAsJsonObject(), "device_id")));
                t("schedules").add(e);
            }
            return ok("Saved");
        });
        on("PATCH parking_mode/{id}", USER, r -> ok(merge(row(r, "parking_mode", r.v(0)), r.b())));
        on("GET redis/scheduling/{deviceId}", PUBLIC, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : t("schedules")) {
                if (str(e.getAsJsonObject(), "device_id").equals(r.v(0))) out.add(e);
            }
            return ok(out);
        });
        on("GET config/alertTemplates/app/{userId}", USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : owned("alert_templates", user(r, r.v(0)))) {
                JsonObject x = a.deepCopy();
                x.remove("device_ids");
                out.add(x);
            }
            return out.size() == 0 ? new Reply(204, null) : ok(out);
        });
        on("GET config/alertTemplates/app/device/{templateId}", USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : row(r, "alert_templates", r.v(0)).getAsJsonArray("device_ids")) out.add(o("deviceid", id.getAsString()));
            return out.size() == 0 ? new Reply(204, null) : ok(out);
        });
        on("POST config/alertTemplates", USER, r -> ok(template(add("alert_templates", new JsonObject(), "user_id", r.user.get("id")), r.b())));
        on("PUT config/alertTemplates/{id}", USER, r -> ok(template(row(r, "alert_templates", r.v(0)), r.b())));
        on("GET notification_config", USER, r -> ok(t("notification_config")));
        on("POST create_reachability_alert", USER, r -> {
            device(r, str(r.b(), "device_id"));
            return ok(add("reachability_alerts", r.b(), "date_added", Reports.iso(System.currentTimeMillis())));
        });
        on("GET reachability_alerts", USER, r -> {
            JsonObject d = device(r, r.q("__device_id__equal"));
            List<String> range = r.qs("__reach_date__datetime_btw");
            long from = range.isEmpty() ? 0 : Reports.when(range.get(0), zone, false), to = range.size() < 2 ? Long.MAX_VALUE : Reports.when(range.get(1), zone, true);
            JsonArray out = new JsonArray();
            for (JsonElement e : t("reachability_alerts")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "device_id").equals(str(d, "id")) && Reports.when(str(a, "start_datetime_utc"), zone, false) <= to
                        && Reports.when(str(a, "end_datetime_utc"), zone, true) >= from) out.add(Reports.reach(a, pos(d), zone(r)));
            }
            return ok(out);
        });

        // notifications
        on("GET last_500_user_events", USER, r -> {
            long since = System.currentTimeMillis() - Long.parseLong(first(r.q("days"), "10")) * 86400000L;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : devices(target(r))) {
                for (JsonElement e : t("notifications")) {
                    JsonObject n = e.getAsJsonObject();
                    if (!str(n, "device_id").equals(str(d, "id")) || n.get("fix_time").getAsLong() < since) continue;
                    JsonObject x = n.deepCopy();
                    x.remove("time");
                    x.addProperty("name", str(d, "name"));
                    x.addProperty("address", address(n.get("latitude").getAsDouble(), n.get("longitude").getAsDouble()));
                    if (!x.has("attributes")) x.add("attributes", new JsonObject());
                    out.add(x);
                }
            }
            out.sort((a, b) -> Long.compare(b.get("fix_time").getAsLong(), a.get("fix_time").getAsLong()));
            JsonArray data = new JsonArray();
            out.stream().limit(Long.parseLong(first(r.q("limit"), "500"))).forEach(data::add);
            return data.size() == 0 ? new Reply(204, null) : ok(data);
        });

        // reports (from the stored positions)
        on("GET reports/trip", USER, r -> ok(report(r, (d, ps, z) -> Reports.trips(d, ps, z))));
        on("GET reports/stop", PUBLIC, r -> ok(report(r, (d, ps, z) -> Reports.stops(d, ps, z, r.q("inputs")))));
        on("GET reports/summary", USER, r -> ok(report(r, (d, ps, z) -> Reports.summary(d, ps, z))));
        on("GET reports/monthly_distance", USER, r -> {
            ZoneOffset z = zone(r);
            LocalDate from = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(Reports.when(r.q("start"), z, false)), z);
            LocalDate to = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(Reports.when(r.q("end"), z, true)), z);
            JsonArray out = new JsonArray();
            for (String id : first(r.q("device_ids"), "").split(",")) {
                JsonObject d = device(r, id.trim());
                out.add(o("device_id", d.get("id"), "nested", Reports.daily(pos(d), from, to, z)));
            }
            return ok(out);
        });
        on("GET reports/position", USER, r -> {
            double[] distance = {Double.parseDouble(first(r.q("fwd_variable"), "0"))};
            JsonArray out = report(r, (d, ps, z) -> Reports.path(ps, z, distance));
            return o("status", "success", "data", out, "fwd_variable", String.valueOf(distance[0]));
        });
        on("GET reports/stops/{deviceId}/{from}/{to}", USER, r -> ok(Reports.traccar(byPath(r, (d, ps, z) -> Reports.stops(d, ps, z, null)), true)));
        on("GET reports/summary/{deviceId}/{from}/{to}", USER, r -> ok(Reports.traccar(byPath(r, (d, ps, z) -> Reports.summary(d, ps, z)), false)));
        on("GET followerPath/{deviceId}/{from}/{to}", USER, r -> ok(byPath(r, (d, ps, z) -> Reports.follower(ps))));

        // payments: orders are kept, never paid
        on("GET payment_rates", USER, r -> ok(t("payment_rates")));
        on("GET subscription_plans", USER, r -> o("success", true, "total", t("subscription_plans").size(), "data", t("subscription_plans")));
        on("POST payment_orders", USER, r -> {
            JsonObject order = add("payment_orders", r.b(), "user_id", r.user.get("id"));
            order.addProperty("razor_pay_order", "order_" + Long.toHexString(RANDOM.nextLong()));
            order.addProperty("status", "unpaid");
            return ok(o("razor_pay_order", str(order, "razor_pay_order")));
        });
        on("GET payment_orders", USER, r -> ok(owned("payment_orders", r.user)));
        on("POST verify_razor_payment", USER, r -> unpaid());
        on("POST ccavenue_gateway_encrypt", USER, r -> unpaid());

        // QR stickers
        on("GET qr_code_master", USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : t("qr_codes")) {
                JsonObject q = e.getAsJsonObject();
                if (r.q("__qr_code__equal") != null ? str(q, "qr_code").equals(r.q("__qr_code__equal")) : str(target(r), "id").equals(str(q, "user_id")))
                    out.add(q);
            }
            return new Reply(out.size() == 0 ? 404 : 200, o("success", out.size() > 0, "total", out.size(), "data", out));
        });
        on("POST qr_code_master", USER, r -> {
            JsonObject q = add("qr_codes", new JsonObject(), "user_id", target(r).get("id"));
            q.addProperty("qr_code", String.format("VMQR%04d", q.get("id").getAsInt()));
            q.addProperty("created_on", LocalDate.now(zone).toString());
            q.addProperty("is_voice_call_activated", false);
            q.add("more", new JsonObject());
            return new Reply(201, o("success", true, "total", 1, "data", arr(q)));
        });
        on("PATCH qr_code_master/{id}", USER, r -> {
            JsonObject q = row(r, "qr_codes", r.v(0));
            if (r.b().has("more")) merge(q.getAsJsonObject("more"), r.b().getAsJsonObject("more"));
            return o("success", true, "data", q);
        });
        on("DELETE qr_code_master/{id}", USER, r -> {
            t("qr_codes").remove(row(r, "qr_codes", r.v(0)));
            return o("success", true);
        });
        on("POST generate_qr", USER, r -> o("data", o("qr_code_string", "https://scanqr.example/" + str(r.b(), "qr_code"))));
        on("POST qr/link/device", USER, r -> {
            JsonObject q = find("qr_codes", "qr_code", str(r.b(), "qr_code"));
            if (q == null) return new Reply(404, o("error", true, "message", "Unknown QR code"));
            if (str(r.b(), "imei") != null) {
                JsonObject d = find("devices", "uniqueId", str(r.b(), "imei"));
                need(d != null && visible(r.user, d) && str(r.user, "id").equals(str(q, "user_id")), 404, "Device or QR code not yours");
                q.add("device_id", d.get("id"));
                return new Reply(201, o("error", false, "message", "Device linked to QR code", "data", o("user_id", q.get("user_id"))));
            }
            if (str(q, "user_id") != null && !str(q, "user_id").equals(str(r.user, "id")))
                return o("error", true, "message", "QR code is linked to another user", "data", o("user_id", q.get("user_id")));
            q.add("user_id", r.user.get("id"));
            return new Reply(201, o("error", false, "message", "QR code linked", "data", o("user_id", q.get("user_id"))));
        });
        on("POST qr_print_request", USER, r -> {
            add("print_requests", r.b(), "user_id", r.user.get("id")).addProperty("status", "unpaid");
            return o("error", true, "message", "Payment not received");
        });
        on("GET delivery_address", USER, r -> ok(o("name", str(r.user, "name"), "phone", str(r.user, "phone"),
                "address", str(r.user.getAsJsonObject("attributes"), "delivery_address"))));

        // photo markers: the fields and photos of a multipart upload, photos served back by name
        on("POST userDocs", USER, r -> {
            JsonObject marker = new JsonObject();
            JsonArray photos = new JsonArray();
            String folder = "https://api.vehicle-service.example/api/v1/auth/userDocs/" + str(r.user, "id");
            for (Object[] part : parts(r)) {
                if (part[1] == null) marker.addProperty((String) part[0], new String((byte[]) part[2], StandardCharsets.UTF_8));
                else {
                    photos.add(folder + "/" + part[1]);
                    files.put(str(r.user, "id") + "/" + part[1], (byte[]) part[2]);
                }
            }
            marker.add("imagePathList", photos);
            for (String k : new String[]{"userLat", "userLng", "deviceLat", "deviceLng"}) {
                if (marker.has(k)) marker.addProperty(k, Double.parseDouble(str(marker, k)));
            }
            t("markers").add(merge(marker, o("user_id", r.user.get("id"))));
            return ok(folder);
        });
        on("GET userDocs/{userId}", USER, r -> ok(owned("markers", user(r, r.v(0)))));
        on("GET userDocs/{userId}/{picName}", PUBLIC, r -> {
            byte[] photo = files.get(r.v(0) + "/" + r.v(1));
            return photo == null ? new Reply(404, o("status", "error", "message", "No such photo")) : new Reply(200, photo);
        });

        // load / unload trips
        on("POST tms/loading", PUBLIC, r -> {
            JsonObject row = str(r.b(), "insert_id") == null ? null : find("loadings", "id", str(r.b(), "insert_id"));
            row = row != null ? merge(row, r.b()) : add("loadings", r.b());
            return ok(o("insert_id", row.get("id")));
        });
        on("POST uploadDocs/tms_loading", PUBLIC, r -> {
            t("uploads").add(o("bytes", r.raw.length, "type", r.h("Content-Type")));
            return ok("Uploaded");
        });

        // places: reverse geocoder, autocomplete, cell geolocation
        on("POST reverse", PUBLIC, r -> {
            JsonObject out = new JsonObject();
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                out.add(str(p, "id"), o("display_name", address(p.get("lat").getAsDouble(), p.get("lng").getAsDouble())));
            }
            return out;
        });
        on("GET v1/autocomplete", PUBLIC, r -> {
            JsonArray features = new JsonArray();
            for (JsonObject p : places(first(r.q("text"), ""))) {
                features.add(o("type", "Feature", "geometry", o("type", "Point", "coordinates", arr(p.get("lng"), p.get("lat"))),
                        "properties", o("name", str(p, "name"), "label", str(p, "label"), "country", "India", "country_code", "IN", "layer", "venue")));
            }
            return o("type", "FeatureCollection", "features", features);
        });
        // Answers in the shape of Google's Geolocation API, {location: {lat, lng}, accuracy}, but
        // with no API key check, a fixed accuracy of 1200 m and any wifiAccessPoints ignored. When
        // no tower is known it gives 404 at once, where Google by default first falls back to the
        // caller's IP address (considerIp) and whose notFound body also carries an errors list.
        on("POST geolocate", PUBLIC, r -> {
            double lat = 0, lng = 0;
            int n = 0;
            for (JsonElement c : r.b().getAsJsonArray("cellTowers")) {
                // A tower is looked up by cellId alone, while Google's service also uses each
                // tower's area code, country code and network code, so two towers that share a
                // cellId are the same tower here. The answer is the plain mean of the towers
                // found, each counting once.
                JsonObject cell = find("cells", "cellId", str(c.getAsJsonObject(), "cellId"));
                if (cell != null) {
                    lat += cell.get("lat").getAsDouble();
                    lng += cell.get("lng").getAsDouble();
                    n++;
                }
            }
            if (n == 0) return new Reply(404, o("error", o("code", 404, "message", "Not Found")));
            return o("location", o("lat", lat / n, "lng", lng / n), "accuracy", 1200);
        });
    }

    // ---------------------------------------------------------------- HTTP plumbing

    interface Handler {
        Object run(Req r) throws Exception;
    }

    private record Route(String method, Pattern path, char auth, Handler handler) {
    }

    /** A status with a JSON body, raw bytes (a photo), text (a page) or nothing. */
    record Reply(int code, Object body) {
    }

    /** A request that ends with this status and message instead of the handler's answer. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    static final class Req {
        Map<String, String> headers = new HashMap<>();
        List<String> vars = new ArrayList<>();
        Map<String, List<String>> query = new LinkedHashMap<>();
        byte[] raw;
        JsonElement body;
        JsonObject user;

        String v(int i) {
            return vars.get(i);
        }

        String q(String key) {
            List<String> v = query.get(key);
            return v == null ? null : v.get(0);
        }

        List<String> qs(String key) {
            return query.getOrDefault(key, List.of());
        }

        String h(String key) {
            return headers.get(key.toLowerCase());
        }

        JsonObject b() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    private static void on(String spec, char auth, Handler handler) {
        String[] parts = spec.split(" ");
        ROUTES.add(new Route(parts[0], Pattern.compile(parts[1].replaceAll("\\{\\w+}", "([^/]+)")), auth, handler));
    }

    /** Answers the requests of one connection (HTTP/1.1, kept alive) until the client closes it. */
    private static void serve(Socket c, Set<Socket> open) {
        try (c; InputStream in = new BufferedInputStream(c.getInputStream()); OutputStream out = new BufferedOutputStream(c.getOutputStream())) {
            // A blank line where a request line should be ends this loop, and with it the
            // connection. HTTP/1.1 lets a server skip such a line instead, since some clients send
            // an extra CRLF after a body.
            for (String line = line(in); line != null && !line.isEmpty(); line = line(in)) {
                Req r = new Req();
                for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
                    int colon = h.indexOf(':');
                    // A header sent more than once keeps only its last value here, whereas HTTP
                    // treats repeated fields as one comma-joined list.
                    r.headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
                }
                r.raw = "chunked".equalsIgnoreCase(r.h("Transfer-Encoding")) ? chunks(in) : in.readNBytes(Integer.parseInt(first(r.h("Content-Length"), "0")));
                String[] start = line.split(" ");
                busy.incrementAndGet();
                try {
                    Reply reply = handle(r, start[0], start[1]);
                    byte[] bytes = reply.body instanceof byte[] ? (byte[]) reply.body : reply.body == null ? new byte[0] : reply.body.toString().getBytes(StandardCharsets.UTF_8);
                    String type = reply.body instanceof byte[] ? "image/jpeg" : reply.body instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8";
                    // The reason phrase is OK for every status under 400 and Error from 400 up,
                    // rather than the standard phrase (Created, Not Found, Payment Required); HTTP
                    // clients are to go by the number. Every reply, a 204 included, carries
                    // Content-Length, which HTTP does not allow on a 204. No reply carries a Date
                    // header.
                    out.write(("HTTP/1.1 " + reply.code + (reply.code < 400 ? " OK" : " Error") + "\r\nContent-Type: " + type + "\r\n"
                            + "Content-Length: " + bytes.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    out.write(bytes);
                    out.flush();
                } finally {
                    lastAnswer = System.currentTimeMillis();
                    busy.decrementAndGet();
                }
            }
        } catch (IOException closed) {
            // the client or stop() closed the connection
        } finally {
            open.remove(c);
        }
    }

    private static Reply handle(Req r, String method, String target) {
        try {
            int mark = target.indexOf('?');
            String path = (mark < 0 ? target : target.substring(0, mark)).replaceFirst("^/(api/v1/auth/|geolocation/v1/)?", "");
            for (String pair : mark < 0 ? new String[0] : target.substring(mark + 1).split("&")) {
                int eq = pair.indexOf('=');
                r.query.computeIfAbsent(decode(eq < 0 ? pair : pair.substring(0, eq)), k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
            String type = r.h("Content-Type");
            if (r.raw.length > 0 && (type == null || type.contains("json"))) r.body = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
            for (Route route : ROUTES) {
                Matcher m = route.path.matcher(path);
                if (!route.method.equals(method) || !m.matches()) continue;
                for (int i = 1; i <= m.groupCount(); i++) r.vars.add(decode(m.group(i)));
                synchronized (Backend.class) {
                    try {
                        try {
                            r.user = caller(r.h("Authorization"));
                        } catch (Fail f) {
                            if (route.auth != PUBLIC) throw f;              // a public path answers a refused token too (e.g. a deleted account's task)
                        }
                        need(r.user != null || route.auth == PUBLIC, 401, "Unauthorized");
                        Object out = route.handler.run(r);
                        return out instanceof Reply ? (Reply) out : new Reply(200, out);
                    } catch (Fail f) {
                        return new Reply(f.code, o("status", "error", "error", true, "message", f.getMessage()));
                    }
                }
            }
            return new Reply(404, o("status", "error", "message", "No such path: " + path));
        } catch (Exception e) {
            return new Reply(500, o("status", "error", "message", String.valueOf(e)));
        }
    }

    /** One CRLF-ended line of the request head, or null at the end of the stream. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) return b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] chunks(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int size = Integer.parseInt(line(in).split(";")[0].trim(), 16); size > 0; size = Integer.parseInt(line(in).split(";")[0].trim(), 16)) {
            b.write(in.readNBytes(size));
            line(in);
        }
        while (!first(line(in), "").isEmpty()) {
            // trailers
        }
        return b.toByteArray();
    }

    private static void close(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Query values keep a literal '+' (the app pastes dates with zone offsets unencoded). */
    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- accounts and tokens

    /** The user of a JWT (sent raw, "Bearer " tolerated) or of HTTP Basic credentials ("Basic%20" too); null without a header. */
    private static JsonObject caller(String auth) {
        if (auth == null || auth.isEmpty()) return null;
        JsonObject u = null;
        if (auth.startsWith("Basic")) {
            String[] up = new String(Base64.getDecoder().decode(auth.substring(5).replace("%20", " ").trim()), StandardCharsets.UTF_8).split(":", 2);
            u = byLogin(up[0]);
            if (u != null && (up.length < 2 || !up[1].equals(str(u, "password")))) u = null;
        } else {
            String[] parts = auth.replaceFirst("^Bearer ", "").split("\\.");
            if (parts.length == 3 && sign(parts[0] + "." + parts[1]).equals(parts[2])) {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                u = user(str(claims, "id"));
            }
        }
        need(u != null && !u.has("deleted"), 401, "Unauthorized");
        return u;
    }

    private static JsonObject token(JsonObject u) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String claims = b64.encodeToString(o("id", str(u, "id"), "name", str(u, "name"), "user_type", str(u, "user_type"),
                "username", str(u, "username"), "iat", System.currentTimeMillis() / 1000).toString().getBytes(StandardCharsets.UTF_8));
        String jwt = head + "." + claims + "." + sign(head + "." + claims);
        return o("status", "success", "token", jwt, "refresh_token", jwt, "data", o("token", jwt));
    }

    private static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(str(db, "secret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user by username (any case) or mobile number. */
    private static JsonObject byLogin(String login) {
        for (JsonElement e : t("users")) {
            JsonObject u = e.getAsJsonObject();
            if (login != null && !u.has("deleted") && (login.equalsIgnoreCase(str(u, "username")) || login.equals(str(u, "phone")))) return u;
        }
        return null;
    }

    /** Sends a new four-digit code to login (the app's code fields take four); existing says whether the login must (true) or must not (false) have an account. */
    private static JsonObject sendCode(String login, boolean existing) {
        need(login != null && (byLogin(login) != null) == existing, existing ? 404 : 409, existing ? "No account for " + login : "User already exists");
        codes.put(login, String.format("%04d", RANDOM.nextInt(10_000)));
        return o("status", "success", "message", "OTP sent");
    }

    private static boolean checkCode(String login, String code) {
        return login != null && code != null && code.equals(codes.get(login));
    }

    static JsonObject user(String id) {
        return find("users", "id", id);
    }

    /** The user id names when that is the caller or one of its sub-users; 404 otherwise. */
    private static JsonObject user(Req r, String id) {
        JsonObject u = user(id);
        need(u != null && under(r.user, u.get("id").getAsInt()), 404, "No such user: " + id);
        return u;
    }

    /** Whether user id is u itself or one of its sub-users (at any depth). */
    private static boolean under(JsonObject u, int id) {
        for (JsonObject x = user(String.valueOf(id)); x != null; x = user(str(x, "parent_id"))) {
            if (x.get("id").getAsInt() == u.get("id").getAsInt()) return true;
        }
        return false;
    }

    /** The user a request is about: a user id it names (user_id, selectedUserId, ...) when that is the caller or a sub-user, else the caller. */
    private static JsonObject target(Req r) {
        for (String k : new String[]{"user_id", "__id__equal", "user_id_equal", "__user_id__equal", "selectedUserId"}) {
            String id = first(r.q(k), str(r.b(), k));
            if (id != null && id.matches("\\d+") && user(id) != null && under(r.user, Integer.parseInt(id))) return user(id);
        }
        return r.user;
    }

    /** {id, name, devices: [ids linked to the user], children: [sub-users, the same way]}. */
    private static JsonObject tree(JsonObject u) {
        JsonArray devices = new JsonArray(), children = new JsonArray();
        for (JsonElement e : t("devices")) {
            if (e.getAsJsonObject().getAsJsonArray("users").contains(u.get("id"))) devices.add(str(e.getAsJsonObject(), "id"));
        }
        for (JsonElement e : t("users")) {
            if (str(u, "id").equals(str(e.getAsJsonObject(), "parent_id")) && !e.getAsJsonObject().has("deleted")) children.add(tree(e.getAsJsonObject()));
        }
        return o("id", str(u, "id"), "name", str(u, "name"), "devices", devices, "children", children);
    }

    /** The parts of a multipart/form-data body as {name, file name or null, bytes}. */
    private static List<Object[]> parts(Req r) {
        List<Object[]> out = new ArrayList<>();
        String body = new String(r.raw, StandardCharsets.ISO_8859_1), boundary = "--" + r.h("Content-Type").replaceFirst(".*boundary=\"?([^\";]+).*", "$1");
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            Matcher name = Pattern.compile(" name=\"([^\"]*)\"").matcher(part.substring(0, head)), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (name.find()) out.add(new Object[]{name.group(1), file.find() ? file.group(1) : null,
                    part.substring(head + 4, Math.max(head + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1)});
        }
        return out;
    }

    // ---------------------------------------------------------------- devices

    /** The devices a user sees: those linked to the user or to one of its sub-users. */
    static List<JsonObject> devices(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : t("devices")) {
            if (visible(u, e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static boolean visible(JsonObject u, JsonObject d) {
        for (JsonElement id : d.getAsJsonArray("users")) {
            if (under(u, id.getAsInt())) return true;
        }
        return false;
    }

    /** A device the caller sees (any device for the calls that carry no credentials); 404 otherwise. */
    static JsonObject device(Req r, String id) {
        JsonObject d = find("devices", "id", id);
        need(d != null && (r.user == null || visible(r.user, d)), 404, "No such device: " + id);
        return d;
    }

    static List<Pos> pos(JsonObject d) {
        return positions.computeIfAbsent(d.get("id").getAsInt(), k -> new ArrayList<>());
    }

    static boolean expired(JsonObject d) {
        return LocalDate.parse(str(d, "expiry")).isBefore(LocalDate.now(zone));
    }

    /** 11 running, 5 idle, 7 ignition off, 0 offline (no fix for ten minutes). */
    private static int state(JsonObject d) {
        List<Pos> ps = pos(d);
        Pos p = ps.isEmpty() ? null : ps.get(ps.size() - 1);
        if (p == null || System.currentTimeMillis() - p.t > 600_000) return 0;
        return !p.ign ? 7 : p.speed > 2 ? 11 : 5;
    }

    private static JsonObject deviceJson(JsonObject d) {
        List<Pos> ps = pos(d);
        Pos p = ps.isEmpty() ? null : ps.get(ps.size() - 1);
        long on = Reports.lastSwitch(ps, true);
        return o("id", d.get("id"), "name", str(d, "name"), "uniqueId", str(d, "uniqueId"), "status", state(d) == 0 ? "offline" : "online",
                "lastUpdate", p == null ? null : Reports.iso(p.t), "positionId", p == null ? 0 : p.id, "phone", str(d, "phone"),
                "category", str(d, "category"), "attributes", d.get("attributes"),
                "lastIgnitionTime", on < 0 ? null : Reports.fmt(on, ZoneOffset.UTC, "yyyy-MM-dd HH:mm:ss"), "expired", expired(d));
    }

    /** One entry of devices_latest_positions: numbers as text, pos_attr as JSON text, speed in knots. */
    private static JsonObject latest(JsonObject d) {
        List<Pos> ps = pos(d);
        int state = state(d);
        JsonObject out = o("id", d.get("id"), "name", str(d, "name"), "unique_id", str(d, "uniqueId"), "filter_status", state,
                "device_status", state == 0 ? "offline" : "online", "category", str(d, "category"), "protocol", str(d, "protocol"),
                "prev_odometer", str(d.getAsJsonObject("attributes"), "prevOdometer"), "owl_mode", str(d, "owl_mode"),
                "total_distance", d.get("odometer").getAsString(), "gps_status", true,
                "network_status", state == 0 ? "offline" : "online");
        JsonArray fences = new JsonArray();
        for (JsonElement e : t("geofences")) {
            JsonObject g = e.getAsJsonObject();
            if (!ps.isEmpty() && g.getAsJsonArray("device_ids").contains(d.get("id")) && holds(str(g, "area"), ps.get(ps.size() - 1))) fences.add(g.get("id"));
        }
        out.addProperty("geofence_ids", fences.toString());
        if (ps.isEmpty()) return out;
        Pos p = ps.get(ps.size() - 1), prev = ps.size() > 1 ? ps.get(ps.size() - 2) : p;
        long on = Reports.lastSwitch(ps, true), off = Reports.lastSwitch(ps, false), idle = Reports.idleSince(ps);
        JsonObject attributes = d.getAsJsonObject("pos_attr").deepCopy();
        attributes.addProperty("distance", Math.round(hav(prev.lat, prev.lng, p.lat, p.lng) * 1000));
        attributes.addProperty("ignition", p.ign);
        for (Object[] kv : new Object[][]{{"last_update", Reports.iso(p.t)}, {"fix_time", Reports.iso(p.t)}, {"latitude", p.lat},
                {"longitude", p.lng}, {"speed", Math.round(p.speed / 1.852 * 100) / 100.0}, {"course", p.course}, {"valid", 1},
                {"ignition", p.ign}, {"last_ignition_on_fix_time", on < 0 ? "" : Reports.iso(on)},
                {"last_ignition_off_fix_time", off < 0 ? "" : Reports.iso(off)}, {"idle_fix_time", idle < 0 ? "" : Reports.iso(idle)},
                {"pos_attr", attributes.toString()}}) {
            out.addProperty((String) kv[0], String.valueOf(kv[1]));
        }
        return out;
    }

    /**
     * Whether a geofence's area holds the position: a CIRCLE (lat lng, metres) within its radius, a
     * POLYGON((lat lng, ...)) by the crossings of a ray from it. A route (LINESTRING) holds none,
     * as the app gives it no width.
     */
    static boolean holds(String area, Pos p) {
        List<double[]> points = new ArrayList<>();
        Matcher m = Pattern.compile("(-?[\\d.]+) (-?[\\d.]+)").matcher(area);
        while (m.find()) points.add(new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))});
        if (area.startsWith("CIRCLE")) {
            double radius = Double.parseDouble(area.substring(area.lastIndexOf(',') + 1).replace(")", "").trim());
            return hav(p.lat, p.lng, points.get(0)[0], points.get(0)[1]) * 1000 <= radius;
        }
        boolean in = false;
        for (int i = 0, j = points.size() - 1; area.startsWith("POLYGON") && i < points.size(); j = i++) {
            double[] a = points.get(i), b = points.get(j);
            if ((a[1] > p.lng) != (b[1] > p.lng) && p.lat < (b[0] - a[0]) * (p.lng - a[1]) / (b[1] - a[1]) + a[0]) in = !in;
        }
        return in;
    }

    /** The extra fields of a device (GET devices): the seed's info plus ids and the subscription end. */
    private static JsonObject info(JsonObject d) {
        JsonObject x = d.getAsJsonObject("info").deepCopy();
        x.add("id", d.get("id"));
        x.addProperty("device_id", str(d, "id"));
        x.addProperty("subscription_expiry_date", str(d, "expiry"));
        return x;
    }

    private static void editDevice(JsonObject d, JsonObject b) {
        for (String k : new String[]{"name", "phone", "category"}) {
            if (str(b, k) != null) d.addProperty(k, str(b, k));
        }
        if (b.has("attributes") && b.get("attributes").isJsonObject()) merge(d.getAsJsonObject("attributes"), b.getAsJsonObject("attributes"));
    }

    /** POST devices / newdevices: a tracker registered for userId (the caller's tree) with no paid days. */
    private static Reply newDevice(Req r) {
        String imei = str(r.b(), "uniqueId");
        need(imei != null && !imei.isEmpty() && find("devices", "uniqueId", imei) == null, 400, "Device already registered");
        JsonObject owner = user(str(r.b(), "userId"));
        JsonObject d = addDevice(owner != null && under(r.user, owner.get("id").getAsInt()) ? owner : r.user, r.b(), "+0");
        return new Reply(200, ok(deviceJson(d)));
    }

    private static JsonObject addDevice(JsonObject owner, JsonObject b, String expires) {
        JsonObject d = o("id", nextId("devices"), "users", arr(owner.get("id")), "name", str(b, "name"), "uniqueId", str(b, "uniqueId"),
                "phone", first(str(b, "phone"), ""), "category", first(str(b, "category"), "car"), "protocol", "gt06",
                "expiry", day(expires), "odometer", 0, "owl_mode", "off", "pos_attr", new JsonObject(),
                "info", o("date_added", LocalDate.now(zone).toString()), "driver", new JsonObject(),
                "attributes", o("countryCode", "91", "centerNumber", "", "alertNumber", "", "overspeedValue", "0", "overspeedAlert", "0",
                        "vibrationAlert", "0", "speedLimit", "0", "prevOdometer", "0"));
        editDevice(d, b);
        t("devices").add(d);
        return d;
    }

    /** Keeps a command; engineStop / engineResume switch the immobiliser (owl mode). */
    private static JsonObject command(JsonObject d, JsonObject b) {
        String type = first(str(b, "type"), str(b, "command"));
        if ("engineStop".equals(type)) d.addProperty("owl_mode", "on");
        if ("engineResume".equals(type)) d.addProperty("owl_mode", "off");
        return add("commands", b, "device_id", d.get("id"), "sent", System.currentTimeMillis());
    }

    private static JsonObject person(String table, String id) {
        JsonObject p = find(table, "id", id);
        need(p != null, 404, "Not found: " + id);
        return ok(arr(p));
    }

    // ---------------------------------------------------------------- geofences, templates, rows

    private static JsonObject geofence(Req r, String id) {
        JsonObject g = find("geofences", "id", id);
        need(g != null && under(r.user, g.get("user_id").getAsInt()), 404, "No such geofence: " + id);
        return g;
    }

    private static JsonObject geofenceJson(JsonObject g) {
        return o("id", g.get("id"), "name", str(g, "name"), "description", str(g, "description"), "area", str(g, "area"), "attributes", g.get("attributes"));
    }

    /** Creates (g null) or edits a geofence from a GeofencePojo body {id, name, area, attributes{type}}. */
    private static JsonObject saveGeofence(Req r, JsonObject g) {
        JsonObject b = r.b();
        if (g == null) {
            g = add("geofences", new JsonObject(), "user_id", target(r).get("id"), "description", "", "device_ids", new JsonArray(),
                    "attributes", o("type", "circle", "setDefault", "0", "colorCode", "#2196F3"));
        }
        for (String k : new String[]{"name", "area", "description"}) {
            if (str(b, k) != null) g.addProperty(k, str(b, k));
        }
        if (b.has("attributes")) merge(g.getAsJsonObject("attributes"), b.getAsJsonObject("attributes"));
        return g;
    }

    /** Copies a template body; its deviceId list [{deviceId, deviceName}] becomes the linked devices. */
    private static JsonObject template(JsonObject a, JsonObject b) {
        for (String k : b.keySet()) {
            if (!k.equals("deviceId") && !k.equals("unlinkedDeviceIds") && !k.equals("userid")) a.add(k, b.get(k));
        }
        if (b.has("deviceId")) {
            JsonArray ids = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("deviceId")) ids.add(e.getAsJsonObject().get("deviceId"));
            a.add("device_ids", ids);
        }
        return a;
    }

    /** A row of a table that the caller owns (through its user_id or its device_id); 404 otherwise. */
    private static JsonObject row(Req r, String table, String id) {
        JsonObject x = find(table, "id", id);
        JsonObject d = x == null ? null : find("devices", "id", str(x, "device_id"));
        need(x != null && (str(x, "user_id") != null ? under(r.user, x.get("user_id").getAsInt()) : d != null && visible(r.user, d)), 404, "Not found: " + id);
        return x;
    }

    private static List<JsonObject> owned(String table, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : t(table)) {
            if (str(u, "id").equals(str(e.getAsJsonObject(), "user_id"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray ofDevices(String table, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : t(table)) {
            JsonObject d = find("devices", "id", str(e.getAsJsonObject(), "device_id"));
            if (d != null && visible(u, d)) out.add(e);
        }
        return out;
    }

    // ---------------------------------------------------------------- tasks

    private static Reply task(String message, JsonObject extra) {
        return task("success", message, extra);
    }

    /** A finished task: 201 {success, task_id}; get_task_status then reports SUCCESS with this status and message. */
    private static Reply task(String status, String message, JsonObject extra) {
        return new Reply(201, o("success", true, "task_id", newTask(status, message, extra)));
    }

    private static String newTask(String status, String message, JsonObject extra) {
        String id = Long.toHexString(RANDOM.nextLong());
        JsonObject data = extra == null ? new JsonObject() : extra;
        data.addProperty("status", status);
        data.addProperty("message", message);
        tasks.put(id, o("state", "SUCCESS", "task_id", id, "data", data));
        return id;
    }

    private static Reply taskStatus(String id) {
        JsonObject task = id == null ? null : tasks.get(id);
        return task == null ? new Reply(404, o("state", "FAILURE", "message", "No such task")) : new Reply(200, task);
    }

    private static Reply unpaid() {
        return new Reply(402, o("status", "error", "error", true, "message", "Payment not received"));
    }

    // ---------------------------------------------------------------- reports

    interface Report {
        JsonArray run(JsonObject device, List<Pos> positions, ZoneOffset zone);
    }

    /** Output times are local to timezone_offset (minutes behind UTC, so -330 is IST), else the seed's zone. */
    private static ZoneOffset zone(Req r) {
        String offset = r.q("timezone_offset");
        return offset == null ? zone : ZoneOffset.ofTotalSeconds(-Integer.parseInt(offset) * 60);
    }

    /** Runs a report over each device of device_ids for the positions between start and end. */
    private static JsonArray report(Req r, Report report) {
        return byDevices(r, first(r.q("device_ids"), ""), r.q("start"), r.q("end"), zone(r), report);
    }

    /** The tracking server's paths {deviceId}/{from}/{to}: times without a zone are UTC. */
    private static JsonArray byPath(Req r, Report report) {
        return byDevices(r, r.v(0), r.v(1), r.v(2), ZoneOffset.UTC, report);
    }

    private static JsonArray byDevices(Req r, String ids, String start, String end, ZoneOffset z, Report report) {
        long from = Reports.when(start, z, false), to = Reports.when(end, z, true);
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject d = device(r, id.trim());
            List<Pos> ps = new ArrayList<>();
            for (Pos p : pos(d)) {
                if (p.t >= from && p.t <= to) ps.add(p);
            }
            out.addAll(report.run(d, ps, z));
        }
        return out;
    }

    // ---------------------------------------------------------------- places

    /** "<label>" of the nearest seeded place within 500 m, else "<km> km from <label>". */
    static String address(double lat, double lng) {
        JsonObject best = null;
        double km = Double.MAX_VALUE;
        for (JsonElement e : t("places")) {
            JsonObject p = e.getAsJsonObject();
            double d = hav(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d < km) {
                km = d;
                best = p;
            }
        }
        return best == null ? lat + ", " + lng : km < 0.5 ? str(best, "label") : String.format("%.1f km from %s", km, str(best, "label"));
    }

    /** Places whose name or label holds every word of the text (any case). */
    private static List<JsonObject> places(String text) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : t("places")) {
            String label = (str(e.getAsJsonObject(), "name") + " " + str(e.getAsJsonObject(), "label")).toLowerCase();
            boolean all = !text.isBlank();
            for (String w : text.toLowerCase().split("[\\s,]+")) all &= label.contains(w);
            if (all) out.add(e.getAsJsonObject());
        }
        return out;
    }

    // ---------------------------------------------------------------- JSON and time helpers

    static JsonArray t(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    static JsonObject find(String table, String key, String value) {
        for (JsonElement e : t(table)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static int nextId(String table) {
        int max = 0;
        for (JsonElement e : t(table)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /** Adds a copy of body with a new id and the given fields to a table. */
    private static JsonObject add(String table, JsonObject body, Object... fields) {
        JsonObject x = body.deepCopy();
        x.addProperty("id", nextId(table));
        merge(x, o(fields));
        t(table).add(x);
        return x;
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String first(String a, String b) {
        return a != null ? a : b;
    }

    private static void need(boolean ok, int code, String message) {
        if (!ok) throw new Fail(code, message);
    }

    /** A JSON object from key, value pairs (values: JSON elements, strings, numbers, booleans or null). */
    static JsonObject o(Object... kv) {
        JsonObject x = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) x.add((String) kv[i], json(kv[i + 1]));
        return x;
    }

    static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(json(v));
        return a;
    }

    private static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(json(x));
            return a;
        }
        JsonArray one = new JsonArray();
        if (v instanceof Number) one.add((Number) v);
        else if (v instanceof Boolean) one.add((Boolean) v);
        else one.add(v == null ? null : String.valueOf(v));
        return one.get(0);
    }

    private static JsonObject ok(Object data) {
        return o("status", "success", "data", data);
    }

    private static <T> List<JsonObject> map(List<T> in, java.util.function.Function<T, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (T x : in) out.add(f.apply(x));
        return out;
    }

    /** A seed time: "-95m" is 95 minutes before the seed was loaded, "-1 08:30" is yesterday 08:30 in the seed's zone. */
    private static long rel(String s) {
        if (s.endsWith("m")) return loaded - Long.parseLong(s.substring(1, s.length() - 1)) * 60_000;
        String[] p = s.split("[ :]");
        return LocalDate.now(zone).plusDays(Integer.parseInt(p[0])).atTime(Integer.parseInt(p[1]), Integer.parseInt(p[2])).toInstant(zone).toEpochMilli();
    }

    /** A seed date: "+30" / "-12" days from today as yyyy-MM-dd; other text unchanged. */
    private static String day(String s) {
        return s != null && s.matches("[+-]\\d+") ? LocalDate.now(zone).plusDays(Integer.parseInt(s)).toString() : s;
    }
}
