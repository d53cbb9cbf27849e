// Stand-in for the shop-rest server and its picture host, which cannot be had: a small local HTTP server for the tests
// and the start. It answers /shop-rest/api/NAME with stubs/server/api/NAME.json (or with an answer a test set) and every
// other path with one placeholder picture, and records the form fields of each request.
package com.weltedor.Publicinterest.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class ShopServer {
    private static final String API = "/shop-rest/api/";
    private static final File ANSWERS = new File("stubs/server/api");

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> requests = new LinkedHashMap<>();
    private final byte[] picture;

    private ShopServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, new Color(0xB0, 0xB8, 0xC8).getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        picture = png.toByteArray();
    }

    /** Starts on 127.0.0.1 with a free port and points the JVM's HTTP proxy setting at it. */
    public static ShopServer start() {
        try {
            ShopServer server = new ShopServer();
            server.http.start();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.http.getAddress().getPort()));
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the server; the proxy setting stays on its port, so later requests fail here and never leave the machine. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** A test's own answer for NAME, used instead of the file. */
    public void answer(String name, String json) {
        answers.put(name, json);
    }

    /** The form fields of each request to NAME, in order. */
    public synchronized List<Map<String, String>> requests(String name) {
        return new ArrayList<>(requests.getOrDefault(name, new ArrayList<>()));
    }

    public synchronized Map<String, String> last(String name) {
        List<Map<String, String>> list = requests.get(name);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            String type;
            if (path.startsWith(API)) {
                String name = path.substring(API.length());
                Map<String, String> fields = new LinkedHashMap<>();
                parse(exchange.getRequestURI().getRawQuery(), fields);
                parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), fields);
                synchronized (this) {
                    requests.computeIfAbsent(name, k -> new ArrayList<>()).add(fields);
                }
                body = answerFor(name).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            } else {
                in.readAllBytes();
                body = picture;
                type = "image/png";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private String answerFor(String name) throws IOException {
        String answer = answers.get(name);
        if (answer != null) return answer;
        File file = new File(ANSWERS, name + ".json");
        if (!name.contains("/") && file.isFile()) return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return "{\"code\":1,\"msg\":\"unknown api " + name.replace("\"", "") + "\"}";
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
