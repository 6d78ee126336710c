// Stand-in for the app's own backend server (primary.example, its CDN and file store), which
// cannot be had: a small HTTP server on localhost (JDK com.sun.net.httpserver) that serves the
// endpoints the app's API layer calls, backed by the in-memory store in Backend. start() picks a
// free port, sets the app's base-URL setting (system property pth.api.base) and returns the URL.
package com.pribevo.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    /** The app's base-URL setting (read by app.common.net.ApiUrls). */
    public static final String BASE_PROPERTY = "pth.api.base";

    private static StubServer running;

    private final HttpServer http;
    private final Backend backend;
    private final String baseUrl;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private StubServer() throws IOException {
        backend = new Backend(Seed.load());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Starts the server (once per process; later calls return the same one), points the app at
     * it and returns its base URL.
     */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        System.setProperty(BASE_PROPERTY, running.baseUrl);
        return running.baseUrl;
    }

    /** The running server (start() first). */
    public static synchronized StubServer get() {
        if (running == null) {
            start();
        }
        return running;
    }

    /** What the backend holds, for tests (reading SMS codes, marking orders paid, grading). */
    public Backend backend() {
        return backend;
    }

    /** The last SMS code sent to phone (null when none). */
    public String smsCode(String phone) {
        return backend.smsCode(phone);
    }

    /** What the pay stand-in reports when a payment went through. */
    public void markPaid(String orderId) {
        backend.markPaid(orderId);
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            path = path.startsWith("/") ? path.substring(1) : path;
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonElement json = null;
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type != null && type.startsWith("application/json") && body.length > 0) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            }
            Backend.Reply reply = backend.serve(method, path, new Backend.Req(params, json, body));
            if (reply == null) {
                send(exchange, 404, "text/plain; charset=utf-8", ("no such endpoint: " + method + " " + path)
                        .getBytes(StandardCharsets.UTF_8));
            } else if (reply.bytes != null) {
                send(exchange, reply.status, reply.contentType, reply.bytes);
            } else {
                send(exchange, reply.status, "application/json; charset=utf-8",
                        gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
