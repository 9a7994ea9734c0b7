/*
 * Stand-in for the app's backend, the server behind https://backend.example/api/v2/..., which
 * can't be had. It is a small HTTP server on 127.0.0.1 that answers every endpoint the app's
 * Retrofit services (com.cyrebex.api.service.*) declare, in the JSON shape its response models
 * read: {"meta":{...},"data":...}. Its state lives in memory and starts from
 * stubs/backend/seed.json: accounts with hashed passwords and random tokens, 401 without a valid
 * "Authorization: Bearer <token>", lists with search, filters, offset and limit, likes,
 * favourites, attendance, comments, reviews, uploads and per-user notifications.
 *
 * Besides /api/v2/<name> it serves GET /uploads/<name> (uploaded and seed images) and
 * GET /pages/<name> (the terms and privacy pages that cms-page points at, and the company page
 * that share-company links to).
 *
 * Start it with BackendServer.start(port) and end it with stop(); main() runs it on its own.
 */
package stub.backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class BackendServer {

    /** The seed read by start(port), relative to the project root (the working directory). */
    public static final String SEED = "stubs/backend/seed.json";

    private final HttpServer http;
    private final ExecutorService threads;
    private final Store store;
    private final Endpoints endpoints;

    private BackendServer(int port, Path seed) throws IOException {
        store = new Store(seed);
        endpoints = new Endpoints(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        threads = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(threads);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port with the state of stubs/backend/seed.json. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Paths.get(SEED));
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) from the given seed file. */
    public static BackendServer start(int port, Path seed) throws IOException {
        return new BackendServer(port, seed);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        threads.shutdownNow();
    }

    /**
     * Copies of what a table holds now, e.g. "reports", "contact_messages",
     * "company_suggestions", "users"; for callers that check what the app sent.
     */
    public List<JsonObject> records(String table) {
        synchronized (store) {
            return store.copies(table);
        }
    }

    /** Runs the action while the server holds back its answers, as a slower network would. */
    public <T> T holdingAnswers(Supplier<T> action) {
        synchronized (store) {
            return action.get();
        }
    }

    /** Runs the stand-in on the port given as the first argument (default 8089) until killed. */
    public static void main(String[] args) throws IOException, InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/v2/")) {
                api(exchange, path.substring("/api/v2/".length()));
            } else if (path.startsWith("/uploads/")) {
                String name = path.substring("/uploads/".length());
                byte[] bytes;
                String type;
                synchronized (store) {
                    bytes = store.upload(name);
                    type = store.uploadType(name);
                }
                if (bytes == null) {
                    send(exchange, 404, "text/plain", "No such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, type, bytes);
                }
            } else if (path.startsWith("/pages/")) {
                String html;
                synchronized (store) {
                    html = endpoints.page(path.substring("/pages/".length()), exchange.getRequestURI().getQuery());
                }
                send(exchange, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<h1>Not found</h1>" : html).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String name) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + port();
        }
        int status = 200;
        JsonObject answer;
        try {
            Call call = new Call(name, host, exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestURI().getRawQuery(), body);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (store) {
                if (auth != null && auth.startsWith("Bearer ")) {
                    call.user = store.userFor(auth.substring(7).trim());
                }
                answer = endpoints.handle(call);
            }
        } catch (Call.Failure failure) {
            status = failure.status;
            answer = new JsonObject();
            JsonObject meta = new JsonObject();
            meta.addProperty("message", failure.getMessage());
            answer.add("meta", meta);
        } catch (RuntimeException e) {
            status = 500;
            answer = new JsonObject();
            JsonObject meta = new JsonObject();
            meta.addProperty("message", "Server error: " + e);
            answer.add("meta", meta);
        }
        JsonObject meta = answer.getAsJsonObject("meta");
        if (status == 200) {
            meta.addProperty("api", name);
            meta.addProperty("url", "http://" + host + "/api/v2/" + name);
        }
        absolute(answer, "http://" + host);
        String json = new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(answer);
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Turns the server-relative paths ("/uploads/...", "/pages/...") into full URLs. */
    private static void absolute(JsonElement element, String base) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (isPath(entry.getValue())) {
                    entry.setValue(new JsonPrimitive(base + entry.getValue().getAsString()));
                } else {
                    absolute(entry.getValue(), base);
                }
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (isPath(array.get(i))) {
                    array.set(i, new JsonPrimitive(base + array.get(i).getAsString()));
                } else {
                    absolute(array.get(i), base);
                }
            }
        }
    }

    private static boolean isPath(JsonElement value) {
        if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            return false;
        }
        String text = value.getAsString();
        return text.startsWith("/uploads/") || text.startsWith("/pages/");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
