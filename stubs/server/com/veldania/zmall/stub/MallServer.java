/*
 * Stand-in for the mall server (not available here): a small HTTP server on 127.0.0.1 that answers the
 * app's JSON endpoints from an in-memory state seeded from stubs/server/mall-data.json. Answers have the
 * app's envelope {"head":{"status","message"},"body":...}. The SMS gateway writes codes to stdout, since no
 * SMS is sent here. Port: system property zmall.port (0 = any free port).
 */
package com.veldania.zmall.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class MallServer {
    static final String API = "/ptmall/api";
    private static HttpServer server;
    private static MallServer mall;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final JsonObject data;
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();

    interface Route {
        Object answer(Call call);
    }

    /** One request: its query and form params, and the signed-in user (by session cookie or username param). */
    class Call {
        final Map<String, String> params = new HashMap<>();
        JsonObject user;
        String setCookie;

        String get(String name) {
            return params.get(name);
        }

        int getInt(String name, int def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }
    }

    /** Thrown by an endpoint to answer with a head status other than 200 (and a body, where its callers read one). */
    static class Refusal extends RuntimeException {
        final int status;
        final Object body;

        Refusal(int status, String message) {
            this(status, message, null);
        }

        Refusal(int status, String message, Object body) {
            super(message);
            this.status = status;
            this.body = body;
        }
    }

    MallServer(JsonObject data) {
        this.data = data;
        Endpoints.register(this);
    }

    void route(String path, Route route) {
        routes.put(API + path, route);
    }

    /** The route with its refusals carrying their reason in the body too, for callers that show a refusal's body. */
    static Route reasonInBody(Route route) {
        return call -> {
            try {
                return route.answer(call);
            } catch (Refusal r) {
                throw new Refusal(r.status, r.getMessage(), r.getMessage());
            }
        };
    }

    /** Starts the stand-in once per JVM and points the app's ApiUrls at it (system property zmall.host). */
    public static synchronized String ensureStarted() throws IOException {
        String host = System.getProperty("zmall.host");
        if (host != null) {
            return host;
        }
        mall = new MallServer(loadData());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("zmall.port", 0)), 0);
        server.createContext("/", mall::handle);
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("zmall.host", host);
        return host;
    }

    static JsonObject loadData() throws IOException {
        try (InputStream in = MallServer.class.getResourceAsStream("/mall-data.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/ptmall/img/")) {
            picture(exchange);
            return;
        }
        Route route = routes.get(path);
        byte[] out;
        int code = 200;
        Call call = new Call();
        try {
            synchronized (this) {
                parse(exchange.getRequestURI().getRawQuery(), call.params);
                parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), call.params);
                call.user = currentUser(exchange, call);
                if (route == null) {
                    code = 404;
                    out = ("no such page: " + path).getBytes(StandardCharsets.UTF_8);
                } else {
                    out = gson.toJson(envelope(200, "ok", route.answer(call))).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Refusal r) {
            out = gson.toJson(envelope(r.status, r.getMessage(), r.body)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        if (call.setCookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", call.setCookie);
        }
        exchange.getResponseHeaders().add("Content-Type", code == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Every picture of the stand-in (goods, shops, shelves, logo, avatars) is one plain grey PNG. */
    private static void picture(HttpExchange exchange) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, 0xCCCCCC);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream os = exchange.getResponseBody()) {
            png.writeTo(os);
        }
    }

    private JsonObject envelope(int status, String message, Object body) {
        JsonObject head = new JsonObject();
        head.addProperty("status", status);
        head.addProperty("message", message);
        JsonObject env = new JsonObject();
        env.add("head", head);
        env.add("body", body instanceof JsonElement ? (JsonElement) body : gson.toJsonTree(body));
        return env;
    }

    private JsonObject currentUser(HttpExchange exchange, Call call) {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        String name = call.get("username");
        if (cookies != null) {
            for (String c : cookies.split(";\\s*")) {
                if (c.startsWith("sid=") && sessions.containsKey(c.substring(4))) {
                    name = sessions.get(c.substring(4));
                }
            }
        }
        return name == null ? null : find("users", "userName", name);
    }

    /** Opens a session for the user: the app keeps the cookie; the sid is also the login answer's code. */
    String openSession(Call call, JsonObject user) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, user.get("userName").getAsString());
        call.setCookie = "sid=" + sid + "; Path=/";
        call.user = user;
        return sid;
    }

    JsonObject requireUser(Call call) {
        if (call.user == null) {
            throw new Refusal(401, "请先登录");
        }
        return call.user;
    }

    JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Page pno (from 1) of size items. */
    static JsonArray page(JsonArray all, int pno, int size) {
        JsonArray out = new JsonArray();
        for (int i = (pno - 1) * size; i >= 0 && i < all.size() && i < pno * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    String newSmsCode(String phone) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        smsCodes.put(phone, code);
        System.out.println("[mall stand-in sms] " + phone + ": " + code);
        return code;
    }

    /** The code the SMS gateway last sent to the phone and not yet used (what a user reads on the phone). */
    public static String smsCode(String phone) {
        synchronized (mall) {
            return mall.smsCodes.get(phone);
        }
    }

    void checkSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Refusal(400, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
