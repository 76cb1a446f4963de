package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's remote settings server (the address that the native Cpp.baseApi() gives)
 * and for the pages and images its settings point at. It runs on loopback inside the test JVM.
 *
 * POST /addapikey (form: packagename, apikey, isdebug, isfirsttime) answers the document
 * stubs/data/settings/&lt;packagename&gt;.json, or {"STATUS": false} for a package with no document.
 * GET /&lt;path&gt; answers the file stubs/data/www/&lt;path&gt;.
 * Port: system property settings.port (default 18080); data folder: stubs.data (default stubs/data).
 * Text answers (documents, pages, playlists) name this server as 127.0.0.1:18080; that is replaced
 * by its real address when it runs on another port.
 */
public final class SettingsServer {

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile int overrideStatus;
    private static volatile String overrideBody;
    private static volatile Map<String, String> lastForm = Collections.emptyMap();
    private static volatile int settingsRequests;

    private SettingsServer() {
    }

    /** Starts the server once; later calls do nothing while it runs. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        int port = Integer.getInteger("settings.port", 18080);
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("stand-in settings server cannot listen on port " + port, e);
        }
        server.createContext("/addapikey", SettingsServer::addApiKey);
        server.createContext("/", SettingsServer::file);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-settings-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    /** Stops the server if it runs and forgets any override. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
        reset();
    }

    /** Base address of the server, e.g. http://127.0.0.1:18080/ */
    public static String baseUrl() {
        return "http://127.0.0.1:" + Integer.getInteger("settings.port", 18080) + "/";
    }

    /** Answers every addapikey request with HTTP 200 and this document until reset(). */
    public static void answer(String json) {
        answer(200, json);
    }

    /** Answers every addapikey request with this status and body until reset(). */
    public static void answer(int status, String body) {
        overrideBody = body;
        overrideStatus = status;
    }

    /** Back to the documents under stubs/data/settings. */
    public static void reset() {
        overrideBody = null;
        overrideStatus = 0;
    }

    /** The shipped document for a package (to change one value for a test), or null. */
    public static String shipped(String packageName) {
        Path doc = settingsFile(packageName);
        if (doc == null || !Files.isRegularFile(doc)) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(doc), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Form fields of the last addapikey request. */
    public static Map<String, String> lastForm() {
        return lastForm;
    }

    /** How many addapikey requests arrived since start. */
    public static int settingsRequests() {
        return settingsRequests;
    }

    private static Path dataDir() {
        return Paths.get(System.getProperty("stubs.data", "stubs/data")).toAbsolutePath().normalize();
    }

    private static Path settingsFile(String packageName) {
        if (packageName == null || !packageName.matches("[A-Za-z0-9_.]+")) {
            return null;
        }
        return dataDir().resolve("settings").resolve(packageName + ".json");
    }

    private static void addApiKey(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            lastForm = Collections.unmodifiableMap(form);
            settingsRequests++;
            String body = overrideBody;
            int status = overrideStatus;
            if (body == null) {
                body = shipped(form.get("packagename"));
                status = 200;
                if (body == null) {
                    body = "{\"STATUS\": false}";
                }
            }
            send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void file(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!"GET".equals(method) && !"HEAD".equals(method)) {
                send(exchange, 405, "text/plain", "GET only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Path root = dataDir().resolve("www");
            String path = exchange.getRequestURI().getPath();
            Path target = root.resolve(path.replaceFirst("^/+", "")).normalize();
            if (Files.isDirectory(target)) {
                target = target.resolve("index.html");
            }
            if (!target.startsWith(root) || !Files.isRegularFile(target)) {
                send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] bytes = Files.readAllBytes(target);
            if ("HEAD".equals(method)) {
                exchange.getResponseHeaders().set("Content-Type", contentType(target));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            send(exchange, 200, contentType(target), bytes);
        } finally {
            exchange.close();
        }
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString().toLowerCase();
        if (name.endsWith(".html") || name.endsWith(".htm")) return "text/html; charset=utf-8";
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".gif")) return "image/gif";
        if (name.endsWith(".m3u") || name.endsWith(".m3u8")) return "audio/x-mpegurl";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        body = withOwnAddress(type, body);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** Puts the server's real host:port in place of the 127.0.0.1:18080 that text data names. */
    private static byte[] withOwnAddress(String type, byte[] body) {
        String own = baseUrl().substring("http://".length(), baseUrl().length() - 1);
        if (own.equals("127.0.0.1:18080") || !(type.startsWith("text/") || type.startsWith("application/json")
                || type.startsWith("audio/x-mpegurl"))) {
            return body;
        }
        return new String(body, StandardCharsets.UTF_8).replace("127.0.0.1:18080", own).getBytes(StandardCharsets.UTF_8);
    }
}
