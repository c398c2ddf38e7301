// Stand-in for the app's backend, which is not reachable here: a small HTTP server on this machine.
// It answers HomeApi's requests (tv_details, social_links, ads) with the matching section of a JSON
// data file, keeps each feedback that is posted to it and answers it with a text reply, and serves
// any other path as a file from the data file's folder (the stream link may point at one).
// Run: java backend.StubBackend [port] [data file]; the app's base_url setting points at port 8787.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

public class StubBackend {
    public final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final HttpServer server;
    private final Path dataFile;

    public StubBackend(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public StubBackend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        System.out.println("stub backend: " + exchange.getRequestMethod() + " /" + path);
        if (path.equals("feedback") && exchange.getRequestMethod().equals("POST")) {
            Map<String, String> feedback = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (feedbacks) {
                feedbacks.add(feedback);
            }
            send(exchange, 200, "text/plain", ("Thank you for your feedback, " + feedback.get("email")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject data = new JsonParser().parse(Files.readString(dataFile)).getAsJsonObject();
        Path file = dataFile.toAbsolutePath().getParent().resolve(path).normalize();
        if (data.has(path)) {
            send(exchange, 200, "application/json", data.get(path).toString().getBytes(StandardCharsets.UTF_8));
        } else if (!path.isEmpty() && file.startsWith(dataFile.toAbsolutePath().getParent()) && Files.isRegularFile(file)) {
            send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend/channel.json");
        new StubBackend(port, data).start();
        System.out.println("stub backend: serving " + data + " on port " + port);
    }
}
