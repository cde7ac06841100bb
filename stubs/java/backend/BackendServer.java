/*
 * Stand-in for the product's backend, so the app and the recording SDK can run on this machine.
 * Written from the app's own calls (its Retrofit interfaces, the SDK's request classes and the
 * models that parse the answers); it is not a real service. Drivers, policies, trips, scores,
 * streaks, rewards and reports come from an editable seed file; what the app sends is kept in
 * memory only. Phone sign-in prints the one-time code to stdout.
 *
 * Run: java backend.BackendServer [port] [seedFile] [configFile]   (listens on the loopback only)
 * Tests: BackendServer.start(0, seed, config) ... port(), baseUrl(), lastCode(phone), stop().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final long ACCESS_TOKEN_TTL_MS = 60 * 60 * 1000L;
    private static final String JSON = "application/json; charset=utf-8";
    /** In trips, a negative value under one of these keys means "seconds before the server started". */
    private static final Set<String> TIME_KEYS = Set.of("start_time", "end_time", "time_unix_epoch",
            "start_timestamp", "end_timestamp", "start", "end", "discrete");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Path config;
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    // Seed state; what the app sends changes it in place.
    private final Map<String, JsonObject> drivers = new LinkedHashMap<>();
    private final JsonArray trips;
    private final JsonObject policies;
    // Sign-in and sessions.
    private final Map<String, Confirmation> confirmations = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();
    // Sent by the app or the SDK and only kept.
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final Map<String, List<byte[]>> uploads = new HashMap<>();
    private final List<String> logs = new ArrayList<>();
    private final List<JsonObject> surveys = new ArrayList<>();

    private record Grant(String driverId, String deviceId, long expiresAt) {}

    private record Route(String method, Pattern path, boolean auth, Handler handler) {}

    private record Raw(int status, String type, byte[] bytes) {}

    private interface Handler {
        Object handle(Call c) throws IOException;
    }

    private static final class Confirmation {
        final String id, phone, code;
        final JsonObject driver;
        String secret;

        Confirmation(String id, String phone, String code, JsonObject driver) {
            this.id = id;
            this.phone = phone;
            this.code = code;
            this.driver = driver;
        }
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Call {
        final HttpExchange ex;
        final String[] pathGroups;
        final Map<String, String> query;
        final byte[] body;

        Call(HttpExchange ex, String[] pathGroups, Map<String, String> query, byte[] body) {
            this.ex = ex;
            this.pathGroups = pathGroups;
            this.query = query;
            this.body = body;
        }

        String q(String key) {
            return query.get(key);
        }

        /** The body as an object: JSON, or the fields of a form (the SDK sends some calls as forms). */
        JsonObject obj() {
            String text = new String(body, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject o = new JsonObject();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(text).forEach(o::addProperty);
                return o;
            }
            if (text.isBlank()) return o;
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) throw new Fail(400, "expected a JSON object");
            return e.getAsJsonObject();
        }
    }

    private BackendServer(int port, Path seedFile, Path config) throws IOException {
        this.config = config;
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        for (JsonElement d : seed.getAsJsonArray("drivers")) {
            drivers.put(str(d.getAsJsonObject(), "driver_id"), d.getAsJsonObject());
        }
        trips = seed.has("trips") ? seed.getAsJsonArray("trips") : new JsonArray();
        shiftTimes(trips, "", System.currentTimeMillis() / 1000L);
        policies = seed.has("policies") ? seed.getAsJsonObject("policies") : new JsonObject();
        addRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        server.setExecutor(executor);
        server.start();
    }

    public static BackendServer start(int port, Path seed, Path config) throws IOException {
        return new BackendServer(port, seed, config);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last code issued for this phone number (any formatting), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(digits(phone));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8123;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        Path config = Paths.get(args.length > 2 ? args[2] : "src/main/assets/config.yaml");
        BackendServer s = start(port, seed, config);
        System.out.println("Backend stand-in on " + s.baseUrl() + " (seed " + seed + ", config " + config
                + "); sign-in codes are printed here.");
        Thread.currentThread().join();
    }

    private void addRoutes() {
        String company = "ubi3/v1/companies/[^/]+/";
        String drv = "ubi3/v1/drivers/([^/]+)";
        // Sign-in, tokens, config and logs: no session needed.
        add("POST", company + "phone-confirmations", false, this::phoneConfirmation);
        add("POST", company + "phone-confirmations/([^/]+)/confirm", false, this::confirm);
        add("POST", company + "drivers", false, c -> login(c, true));
        add("POST", company + "auth", false, c -> login(c, false));
        add("POST", company + "subscribe", false, this::subscribe);
        add("POST", "app/v3/token", false, this::refresh);
        add("GET", "yaml-config/v1/config.*", false, c -> {
            if (!Files.exists(config)) throw new Fail(404, "no config file at " + config);
            return new Raw(200, "application/x-yaml; charset=utf-8", Files.readAllBytes(config));
        });
        add("POST", "", false, this::log); // Logz.io listener
        add("POST", "[^/]+", false, this::log); // Sumo Logic collector: the path is the collector code
        add("GET", drv + "/profile-picture", false, c -> { // fetched by the image loader, without a token
            byte[] picture = pictures.get(c.pathGroups[0]);
            if (picture == null) throw new Fail(404, "no profile picture");
            return new Raw(200, "application/octet-stream", picture);
        });
        // The app.
        add("GET", drv, true, c -> part(c, "profile"));
        add("POST", drv + "/profile-picture", true, this::uploadPicture);
        add("GET", "mobile/v3/driver/([^/]+)/score", true, c -> part(c, "score"));
        add("GET", "mobile/v1/driver/([^/]+)/company-score-average", true, c -> part(c, "score_average"));
        add("GET", "mobile/v2/driver/([^/]+)/distraction-breakdown", true, c -> part(c, "distraction_breakdown"));
        add("GET", "mobile/v1/driver/([^/]+)/streaks", true, c -> part(c, "streak"));
        add("GET", "rewards/v1/drivers/currentWinnings/([^/]+)", true, c -> reward(c, "current_winnings"));
        add("GET", "rewards/v1/drivers/wallet/([^/]+)", true, c -> reward(c, "wallet"));
        add("GET", "rewards/v1/programs/([^/]+)", true, c -> reward(c, "program"));
        add("GET", "rewards/v1/drivers/eligibility/([^/]+)", true, c -> reward(c, "eligibility"));
        add("GET", "rewards/v1/program/socialProof/([^/]+)", true, c -> reward(c, "social_proof"));
        add("GET", "rewards/v1/program/allowed/([^/]+)", true, c -> reward(c, "allowed"));
        add("GET", "pushit/v1/drivers/([^/]+)/push-preferences", true, c -> part(c, "push_preferences"));
        add("PUT", "pushit/v1/drivers/([^/]+)/push-preferences", true, c -> keep(driver(c.pathGroups[0]), "push_preferences", c.obj()));
        add("GET", "mobile/v3/driver/([^/]+)/trips/start/(\\d+)/end/(\\d+)", true, this::tripList);
        add("GET", "mobile/v3/trip/([^/]+)", true, c -> {
            JsonObject t = trip(c.pathGroups[0]), o = new JsonObject();
            o.add("data", t.get("data"));
            o.add("score", t.has("score") ? t.get("score") : new JsonArray());
            return o;
        });
        add("POST", "mobile/v2/trip/([^/]+)/corrections", true, c -> {
            JsonObject corrections = new JsonObject();
            corrections.addProperty("operator_mode", str(c.obj(), "operator_mode"));
            trip(c.pathGroups[0]).getAsJsonObject("data").add("corrections", corrections);
            return new JsonObject();
        });
        add("GET", drv + "/reports", true, c -> {
            JsonArray reports = list(driver(c.pathGroups[0]), "reports");
            JsonObject o = new JsonObject();
            o.addProperty("total_count", reports.size());
            o.add("driver_reports", reports);
            return o;
        });
        add("GET", drv + "/reports/([^/]+)", true, c -> {
            JsonObject o = new JsonObject();
            o.add("driver_report", report(c));
            return o;
        });
        add("PATCH", drv + "/reports/([^/]+)", true, c -> {
            String status = c.q("report_status");
            if (status == null) throw new Fail(400, "report_status is missing");
            report(c).addProperty("report_status", status);
            return new JsonObject();
        });
        add("GET", drv + "/enrollment", true, c -> part(c, "enrollment_record"));
        add("GET", drv + "/related-drivers", true, c -> {
            JsonObject d = driver(c.pathGroups[0]), o = new JsonObject();
            o.add("drivers", list(d, "related_drivers"));
            o.addProperty("policy_id", str(d, "policy_id"));
            return o;
        });
        add("PATCH", drv + "/policies/([^/]+)/enrollment/([^/]+)", true, this::relatedDriverPhone);
        add("GET", company + "policies/([^/]+)/config", true, c -> policy(c.pathGroups[0]));
        add("PUT", company + "policies/([^/]+)/config", true, c -> {
            policy(c.pathGroups[0]);
            return keep(policies, c.pathGroups[0], c.obj());
        });
        add("GET", drv + "/policy-trip-count", true, c -> part(c, "policy_trip_count"));
        add("GET", drv + "/predicted_discount", true, c -> part(c, "predicted_discount"));
        // The recording SDK (its parser takes the object under "data").
        add("POST", "app/v2/device/([^/]+)", true, c -> data(merge(device(c.pathGroups[0]), c.obj())));
        add("PUT", "app/v3/driver/([^/]+)/attrs", true, c -> data(merge(child(driver(c.pathGroups[0]), "attrs"), c.obj())));
        add("POST", "mobile/v2/device/([^/]+)/reports", true, c -> {
            device(c.pathGroups[0]);
            uploads.computeIfAbsent(c.pathGroups[0], k -> new ArrayList<>()).add(c.body);
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            return o;
        });
        add("GET", "mobile/v2/device/([^/]+)/recording-intent", true,
                c -> data(part(driver(str(device(c.pathGroups[0]), "driver_id")), "recording_intent")));
        add("PUT", "mobile/v2/driver/([^/]+)/active-recording-device", true,
                c -> data(merge(child(driver(c.pathGroups[0]), "recording_device"), c.obj())));
        add("GET", "mobile/v2/driver/([^/]+)/unattended-recording-pause", true,
                c -> data(child(driver(c.pathGroups[0]), "pause_schedule")));
        add("PUT", "mobile/v3/driver/([^/]+)/unattended-recording-pause", true,
                c -> data(keep(driver(c.pathGroups[0]), "pause_schedule", c.obj())));
        add("DELETE", "mobile/v2/driver/([^/]+)/unattended-recording-pause", true, c -> {
            driver(c.pathGroups[0]).remove("pause_schedule");
            return data(new JsonObject());
        });
        add("POST", "mobile/v2/surveys/([^/]+)/time/([^/]+)/driver/([^/]+)", true, c -> {
            JsonObject s = new JsonObject();
            s.addProperty("survey_id", c.pathGroups[0]);
            s.addProperty("time", c.pathGroups[1]);
            s.addProperty("driver_id", driver(c.pathGroups[2]).get("driver_id").getAsString());
            s.add("result", c.obj());
            surveys.add(s);
            return data(s);
        });
        add("POST", "([^/]+)", false, this::log); // Sumo Logic collector code
    }

    private void add(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), auth, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Raw out;
        try {
            Object result = route(ex, path);
            out = result instanceof Raw ? (Raw) result
                    : new Raw(200, JSON, new Gson().toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8));
        } catch (Fail f) {
            out = error(f.status, f.getMessage());
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            out = error(400, "bad request: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = error(500, String.valueOf(e));
        }
        System.out.println(ex.getRequestMethod() + " /" + path + " -> " + out.status);
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.status, out.bytes.length == 0 ? -1 : out.bytes.length);
        ex.getResponseBody().write(out.bytes);
        ex.close();
    }

    private Object route(HttpExchange ex, String path) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(ex.getRequestMethod())) continue;
            String[] groups = new String[m.groupCount()];
            for (int i = 0; i < groups.length; i++) groups[i] = m.group(i + 1);
            synchronized (this) {
                if (r.auth) {
                    Grant g = accessTokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
                    if (g == null || g.expiresAt < System.currentTimeMillis()) throw new Fail(401, "not authorized");
                }
                return r.handler.handle(new Call(ex, groups, parseQuery(ex.getRequestURI().getRawQuery()), body));
            }
        }
        throw new Fail(pathKnown ? 405 : 404, "no such endpoint");
    }

    // ---- sign-in and tokens ----

    private Object phoneConfirmation(Call c) {
        String phone = str(c.obj(), "phone_number");
        JsonObject driver = drivers.values().stream()
                .filter(d -> !digits(phone).isEmpty() && digits(phone).equals(digits(str(d, "phone_number"))))
                .findFirst().orElseThrow(() -> new Fail(404, "This phone number is not enrolled."));
        Confirmation k = new Confirmation(token(), phone, String.format("%04d", random.nextInt(10000)), driver);
        confirmations.put(k.id, k);
        lastCodes.put(digits(phone), k.code);
        System.out.println("code for " + phone + ": " + k.code);
        JsonObject o = new JsonObject();
        o.addProperty("confirmation_id", k.id);
        return o;
    }

    private Object confirm(Call c) {
        Confirmation k = confirmations.get(c.pathGroups[0]);
        if (k == null) throw new Fail(404, "unknown confirmation");
        if (!k.code.equals(c.q("code"))) {
            throw new Fail(400, "Your confirmation code is invalid or expired. Get a new code and try again.");
        }
        if (k.secret == null) k.secret = token();
        JsonObject o = new JsonObject();
        o.addProperty("confirmation_secret", k.secret);
        o.addProperty("is_registered", k.driver.has("registered") && k.driver.get("registered").getAsBoolean());
        o.addProperty("confirmation_id", k.id);
        o.add("enrollment_record", k.driver.has("enrollment_record") ? k.driver.get("enrollment_record") : new JsonObject());
        return o;
    }

    private Object login(Call c, boolean newDriver) {
        JsonObject b = c.obj();
        String secret = str(b, "confirmation_secret"), phone = digits(str(b, "phone_number"));
        Confirmation k = confirmations.values().stream()
                .filter(x -> secret.equals(x.secret) && phone.equals(digits(x.phone)))
                .findFirst().orElseThrow(() -> new Fail(403, "confirmation is not valid"));
        if (!newDriver && !(k.driver.has("registered") && k.driver.get("registered").getAsBoolean())) {
            throw new Fail(403, "driver is not registered");
        }
        confirmations.remove(k.id);
        k.driver.addProperty("registered", true);
        return session(k.driver);
    }

    private Object subscribe(Call c) {
        String jwt = c.ex.getRequestHeaders().getFirst("x-tmo-jwt-external-auth");
        JsonObject record = c.obj().getAsJsonObject("EnrollmentRecord");
        String id = record == null ? "" : str(record, "DriverID");
        JsonObject driver = drivers.values().stream()
                .filter(d -> id.equals(str(d, "driver_id"))
                        || (d.has("enrollment_record") && id.equals(str(d.getAsJsonObject("enrollment_record"), "DriverID"))))
                .findFirst().orElse(null);
        if (jwt == null || jwt.isBlank() || id.isEmpty() || driver == null) throw new Fail(403, "driver is not enrolled");
        return session(driver);
    }

    private Object refresh(Call c) {
        Grant g = refreshTokens.get(str(c.obj(), "refresh_token"));
        if (g == null) throw new Fail(401, "unknown refresh token");
        JsonObject t = issue(g.driverId, g.deviceId), o = new JsonObject();
        o.add("access_token", t.get("access_token"));
        o.add("refresh_token", t.get("refresh_token"));
        return data(o);
    }

    private JsonObject session(JsonObject driver) {
        String driverId = str(driver, "driver_id"), deviceId = "device-" + token().substring(0, 12);
        JsonObject device = new JsonObject();
        device.addProperty("driver_id", driverId);
        devices.put(deviceId, device);
        JsonObject o = issue(driverId, deviceId);
        if (driver.has("enrollment_record")) o.addProperty("designation", str(driver.getAsJsonObject("enrollment_record"), "Designation"));
        o.addProperty("policy_id", str(driver, "policy_id"));
        return o;
    }

    private JsonObject issue(String driverId, String deviceId) {
        String access = token(), refresh = token();
        accessTokens.put(access, new Grant(driverId, deviceId, System.currentTimeMillis() + ACCESS_TOKEN_TTL_MS));
        refreshTokens.put(refresh, new Grant(driverId, deviceId, 0));
        JsonObject o = new JsonObject();
        o.addProperty("driver_id", driverId);
        o.addProperty("device_id", deviceId);
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        return o;
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- app data ----

    private Object uploadPicture(Call c) {
        JsonObject profile = part(driver(c.pathGroups[0]), "profile").getAsJsonObject();
        pictures.put(c.pathGroups[0], c.body);
        profile.addProperty("profile_picture", "ubi3/v1/drivers/" + c.pathGroups[0] + "/profile-picture");
        return profile;
    }

    private Object tripList(Call c) {
        driver(c.pathGroups[0]);
        long from = Long.parseLong(c.pathGroups[1]), to = Long.parseLong(c.pathGroups[2]);
        int limit = c.q("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(c.q("limit"));
        String mode = c.q("operator_mode");
        List<JsonObject> window = new ArrayList<>();
        for (JsonElement t : trips) {
            JsonObject data = t.getAsJsonObject().getAsJsonObject("data");
            double start = data.get("start_time").getAsDouble();
            if (c.pathGroups[0].equals(str(t.getAsJsonObject(), "driver_id")) && start >= from && start <= to) window.add(data);
        }
        window.sort(Comparator.comparingDouble((JsonObject d) -> d.get("start_time").getAsDouble()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject data : window) {
            if (list.size() >= limit || (mode != null && !mode.equalsIgnoreCase(operatorMode(data)))) continue;
            JsonObject item = data.deepCopy();
            item.remove("sensors");
            item.remove("events");
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("trips", list);
        o.addProperty("trip_count", window.size());
        return data(o);
    }

    /** The trip's mode as the app works it out: a correction first, then the prediction. */
    private static String operatorMode(JsonObject data) {
        String corrected = str(data.getAsJsonObject("corrections"), "operator_mode");
        if (!corrected.isEmpty() && !corrected.equals("UNSET")) return corrected;
        String predicted = str(data.getAsJsonObject("operator_mode"), "friendly_prediction");
        boolean car = "CAR".equals(str(data.getAsJsonObject("transit_mode"), "friendly_prediction"));
        return predicted.equals("UNSET") && car ? "DRIVER" : predicted;
    }

    private JsonObject trip(String id) {
        for (JsonElement t : trips) {
            if (id.equals(str(t.getAsJsonObject().getAsJsonObject("data"), "id"))) return t.getAsJsonObject();
        }
        throw new Fail(404, "no such trip");
    }

    private JsonObject report(Call c) {
        for (JsonElement r : list(driver(c.pathGroups[0]), "reports")) {
            if (c.pathGroups[1].equals(str(r.getAsJsonObject(), "report_id"))) return r.getAsJsonObject();
        }
        throw new Fail(404, "no such report");
    }

    private Object relatedDriverPhone(Call c) {
        JsonObject d = driver(c.pathGroups[0]), related = null;
        for (JsonElement r : list(d, "related_drivers")) {
            if (c.pathGroups[2].equals(str(r.getAsJsonObject(), "shared_driver_id"))) related = r.getAsJsonObject();
        }
        if (related == null) throw new Fail(404, "no such related driver");
        String phone = str(c.obj(), "phone_number");
        if (digits(phone).length() < 10) throw new Fail(400, "Invalid phone number.");
        for (JsonObject other : drivers.values()) {
            for (JsonElement r : list(other, "related_drivers")) {
                if (r != related && digits(phone).equals(digits(str(r.getAsJsonObject(), "phone_number")))) {
                    throw new Fail(409, "phone number in use");
                }
            }
            if (digits(phone).equals(digits(str(other, "phone_number")))) throw new Fail(409, "phone number in use");
        }
        related.addProperty("phone_number", phone);
        JsonObject o = new JsonObject();
        o.addProperty("company_id", str(part(d, "profile").getAsJsonObject(), "company_id"));
        o.addProperty("shared_driver_id", c.pathGroups[2]);
        o.addProperty("policy_id", c.pathGroups[1]);
        return o;
    }

    private JsonElement policy(String id) {
        if (!policies.has(id)) throw new Fail(404, "no such policy");
        return policies.get(id);
    }

    private Object log(Call c) {
        logs.add(new String(c.body, StandardCharsets.UTF_8));
        return new JsonObject();
    }

    // ---- helpers ----

    private JsonObject driver(String id) {
        JsonObject d = drivers.get(id);
        if (d == null) throw new Fail(404, "no such driver");
        return d;
    }

    private JsonObject device(String id) {
        JsonObject d = devices.get(id);
        if (d == null) throw new Fail(404, "no such device");
        return d;
    }

    private JsonElement part(Call c, String key) {
        return part(driver(c.pathGroups[0]), key);
    }

    private static JsonElement part(JsonObject owner, String key) {
        if (!owner.has(key) || owner.get(key).isJsonNull()) throw new Fail(404, "no " + key + " in the seed");
        return owner.get(key);
    }

    private JsonElement reward(Call c, String key) {
        return part(part(c, "rewards").getAsJsonObject(), key);
    }

    private static JsonArray list(JsonObject owner, String key) {
        return owner.has(key) ? owner.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject child(JsonObject owner, String key) {
        if (!owner.has(key)) owner.add(key, new JsonObject());
        return owner.getAsJsonObject(key);
    }

    private static JsonElement keep(JsonObject owner, String key, JsonElement value) {
        owner.add(key, value);
        return value;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    private static JsonObject data(JsonElement value) {
        JsonObject o = new JsonObject();
        o.add("data", value);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    private static Raw error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Raw(status, JSON, o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void shiftTimes(JsonElement e, String key, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (TIME_KEYS.contains(m.getKey()) && isNegative(m.getValue())) m.setValue(shifted(m.getValue(), now));
                else shiftTimes(m.getValue(), m.getKey(), now);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (key.equals("discrete") && isNegative(a.get(i))) a.set(i, shifted(a.get(i), now));
                else shiftTimes(a.get(i), key, now);
            }
        }
    }

    private static boolean isNegative(JsonElement v) {
        return v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && v.getAsDouble() < 0;
    }

    private static JsonPrimitive shifted(JsonElement v, long now) {
        return new JsonPrimitive(BigDecimal.valueOf(now).add(v.getAsBigDecimal()));
    }
}
