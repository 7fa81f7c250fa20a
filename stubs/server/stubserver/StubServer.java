/*
 * Stand-in for the app's backend, which cannot be had here: a small working server for the tests and
 * the start command. It answers the relative "app-api/..." paths, the "api/api/process" calls
 * (dispatched on "c" and "a") and socket.io, keeps its state in memory and computes each answer
 * from the request and that state. The app is pointed at it by the system property vdisk.server.
 */
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StubServer {
    public static final String SETTING = "vdisk.server";

    /** One area of the API: registers its paths and actions on the server. */
    public interface Module {
        void register(StubServer server);
    }

    /** Answers one call: returns the envelope's payload fields, or throws ApiError. */
    public interface Handler {
        Map<String, Object> handle(Request request) throws ApiError;
    }

    /** A page or file served by GET. */
    public interface Page {
        byte[] get(String path, Map<String, String> query, String[] contentType) throws ApiError;
    }

    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One user account. */
    public static class User {
        public String uid;
        public String mobile;
        public String token;
        public String nicename;
        public String userpic = "";
        public String userStyle = "1";
        /** whole yuan */
        public int balance;
    }

    /** The parsed call: its JSON ("p" or "param") and, for uploads, the file part. */
    public class Request {
        public final JsonObject json;
        public final byte[] file;

        Request(JsonObject json, byte[] file) {
            this.json = json;
            this.file = file;
        }

        public String str(String name) {
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public String need(String name) throws ApiError {
            String value = str(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(400, "缺少参数" + name);
            }
            return value;
        }

        public int num(String name, int def) {
            String value = str(name);
            return value == null || value.isEmpty() ? def : (int) Double.parseDouble(value);
        }

        /** The user of the request's token (relative paths). */
        public User byToken() throws ApiError {
            User user = usersByToken.get(str("token"));
            if (user == null) {
                throw new ApiError(401, "请先登录");
            }
            return user;
        }

        /** The user of the request's uid (process calls). */
        public User byUid(String field) throws ApiError {
            User user = usersByUid.get(str(field));
            if (user == null) {
                throw new ApiError(401, "用户不存在");
            }
            return user;
        }
    }

    public final Gson gson = new Gson();
    public final Map<String, User> usersByUid = new LinkedHashMap<>();
    public final Map<String, User> usersByToken = new HashMap<>();
    public final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, Handler> paths = new HashMap<>();
    private final Map<String, Handler> actions = new HashMap<>();
    private final Map<String, Page> pages = new LinkedHashMap<>();
    private final Map<Class<?>, Module> modules = new LinkedHashMap<>();
    private final List<Runnable> stops = new ArrayList<>();
    private HttpServer http;
    private SocketIOServer io;
    private int port;
    private int nextUid = 10001;

    public StubServer() {
        for (Module module : new Module[]{new AccountApi(), new HomeApi(), new TradeApi(), new QuoteApi(), new WalletApi(),
                new VoucherApi(), new LiveApi(), new PlanApi(), new ContentApi(), new AgentApi()}) {
            modules.put(module.getClass(), module);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Module> T module(Class<T> type) {
        return (T) modules.get(type);
    }

    /** A relative path such as "app-api/api/appUser/queryBalancesByWid.do". */
    public void path(String path, Handler handler) {
        paths.put("/" + path, handler);
    }

    /** A process action, "c" compared case-insensitively. */
    public void action(String c, String a, Handler handler) {
        actions.put(c.toLowerCase(Locale.ROOT) + "/" + a, handler);
    }

    /** GET pages under a path prefix. */
    public void page(String prefix, Page page) {
        pages.put(prefix, page);
    }

    public void onStop(Runnable stop) {
        stops.add(stop);
    }

    public SocketIOServer io() {
        return io;
    }

    /** This server's own address as the app reaches it. */
    public String base() {
        return "http://127.0.0.1:" + port;
    }

    public String socketBase() {
        return "http://127.0.0.1:" + (port + 1);
    }

    /** Starts on free ports and points the app at this server. */
    public StubServer start() throws IOException {
        for (int tries = 0; ; tries++) {
            port = freePort();
            try (ServerSocket probe = new ServerSocket(port + 1)) {
                probe.close();
            } catch (IOException e) {
                if (tries < 20) {
                    continue;
                }
                throw e;
            }
            break;
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port + 1);
        io = new SocketIOServer(config);
        for (Module module : modules.values()) {
            module.register(this);
        }
        http.start();
        io.start();
        System.setProperty(SETTING, "127.0.0.1:" + port);
        return this;
    }

    public void stop() {
        for (Runnable stop : stops) {
            stop.run();
        }
        System.clearProperty(SETTING);
        if (io != null) {
            io.stop();
        }
        if (http != null) {
            http.stop(0);
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    public synchronized User newUser(String mobile) {
        User user = new User();
        user.uid = String.valueOf(nextUid++);
        user.mobile = mobile;
        user.nicename = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        user.token = md5("token" + user.uid + System.nanoTime());
        usersByUid.put(user.uid, user);
        usersByToken.put(user.token, user);
        usersByMobile.put(mobile, user);
        return user;
    }

    public static Map<String, Object> data(Object data) {
        return one("data", data);
    }

    public static Map<String, Object> result(Object result) {
        return one("result", result);
    }

    public static Map<String, Object> one(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    /** A map from alternating keys and values. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** BasePresenter's sign: md5(timestamp + "DY@ROOM"), key = the timestamp's last five digits. */
    static boolean signed(String sign, String key) {
        if (sign == null || key == null || key.length() != 5) {
            return false;
        }
        long now = System.currentTimeMillis() / 1000;
        for (long t = now - 600; t <= now + 60; t++) {
            String ts = String.valueOf(t);
            if (ts.endsWith(key) && md5(ts + "DY@ROOM").equalsIgnoreCase(sign)) {
                return true;
            }
        }
        return false;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                for (Map.Entry<String, Page> page : pages.entrySet()) {
                    if (path.startsWith(page.getKey())) {
                        String[] type = {"text/html; charset=utf-8"};
                        byte[] body = page.getValue().get(path, query(exchange.getRequestURI().getRawQuery()), type);
                        send(exchange, 200, type[0], body);
                        return;
                    }
                }
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] file = null;
            Map<String, String> form;
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (type != null && type.startsWith("multipart/form-data")) {
                form = new HashMap<>();
                file = multipart(body, type.substring(type.indexOf("boundary=") + 9), form);
            } else {
                form = query(new String(body, StandardCharsets.UTF_8));
            }
            Handler handler;
            JsonObject json;
            if (path.endsWith("/api/api/process")) {
                json = parse(form.get("param"));
                String c = json.has("c") ? json.get("c").getAsString() : "";
                String a = json.has("a") ? json.get("a").getAsString() : "";
                handler = actions.get(c.toLowerCase(Locale.ROOT) + "/" + a);
                if (handler == null) {
                    throw new ApiError(404, "未知接口" + c + "/" + a);
                }
                if (!signed(str(json, "sign"), str(json, "key"))) {
                    throw new ApiError(403, "签名错误");
                }
            } else {
                json = parse(form.get("p"));
                handler = paths.get(path);
                if (handler == null) {
                    throw new ApiError(404, "未知接口" + path);
                }
            }
            Map<String, Object> payload;
            synchronized (this) {
                payload = handler.handle(new Request(json, file));
            }
            answer.put("code", 200);
            answer.put("msg", "success");
            if (payload != null) {
                answer.putAll(payload);
            }
        } catch (ApiError e) {
            answer.clear();
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.clear();
            answer.put("code", 500);
            answer.put("msg", String.valueOf(e));
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static String str(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject parse(String text) {
        if (text == null || text.isEmpty()) {
            return new JsonObject();
        }
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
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

    private static Map<String, String> query(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (text == null) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    /** Puts the text fields into form and returns the file part's bytes, if any. */
    private static byte[] multipart(byte[] body, String boundary, Map<String, String> form) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            int nameAt = headers.indexOf("name=\"");
            if (nameAt < 0) {
                continue;
            }
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            if (headers.contains("filename=")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }
}
