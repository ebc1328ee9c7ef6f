/*
 * Stands in for the shop's backend (the market API at WebConstants.getBaseUrl() and the stores API
 * at WebConstants.STORE_URL), which cannot be reached here. Not part of the app: it is on the test
 * class path and started alone by the README command. This file is the HTTP side: contexts,
 * request parsing, the JSON envelope and the shared helpers; Shop.java does the work.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public final class ShopServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request as the handlers see it. side is "market" or "store". */
    static final class Req {
        String side, method, path, auth, device, region;
        JsonElement body = JsonNull.INSTANCE;

        JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    /** Ends a request with an HTTP status other than 200 (401 unknown token, 403 blocked, 404). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Shop shop;
    public final String baseUrl;
    public final String storeUrl;

    private ShopServer(HttpServer http, Shop shop) {
        this.http = http;
        this.shop = shop;
        String root = "http://127.0.0.1:" + http.getAddress().getPort();
        this.baseUrl = root + "/v3/";
        this.storeUrl = root + "/store/v3/";
        http.createContext("/v3/", ex -> serve(ex, shop, "market", "/v3/"));
        http.createContext("/store/v3/", ex -> serve(ex, shop, "store", "/store/v3/"));
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 picks a free one), seeded from data.json. */
    public static ShopServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ShopServer server = new ShopServer(http, new Shop(loadData()));
        http.setExecutor(Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "shop-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    /** The live state, for a test that sets up a case (a minimum version, a blocked device). */
    public JsonObject data() {
        return shop.data;
    }

    /** The one-time code last sent to an e-mail or phone, as the log prints it. */
    public String otp(String to) {
        synchronized (shop) {
            return shop.codes.get(to);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop stand-in: -Dapp.baseUrl=" + server.baseUrl + " -Dapp.storeUrl=" + server.storeUrl);
        Thread.currentThread().join();
    }

    private static JsonObject loadData() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream("data.json");
        if (in == null) in = new java.io.FileInputStream("stubs/backend/data.json");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static void serve(HttpExchange ex, Shop shop, String side, String prefix) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            Req r = new Req();
            r.side = side;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().substring(prefix.length());
            r.auth = ex.getRequestHeaders().getFirst("Authorization");
            r.device = ex.getRequestHeaders().getFirst("Device-Id");
            r.region = ex.getRequestHeaders().getFirst("Region-Code");
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (raw.length > 0) r.body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            synchronized (shop) {
                out = shop.handle(r);
            }
        } catch (Answer a) {
            out = a.body;
        } catch (Fail f) {
            code = f.code;
            out = error(f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = error(String.valueOf(e));
        }
        System.out.println("[shop] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---- envelope -------------------------------------------------------------------------

    /** {"status":"SUCCESS","result":...}: GeneralResponse and every response type read it. */
    static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCESS");
        o.addProperty("success", true);
        if (result != null) o.add("result", result);
        if (result != null && result.isJsonArray()) o.addProperty("total", result.getAsJsonArray().size());
        return o;
    }

    static JsonObject done(String message) {
        JsonObject o = ok(null);
        o.addProperty("message", message);
        return o;
    }

    /** An answer the app reads through statusSuccess() == false and getError_msg(). */
    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "ERROR");
        o.addProperty("success", false);
        o.addProperty("error-msg", message);
        return o;
    }

    // ---- helpers --------------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return (int) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject objOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** Throws the "empty required field" answer the app shows through getError_msg(). */
    static void require(JsonObject body, String... keys) {
        for (String key : keys)
            if (str(body, key).trim().isEmpty()) throw new Answer(error("Field " + key + " is required"));
    }

    /** Page of size n (pages count from 1) with total, current and has-next, as ProductResult reads. */
    static JsonObject page(List<JsonObject> items, int page, int n, String key) {
        int p = Math.max(page, 1);
        int from = Math.min((p - 1) * n, items.size());
        int to = Math.min(from + n, items.size());
        JsonObject o = new JsonObject();
        o.addProperty("total", items.size());
        o.addProperty("current", p);
        o.addProperty("has-next", to < items.size());
        o.add(key, array(items.subList(from, to)));
        return o;
    }

    /** Keys in the app's default Gson form (camelCase) for the three types parsed by plain Gson. */
    static JsonElement camel(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(camel(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (String k : e.getAsJsonObject().keySet()) {
            StringBuilder b = new StringBuilder();
            boolean up = false;
            for (char c : k.toCharArray()) {
                if (c == '-') up = true;
                else {
                    b.append(up ? Character.toUpperCase(c) : c);
                    up = false;
                }
            }
            o.add(b.toString(), camel(e.getAsJsonObject().get(k)));
        }
        return o;
    }

    /** An early 200 answer (an error envelope) thrown from deep inside a handler. */
    static final class Answer extends RuntimeException {
        final JsonObject body;

        Answer(JsonObject body) {
            super(null, null, false, false);
            this.body = body;
        }
    }
}
