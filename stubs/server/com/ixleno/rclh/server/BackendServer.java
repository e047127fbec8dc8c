package com.ixleno.rclh.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The backend replacement: a small in-memory HTTP server (JDK HttpServer + Gson) serving the paths
 * that the app calls, one handler a path, grouped in one file per area (StartApi, ...). It keeps
 * what the app posts in a Store and answers from it. Run alone: java ... BackendServer PORT.
 */
public class BackendServer {

    /** One endpoint: reads the request, answers an object that is sent back as JSON (a byte[] as is). */
    public interface Endpoint {
        Object handle(Request request);
    }

    /** What a handler reads: the JSON body (or form fields), the query and the headers. */
    public static class Request {
        public final String method;
        public final String path;
        public final JsonObject body;
        public final Map<String, String> query;
        public final Map<String, String> headers = new HashMap<>();
        public final byte[] raw;

        Request(String method, String path, JsonObject body, Map<String, String> query, byte[] raw) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.query = query;
            this.raw = raw;
        }

        /** A value from the JSON body, else the query or form: "" when absent. */
        public String str(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            String q = query.get(key);
            return q == null ? "" : q;
        }
    }

    public final Store store;
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        StartApi.register(this);
        PostApi.register(this);
        SettingsApi.register(this);
        ChatApi.register(this);
        MainApi.register(this);
        CompanyApi.register(this);
        ShopApi.register(this);
        LoginApi.register(this);
        GeneralApi.register(this);
        BoleApi.register(this);
        ReleaseApi.register(this);
        SubaccountApi.register(this);
        UrgentApi.register(this);
        CandidatesApi.register(this);
        HuntingApi.register(this);
        InterviewApi.register(this);
        FeedbackApi.register(this);
        MessagesApi.register(this);
    }

    /** Starts on the port (0 = a free one) with a store filled from the data file. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port, new Store());
        server.http.start();
        log("listening on " + server.base());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8801);
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A path ending in "/" is a prefix: it serves every path below it that has no handler of its own. */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    /** The envelope the app's beans read: state 0 = success. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", 0);
        m.put("msg", "成功");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(int state, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", state);
        m.put("msg", msg);
        return m;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] raw = read(exchange.getRequestBody());
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        JsonObject body = new JsonObject();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            body = JsonParser.parseString(text).getAsJsonObject();
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            query.putAll(parseForm(text));
        }
        Request request = new Request(exchange.getRequestMethod(), path, body, query, raw);
        for (Map.Entry<String, java.util.List<String>> h : exchange.getRequestHeaders().entrySet()) {
            request.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        Endpoint endpoint = endpoints.get(path);
        for (int i = path.lastIndexOf('/', path.length() - 2); endpoint == null && i >= 0; i = path.lastIndexOf('/', i - 1)) {
            endpoint = endpoints.get(path.substring(0, i + 1));
        }
        Object answer;
        int status = HttpURLConnection.HTTP_OK;
        if (endpoint == null) {
            status = HttpURLConnection.HTTP_NOT_FOUND;
            answer = fail(404, "Not Found");
        } else {
            synchronized (store) {
                answer = endpoint.handle(request);
            }
        }
        log(exchange.getRequestMethod() + " " + path + " -> " + status);
        boolean bytes = answer instanceof byte[];
        byte[] out = bytes ? (byte[]) answer : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", bytes ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            try {
                m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }
}
