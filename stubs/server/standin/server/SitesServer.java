/*
 * Serves HTTPS on loopback port 443 with a key loaded from a JKS file, and routes each request by
 * its Host header, with the port stripped. Requests under /media/ get files from that site's data
 * folder; other requests go to a handler for Instagram, Facebook or the Twitter download form.
 * Each handler builds its answer from the files under the sites data folder, so adding or removing
 * files there changes the lists and pages it returns. Instagram calls other than login need the
 * sessionid and ds_user_id cookies that a login POST set, which are kept in a shared in-memory
 * map. start() must run before any request; later calls do nothing while the server runs.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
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
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the sites the downloaders talk to, on https://127.0.0.1:443 (the hosts file maps the
 * names to loopback; the TLS key is the build's target/stand-in.jks). It tells the sites apart by
 * the Host header and answers from the files under stubs/data/sites:
 * <ul>
 * <li>www.instagram.com: a plain login page whose form (POST /accounts/login/, field username of
 * instagram/users.json) sets the cookies sessionid, ds_user_id and csrftoken; with those cookies
 * GET /api/v1/feed/reels_tray/ lists the other users that have files under instagram/stories/&lt;
 * username&gt;, GET /api/v1/users/&lt;pk&gt;/full_detail_info lists that user's story files, and
 * GET /p|reel/&lt;shortcode&gt;/?__a=1 describes the files of instagram/posts/&lt;shortcode&gt;
 * (several files: a sidecar). Without a valid session it answers 403 login_required.</li>
 * <li>facebook.com, www.facebook.com, m.facebook.com, fb.watch: any page whose last path segment is
 * KEY gets og:video / og:image meta tags for facebook/KEY.mp4 / facebook/KEY.png.</li>
 * <li>twittervideodownloaderpro.com: POST /twittervideodownloadv2/index.php (form id) answers
 * {"videos":[{"url","type"}]} for the files of twitter/&lt;id&gt; ("image" or "video"); an unknown
 * id gets an empty list.</li>
 * </ul>
 * Every site serves its files under /media/.
 */
public final class SitesServer {

    private static HttpsServer server;
    /** Issued session ids and the pk they belong to. */
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();

    private SitesServer() {
    }

    /** Starts the server once; later calls do nothing while it runs. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            char[] password = "standin".toCharArray();
            KeyStore keys = KeyStore.getInstance("JKS");
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore", "target/stand-in.jks"))) {
                keys.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
            kmf.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (IOException e) {
            throw new UncheckedIOException("stand-in sites server cannot listen on port 443", e);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in TLS key not usable", e);
        }
        server.createContext("/", SitesServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-sites-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    private static Path data(String site) {
        return Paths.get(System.getProperty("stubs.data", "stubs/data")).toAbsolutePath().normalize().resolve("sites").resolve(site);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String site = host.equals("www.instagram.com") ? "instagram"
                    : host.equals("twittervideodownloaderpro.com") ? "twitter"
                    : host.endsWith("facebook.com") || host.equals("fb.watch") ? "facebook" : null;
            String path = exchange.getRequestURI().getPath();
            if (site == null) {
                send(exchange, 404, "text/plain", "unknown site " + host);
            } else if (path.startsWith("/media/")) {
                media(exchange, data(site), path.substring("/media/".length()));
            } else if (site.equals("instagram")) {
                instagram(exchange, path);
            } else if (site.equals("facebook")) {
                facebook(exchange, path);
            } else {
                twitter(exchange, path);
            }
        } finally {
            exchange.close();
        }
    }

    // ---- www.instagram.com

    private static void instagram(HttpExchange exchange, String path) throws IOException {
        Path root = data("instagram");
        if (path.equals("/accounts/login/")) {
            login(exchange, root);
            return;
        }
        String pk = sessionUser(exchange.getRequestHeaders().getFirst("Cookie"));
        if (pk == null) {
            send(exchange, 403, "application/json", "{\"message\":\"login_required\",\"status\":\"fail\"}");
            return;
        }
        String[] parts = path.split("/");
        JsonObject answer = new JsonObject();
        if (path.equals("/api/v1/feed/reels_tray/")) {
            JsonArray tray = new JsonArray();
            for (JsonObject user : users(root)) {
                List<Path> stories = files(root.resolve("stories").resolve(user.get("username").getAsString()));
                if (!stories.isEmpty() && !user.get("pk").getAsString().equals(pk)) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", user.get("pk").getAsString());
                    entry.add("user", user);
                    entry.addProperty("media_count", stories.size());
                    tray.add(entry);
                }
            }
            answer.addProperty("status", "ok");
            answer.add("tray", tray);
        } else if (parts.length == 6 && path.startsWith("/api/v1/users/") && parts[5].equals("full_detail_info")) {
            JsonObject user = users(root).stream().filter(u -> u.get("pk").getAsString().equals(parts[4])).findFirst().orElse(null);
            if (user == null) {
                send(exchange, 404, "application/json", "{\"message\":\"User not found\",\"status\":\"fail\"}");
                return;
            }
            String name = user.get("username").getAsString();
            JsonArray items = new JsonArray();
            for (Path file : files(root.resolve("stories").resolve(name))) {
                String url = "https://www.instagram.com/media/stories/" + name + "/" + file.getFileName();
                JsonObject item = new JsonObject();
                JsonArray versions = new JsonArray();
                versions.add(url(url));
                if (isVideo(file)) {
                    item.addProperty("media_type", 2);
                    item.add("video_versions", versions);
                } else {
                    item.addProperty("media_type", 1);
                    JsonObject image = new JsonObject();
                    image.add("candidates", versions);
                    item.add("image_versions2", image);
                }
                items.add(item);
            }
            JsonObject reel = new JsonObject();
            reel.add("items", items);
            answer.add("reel_feed", reel);
            answer.add("user_detail", user);
        } else if (parts.length == 3 && (parts[1].equals("p") || parts[1].equals("reel"))
                && "__a=1".equals(exchange.getRequestURI().getQuery())
                && !files(root.resolve("posts").resolve(parts[2])).isEmpty()) {
            List<Path> media = files(root.resolve("posts").resolve(parts[2]));
            JsonObject node = post(media.get(0), parts[2]);
            if (media.size() > 1) {
                JsonArray edges = new JsonArray();
                for (Path file : media) {
                    JsonObject edge = new JsonObject();
                    edge.add("node", post(file, parts[2]));
                    edges.add(edge);
                }
                JsonObject sidecar = new JsonObject();
                sidecar.add("edges", edges);
                node.add("edge_sidecar_to_children", sidecar);
            }
            JsonObject graphql = new JsonObject();
            graphql.add("shortcode_media", node);
            answer.add("graphql", graphql);
        } else {
            send(exchange, 404, "application/json", "{\"message\":\"not found\",\"status\":\"fail\"}");
            return;
        }
        send(exchange, 200, "application/json", answer.toString());
    }

    private static void login(HttpExchange exchange, Path root) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            // Only the username field is read and the password is ignored, so any password logs in
            // a user listed in users.json, whereas the real site checks it.
            String name = form(exchange).get("username");
            for (JsonObject user : users(root)) {
                if (user.get("username").getAsString().equals(name)) {
                    String session = UUID.randomUUID().toString().replace("-", "");
                    SESSIONS.put(session, user.get("pk").getAsString());
                    exchange.getResponseHeaders().add("Set-Cookie", "sessionid=" + session + "; Path=/; Secure; HttpOnly");
                    exchange.getResponseHeaders().add("Set-Cookie", "ds_user_id=" + user.get("pk").getAsString() + "; Path=/; Secure");
                    exchange.getResponseHeaders().add("Set-Cookie", "csrftoken=" + UUID.randomUUID().toString().replace("-", "") + "; Path=/; Secure");
                    send(exchange, 200, "text/html", "<html><body>Logged in as " + name + "</body></html>");
                    return;
                }
            }
        }
        send(exchange, 200, "text/html", "<html><body><form method=\"post\" action=\"/accounts/login/\">"
                + "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Log in</button></form></body></html>");
    }

    /** The pk of a cookie header's session, if the stand-in issued it to the named ds_user_id. */
    private static String sessionUser(String cookie) {
        Map<String, String> values = new HashMap<>();
        for (String pair : String.valueOf(cookie).split(";")) {
            String[] kv = pair.trim().split("=", 2);
            if (kv.length == 2) {
                values.put(kv[0], kv[1]);
            }
        }
        String pk = SESSIONS.get(String.valueOf(values.get("sessionid")));
        return pk != null && pk.equals(values.get("ds_user_id")) ? pk : null;
    }

    private static JsonObject post(Path file, String shortcode) {
        String url = "https://www.instagram.com/media/posts/" + shortcode + "/" + file.getFileName();
        JsonObject node = new JsonObject();
        node.addProperty("is_video", isVideo(file));
        if (isVideo(file)) {
            node.addProperty("video_url", url);
        } else {
            JsonArray resources = new JsonArray();
            JsonObject resource = new JsonObject();
            resource.addProperty("src", url);
            resources.add(resource);
            node.add("display_resources", resources);
        }
        return node;
    }

    private static List<JsonObject> users(Path root) throws IOException {
        JsonObject[] users = new Gson().fromJson(Files.readString(root.resolve("users.json")), JsonObject[].class);
        return List.of(users);
    }

    private static JsonObject url(String url) {
        JsonObject candidate = new JsonObject();
        candidate.addProperty("url", url);
        return candidate;
    }

    // ---- facebook pages

    private static void facebook(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        String key = parts.length == 0 ? "" : parts[parts.length - 1];
        Path root = data("facebook");
        StringBuilder meta = new StringBuilder();
        if (!key.isEmpty() && Files.isRegularFile(root.resolve(key + ".mp4"))) {
            meta.append("<meta property=\"og:video\" content=\"https://www.facebook.com/media/").append(key).append(".mp4\">");
        }
        if (!key.isEmpty() && Files.isRegularFile(root.resolve(key + ".png"))) {
            meta.append("<meta property=\"og:image\" content=\"https://www.facebook.com/media/").append(key).append(".png\">");
        }
        if (meta.length() == 0) {
            send(exchange, 404, "text/html", "<html><body>This content isn't available</body></html>");
            return;
        }
        send(exchange, 200, "text/html", "<html><head>" + meta + "</head><body></body></html>");
    }

    // ---- twittervideodownloaderpro.com

    private static void twitter(HttpExchange exchange, String path) throws IOException {
        if (!path.equals("/twittervideodownloadv2/index.php") || !"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        String id = String.valueOf(form(exchange).get("id"));
        JsonArray videos = new JsonArray();
        if (id.matches("\\d+")) {
            for (Path file : files(data("twitter").resolve(id))) {
                JsonObject video = url("https://twittervideodownloaderpro.com/media/" + id + "/" + file.getFileName());
                video.addProperty("type", isVideo(file) ? "video" : "image");
                videos.add(video);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("videos", videos);
        send(exchange, 200, "application/json", answer.toString());
    }

    // ---- shared

    private static void media(HttpExchange exchange, Path root, String relative) throws IOException {
        Path file = root.resolve(URLDecoder.decode(relative, StandardCharsets.UTF_8)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", isVideo(file) ? "video/mp4" : "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The media files of a folder in name order (none if it does not exist). */
    private static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return new ArrayList<>();
        }
        try (Stream<Path> list = Files.list(dir)) {
            return list.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    private static boolean isVideo(Path file) {
        return file.getFileName().toString().endsWith(".mp4");
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
