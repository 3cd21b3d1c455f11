// Stand-in backend for tests and local runs: personal pages and their edits, visits, footprints,
// business cards and their QR codes, points and their ranking, the welfare centre's sign-in, tasks
// and lottery (Member/1006 1007 1008 1020 1025 1026 1027 1028 1030 1043 1046 1048 1061 1062 1063,
// Utils/1016, ShopGoods/1008, Credit/1001 1002 1004).
package backend;

import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class MeCalls {
    /** Profile fields that Member/1007 saves into Member.info, as sent. */
    private static final String[] PROFILE = {"sex", "company", "email", "duties_id", "abstract", "server", "honor",
            "webset", "company_address", "company_lng", "company_lat", "weixin", "douyin", "weibo", "homepage", "net_disk"};

    static void register(BackendServer s) {
        for (JsonObject t : s.store.list("contact_types")) {
            s.store.files.put("contact" + Store.s(t, "type") + ".png",
                    new Store.StoredFile("image/png", Store.png(64, 64, Store.s(t, "from"), Store.s(t, "to"))));
        }
        s.on("Member/1006", Auth.REQUIRED, MeCalls::profile);
        s.on("Member/1030", Auth.REQUIRED, r -> map("duties_list", r.store.list("duties")));
        s.on("Member/1007", Auth.REQUIRED, MeCalls::editProfile);
        s.on("Member/1008", Auth.REQUIRED, MeCalls::editMedia);
        s.on("Member/1046", Auth.REQUIRED, MeCalls::share);
        s.on("Member/1062", Auth.REQUIRED, MeCalls::callPhone);
        s.on("Member/1061", Auth.REQUIRED, MeCalls::cardPoster);
        s.on("Member/1043", Auth.REQUIRED, MeCalls::cardQr);
        s.on("ShopGoods/1008", Auth.REQUIRED, MeCalls::footprints);
        s.on("Credit/1001", Auth.REQUIRED, MeCalls::points);
        s.on("Member/1063", Auth.REQUIRED, MeCalls::loginTask);
        s.on("Credit/1002", Auth.REQUIRED, MeCalls::pointsLog);
        s.on("Credit/1004", Auth.REQUIRED, MeCalls::ranking);
        s.on("Member/1048", Auth.REQUIRED, MeCalls::welfare);
        s.on("Member/1020", Auth.REQUIRED, MeCalls::claimTask);
        s.on("Member/1025", Auth.REQUIRED, r -> {
            r.me.info.addProperty("is_open_sign", r.str("status").equals("1") ? "1" : "0");
            return null;
        });
        s.on("Member/1027", Auth.REQUIRED, MeCalls::draw);
        s.on("Member/1026", Auth.REQUIRED, MeCalls::draws);
    }

    // ------------------------------------------------------------------ profile

    static String name(Member m) {
        return m.real_name.isEmpty() ? m.nick_name : m.real_name;
    }

    static String dutyName(Store store, Member m) {
        JsonObject duty = store.byId("duties", Store.s(m.info, "duties_id"));
        return duty != null ? Store.s(duty, "title") : Store.s(m.info, "duty");
    }

    /** The members who visited m's page, latest first (one row per visitor). */
    static List<JsonObject> visits(Store store, Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : store.table("visits")) if (Store.s(v, "uid").equals(m.uid)) out.add(0, v);
        return out;
    }

    /** The members who follow m. */
    static List<Member> fans(Store store, Member m) {
        List<Member> out = new ArrayList<>();
        for (Member o : store.members.values()) if (o.followedUsers.contains(m.uid)) out.add(o);
        return out;
    }

    private static Member member(Req r, String uid) throws ApiError {
        Member m = uid.isEmpty() ? r.me : r.store.members.get(uid);
        if (m == null) throw new ApiError(BAD_INPUT, "用户不存在");
        return m;
    }

    /** {uid?}: a member's page (own when uid is absent); another's page records a visit. */
    static Object profile(Req r) throws ApiError {
        Member m = member(r, r.str("uid"));
        if (m != r.me) {
            r.store.table("visits").removeIf(v -> Store.s(v, "uid").equals(m.uid) && Store.s(v, "visitor").equals(r.me.uid));
            JsonObject v = new JsonObject();
            v.addProperty("uid", m.uid);
            v.addProperty("visitor", r.me.uid);
            r.store.table("visits").add(v);
        }
        JsonObject i = m.info;
        boolean sameChamber = m == r.me || !m.bussiness_id.equals("0") && m.bussiness_id.equals(r.me.bussiness_id);
        JsonObject chamber = r.store.byId("chambers", m.bussiness_id);
        Map<String, Object> out = map("uid", m.uid, "real_name", name(m), "mobile", m.mobile, "avatar", r.abs(m.avatar),
                "duties_name", dutyName(r.store, m), "department_name", chamber == null ? "" : Store.s(chamber, "title"),
                "bussiness_avatar", chamber == null ? "" : r.abs(Store.s(chamber, "avatar")),
                "video_img", Store.s(i, "video_img"), "video_url", Store.s(i, "video_url"),
                "video_width", "", "video_height", "", "active_img", activeImage(r, m),
                "is_can_see", sameChamber ? "1" : "0", "is_follow", r.me.followedUsers.contains(m.uid) ? "1" : "0");
        for (String k : PROFILE) out.put(k, Store.s(i, k));
        String honor = Store.s(i, "honor");
        out.put("honor", honor.isEmpty() ? new ArrayList<>() : List.of(honor.split("\\*")));
        List<String> photos = new ArrayList<>();
        if (i.has("show_img")) for (JsonElement p : i.getAsJsonArray("show_img")) photos.add(r.abs(p.getAsString()));
        out.put("show_img", photos);
        List<Object> contacts = new ArrayList<>();
        for (JsonObject t : r.store.list("contact_types")) {
            String type = Store.s(t, "type");
            String value = type.equals("1") ? m.mobile : Store.s(i, Store.s(t, "field"));
            if (value.isEmpty()) continue;
            contacts.add(map("type", Integer.parseInt(type), "extra", type.equals("1") ? (sameChamber ? "1" : "0") : "",
                    "value", value, "id", m.uid, "name", Store.s(t, "name"), "icon", r.abs("files/contact" + type + ".png")));
        }
        out.put("contect_list", contacts);
        List<JsonObject> visits = visits(r.store, m);
        List<Object> visitors = new ArrayList<>();
        for (JsonObject v : visits) {
            Member o = r.store.members.get(Store.s(v, "visitor"));
            if (o != null && visitors.size() < 8) visitors.add(map("id", o.uid, "avatar", r.abs(o.avatar)));
        }
        out.put("visitor_num", String.valueOf(visits.size()));
        out.put("visitor_list", visitors);
        List<Object> goods = new ArrayList<>(), services = new ArrayList<>(), news = new ArrayList<>();
        for (JsonObject g : r.store.list("goods")) {
            if (Store.s(g, "uid").equals(m.uid)) (Store.s(g, "type").equals("2") ? services : goods).add(ShopCalls.goods(r, g));
        }
        for (JsonObject n : r.store.list("news")) {
            if (!Store.s(n, "uid").equals(m.uid)) continue;
            String page = r.abs("page/news-" + Store.s(n, "id"));
            news.add(map("id", Store.s(n, "id"), "title", Store.s(n, "title"), "jump_url", page, "share_url", page,
                    "view_num", Store.s(n, "click"), "tag_title", Store.s(n, "tag"), "active_time", Store.s(n, "active_time"),
                    "image", r.abs(Store.s(n, "pic"))));
        }
        out.put("recommend_goods_list", goods);
        out.put("recommend_service_list", services);
        out.put("my_news_list", news);
        return out;
    }

    /** The picture of the latest activity the member signed up for ("" when none). */
    private static String activeImage(Req r, Member m) {
        List<JsonObject> signups = r.store.table("signups");
        for (int k = signups.size() - 1; k >= 0; k--) {
            if (!Store.s(signups.get(k), "uid").equals(m.uid)) continue;
            JsonObject a = r.store.byId("activities", Store.s(signups.get(k), "active_id"));
            if (a != null) return r.abs(Store.s(a, "background"));
        }
        return "";
    }

    /** Member/1007: saves the page's text fields. */
    static Object editProfile(Req r) throws ApiError {
        if (r.str("name").trim().isEmpty()) throw new ApiError(BAD_INPUT, "请输入姓名");
        r.me.real_name = r.str("name").trim();
        for (String k : PROFILE) r.me.info.addProperty(k, r.str(k));
        return completion(r);
    }

    /** Member/1008 {type, avatar_url}: 1 avatar, 2 background, 3 WeChat QR (read back as video_img), 4 photos, 5 video. */
    static Object editMedia(Req r) throws ApiError {
        JsonElement urls = r.data.get("avatar_url");
        if (urls != null && urls.isJsonPrimitive() && urls.getAsString().startsWith("[")) urls = JsonParser.parseString(urls.getAsString());
        String first = urls == null || urls.isJsonNull() ? "" : urls.isJsonArray()
                ? (urls.getAsJsonArray().size() > 0 ? urls.getAsJsonArray().get(0).getAsString() : "") : urls.getAsString();
        String type = r.str("type");
        if (first.isEmpty() && !type.equals("4")) throw new ApiError(BAD_INPUT, "请先上传文件");
        switch (type) {
            case "1": r.me.avatar = first; break;
            case "2": r.me.info.addProperty("homepage", first); break;
            case "3": r.me.info.addProperty("video_img", first); break;
            case "4":
                JsonArray list = new JsonArray();
                if (urls != null && urls.isJsonArray()) list = urls.getAsJsonArray();
                else if (!first.isEmpty()) list.add(first);
                r.me.info.add("show_img", list);
                break;
            case "5": r.me.info.addProperty("video_url", first); break;
            default: throw new ApiError(BAD_INPUT, "类型错误");
        }
        return completion(r);
    }

    /** Whether name, company, duty, intro and avatar are all set: the rule of the completion reward. */
    static boolean complete(Store store, Member m) {
        return !m.real_name.isEmpty() && !Store.s(m.info, "company").isEmpty()
                && !Store.s(m.info, "duties_id").isEmpty() && !Store.s(m.info, "abstract").isEmpty()
                && !m.avatar.equals(Store.s(store.obj("config"), "default_avatar"));
    }

    /** The UpdateBasicBean: the first time the page is complete, 会链股 are awarded. */
    private static Object completion(Req r) {
        Member m = r.me;
        String reward = Store.s(r.store.obj("config"), "complete_info_hlink");
        boolean first = complete(r.store, m) && !Store.s(m.info, "complete_rewarded").equals("1");
        if (first) {
            m.info.addProperty("complete_rewarded", "1");
            r.store.credit(m, "hcoin", new BigDecimal(reward), "完善个人资料");
        }
        return map("is_alert_complete_info", first ? "1" : "0", "complete_info_hlink", reward);
    }

    /** {type "1", uid} a member's page, or {type, goods_id} a product: the mini-program card (chambers: ChamberCalls). */
    static Object share(Req r) throws ApiError {
        if (r.str("type").equals("2") || r.str("type").equals("5")) return ChamberCalls.share(r);
        String path, title, thumb;
        if (!r.str("goods_id").isEmpty()) {
            JsonObject g = r.store.byId("goods", r.str("goods_id"));
            if (g == null) throw new ApiError(BAD_INPUT, "商品不存在");
            path = "pages/goods/detail?id=" + Store.s(g, "id");
            title = Store.s(g, "title");
            thumb = r.abs(Store.s(g, "img"));
        } else {
            Member m = member(r, r.str("uid"));
            path = "pages/user/index?uid=" + m.uid;
            title = name(m) + "的个人主页";
            thumb = r.abs(m.avatar);
        }
        JsonObject c = r.store.obj("share");
        return map("xcx_thumbData", thumb, "xcx_title", title, "xcx_description", Store.s(c, "description"),
                "xcx_path", path, "xcx_username", Store.s(c, "xcx_username"));
    }

    /** Member/1061 {type 1, uid}: a poster of the member's card with the QR of the page. */
    static Object cardPoster(Req r) throws ApiError {
        Member m = member(r, r.str("uid"));
        BufferedImage poster = new BufferedImage(600, 900, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = poster.createGraphics();
        g.setPaint(new GradientPaint(0, 0, new Color(0x1E5EFF), 0, 900, new Color(0x7FB2FF)));
        g.fillRect(0, 0, 600, 900);
        g.setColor(Color.WHITE);
        g.fillRoundRect(60, 320, 480, 480, 24, 24);
        g.drawImage(qr(m, 440), 80, 340, null);
        g.dispose();
        return map("code_url", r.abs("files/" + keep(r, "card_" + m.uid + ".png", poster)));
    }

    /** Member/1043 {uid?}: the member's card QR and the card's texts. */
    static Object cardQr(Req r) throws ApiError {
        Member m = member(r, r.str("uid"));
        JsonObject chamber = r.store.byId("chambers", m.bussiness_id);
        return map("code_url", r.abs("files/" + keep(r, "qr_" + m.uid + ".png", qr(m, 400))),
                "bussiness_avatar", r.abs(m.avatar), "real_name", name(m), "server", Store.s(m.info, "server"),
                "bussiness_title", Store.s(m.info, "company").isEmpty() && chamber != null ? Store.s(chamber, "title") : Store.s(m.info, "company"));
    }

    /** The QR of a member's page as the app's scanner reads it ({"type":6,"key":uid}). */
    private static BufferedImage qr(Member m, int size) {
        try {
            BitMatrix bits = new QRCodeWriter().encode("{\"type\":6,\"key\":\"" + m.uid + "\"}", BarcodeFormat.QR_CODE, size, size,
                    Map.of(EncodeHintType.MARGIN, 1));
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < size; x++) for (int y = 0; y < size; y++) img.setRGB(x, y, bits.get(x, y) ? 0 : 0xFFFFFF);
            return img;
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String keep(Req r, String name, BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        r.store.files.put(name, new Store.StoredFile("image/png", out.toByteArray()));
        return name;
    }

    /** Member/1062 {mobile}: a call to the caller's own number or a member of the caller's chamber (a chamber's number: ChamberCalls). */
    static Object callPhone(Req r) throws ApiError {
        Member m = r.store.memberByMobile(r.str("mobile"));
        if (m == null) return ChamberCalls.callPhone(r);
        if (m != r.me && (m.bussiness_id.equals("0") || !m.bussiness_id.equals(r.me.bussiness_id))) throw new ApiError(BAD_INPUT, "请加入商会授权后可拨打电话");
        return null;
    }

    /** ShopGoods/1008: goods the member opened, latest first. */
    static Object footprints(Req r) {
        List<String> ids = new ArrayList<>();
        for (int k = r.me.viewed.size() - 1; k >= 0; k--) if (!ids.contains(r.me.viewed.get(k))) ids.add(r.me.viewed.get(k));
        List<Object> goods = new ArrayList<>();
        for (String id : r.page(ids)) {
            JsonObject g = r.store.byId("goods", id);
            if (g != null) goods.add(ShopCalls.goods(r, g));
        }
        return map("goods_list", goods);
    }

    // ------------------------------------------------------------------ points

    /** Adds points to a member's log (table "credits"): sign-in, tasks, reading... */
    static void addPoints(Store store, Member m, int credit, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(store.nextId()));
        row.addProperty("uid", m.uid);
        row.addProperty("credit", credit);
        row.addProperty("type", title);
        row.addProperty("time", System.currentTimeMillis() / 1000);
        store.table("credits").add(row);
    }

    /** The member's points in total, or only today's. */
    static int points(Store store, Member m, boolean today) {
        int sum = 0;
        for (JsonObject c : store.table("credits")) {
            if (Store.s(c, "uid").equals(m.uid) && (!today || isToday(c))) sum += c.get("credit").getAsInt();
        }
        return sum;
    }

    private static boolean isToday(JsonObject row) {
        long now = System.currentTimeMillis() / 1000;
        return Store.date(row.get("time").getAsLong(), "yyyyMMdd").equals(Store.date(now, "yyyyMMdd"));
    }

    private static boolean earnedToday(Store store, Member m, String title) {
        for (JsonObject c : store.table("credits")) {
            if (Store.s(c, "uid").equals(m.uid) && Store.s(c, "type").equals(title) && isToday(c)) return true;
        }
        return false;
    }

    /** Credit/1001: totals and the daily point tasks (done when their points were earned today). */
    static Object points(Req r) {
        List<Object> menu = new ArrayList<>();
        for (JsonObject t : r.store.list("credit_tasks")) {
            menu.add(map("title", Store.s(t, "title"), "content", Store.s(t, "content"), "type", Store.s(t, "type"),
                    "status", earnedToday(r.store, r.me, Store.s(t, "title")) ? "1" : "0"));
        }
        return map("all_credit", String.valueOf(points(r.store, r.me, false)),
                "today_credit", String.valueOf(points(r.store, r.me, true)), "menu", menu);
    }

    /** Member/1063: the daily login task (type "0"). */
    static Object loginTask(Req r) throws ApiError {
        for (JsonObject t : r.store.list("credit_tasks")) {
            if (!Store.s(t, "type").equals("0")) continue;
            if (earnedToday(r.store, r.me, Store.s(t, "title"))) throw new ApiError(BAD_INPUT, "今日已完成该任务");
            addPoints(r.store, r.me, t.get("credit").getAsInt(), Store.s(t, "title"));
            return new BackendServer.Info("任务完成，获得" + Store.s(t, "credit") + "积分", map());
        }
        throw new ApiError(BAD_INPUT, "任务不存在");
    }

    /** Credit/1002: the member's points log, latest first. */
    static Object pointsLog(Req r) {
        List<Object> log = new ArrayList<>();
        for (JsonObject c : r.store.table("credits")) {
            if (!Store.s(c, "uid").equals(r.me.uid)) continue;
            log.add(0, map("credit", "+" + Store.s(c, "credit"), "type", Store.s(c, "type"),
                    "create_time", Store.date(c.get("time").getAsLong(), "yyyy-MM-dd HH:mm")));
        }
        return map("credit_log", r.page(log));
    }

    /** Credit/1004: chambers ranked by their points (seeded base plus their members' points). */
    static Object ranking(Req r) {
        List<Map<String, Object>> rank = new ArrayList<>();
        for (JsonObject c : r.store.list("chambers")) {
            int credit = r.store.obj("chamber_credits").has(Store.s(c, "id")) ? r.store.obj("chamber_credits").get(Store.s(c, "id")).getAsInt() : 0;
            for (Member m : r.store.members.values()) if (m.bussiness_id.equals(Store.s(c, "id"))) credit += points(r.store, m, false);
            rank.add(map("id", Store.s(c, "id"), "title", Store.s(c, "title"), "credit", credit, "avatar", r.abs(Store.s(c, "avatar"))));
        }
        rank.sort((a, b) -> (int) b.get("credit") - (int) a.get("credit"));
        String order = "-";
        for (int k = 0; k < rank.size(); k++) {
            rank.get(k).put("credit", String.valueOf(rank.get(k).get("credit")));
            if (rank.get(k).get("id").equals(r.me.bussiness_id)) order = String.valueOf(k + 1);
        }
        return map("my_credit", String.valueOf(points(r.store, r.me, false)), "my_order", order, "rank_list", rank);
    }

    // ------------------------------------------------------------------ welfare centre

    /** Days signed in a row up to today or yesterday. */
    private static int streak(Store store, Member m) {
        long day = System.currentTimeMillis() / 1000;
        if (!signedOn(store, m, day)) day -= 86400;
        int n = 0;
        while (signedOn(store, m, day)) {
            n++;
            day -= 86400;
        }
        return n;
    }

    private static boolean signedOn(Store store, Member m, long seconds) {
        String date = Store.date(seconds, "yyyy-MM-dd");
        for (JsonObject s : store.table("signins")) if (Store.s(s, "uid").equals(m.uid) && Store.s(s, "day").equals(date)) return true;
        return false;
    }

    private static String taskStatus(Req r, JsonObject t) {
        String today = Store.date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        boolean daily = Store.s(t, "kind").equals("sign");
        for (JsonObject c : r.store.table("task_claims")) {
            if (Store.s(c, "uid").equals(r.me.uid) && Store.s(c, "task_id").equals(Store.s(t, "id"))
                    && (!daily || Store.s(c, "date").equals(today))) return "2";
        }
        boolean done;
        switch (Store.s(t, "kind")) {
            case "sign": done = signedOn(r.store, r.me, System.currentTimeMillis() / 1000); break;
            case "follow": done = !r.me.followedUsers.isEmpty(); break;
            case "profile": done = Store.s(r.me.info, "complete_rewarded").equals("1"); break;
            default: done = false;
        }
        return done ? "1" : "0";
    }

    /** Member/1048: the wheel, this week's sign-in cells, the tasks, recent wins and the reminder switch. */
    static Object welfare(Req r) {
        List<JsonObject> rewards = r.store.list("sign_rewards");
        boolean today = signedOn(r.store, r.me, System.currentTimeMillis() / 1000);
        int streak = streak(r.store, r.me);
        int done = today ? (streak - 1) % rewards.size() + 1 : streak % rewards.size();
        List<Object> cells = new ArrayList<>();
        for (int k = 0; k < rewards.size(); k++) {
            JsonObject w = rewards.get(k);
            cells.add(map("text", k < done ? "已签" : "第" + (k + 1) + "天", "sign_coin", Store.s(w, "credit"),
                    "sign_goods_id", "0", "is_sign", k < done ? "-1" : k == done && !today ? "1" : "0"));
        }
        List<Object> tasks = new ArrayList<>();
        for (JsonObject t : r.store.list("welfare_tasks")) {
            tasks.add(map("id", Store.s(t, "id"), "title", Store.s(t, "title"), "text", Store.s(t, "text"), "status", taskStatus(r, t)));
        }
        List<Object> wins = new ArrayList<>();
        List<JsonObject> draws = r.store.table("draws");
        for (int k = draws.size() - 1; k >= 0 && wins.size() < 20; k--) {
            Member m = r.store.members.get(Store.s(draws.get(k), "uid"));
            String who = m == null ? "会员" : name(m).substring(0, 1) + "**";
            wins.add(map("text", who + " 抽中了 " + Store.s(draws.get(k), "name")));
        }
        List<Object> wheel = new ArrayList<>();
        for (JsonObject p : r.store.list("lottery_prizes")) wheel.add(map("id", Store.s(p, "id"), "name", Store.s(p, "name")));
        return map("lottery_arr", wheel, "sign_arr", cells, "task_arr", tasks, "lottery_log", wins,
                "is_open_sign", Store.s(r.me.info, "is_open_sign").equals("1") ? "1" : "0");
    }

    /** The welfare centre's points for today's sign-in (Member/1028, HomeCalls.signIn), by its day in the week. */
    static void signInPoints(Store store, Member m) {
        List<JsonObject> rewards = store.list("sign_rewards");
        int day = (streak(store, m) - 1) % rewards.size();
        addPoints(store, m, rewards.get(day).get("credit").getAsInt(), "签到");
    }

    /** Member/1020 {task_id}: the points of a done task, once. */
    static Object claimTask(Req r) throws ApiError {
        JsonObject t = r.store.byId("welfare_tasks", r.str("task_id"));
        if (t == null) throw new ApiError(BAD_INPUT, "任务不存在");
        String status = taskStatus(r, t);
        if (status.equals("2")) throw new ApiError(BAD_INPUT, "奖励已领取");
        if (status.equals("0")) throw new ApiError(BAD_INPUT, "请先完成任务");
        JsonObject c = new JsonObject();
        c.addProperty("uid", r.me.uid);
        c.addProperty("task_id", Store.s(t, "id"));
        c.addProperty("date", Store.date(System.currentTimeMillis() / 1000, "yyyy-MM-dd"));
        r.store.table("task_claims").add(c);
        addPoints(r.store, r.me, t.get("credit").getAsInt(), Store.s(t, "title"));
        return new BackendServer.Info("领取成功", map());
    }

    /** Member/1027: draws a prize by the seeded weights (a few draws a day) and records it. */
    static Object draw(Req r) throws ApiError {
        int perDay = r.store.obj("welfare").get("lottery_per_day").getAsInt();
        int today = 0;
        for (JsonObject d : r.store.table("draws")) if (Store.s(d, "uid").equals(r.me.uid) && isToday(d)) today++;
        if (today >= perDay) throw new ApiError(BAD_INPUT, "今日抽奖次数已用完");
        List<JsonObject> prizes = r.store.list("lottery_prizes");
        int total = 0;
        for (JsonObject p : prizes) total += p.get("weight").getAsInt();
        int pick = Store.RANDOM.nextInt(total);
        JsonObject prize = prizes.get(prizes.size() - 1);
        for (JsonObject p : prizes) {
            pick -= p.get("weight").getAsInt();
            if (pick < 0) {
                prize = p;
                break;
            }
        }
        String type = Store.s(prize, "reward_type");
        if (type.equals("1")) r.store.credit(r.me, "hcoin", new BigDecimal(Store.s(prize, "money")), "抽奖：" + Store.s(prize, "name"));
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(r.store.nextId()));
        d.addProperty("uid", r.me.uid);
        d.addProperty("name", Store.s(prize, "name"));
        d.addProperty("type", type);
        d.addProperty("goods_id", type.equals("2") ? Store.s(prize, "money") : "");
        d.addProperty("status", "0");
        d.addProperty("time", System.currentTimeMillis() / 1000);
        r.store.table("draws").add(d);
        return map("id", Store.s(prize, "id"), "name", Store.s(prize, "name"), "reward_type", type,
                "money", Store.s(prize, "money"), "lottery_log_id", Store.s(d, "id"));
    }

    /** Member/1026: the member's draws, latest first. status "1" once a goods prize was used. */
    static Object draws(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject d : r.store.table("draws")) {
            if (!Store.s(d, "uid").equals(r.me.uid)) continue;
            list.add(map("id", Store.s(d, "id"), "extra", "抽中 " + Store.s(d, "name"), "type", Store.s(d, "type"),
                    "status", Store.s(d, "status"), "goods_id", Store.s(d, "goods_id"),
                    "create_time", Store.date(d.get("time").getAsLong(), "yyyy-MM-dd HH:mm")));
        }
        Collections.reverse(list);
        return map("list", r.page(list));
    }
}
