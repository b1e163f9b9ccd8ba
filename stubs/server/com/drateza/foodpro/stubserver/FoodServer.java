// Stand-in for the app's server (and the ad, VOD upload and dish-recognition services): the HTTP side.
package com.drateza.foodpro.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, the ad server, the Aliyun VOD upload and the Baidu dish
 * recognition service, on the JDK's own HTTP server. The app rewrites every request's host to
 * this server and keeps the path, so all of them arrive here:
 * <ul>
 * <li>/api/... : the app server (Api.java), answered by {@link FoodStore} with {code, msg, data};</li>
 * <li>/oauth/2.0/token and /rest/2.0/image-classify/v2/dish : Baidu's own reply format;</li>
 * <li>PUT /vod/upload/&lt;VideoId&gt; : the video file of a CreateUploadVideo ticket;</li>
 * <li>GET /img/&lt;name&gt; and /video/&lt;name&gt; : the files the returned URLs point at.</li>
 * </ul>
 * Run on its own with {@code main(port)}, or from a test with {@code start(0)}.
 */
public class FoodServer {

    /** The placeholder credentials FoodImgRecognitionActivity sends; others are refused. */
    private static final String BAIDU_CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String BAIDU_CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService pool;
    private final FoodStore store;
    private final Set<String> baiduTokens = new HashSet<>();

    private FoodServer(int port, File dataFile) throws IOException {
        store = new FoodStore(dataFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "FoodServer");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server on the given port (0 picks a free one). The data file is taken from the
     * system property foodpro.data, else stubs/data/food.json under the working directory.
     */
    public static FoodServer start(int port) {
        File data = new File(System.getProperty("foodpro.data", "stubs/data/food.json"));
        try {
            return new FoodServer(port, data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the server until the process is stopped. args[0] is the port (default 8080). */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        FoodServer s = start(port);
        System.out.println("FoodServer 已启动: " + s.getUrl());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code made for this mobile number by login/msg_send, or null. */
    public String smsCode(String mobile) {
        return store.smsCode(mobile);
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) {
        try {
            Req req = Req.read(ex, getPort());
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Map<String, Object> reply = store.api(path.substring("/api/".length()), req);
                if (reply == null) {
                    sendText(ex, 404, "Not Found");
                } else {
                    sendJson(ex, 200, reply);
                }
            } else if (path.startsWith("/img/") && "GET".equals(req.method)) {
                sendFile(ex, store.image(path.substring("/img/".length())), path);
            } else if (path.startsWith("/video/") && "GET".equals(req.method)) {
                sendFile(ex, store.video(path.substring("/video/".length())), path);
            } else if (path.startsWith("/vod/upload/") && "PUT".equals(req.method)) {
                int status = store.putUpload(path.substring("/vod/upload/".length()),
                        req.header("X-Upload-Auth"), req.body);
                sendText(ex, status, status == 200 ? "OK" : status == 403 ? "Forbidden" : "Not Found");
            } else if (path.equals("/oauth/2.0/token")) {
                baiduToken(ex, req);
            } else if (path.equals("/rest/2.0/image-classify/v2/dish")) {
                baiduDish(ex, req);
            } else {
                sendText(ex, 404, "Not Found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                sendText(ex, 500, "Internal Server Error");
            } catch (IOException ignored) {
                // the client has gone
            }
        } finally {
            ex.close();
        }
    }

    // ------------------------------------------------------------------ Baidu AI stand-in

    /** OAuth client_credentials: {access_token, expires_in, ...}, or {error, error_description}. */
    private void baiduToken(HttpExchange ex, Req req) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        if (!"client_credentials".equals(req.get("grant_type"))) {
            m.put("error", "unsupported_grant_type");
            m.put("error_description", "The authorization grant type is not supported");
            sendJson(ex, 400, m);
            return;
        }
        if (!BAIDU_CLIENT_ID.equals(req.get("client_id"))) {
            m.put("error", "invalid_client");
            m.put("error_description", "unknown client id");
            sendJson(ex, 401, m);
            return;
        }
        if (!BAIDU_CLIENT_SECRET.equals(req.get("client_secret"))) {
            m.put("error", "invalid_client");
            m.put("error_description", "Client authentication failed");
            sendJson(ex, 401, m);
            return;
        }
        String token = "24." + UUID.randomUUID().toString().replace("-", "") + ".2592000."
                + System.currentTimeMillis() / 1000 + ".282335-" + (10000000 + baiduTokens.size());
        synchronized (baiduTokens) {
            // A token is kept only in this set in memory and never lapses, so a client here never
            // meets an expired token even though the reply gives expires_in 2592000 seconds.
            // Baidu's own tokens stop working after that time.
            baiduTokens.add(token);
        }
        m.put("refresh_token", "25." + UUID.randomUUID().toString().replace("-", ""));
        m.put("expires_in", 2592000);
        m.put("session_key", UUID.randomUUID().toString().replace("-", ""));
        m.put("access_token", token);
        m.put("scope", "public brain_all_scope brain_dish_detect");
        m.put("session_secret", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        sendJson(ex, 200, m);
    }

    /**
     * Dish recognition: the Base64 image is compared byte for byte with each recipe's picture.
     * A match answers that recipe; anything else is "非菜". Errors use error_code / error_msg.
     */
    private void baiduDish(HttpExchange ex, Req req) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("log_id", System.nanoTime() & 0xffffffffffffL);
        boolean known;
        synchronized (baiduTokens) {
            known = baiduTokens.contains(req.get("access_token"));
        }
        if (!known) {
            m.put("error_code", 110);
            m.put("error_msg", "Access token invalid or no longer valid");
            sendJson(ex, 200, m);
            return;
        }
        String b64 = req.get("image");
        if (b64.isEmpty()) {
            m.put("error_code", 216101);
            m.put("error_msg", "param image not exist");
            sendJson(ex, 200, m);
            return;
        }
        byte[] img;
        try {
            // A '+' sent unencoded arrives as a space after form decoding.
            img = Base64.getDecoder().decode(b64.replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            img = new byte[0];
        }
        if (img.length == 0) {
            m.put("error_code", 216201);
            m.put("error_msg", "image format error");
            sendJson(ex, 200, m);
            return;
        }
        int baikeNum = req.getInt("baike_num", 0);
        Map<String, Object> result = store.recognize(img, req, baikeNum > 0);
        List<Object> results = new ArrayList<>();
        results.add(result);
        m.put("result_num", results.size());
        m.put("result", results);
        sendJson(ex, 200, m);
    }

    // ------------------------------------------------------------------ replies

    private void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendFile(HttpExchange ex, byte[] data, String path) throws IOException {
        if (data == null) {
            sendText(ex, 404, "Not Found");
            return;
        }
        String p = path.toLowerCase();
        String type = p.endsWith(".png") ? "image/png"
                : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg"
                : p.endsWith(".gif") ? "image/gif"
                : p.startsWith("/video/") ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ------------------------------------------------------------------ requests

    /** One uploaded file of a multipart/form-data body. */
    static final class Part {
        String filename;
        String contentType;
        byte[] data;
    }

    /**
     * A parsed request: query and form fields (urlencoded or multipart text parts) in params, file
     * parts in files, the raw body, and base = "http://" + Host for the URLs the answer builds.
     */
    static final class Req {
        String method;
        String base;
        byte[] body;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        private final Map<String, String> headers = new HashMap<>();

        static Req read(HttpExchange ex, int port) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) {
                    r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
                }
            }
            String host = r.header("Host");
            r.base = "http://" + (host.isEmpty() ? "127.0.0.1:" + port : host);
            r.body = readAll(ex.getRequestBody());
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.params);
            String type = r.header("Content-Type");
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(r.body, StandardCharsets.UTF_8), r.params);
            } else if (lower.startsWith("multipart/form-data")) {
                Matcher b = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(type);
                if (b.find()) {
                    parseMultipart(r.body, b.group(1), r);
                }
            }
            return r;
        }

        String header(String name) {
            String v = headers.get(name.toLowerCase());
            return v == null ? "" : v;
        }

        /** The field's value, trimmed; "" when absent. */
        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return params.containsKey(key);
        }

        int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        private static void parseUrlEncoded(String s, Map<String, String> into) throws IOException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(decode(k), decode(v));
            }
        }

        /** URL-decodes, keeping the text as sent when it is not valid %-encoding. */
        private static String decode(String s) throws IOException {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        /** Splits the body at the boundary; parts with a filename are files, the rest text fields. */
        private static void parseMultipart(byte[] body, String boundary, Req r) {
            byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            Pattern name = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
            Pattern filename = Pattern.compile("(?i)filename=\"([^\"]*)\"");
            int pos = indexOf(body, first, 0);
            if (pos < 0) {
                return;
            }
            pos += first.length;
            while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
                int headStart = pos + 2;
                int headEnd = indexOf(body, blank, headStart);
                if (headEnd < 0) {
                    return;
                }
                int dataStart = headEnd + blank.length;
                int end = indexOf(body, next, dataStart);
                if (end < 0) {
                    return;
                }
                String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
                String partName = null;
                String partFile = null;
                String partType = "";
                for (String line : head.split("\r\n")) {
                    String l = line.toLowerCase();
                    if (l.startsWith("content-disposition:")) {
                        String v = line.substring(line.indexOf(':') + 1);
                        Matcher n = name.matcher(v);
                        if (n.find()) {
                            partName = n.group(1);
                        }
                        Matcher f = filename.matcher(v);
                        if (f.find()) {
                            partFile = f.group(1);
                        }
                    } else if (l.startsWith("content-type:")) {
                        partType = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                byte[] data = Arrays.copyOfRange(body, dataStart, end);
                if (partName != null) {
                    if (partFile != null) {
                        Part p = new Part();
                        p.filename = partFile;
                        p.contentType = partType;
                        p.data = data;
                        r.files.put(partName, p);
                    } else {
                        r.params.put(partName, new String(data, StandardCharsets.UTF_8));
                    }
                }
                pos = end + next.length;
            }
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
