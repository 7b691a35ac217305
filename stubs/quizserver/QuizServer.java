// Stand-in for the quiz app's API server (not the real one): serves the five calls of
// network/APIRequests on loopback, on its own state loaded from seed.json.
package quizserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class QuizServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");
    private static final String CODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private record Reply(int status, JsonElement body) {}

    private final JsonObject state;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();

    private QuizServer(JsonObject state, int port) throws IOException {
        this.state = state;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/quiz/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static QuizServer start(String dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Path.of(dataFile), StandardCharsets.UTF_8)) {
            return new QuizServer(JsonParser.parseReader(reader).getAsJsonObject(), port);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/quiz/";
    }

    /** The live state; request handlers lock on this object while they read or change it. */
    public JsonObject state() {
        return state;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        String dataFile = args.length > 0 ? args[0] : "stubs/quizserver/seed.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8000;
        System.out.println(start(dataFile, port).url());
        Thread.currentThread().join(); // serve until the process is killed
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/quiz/".length());
        path = path.endsWith("/") ? path : path + "/";
        String method = ex.getRequestMethod();
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Reply reply;
        try {
            synchronized (state) {
                reply = switch (method + " " + path) {
                    case "GET users/" -> users(query);
                    case "GET dashboard/" -> dashboard(query);
                    case "GET leaderboard_dashboard/" -> leaderboard(query);
                    case "POST withdrawal_req/" -> withdraw(form);
                    case "POST refer_action/" -> refer(form);
                    default -> message(404, "not found");
                };
            }
        } catch (RuntimeException e) {
            reply = message(500, "server error: " + e);
        }
        byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply users(Map<String, String> q) {
        String email = q.getOrDefault("email", "").trim();
        if (email.isEmpty()) return message(400, "email required");
        JsonObject user = list("users").stream()
                .filter(u -> u.get("email").getAsString().equalsIgnoreCase(email)).findFirst().orElse(null);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", nextId("users"));
            user.addProperty("name", q.getOrDefault("name", ""));
            user.addProperty("email", email);
            user.addProperty("picture", q.getOrDefault("profile_pic", ""));
            user.addProperty("code", newCode());
            user.addProperty("created_at", now());
            for (String field : List.of("today", "current", "total", "refer_count", "refer_earning")) {
                user.addProperty(field, 0);
            }
            user.add("referred_by", JsonNull.INSTANCE);
            state.getAsJsonArray("users").add(user);
        }
        if (q.containsKey("name")) user.addProperty("name", q.get("name"));
        if (q.containsKey("profile_pic")) user.addProperty("picture", q.get("profile_pic"));
        JsonObject out = new JsonObject();
        out.addProperty("id", String.valueOf(num(user, "id")));
        out.add("name", user.get("name"));
        out.add("email", user.get("email"));
        JsonObject body = new JsonObject();
        body.add("user", out);
        return new Reply(200, body);
    }

    private Reply dashboard(Map<String, String> q) {
        JsonObject user = findUser(q.get("ui"));
        if (user == null) return message(404, "user not found");
        JsonObject out = new JsonObject();
        out.addProperty("today_score", num(user, "today"));
        out.addProperty("current_point", num(user, "current"));
        out.addProperty("total_point", num(user, "total"));
        out.addProperty("rank", 1 + list("users").stream().filter(u -> num(u, "total") > num(user, "total")).count());
        out.add("user_data", copy(user, "id", "name", "email", "code", "created_at"));
        JsonArray mine = new JsonArray();
        JsonArray all = new JsonArray();
        int paidCount = 0;
        BigDecimal paidTaka = BigDecimal.ZERO;
        List<JsonObject> withdrawals = list("withdrawals");
        withdrawals.sort(Comparator.comparingInt((JsonObject w) -> num(w, "id")).reversed());
        for (JsonObject w : withdrawals) {
            JsonObject view = copy(w, "id", "points", "taka", "method", "status", "created_at");
            all.add(view);
            if (num(w, "user_id") == num(user, "id")) mine.add(view.deepCopy());
            if ("paid".equals(w.get("status").getAsString())) {
                paidCount++;
                paidTaka = paidTaka.add(w.get("taka").getAsBigDecimal());
            }
        }
        out.add("user_withdrawals", mine);
        out.add("all_withdrawals", all);
        out.add("methods", state.getAsJsonArray("methods").deepCopy());
        JsonObject setting = state.getAsJsonObject("app_setting");
        JsonObject app = new JsonObject();
        app.addProperty("version", setting.get("version").getAsString());
        app.addProperty("force_update", setting.get("force_update").getAsBoolean());
        app.add("rate", setting.get("rate"));
        out.add("app_setting", app);
        out.addProperty("total_count", paidCount);
        out.addProperty("total_taka_all", paidTaka.doubleValue());
        out.addProperty("refer_count", num(user, "refer_count"));
        out.addProperty("refer_earning", num(user, "refer_earning"));
        return new Reply(200, out);
    }

    private Reply leaderboard(Map<String, String> q) {
        String field = switch (q.getOrDefault("point_type", "")) {
            case "today", "current" -> q.get("point_type");
            case "overall" -> "total";
            default -> null;
        };
        if (field == null) return message(400, "unknown point_type");
        List<JsonObject> users = list("users");
        users.sort(Comparator.comparingInt((JsonObject u) -> -num(u, field)).thenComparingInt(u -> num(u, "id")));
        JsonArray out = new JsonArray();
        for (JsonObject u : users) {
            JsonObject row = copy(u, "name", "email");
            row.addProperty("game_points", num(u, field));
            out.add(row);
        }
        return new Reply(200, out);
    }

    private Reply withdraw(Map<String, String> f) {
        JsonObject user = findUser(f.get("ui"));
        if (user == null) return message(400, "User not found");
        JsonObject method = list("methods").stream()
                .filter(m -> m.get("slug").getAsString().equals(f.get("method_slug"))).findFirst().orElse(null);
        if (method == null) return message(400, "Unknown payment method");
        String pointsText = f.getOrDefault("points", "").trim();
        long points = pointsText.matches("\\d{1,18}") ? Long.parseLong(pointsText) : 0;
        if (points <= 0) return message(400, "Points must be a positive whole number");
        if (points > num(user, "current")) return message(400, "Not enough points for this withdrawal");
        user.addProperty("current", num(user, "current") - (int) points);
        BigDecimal rate = state.getAsJsonObject("app_setting").get("rate").getAsBigDecimal();
        JsonObject w = new JsonObject();
        w.addProperty("id", nextId("withdrawals"));
        w.addProperty("user_id", num(user, "id"));
        w.addProperty("points", points);
        BigDecimal taka = rate.multiply(BigDecimal.valueOf(points)).setScale(2, RoundingMode.HALF_UP);
        w.addProperty("taka", taka.doubleValue());
        w.add("method", method.get("title"));
        w.addProperty("status", "pending");
        w.addProperty("created_at", now());
        w.addProperty("phone", f.get("phone"));
        w.addProperty("note", f.get("note"));
        state.getAsJsonArray("withdrawals").add(w);
        return message(200, "Withdrawal request received");
    }

    private Reply refer(Map<String, String> f) {
        JsonObject user = findUser(f.get("user_id"));
        if (user == null) return referReply(false, "User not found");
        String code = f.getOrDefault("u_code", "").trim();
        JsonObject owner = list("users").stream()
                .filter(u -> !code.isEmpty() && u.get("code").getAsString().trim().equalsIgnoreCase(code))
                .findFirst().orElse(null);
        if (owner == null) return referReply(false, "Invalid refer code");
        if (owner == user) return referReply(false, "You cannot use your own refer code");
        if (user.has("referred_by") && !user.get("referred_by").isJsonNull()) {
            return referReply(false, "You have already used a refer code");
        }
        int points = num(state.getAsJsonObject("app_setting"), "refer_points");
        user.addProperty("referred_by", num(owner, "id"));
        owner.addProperty("refer_count", num(owner, "refer_count") + 1);
        for (String field : List.of("refer_earning", "current", "total")) {
            owner.addProperty(field, num(owner, field) + points);
        }
        return referReply(true, "Refer code applied");
    }

    private static Reply referReply(boolean status, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", text);
        return new Reply(200, body);
    }

    private static Reply message(int status, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return new Reply(status, body);
    }

    /** A new object holding copies of the given fields of {@code from}. */
    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) {
            out.add(field, from.get(field).deepCopy());
        }
        return out;
    }

    /** A modifiable list of the (live) objects in a top-level state array. */
    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        state.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private JsonObject findUser(String idText) {
        try {
            int id = Integer.parseInt(idText == null ? "" : idText.trim());
            return list("users").stream().filter(u -> num(u, "id") == id).findFirst().orElse(null);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private int nextId(String key) {
        return list(key).stream().mapToInt(o -> num(o, "id")).max().orElse(0) + 1;
    }

    private String newCode() {
        while (true) {
            char[] chars = new char[6];
            for (int i = 0; i < chars.length; i++) chars[i] = CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length()));
            String code = new String(chars);
            if (list("users").stream().noneMatch(u -> u.get("code").getAsString().equalsIgnoreCase(code))) return code;
        }
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            out.putIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }
}
