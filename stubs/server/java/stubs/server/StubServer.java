package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend (not available here): a loopback HTTP server answering the
 * endpoints of app/net/api/ApiService.kt in the ResponseBase shape ({code, msg, data}), the
 * client-IP echo (/ip) and the speed-test download (/download?size=N). Answers are computed from
 * the request and stubs/server/data.json; what is posted is kept, per path, for the caller.
 */
public class StubServer {
    private static final String API = "/dj-tools-api";

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, List<JsonObject>> received = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, String> installs = Collections.synchronizedMap(new LinkedHashMap<>());
    private volatile boolean refusing;
    private HttpServer server;

    public StubServer(String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts on 127.0.0.1 at the given port (0: any free one); returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** While set, every API call answers HTTP 500 (the backend refusing). */
    public void setRefusing(boolean refusing) {
        this.refusing = refusing;
    }

    /** What was posted (or queried) on an API path such as "/app/v2/install", oldest first. */
    public List<JsonObject> received(String path) {
        List<JsonObject> list = received.get(path);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.equals("/ip")) {
                String answer = query.containsKey("query") ? place(query.get("query")) : ex.getRemoteAddress().getAddress().getHostAddress();
                send(ex, 200, answer.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
                return;
            }
            if (path.equals("/download") || path.endsWith(".exe")) {
                int size = Integer.parseInt(query.getOrDefault("size", "1048576"));
                send(ex, 200, new byte[size], "application/octet-stream");
                return;
            }
            if (!path.startsWith(API)) {
                send(ex, 404, new byte[0], "text/plain");
                return;
            }
            String api = path.substring(API.length());
            JsonObject request = "POST".equals(ex.getRequestMethod()) ? body(ex.getRequestBody()) : gson.toJsonTree(query).getAsJsonObject();
            received.computeIfAbsent(api, k -> Collections.synchronizedList(new ArrayList<>())).add(request);
            if (refusing) {
                send(ex, 500, "refused".getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            json(ex, 200, "ok", answer(api, request));
        } catch (RuntimeException e) {
            json(ex, 400, String.valueOf(e.getMessage()), null);
        }
    }

    private JsonElement answer(String api, JsonObject request) {
        switch (api) {
            case "/app/v2/install":
            case "/app/v2/config":
            case "/app/config": {
                JsonObject start = new JsonObject();
                start.addProperty("djId", djId(request));
                start.add("itemList", data.get("adChain"));
                return start;
            }
            case "/vip/commonConfig":
                return data.get("config");
            case "/vip/issuesList":
                return data.get("issues");
            case "/app/whiteList": {
                JsonObject white = new JsonObject();
                white.add("packages", data.get("whiteList"));
                return white;
            }
            case "/vip/afterSalesForm":
                for (String field : new String[]{"phone", "description", "type"}) {
                    if (!request.has(field) || request.get(field).getAsString().isEmpty()) {
                        throw new IllegalArgumentException("missing " + field);
                    }
                }
                return stored(api);
            default:
                return stored(api);
        }
    }

    /** The place of an IPv4 address: the first range of data.json's ipPlaces that holds it, else 未知. */
    private String place(String ip) {
        long address = ipv4(ip);
        for (JsonElement range : data.getAsJsonArray("ipPlaces")) {
            String[] cidr = range.getAsJsonObject().get("range").getAsString().split("/");
            long mask = (0xFFFFFFFFL << (32 - Integer.parseInt(cidr[1]))) & 0xFFFFFFFFL;
            if (address >= 0 && (address & mask) == (ipv4(cidr[0]) & mask)) {
                return range.getAsJsonObject().get("place").getAsString();
            }
        }
        return "未知";
    }

    /** An IPv4 address as a number, or -1 when the text is none. */
    private static long ipv4(String ip) {
        String[] parts = ip.trim().split("\\.");
        if (parts.length != 4) return -1;
        long value = 0;
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) return -1;
            value = value << 8 | Integer.parseInt(part);
        }
        return value;
    }

    /** The install id: the same device gets the same id back. */
    private String djId(JsonObject request) {
        String device = request.has("deviceId") && !request.get("deviceId").isJsonNull() ? request.get("deviceId").getAsString() : "";
        return installs.computeIfAbsent(device, d -> UUID.nameUUIDFromBytes(("install:" + d).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 16));
    }

    private JsonObject stored(String api) {
        JsonObject id = new JsonObject();
        id.addProperty("id", api + "#" + received(api).size());
        return id;
    }

    private JsonObject body(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private void json(HttpExchange ex, int code, String msg, JsonElement payload) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.add("data", payload);
        send(ex, 200, gson.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone: java stubs.server.StubServer [port]. */
    public static void main(String[] args) throws IOException {
        String url = new StubServer("stubs/server/data.json").start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server at " + url);
    }
}
