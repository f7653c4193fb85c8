package com.prisavo.stub.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the PrisaVo API (api/RestInterface) and the background-removal service
 * (api/RemoveBgRestInterface), on the JDK's HTTP server. Accounts, credentials, enrol codes and
 * campaigns come from a JSON data file (accounts.json beside this file); tokens are HS256 JWTs
 * (issuer = account, subject = device id). Devices, uploaded media with their guests, survey
 * answers and analytics events are written under a store folder, readable back at GET /stored/...
 * The removebg endpoint removes nothing: it answers the image it was sent, re-encoded in the
 * requested format.
 */
public class PrisaVoApiServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA = "stubs/com/prisavo/stub/api/accounts.json";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private final File storeDir;
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, String> overlayPositions = new HashMap<>();
    private final long imagesModified = System.currentTimeMillis() / 1000 * 1000;
    private HttpServer server;

    public PrisaVoApiServer() throws IOException {
        this(new File(DEFAULT_DATA), Files.createTempDirectory("prisavo-api").toFile());
    }

    public PrisaVoApiServer(File dataFile, File storeDir) throws IOException {
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        this.storeDir = storeDir;
        storeDir.mkdirs();
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            for (JsonElement c : account.getAsJsonObject().getAsJsonArray("campaigns")) {
                JsonObject campaign = c.getAsJsonObject();
                JsonObject overlay = campaign.getAsJsonObject("overlay");
                String url = overlay.get("url").getAsString();
                overlayPositions.put(url, overlay.get("position").getAsString());
                int width = overlay.get("targetWidth").getAsInt();
                images.put(url, png(width, width / 4, campaign.get("id").getAsInt(), -1));
                JsonElement frames = campaign.getAsJsonObject("appconfig").getAsJsonObject("prisavo")
                        .getAsJsonObject("features").getAsJsonObject("capture").get("foregroundAnimationImages");
                for (int i = 0; frames != null && i < frames.getAsJsonArray().size(); i++) {
                    images.put(frames.getAsJsonArray().get(i).getAsString(), png(480, 640, campaign.get("id").getAsInt(), i));
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dataFile = new File(args.length > 1 ? args[1] : DEFAULT_DATA);
        File store = args.length > 2 ? new File(args[2]) : Files.createTempDirectory("prisavo-api").toFile();
        PrisaVoApiServer s = new PrisaVoApiServer(dataFile, store);
        s.start(port);
        System.out.println("PrisaVo API stand-in on http://localhost:" + s.getPort() + "/ storing in " + store.getAbsolutePath());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    /**
     * Starts one server per JVM on the port (Robolectric loads this class once per sandbox, so the
     * running server is remembered in a system property) and returns its store folder.
     */
    public static synchronized File ensureRunning(int port) throws IOException {
        String key = "prisavo.stub.api." + port;
        if (System.getProperty(key) == null) {
            PrisaVoApiServer s = new PrisaVoApiServer();
            s.start(port);
            System.setProperty(key, s.getStoreDir().getAbsolutePath());
        }
        return new File(System.getProperty(key));
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "prisavo-api-stub");
            t.setDaemon(true);
            return t;
        }));
        // Started from a daemon thread so that the server's dispatcher thread is a daemon too and
        // never keeps a test or app JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public File getStoreDir() {
        return storeDir;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            Map<String, String> q = query(ex);
            switch (route) {
                case "POST /mobileapps/enroll": enroll(ex, q); break;
                case "GET /mobileapps/convert":
                case "POST /mobileapps/convert": convert(ex, q); break;
                case "POST /mobileapps/switch": switchDevice(ex, q); break;
                case "GET /mobileapps/config": config(ex, q); break;
                case "POST /mobileapps/upload": upload(ex, q); break;
                case "POST /mobileapps/surveys": surveys(ex); break;
                case "POST /mobileapps/monitor": monitor(ex); break;
                case "POST /v1.0/removebg": removeBg(ex); break;
                default:
                    if (route.startsWith("GET /images/")) image(ex);
                    else if (route.startsWith("GET /stored/")) stored(ex);
                    else send(ex, 404, "text/plain", "Not found".getBytes());
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // --- sign-in -------------------------------------------------------------------------------

    private void enroll(HttpExchange ex, Map<String, String> q) throws Exception {
        JsonObject account = accountOfCode(q.get("enroll"));
        if (account == null) {
            error(ex, "enroll", q.get("enroll"), "This enrol code is not recognised");
            return;
        }
        token(ex, account, q);
    }

    private void convert(HttpExchange ex, Map<String, String> q) throws Exception {
        JsonObject account = null;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Basic ")) {
            String[] up = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).split(":", 2);
            account = accountOfCredentials(up[0], up.length > 1 ? up[1] : "");
        } else if (q.containsKey("user")) {
            account = accountOfCredentials(q.get("user"), q.get("pass"));
        } else {
            String[] claims = bearer(ex);
            account = claims == null ? null : account(claims[0]);
        }
        if (account == null) {
            send(ex, 401, "text/plain", "Unauthorized".getBytes());
        } else if (ex.getRequestMethod().equals("GET")) {
            JsonObject body = new JsonObject();
            body.addProperty("id", account.get("id").getAsString());
            json(ex, 200, body);
        } else {
            token(ex, account, q);
        }
    }

    private void switchDevice(HttpExchange ex, Map<String, String> q) throws Exception {
        String[] claims = authorized(ex);
        if (claims == null) return;
        JsonObject account = accountOfCode(q.get("enroll"));
        if (account == null || !account.get("id").getAsString().equals(claims[0])) {
            error(ex, "enroll", q.get("enroll"), account == null ? "This enrol code is not recognised"
                    : "This enrol code belongs to another account");
            return;
        }
        synchronized (this) {
            JsonObject device = devices.computeIfAbsent(claims[1], id -> new JsonObject());
            device.addProperty("account", claims[0]);
            device.addProperty("switchedWith", q.get("enroll"));
            saveDevices();
        }
        send(ex, 200, "text/plain", claims[0].getBytes(StandardCharsets.UTF_8));
    }

    /** Registers a new device of the account and answers a TokenDTO with its token. */
    private void token(HttpExchange ex, JsonObject account, Map<String, String> q) throws Exception {
        String deviceId = UUID.randomUUID().toString();
        JsonObject device = new JsonObject();
        device.addProperty("account", account.get("id").getAsString());
        for (String key : new String[]{"hardwareName", "hardwareModel", "hardwarePlatform", "nickname", "contact"}) {
            device.addProperty(key, q.get(key));
        }
        synchronized (this) {
            devices.put(deviceId, device);
            saveDevices();
        }
        JsonObject body = new JsonObject();
        body.addProperty("token", sign(account.get("id").getAsString(), deviceId));
        json(ex, 200, body);
    }

    // --- campaigns and images ------------------------------------------------------------------

    private void config(HttpExchange ex, Map<String, String> q) throws IOException {
        String[] claims = authorized(ex);
        if (claims == null) return;
        if (q.get("version") == null || !q.get("version").matches("\\d+")) {
            error(ex, "version", q.get("version"), "version must be a number");
            return;
        }
        JsonObject account = account(claims[0]);
        JsonObject device = devices.getOrDefault(claims[1], new JsonObject());
        JsonObject info = new JsonObject();
        info.addProperty("account", claims[0]);
        info.add("contact", device.has("contact") && !device.get("contact").isJsonNull() ? device.get("contact") : account.get("contact"));
        info.add("nickname", device.has("nickname") && !device.get("nickname").isJsonNull() ? device.get("nickname") : account.get("nickname"));
        info.add("promotion", account.get("promotion"));
        info.add("promotionId", account.get("promotionId"));
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        JsonArray campaigns = account.getAsJsonArray("campaigns").deepCopy();
        for (JsonElement c : campaigns) {
            JsonObject overlay = c.getAsJsonObject().getAsJsonObject("overlay");
            overlay.addProperty("url", base + overlay.get("url").getAsString());
            JsonObject capture = c.getAsJsonObject().getAsJsonObject("appconfig").getAsJsonObject("prisavo")
                    .getAsJsonObject("features").getAsJsonObject("capture");
            JsonArray frames = capture.getAsJsonArray("foregroundAnimationImages");
            for (int i = 0; frames != null && i < frames.size(); i++) {
                frames.set(i, gson.toJsonTree(base + frames.get(i).getAsString()));
            }
        }
        JsonObject body = new JsonObject();
        body.add("registrationInfo", info);
        body.add("campaigns", campaigns);
        json(ex, 200, body);
    }

    /** Answers 304 when If-Modified-Since (an HTTP date, or epoch milliseconds) is not older than the image. */
    private void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] png = images.get(path);
        if (png == null) {
            send(ex, 404, "text/plain", "No such image".getBytes());
            return;
        }
        SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
        http.setTimeZone(TimeZone.getTimeZone("GMT"));
        String since = ex.getRequestHeaders().getFirst("If-Modified-Since");
        if (since != null) {
            long sinceMs;
            try {
                sinceMs = since.matches("\\d+") ? Long.parseLong(since) : http.parse(since).getTime();
            } catch (java.text.ParseException e) {
                sinceMs = 0;
            }
            if (imagesModified <= sinceMs) {
                send(ex, 304, null, null);
                return;
            }
        }
        ex.getResponseHeaders().set("Last-Modified", http.format(new Date(imagesModified)));
        if (overlayPositions.containsKey(path)) {
            ex.getResponseHeaders().set("X-Overlay-Position", overlayPositions.get(path));
        }
        send(ex, 200, "image/png", png);
    }

    /** A plain picture: a coloured band with a border (overlays), or a disc moving with the frame index (animation frames). */
    private static byte[] png(int width, int height, int seed, int frame) throws IOException {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        Color color = Color.getHSBColor((seed * 37 % 100) / 100f, 0.7f, 0.9f);
        if (frame < 0) {
            g.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 180));
            g.fillRect(0, 0, width, height);
            g.setColor(Color.WHITE);
            g.drawRect(4, 4, width - 9, height - 9);
        } else {
            g.setColor(color);
            int d = width / 3;
            g.fillOval((width - d) * (frame % 4) / 3, height / 8 + frame * d / 4, d, d);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // --- uploads, surveys, analytics -----------------------------------------------------------

    private void upload(HttpExchange ex, Map<String, String> q) throws IOException {
        String[] claims = authorized(ex);
        if (claims == null) return;
        String campaignId = q.get("campaign");
        if (campaignId == null || findCampaign(account(claims[0]), campaignId) == null) {
            error(ex, "campaign", campaignId, "No such campaign for this account");
            return;
        }
        Multipart.Part media = Multipart.parse(ex).get("media");
        if (media == null || media.body.length == 0) {
            error(ex, "media", null, "A media part is required");
            return;
        }
        String uuid = UUID.randomUUID().toString();
        File dir = new File(storeDir, "campaigns/" + campaignId);
        dir.mkdirs();
        String file = uuid + "." + extension(media.contentType);
        Files.write(new File(dir, file).toPath(), media.body);
        JsonObject guests = new JsonObject();
        guests.addProperty("uuid", uuid);
        guests.addProperty("device", claims[1]);
        guests.addProperty("file", file);
        guests.add("emails", list(q.get("emails"), ","));
        guests.add("mobiles", list(q.get("mobiles"), ","));
        guests.add("barcodes", list(q.get("barcodes"), ","));
        guests.add("scans", list(q.get("scans"), "\u241f"));
        append(new File(dir, "guests.jsonl"), guests);
        send(ex, 200, "text/plain", uuid.getBytes(StandardCharsets.UTF_8));
    }

    private void surveys(HttpExchange ex) throws IOException {
        String[] claims = authorized(ex);
        JsonElement body = body(ex);
        if (claims == null) return;
        if (body == null || !body.isJsonArray()) {
            error(ex, "answers", null, "A list of answers is required");
        } else {
            for (JsonElement answer : body.getAsJsonArray()) {
                answer.getAsJsonObject().addProperty("_account", claims[0]);
                answer.getAsJsonObject().addProperty("_device", claims[1]);
                append(new File(storeDir, "surveys.jsonl"), answer);
            }
            send(ex, 200, "text/plain", String.valueOf(body.getAsJsonArray().size()).getBytes());
        }
    }

    /** Answers an empty body on success: AnalyticsService takes any text as an error. */
    private void monitor(HttpExchange ex) throws IOException {
        String[] claims = authorized(ex);
        JsonElement body = body(ex);
        if (claims == null) return;
        if (body == null || !body.isJsonObject()) {
            send(ex, 400, "text/plain", "An analytics event object is required".getBytes());
        } else {
            body.getAsJsonObject().addProperty("_account", claims[0]);
            body.getAsJsonObject().addProperty("_device", claims[1]);
            append(new File(storeDir, "monitor.jsonl"), body);
            send(ex, 200, "text/plain", new byte[0]);
        }
    }

    /** Serves the store folder: a file as is, a folder as a JSON list of its names. */
    private void stored(HttpExchange ex) throws IOException {
        File f = new File(storeDir, ex.getRequestURI().getPath().substring("/stored/".length()));
        if (!f.getCanonicalPath().startsWith(storeDir.getCanonicalPath()) || !f.exists()) {
            send(ex, 404, "text/plain", "Not stored".getBytes());
        } else if (f.isDirectory()) {
            String[] names = f.list();
            Arrays.sort(names);
            send(ex, 200, "application/json", gson.toJson(names).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
        }
    }

    // --- background removal stand-in -----------------------------------------------------------

    private void removeBg(HttpExchange ex) throws IOException {
        String key = ex.getRequestHeaders().getFirst("X-Api-Key");
        // Any non-empty key is accepted here, whereas the remove.bg API itself checks the key and
        // answers 403 to one it does not recognise.
        if (key == null || key.isEmpty()) {
            send(ex, 403, "application/json", "{\"errors\":[{\"title\":\"Missing API Key\"}]}".getBytes());
            return;
        }
        Map<String, Multipart.Part> parts = Multipart.parse(ex);
        // Only an image_file part is read here. The remove.bg API also accepts image_url and
        // image_file_b64, which this stub answers with 400.
        BufferedImage in = parts.containsKey("image_file") ? ImageIO.read(new ByteArrayInputStream(parts.get("image_file").body)) : null;
        if (in == null) {
            send(ex, 400, "application/json", "{\"errors\":[{\"title\":\"Failed to read image_file\"}]}".getBytes());
            return;
        }
        boolean jpg = parts.containsKey("format") && new String(parts.get("format").body, StandardCharsets.UTF_8).trim().equals("jpg");
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), jpg ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(in, 0, 0, jpg ? Color.WHITE : null, null);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, jpg ? "jpg" : "png", bytes);
        send(ex, 200, jpg ? "image/jpeg" : "image/png", bytes.toByteArray());
    }

    // --- helpers -------------------------------------------------------------------------------

    private JsonObject account(String id) {
        for (JsonElement a : data.getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("id").getAsString().equalsIgnoreCase(id)) return a.getAsJsonObject();
        }
        return null;
    }

    private JsonObject accountOfCode(String code) {
        for (JsonElement a : data.getAsJsonArray("accounts")) {
            for (JsonElement c : a.getAsJsonObject().getAsJsonArray("enrollCodes")) {
                if (c.getAsString().equals(code)) return a.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject accountOfCredentials(String user, String pass) {
        for (JsonElement a : data.getAsJsonArray("accounts")) {
            for (JsonElement c : a.getAsJsonObject().getAsJsonArray("credentials")) {
                JsonObject cred = c.getAsJsonObject();
                if (cred.get("user").getAsString().equalsIgnoreCase(user) && cred.get("pass").getAsString().equals(pass)) {
                    return a.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject findCampaign(JsonObject account, String id) {
        for (JsonElement c : account.getAsJsonArray("campaigns")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
        }
        return null;
    }

    private String sign(String account, String deviceId) throws Exception {
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", account);
        claims.addProperty("sub", deviceId);
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + b64.encodeToString(hmac(unsigned));
    }

    private byte[] hmac(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(data.get("secret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    /** {account, device id} of a valid bearer token of a known account, else null. */
    private String[] bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        try {
            String[] jwt = auth.substring(7).trim().split("\\.");
            if (jwt.length != 3 || !java.security.MessageDigest.isEqual(hmac(jwt[0] + "." + jwt[1]), Base64.getUrlDecoder().decode(jwt[2]))) {
                return null;
            }
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            String account = claims.get("iss").getAsString();
            return account(account) == null ? null : new String[]{account, claims.get("sub").getAsString()};
        } catch (Exception e) {
            return null;
        }
    }

    /** The bearer claims, or null after answering 401. */
    private String[] authorized(HttpExchange ex) throws IOException {
        String[] claims = bearer(ex);
        if (claims == null) send(ex, 401, "text/plain", "Unauthorized".getBytes());
        return claims;
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static JsonElement body(HttpExchange ex) {
        try (InputStream in = ex.getRequestBody()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    private JsonArray list(String value, String separator) {
        JsonArray array = new JsonArray();
        if (value != null && !value.isEmpty()) {
            for (String item : value.split(separator)) array.add(item);
        }
        return array;
    }

    private static String extension(String contentType) {
        if (contentType == null) return "bin";
        switch (contentType.split(";")[0].trim()) {
            case "image/jpeg": return "jpg";
            case "image/png": return "png";
            case "image/gif": return "gif";
            case "video/mp4": return "mp4";
            case "application/zip": return "zip";
            default: return "bin";
        }
    }

    private synchronized void append(File file, JsonElement line) throws IOException {
        Files.write(file.toPath(), (line.toString() + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private void saveDevices() throws IOException {
        Files.write(new File(storeDir, "devices.json").toPath(), gson.toJson(devices).getBytes(StandardCharsets.UTF_8));
    }

    /** 400 with an ErrorWrapperDTO body, which ConvertInteractorImpl and the QR sign-in read. */
    private void error(HttpExchange ex, String parameter, String badValue, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("parameter", parameter);
        JsonArray bad = new JsonArray();
        if (badValue != null) bad.add(badValue);
        error.add("badValues", bad);
        error.addProperty("message", message);
        JsonObject wrapper = new JsonObject();
        wrapper.add("error", error);
        json(ex, 400, wrapper);
    }

    private void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
