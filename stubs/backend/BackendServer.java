// Stand-in backend for tests and local runs (not the product's server): speaks the app's message
// format (health.lm.com.network.utils.MyApi: AES-encrypted {"body":...} on api.php, plain JSON with
// no_encrypt=1 and on upload.php) on loopback, keeps its data in memory, seeded from
// stubs/backend/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * HTTP plumbing, crypto and the dispatch table. Each call is registered once as "Module/code" with
 * its login level; the handler classes (AccountCalls, InfoCalls, HomeCalls, ShopCalls) add theirs.
 */
public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] KEY = "hc-backend-key16".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "hc-backend-iv-16".getBytes(StandardCharsets.US_ASCII);

    /** Result codes besides "0000". */
    static final String BAD_INPUT = "1001", NO_LOGIN = "1004", NO_CALL = "1005", BAD_FORMAT = "1006", FAILED = "9999";

    /** The most recently started server, read by the static test hooks. */
    private static volatile BackendServer latest;

    /** NONE: the token is ignored. OPTIONAL: a non-empty token must be valid. REQUIRED: a valid token is needed. */
    enum Auth { NONE, OPTIONAL, REQUIRED }

    interface Call {
        Object handle(Req r) throws ApiError;
    }

    /** A refused call: result_code and the Chinese result_info. */
    static final class ApiError extends Exception {
        final String code;

        ApiError(String code, String info) {
            super(info);
            this.code = code;
        }
    }

    /** A reply with its own result_info instead of the default one. */
    static final class Info {
        final String info;
        final Object data;

        Info(String info, Object data) {
            this.info = info;
            this.data = data;
        }
    }

    private static final class Route {
        final Auth auth;
        final Call call;

        Route(Auth auth, Call call) {
            this.auth = auth;
            this.call = call;
        }
    }

    /** One call: its data object, the caller's token and member (null when not logged in). */
    static final class Req {
        final BackendServer server;
        final Store store;
        final JsonObject data;
        final String token;
        final Store.Member me;

        Req(BackendServer server, JsonObject data, String token, Store.Member me) {
            this.server = server;
            this.store = server.store;
            this.data = data;
            this.token = token;
            this.me = me;
        }

        /** The first of the keys present, as text ("" when absent or null). */
        String str(String... keys) {
            for (String k : keys) {
                if (data.has(k) && !data.get(k).isJsonNull()) {
                    JsonElement e = data.get(k);
                    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
            }
            return "";
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** An absolute URL for a seed path ("files/x.png", "page/boot"); "" and http URLs stay as they are. */
        String abs(String path) {
            if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
            return server.url() + "/" + path;
        }

        /** Page page (1-based, "page") of a list, page_size items long (default 10). */
        <T> List<T> page(List<T> all) {
            int page = Math.max(1, num("page", 1));
            int size = num("page_size", 10);
            if (size <= 0) size = 10;
            int from = Math.min(all.size(), (page - 1) * size);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
    }

    final Store store;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Route> routes = new HashMap<>();

    private BackendServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        AccountCalls.register(this);
        InfoCalls.register(this);
        HomeCalls.register(this);
        ShopCalls.register(this);
        ShopOrderCalls.register(this);
        ShopOrderListCalls.register(this);
        ConnectionCalls.register(this);
        HomeTabCalls.register(this);
        RedPacketCalls.register(this);
        ChatCalls.register(this);
        WalletCalls.register(this);
        OilCalls.register(this);
        ActivityCalls.register(this);
        ChamberCalls.register(this);
        MeCalls.register(this);
        MeMoreCalls.register(this);
    }

    /** Starts a server on loopback; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        latest = s;
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test hook: the last SMS code the latest started server sent to phone (also after use), or null. */
    public static String lastCode(String phone) {
        BackendServer s = latest;
        if (s == null) return null;
        synchronized (s.store) {
            return s.store.lastSent.get(phone);
        }
    }

    /**
     * Test hook, as the payment service's notice: settles the latest WeChat Pay or Alipay payment
     * that the latest started server is waiting for. Nothing else calls it: with no payment app,
     * nothing is paid.
     */
    public static void notifyPaid() {
        BackendServer s = latest;
        synchronized (s.store) {
            String last = null;
            for (String no : s.store.awaiting.keySet()) last = no;
            if (last != null) s.store.awaiting.remove(last).run();
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8723);
        System.out.println("[backend] listening on " + s.url());
    }

    /** Adds one call to the dispatch table, e.g. on("Utils/1009", Auth.NONE, InfoCalls::bootPage). */
    void on(String moduleAndCode, Auth auth, Call call) {
        routes.put(moduleAndCode, new Route(auth, call));
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
            boolean plain = ("&" + query + "&").contains("&no_encrypt=1&");
            if (path.startsWith("/api.php")) {
                api(ex, plain);
            } else if (path.startsWith("/upload.php")) {
                upload(ex);
            } else if (path.startsWith("/files/")) {
                Store.StoredFile f;
                synchronized (store) {
                    f = store.file(URLDecoder.decode(path.substring(7), "UTF-8"));
                }
                if (f == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, f.type, f.bytes);
            } else if (path.startsWith("/page/")) {
                String html;
                synchronized (store) {
                    html = store.pageHtml(URLDecoder.decode(path.substring(6), "UTF-8"), this);
                }
                if (html == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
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

    private void api(HttpExchange ex, boolean plain) throws IOException {
        Map<String, Object> inner;
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
            if (msg.has("body") && !msg.has("module")) {
                msg = JsonParser.parseString(decrypt(msg.get("body").getAsString())).getAsJsonObject();
            }
            inner = dispatch(msg);
        } catch (RuntimeException e) {
            inner = result(BAD_FORMAT, "请求格式错误", "");
        }
        String json = GSON.toJson(inner);
        if (!plain) json = GSON.toJson(map("body", encrypt(json)));
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs one decrypted message {version, module, interface, data} and builds the inner reply. */
    Map<String, Object> dispatch(JsonObject msg) {
        String key = Store.s(msg, "module") + "/" + Store.s(msg, "interface");
        JsonObject data = msg.has("data") && msg.get("data").isJsonObject() ? msg.getAsJsonObject("data") : new JsonObject();
        Route route = routes.get(key);
        Map<String, Object> reply;
        if (route == null) {
            reply = result(NO_CALL, "接口不存在：" + key, "");
        } else {
            synchronized (store) {
                try {
                    String token = Store.s(data, "access_token");
                    Store.Member me = token.isEmpty() ? null : store.memberByToken(token);
                    if (route.auth != Auth.NONE && !token.isEmpty() && me == null
                            || route.auth == Auth.REQUIRED && me == null) {
                        throw new ApiError(NO_LOGIN, "登录已失效");
                    }
                    Object out = route.call.handle(new Req(this, data, token, me));
                    if (out instanceof Info) reply = result("0000", ((Info) out).info, ((Info) out).data);
                    else reply = result("0000", "操作成功", out == null ? map() : out);
                } catch (ApiError e) {
                    reply = result(e.code, e.getMessage(), "");
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = result(FAILED, "服务器繁忙，请稍后再试", "");
                }
            }
        }
        System.out.println("[api] " + key + " -> " + reply.get("result_code") + " " + reply.get("result_info"));
        return reply;
    }

    static Map<String, Object> result(String code, String info, Object data) {
        return map("result_code", code, "result_info", info, "result_data", data);
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ------------------------------------------------------------------ upload

    private void upload(HttpExchange ex) throws IOException {
        Map<String, Object> reply;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        synchronized (store) {
            List<Part> parts = type != null && type.contains("multipart/") ? multipart(body, type) : new ArrayList<>();
            String token = "";
            for (Part p : parts) if (p.filename == null && p.name.equals("access_token")) token = new String(p.data, StandardCharsets.UTF_8);
            if (!token.isEmpty() && store.memberByToken(token) == null) {
                reply = result(NO_LOGIN, "登录已失效", "");
            } else {
                List<String> urls = new ArrayList<>();
                for (Part p : parts) {
                    if (p.filename != null && p.name.matches("image(\\[\\])?|video|file")) {
                        urls.add(url() + "/files/" + store.addFile(p.filename, p.type, p.data));
                    }
                }
                reply = urls.isEmpty() ? result(BAD_INPUT, "请选择要上传的文件", "")
                        : result("0000", "上传成功", map("upload_list", urls));
            }
        }
        System.out.println("[upload] -> " + reply.get("result_code") + " " + reply.get("result_info"));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static final class Part {
        String name = "", filename, type;
        byte[] data;
    }

    private static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return parts;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(body, blank, start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            Matcher m = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(head);
            if (m.find()) p.name = m.group(1);
            m = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (m.find()) p.filename = m.group(1);
            m = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (m.find()) p.type = m.group(1).trim();
            p.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ crypto

    static String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
