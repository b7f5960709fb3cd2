// Stand-in for the app's own API server: a small HTTP server on 127.0.0.1 with its state in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Answers the app's HTTP calls from {@link ServerState} (loaded from stubs/server/data.json) and
 * from what the handlers keep of the requests they get. Each part registers its paths in a handler
 * file of its own ({@link Part}), listed in {@link #PARTS}.
 * <p>
 * Answers use the envelope that JsonResponseCallback and ResultValidatingCallback parse:
 * {"code":0,"msg":"","userMsg":"","data":...}; a missing or wrong value gets a non-zero code with
 * the reason in userMsg; an unknown path gets code 404.
 * <p>
 * {@link #start()} binds a port on 127.0.0.1 and points the app's base URL setting
 * (system property app.base.url, read by app.userinfo.AppUrls) at it.
 */
public class ApiServer {

    /** A part's handlers: registers its paths on the server. */
    public interface Part {
        void register(ApiServer server);
    }

    /** Computes the answer to one request: the envelope's data, or throws {@link ApiError}. */
    public interface Route {
        Object handle(Request request) throws ApiError;
    }

    /** The error answer: code and the message shown to the user. */
    public static class ApiError extends Exception {
        final int code;
        /** The envelope's data, where the error carries some (null: none). */
        final JsonElement data;

        public ApiError(int code, String message) {
            this(code, message, null);
        }

        public ApiError(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }

        public ApiError(String message) {
            this(400, message);
        }
    }

    /** An answer with the message that the app shows for it (the envelope's userMsg). */
    public static class Told {
        final Object data;
        final String message;

        public Told(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    /** Handler files of the parts; each part adds its own. */
    private static Part[] parts() {
        return new Part[]{
                new StartHandlers(),
                new CartHandlers(),
                new HomeHandlers(),
                new ProductHandlers(),
                new ProductCompareHandlers(),
                new ProductStaffHandlers(),
                new UpgradeHandlers(),
                new UserHandlers(),
                new OrderHandlers(),
                new InvoiceHandlers(),
                new JiujibaseHandlers(),
                new TopicHandlers(),
                new UploadHandlers(),
                new BaseHandlers(),
                new MsgCenterHandlers(),
                new ChatHandlers(),
        };
    }

    public static final String BASE_URL_SETTING = app.userinfo.AppUrls.BASE_URL_SETTING;
    public static final String API = "/web/api/";
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ServerState state;
    private final Map<String, Route> routes = new HashMap<>();

    private ApiServer(HttpServer http, ServerState state) {
        this.http = http;
        this.state = state;
        for (Part part : parts()) {
            part.register(this);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    /**
     * Starts a server with fresh state and points the base URL setting at it. The port of an
     * earlier server in this process is taken again when it is free, so addresses fixed when a
     * class loaded stay right; otherwise any free port.
     */
    public static ApiServer start() throws IOException {
        int port = 0;
        String previous = System.getProperty(BASE_URL_SETTING, "");
        if (previous.startsWith("http://127.0.0.1:")) {
            port = Integer.parseInt(previous.substring("http://127.0.0.1:".length()).replaceAll("[^0-9].*", ""));
        }
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        }
        ApiServer server = new ApiServer(http, ServerState.load());
        http.start();
        System.setProperty(BASE_URL_SETTING, server.getHost());
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port" */
    public String getHost() {
        return "http://127.0.0.1:" + getPort();
    }

    public ServerState getState() {
        return state;
    }

    /** Registers a path, such as "/web/api/floors/v2"; "GET" and "POST" both reach it. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The route registered at this path, or null. */
    public Route routeOf(String path) {
        return routes.get(path);
    }

    /** Registers a path under the web API, "/web/api/" + path. */
    public void api(String path, Route route) {
        route(API + path, route);
    }

    // A route registered with "*" standing for one path part, as CartHandlers registers the confirm page.
    private Route wildcardRoute(String path) {
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            if (e.getKey().contains("*") && path.matches(e.getKey().replace("*", "[^/]+"))) {
                return e.getValue();
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        JsonObject answer = new JsonObject();
        try {
            Route route = routes.get(path);
            if (route == null && path.startsWith("/imservice/")) {
                // The chat service is asked on the host (IMApiService) and under the API path (the chat's repositories).
                route = routes.get(API + path.substring(1));
            }
            if (route == null) {
                route = wildcardRoute(path);
            }
            if (route == null) {
                throw new ApiError(404, "接口不存在：" + path);
            }
            Object data = route.handle(new Request(exchange));
            if (data instanceof byte[]) {
                // A file download: the bytes as they are, without the envelope.
                byte[] file = (byte[]) data;
                exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            String told = data instanceof Told ? ((Told) data).message : "";
            data = data instanceof Told ? ((Told) data).data : data;
            answer.addProperty("code", 0);
            answer.addProperty("msg", "操作成功");
            answer.addProperty("userMsg", told);
            answer.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
            answer.addProperty("userMsg", e.getMessage());
            answer.add("data", e.data == null ? JsonNull.INSTANCE : e.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.addProperty("code", 500);
            answer.addProperty("msg", String.valueOf(e));
            answer.addProperty("userMsg", "服务器错误");
            answer.add("data", JsonNull.INSTANCE);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: its query, form or JSON body values, headers and cookies. */
    public static class Request {
        public final String method;
        public final String path;
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, String> cookies = new HashMap<>();
        private final HttpExchange exchange;
        private JsonElement json;
        private byte[] bytes;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            parseForm(exchange.getRequestURI().getRawQuery());
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                bytes = in.readAllBytes();
                body = new String(bytes, StandardCharsets.UTF_8);
            }
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !body.isEmpty()) {
                json = JsonParser.parseString(body);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            params.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            } else if (type.contains("form-urlencoded")) {
                parseForm(body);
            }
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String pair : cookie.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                    }
                }
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        /** A value sent, or null. */
        public String param(String name) {
            return params.get(name);
        }

        /** A value that must be sent and not be empty. */
        public String required(String name) throws ApiError {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError("缺少参数" + name);
            }
            return value;
        }

        /** A whole number that must be sent. */
        public int requiredInt(String name) throws ApiError {
            String value = required(name);
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new ApiError("参数" + name + "有误：" + value);
            }
        }

        /** The body as it was sent, such as an uploaded file. */
        public byte[] bytes() {
            return bytes;
        }

        /** The JSON body, or null. */
        public JsonElement json() {
            return json;
        }

        /** This server's address, "http://127.0.0.1:port", to make the data file's paths whole. */
        public String host() {
            return "http://127.0.0.1:" + exchange.getLocalAddress().getPort();
        }

        /** The host of the app's own links (AppUrls.getMobileHost(), the route tables' host), to make a link whole. */
        public String linkHost() {
            return app.userinfo.AppUrls.getMobileHost();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String cookie(String name) {
            return cookies.get(name);
        }
    }
}
