// Stand-in backend for tests and local runs: its in-memory data. What only an administrator creates
// (boot pages, banners, texts, categories, chambers, goods, activities...) comes from seed.json;
// members, tokens, codes, uploads and needs are made by the app's calls.
package backend;

import com.google.gson.JsonArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** All state of one server. Callers hold its monitor (BackendServer synchronizes on it). */
final class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    static final class Member {
        String uid, mobile, nick_name, avatar, real_name = "", bussiness_id = "0", openid = "", jpush_code = "";
        /** "1" once the member has paid the 会链 membership. */
        String identity = "0";
        long created, last_login;
        final Set<String> readNotices = new HashSet<>();
        /** Followed chamber ids. */
        final Set<String> follows = new LinkedHashSet<>();
        /** Followed members' uids. */
        final Set<String> followedUsers = new LinkedHashSet<>();
        /** Goods and services viewed, latest last. */
        final List<String> viewed = new ArrayList<>();
        /** Money and 会链股 held; changed only through Store.pay and Store.credit, which log each change. */
        BigDecimal balance = BigDecimal.ZERO, hcoin = BigDecimal.ZERO;
        /** Further fields of the member's profile: those a seeded account gives (is_staff, is_expert, ...) and those the member's calls set. */
        final JsonObject info = new JsonObject();
    }

    static final class Code {
        final String code;
        final long time;

        Code(String code, long time) {
            this.code = code;
            this.time = time;
        }
    }

    static final class StoredFile {
        final String type;
        final byte[] bytes;

        StoredFile(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    final JsonObject seed;
    /** Load time in seconds; seed dates are given in days relative to it. */
    final long now = System.currentTimeMillis() / 1000;
    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    /** Every phone's last sent code, kept after use (read by BackendServer.lastCode). */
    final Map<String, String> lastSent = new HashMap<>();
    /** WeChat openid → uid, and temporary_id → openid for logins waiting for a phone. */
    final Map<String, String> openids = new HashMap<>(), temporaries = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final List<JsonObject> needs = new ArrayList<>();
    /** The administrator's IM usersig that the app uploads (Utils/1010); the IM server's REST calls need it. */
    String usersig = "";
    /** Rows that members' calls create (orders, bookings, claims, the "ledger" of Store.pay and credit...), by table name. */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** WeChat Pay and Alipay payments waiting for the payment service's notice: what the backend does once paid. */
    final Map<String, Runnable> awaiting = new LinkedHashMap<>();
    private int nextUid = 10001, nextId = 1;

    Store() {
        File f = new File(System.getProperty("user.dir"), "stubs/backend/seed.json");
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed not readable: " + f, e);
        }
        for (JsonObject img : list("images")) {
            files.put(s(img, "name"), new StoredFile("image/png",
                    png(img.get("w").getAsInt(), img.get("h").getAsInt(), s(img, "from"), s(img, "to"))));
        }
        // accounts that exist before the run: other members, experts, station staff
        for (JsonObject o : list("members")) {
            Member m = new Member();
            m.uid = s(o, "uid");
            m.mobile = s(o, "mobile");
            m.avatar = s(obj("config"), "default_avatar");
            members.put(m.uid, m);
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                switch (e.getKey()) {
                    case "uid": case "mobile": break;
                    case "nick_name": m.nick_name = e.getValue().getAsString(); break;
                    case "avatar": m.avatar = e.getValue().getAsString(); break;
                    case "real_name": m.real_name = e.getValue().getAsString(); break;
                    case "bussiness_id": m.bussiness_id = e.getValue().getAsString(); break;
                    case "balance": m.balance = e.getValue().getAsBigDecimal(); break;
                    case "hcoin": m.hcoin = e.getValue().getAsBigDecimal(); break;
                    case "followed_users": for (JsonElement u : e.getValue().getAsJsonArray()) m.followedUsers.add(u.getAsString()); break;
                    default: m.info.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    // ------------------------------------------------------------------ seed access

    /** Text of a key ("" when absent or null). */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    List<JsonObject> list(String key) {
        return objects(seed.getAsJsonArray(key));
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject obj(String key) {
        return seed.has(key) ? seed.getAsJsonObject(key) : new JsonObject();
    }

    JsonObject byId(String listKey, String id) {
        for (JsonObject o : list(listKey)) if (s(o, "id").equals(id)) return o;
        return null;
    }

    String text(String key) {
        return s(obj("texts"), key);
    }

    /** A seed time given in days from the load time ("begin_days": 3), in seconds. */
    long day(JsonObject o, String key) {
        return now + (long) (o.has(key) ? o.get(key).getAsDouble() * 86400 : 0);
    }

    static String date(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    // ------------------------------------------------------------------ members

    Member memberByToken(String token) {
        String uid = tokens.get(token);
        return uid == null ? null : members.get(uid);
    }

    Member memberByMobile(String mobile) {
        for (Member m : members.values()) if (m.mobile.equals(mobile)) return m;
        return null;
    }

    Member newMember(String mobile) {
        Member m = new Member();
        m.uid = String.valueOf(nextUid++);
        m.mobile = mobile;
        m.nick_name = "会链用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        m.avatar = s(obj("config"), "default_avatar");
        m.created = System.currentTimeMillis() / 1000;
        members.put(m.uid, m);
        return m;
    }

    String issueToken(Member m) {
        String token = randomHex(16);
        tokens.put(token, m.uid);
        m.last_login = System.currentTimeMillis() / 1000;
        return token;
    }

    void deleteMember(Member m) {
        members.remove(m.uid);
        tokens.values().removeIf(m.uid::equals);
        openids.values().removeIf(m.uid::equals);
    }

    /** The rows of one table, created empty on first use. */
    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Takes amount from the member's balance, or refuses when the balance holds less; logs it in "ledger". */
    void pay(Member m, BigDecimal amount, String title) throws BackendServer.ApiError {
        if (m.balance.compareTo(amount) < 0) throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "余额不足");
        m.balance = m.balance.subtract(amount);
        log(m, "money", amount.negate(), title);
    }

    /** Adds amount to the member's balance ("money") or 会链股 ("hcoin"; negative to spend) and logs it. */
    void credit(Member m, String kind, BigDecimal amount, String title) {
        if (kind.equals("hcoin")) m.hcoin = m.hcoin.add(amount);
        else m.balance = m.balance.add(amount);
        log(m, kind, amount, title);
    }

    private void log(Member m, String kind, BigDecimal amount, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(nextId()));
        row.addProperty("uid", m.uid);
        row.addProperty("kind", kind);
        row.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.addProperty("title", title);
        row.addProperty("time", System.currentTimeMillis() / 1000);
        table("ledger").add(row);
    }

    int nextId() {
        return nextId++;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ------------------------------------------------------------------ files and pages

    /** A stored file: uploaded or generated from the seed, else one kept in stubs/backend/files/. */
    StoredFile file(String name) {
        StoredFile f = files.get(name);
        if (f != null || name.contains("/") || name.contains("..")) return f;
        File disk = new File(System.getProperty("user.dir"), "stubs/backend/files/" + name);
        try {
            return disk.isFile() ? new StoredFile(typeOf(name, null), Files.readAllBytes(disk.toPath())) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Keeps uploaded bytes and returns the name they are served under. */
    String addFile(String filename, String type, byte[] bytes) {
        int dot = filename.lastIndexOf('.');
        String ext = dot >= 0 ? filename.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : "";
        String name = "u" + nextId() + "_" + randomHex(4) + ext;
        files.put(name, new StoredFile(typeOf(name, type), bytes));
        return name;
    }

    private static String typeOf(String name, String given) {
        if (given != null && !given.isEmpty() && !given.equals("application/octet-stream")) return given;
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** The HTML page for a jump URL /page/<key>: a seed page, or "active-<id>" / "news-<id>". */
    String pageHtml(String key, BackendServer server) {
        String title, body;
        JsonObject page = obj("pages").has(key) ? obj("pages").getAsJsonObject(key) : null;
        JsonObject active = key.startsWith("active-") ? byId("activities", key.substring(7)) : null;
        JsonObject news = key.startsWith("news-") ? byId("news", key.substring(5)) : null;
        if (page != null) {
            title = s(page, "title");
            body = s(page, "html");
        } else if (active != null) {
            title = s(active, "title");
            body = "<p>时间：" + date(day(active, "begin_days"), "yyyy-MM-dd HH:mm") + " 至 "
                    + date(day(active, "end_days"), "yyyy-MM-dd HH:mm") + "</p><p>地点：" + s(active, "address") + "</p>"
                    + s(active, "detail");
        } else if (news != null) {
            title = s(news, "title");
            body = "<img src=\"" + server.url() + "/" + s(news, "pic") + "\" style=\"width:100%\"/>" + s(news, "detail");
        } else {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    /** A w×h RGB PNG shaded from colour "from" (top) to "to" (bottom), e.g. "#1E5EFF". */
    static byte[] png(int w, int h, String from, String to) {
        int a = Integer.parseInt(from.substring(1), 16), b = Integer.parseInt(to.substring(1), 16);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + 3 * w];
                for (int y = 0; y < h; y++) {
                    float t = h > 1 ? y / (float) (h - 1) : 0;
                    for (int c = 0; c < 3; c++) {
                        int shift = 16 - 8 * c;
                        int va = a >> shift & 255, vb = b >> shift & 255;
                        byte v = (byte) Math.round(va + (vb - va) * t);
                        for (int x = 0; x < w; x++) row[1 + 3 * x + c] = v;
                    }
                    z.write(row);
                }
            }
            return pngFile(w, h, 2, raw.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps a QR image of text (a real code, through ZXing) and returns the name it is served under. */
    String qrFile(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + m.getWidth()];
                for (int y = 0; y < m.getHeight(); y++) {
                    for (int x = 0; x < m.getWidth(); x++) row[1 + x] = (byte) (m.get(x, y) ? 0 : 255);
                    z.write(row);
                }
            }
            return addFile("qr.png", "image/png", pngFile(m.getWidth(), m.getHeight(), 0, raw.toByteArray()));
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PNG file of 8-bit samples: colour type 0 grey, 2 RGB; idat holds the deflated rows. */
    private static byte[] pngFile(int w, int h, int colorType, byte[] idat) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) colorType).put(new byte[3]).array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
