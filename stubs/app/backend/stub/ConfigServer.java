/*
 * Runs a loopback HTTP server whose one handler serves both routes: event-log POSTs are parsed as
 * URL-encoded forms and appended, in arrival order, to a list that events() copies under the same
 * lock, since the server's thread adds while the caller reads. Every other request is answered
 * from the files under root, with 404 for other methods, missing files or paths that normalise
 * outside root.
 */
package app.backend.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's config/event backend (the host that serves the splash's ad config JSON and
 * receives the ad events that AdsHelper.sendAdEvent posts). A small HTTP server on 127.0.0.1:
 * GET serves the file under stubs/config/ at the request path ("{base}" in a .json file becomes
 * baseUrl(), which ends with "/"); a form POST to any path ending in "Genarate_event_log.php" is
 * recorded in events(). The files' folder is the system property "config.root" if set, else
 * stubs/config.
 */
public class ConfigServer {
    private static final String EVENT_PATH = "Genarate_event_log.php";
    private final HttpServer server;
    private final Path root;
    private final List<Map<String, String>> events = new ArrayList<>();

    private ConfigServer(HttpServer server, Path root) {
        this.server = server;
        this.root = root;
    }

    public static ConfigServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ConfigServer cs = new ConfigServer(http, Paths.get(System.getProperty("config.root", "stubs/config")).toAbsolutePath());
            http.createContext("/", cs::handle);
            http.start();
            return cs;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Map<String, String>> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if ("POST".equals(ex.getRequestMethod()) && path.endsWith(EVENT_PATH)) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> form = new LinkedHashMap<>();
                for (String pair : body.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    form.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
                synchronized (events) {
                    events.add(form);
                }
                send(ex, 200, "application/json", "{\"error\":\"event logged\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
            if (!"GET".equals(ex.getRequestMethod()) || !file.startsWith(root) || !Files.isRegularFile(file)) {
                send(ex, 404, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] data = Files.readAllBytes(file);
            if (path.endsWith(".json")) {
                data = new String(data, StandardCharsets.UTF_8).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "application/json", data);
            } else {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", data);
            }
        } finally {
            ex.close();
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server standalone: java app.backend.stub.ConfigServer [port]; Enter stops it. */
    public static void main(String[] args) throws IOException {
        ConfigServer cs = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Config server at " + cs.baseUrl() + " (Enter stops it)");
        System.in.read();
        System.out.println("Events: " + cs.events());
        cs.stop();
    }
}
