// Stand-in backend for tests and local runs: activity pages and sign-ups (Share/1006, Member/1033,
// Credit/1005, Active/1003 1008 1010 1011 1012 1013, Utils/1003).
package backend;

import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;
import backend.Store.Member;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class ActivityCalls {
    static void register(BackendServer s) {
        s.on("Share/1006", Auth.REQUIRED, ActivityCalls::newsShare);
        s.on("Member/1033", Auth.REQUIRED, ActivityCalls::like);
        s.on("Credit/1005", Auth.REQUIRED, ActivityCalls::readEnergy);
        s.on("Active/1010", Auth.REQUIRED, ActivityCalls::payInfo);
        s.on("Active/1003", Auth.REQUIRED, ActivityCalls::signUp);
        s.on("Utils/1003", Auth.REQUIRED, ActivityCalls::payState);
        s.on("Active/1011", Auth.REQUIRED, ActivityCalls::qrCodes);
        s.on("Active/1008", Auth.REQUIRED, ActivityCalls::evaluate);
        s.on("Active/1012", Auth.REQUIRED, ActivityCalls::checkIn);
        s.on("Active/1013", Auth.REQUIRED, ActivityCalls::leave);
    }

    /** {news_id}: how a news item is shared. */
    static Object newsShare(Req r) throws ApiError {
        String id = r.str("news_id");
        JsonObject news = r.store.byId("news", id);
        if (news == null) throw new ApiError(BAD_INPUT, "资讯不存在");
        return map("link_title", Store.s(news, "title"), "link_desc", Store.s(news, "tag") + " · " + Store.s(news, "active_time"),
                "link_img", r.abs(Store.s(news, "pic")), "link_url", r.abs("page/news-" + id));
    }

    /** {news_id}: one like per member and item. */
    static Object like(Req r) throws ApiError {
        String id = r.str("news_id");
        if (r.store.byId("news", id) == null) throw new ApiError(BAD_INPUT, "资讯不存在");
        if (row(r, "likes", "news_id", id) != null) throw new ApiError(BAD_INPUT, "您已经点过赞了");
        r.store.table("likes").add(newRow(r, "news_id", id));
        return null;
    }

    /** {news_id}: reading an item the first time earns energy (kept in the member's info "energy"); later reads earn none. */
    static Object readEnergy(Req r) throws ApiError {
        String id = r.str("news_id");
        if (r.store.byId("news", id) == null) throw new ApiError(BAD_INPUT, "资讯不存在");
        int award = 0;
        if (row(r, "reads", "news_id", id) == null) {
            r.store.table("reads").add(newRow(r, "news_id", id));
            award = r.store.obj("activity_settings").get("read_energy").getAsInt();
            int total = r.me.info.has("energy") ? r.me.info.get("energy").getAsInt() : 0;
            r.me.info.addProperty("energy", total + award);
        }
        return map("energy_num", String.valueOf(award));
    }

    /** {active_id}: ActivityPayEntity, the fee in money and 会链资产 and the member's 会链资产. */
    static Object payInfo(Req r) throws ApiError {
        JsonObject a = activity(r, r.str("active_id"));
        return map("need_pay", money(a).signum() > 0 ? 1 : 0, "title", Store.s(a, "title"), "address", Store.s(a, "address"),
                "user_name", r.me.real_name.isEmpty() ? r.me.nick_name : r.me.real_name,
                "money", money(a).toPlainString(), "coin", coin(a).toPlainString(), "mycoin", r.me.hcoin.toPlainString(),
                "begintime", Store.date(r.store.day(a, "begin_days"), "yyyy-MM-dd HH:mm"),
                "endtime", Store.date(r.store.day(a, "end_days"), "HH:mm"));
    }

    /**
     * {active_id, order_type 2, pay_type 1 WeChat / 2 Alipay, coin}: signs the member up. A free
     * activity is paid at once from 会链资产 (is_pay 1); else the sign-up waits for the payment
     * service. One sign-up per member and activity.
     */
    static Object signUp(Req r) throws ApiError {
        JsonObject a = activity(r, r.str("active_id"));
        if (System.currentTimeMillis() / 1000 >= r.store.day(a, "signstop_days")) throw new ApiError(BAD_INPUT, "报名已截止");
        JsonObject row = row(r, "signups", "active_id", Store.s(a, "id"));
        if (row != null && Store.s(row, "status").equals("1")) throw new ApiError(BAD_INPUT, "您已报名该活动");
        if (r.me.hcoin.compareTo(coin(a)) < 0) throw new ApiError(BAD_INPUT, "会链资产不足");
        if (row == null) {
            row = newRow(r, "active_id", Store.s(a, "id"));
            r.store.table("signups").add(row);
        }
        final JsonObject signup = row;
        r.store.awaiting.remove(Store.s(signup, "order_sn"));
        String sn = "A" + System.currentTimeMillis() + row.get("id").getAsString();
        row.addProperty("order_sn", sn);
        row.addProperty("status", "0");
        row.addProperty("money", money(a).toPlainString());
        row.addProperty("coin", coin(a).toPlainString());
        if (money(a).signum() == 0) {
            paid(r.store, r.me, a, row);
            return map("is_pay", 1, "order_sn", sn);
        }
        String payType = r.str("pay_type");
        if (!payType.equals("1") && !payType.equals("2")) throw new ApiError(BAD_INPUT, "请选择支付方式");
        row.addProperty("pay_type", payType);
        Member me = r.me;
        r.store.awaiting.put(sn, () -> {
            if (me.hcoin.compareTo(coin(a)) >= 0) paid(r.store, me, a, signup);
        });
        return map("is_pay", 0, "order_sn", sn, "pay_type", Integer.parseInt(payType),
                "ali_pay_info", "app_id=huichain&out_trade_no=" + sn + "&total_amount=" + money(a).toPlainString(),
                "weixin_pay_info", map("partnerid", "huichain", "prepayid", "wx" + sn, "package", "Sign=WXPay",
                        "noncestr", Store.randomHex(8), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
    }

    private static void paid(Store store, Member m, JsonObject a, JsonObject row) {
        if (coin(a).signum() > 0) store.credit(m, "hcoin", coin(a).negate(), "活动报名：" + Store.s(a, "title"));
        row.addProperty("status", "1");
        row.addProperty("pay_time", System.currentTimeMillis() / 1000);
    }

    /** {order_sn, pay_type}: status 1 once the member's sign-up order is paid, else 0; other orders are chamber fees. */
    static Object payState(Req r) throws ApiError {
        JsonObject row = row(r, "signups", "order_sn", r.str("order_sn"));
        if (row == null) return ChamberCalls.orderStatus(r);
        return map("status", Store.s(row, "status").equals("1") ? 1 : 0);
    }

    /** {active_id}: the member's ticket QR (type 3: active_id and uid) and the activity group's QR (a join link). */
    static Object qrCodes(Req r) throws ApiError {
        JsonObject a = activity(r, r.str("active_id"));
        JsonObject row = row(r, "signups", "active_id", Store.s(a, "id"));
        if (row == null || !Store.s(row, "status").equals("1")) throw new ApiError(BAD_INPUT, "您还未报名该活动");
        String ticket = BackendServer.GSON.toJson(map("type", 3, "key", Store.s(a, "id"), "uid", Integer.parseInt(r.me.uid)));
        return map("img_url", r.abs("files/" + r.store.qrFile(ticket)),
                "group_code", r.abs("files/" + r.store.qrFile("https://api.example/static/addGroup/huodong" + Store.s(a, "id"))));
    }

    /** {active_id, content_star, quality_star, process_star, value_star, server_star, join_star, evaluation}: a signed-up member's review. */
    static Object evaluate(Req r) throws ApiError {
        JsonObject a = activity(r, r.str("active_id"));
        JsonObject signup = row(r, "signups", "active_id", Store.s(a, "id"));
        if (signup == null || !Store.s(signup, "status").equals("1")) throw new ApiError(BAD_INPUT, "您未参加该活动");
        if (row(r, "evaluations", "active_id", Store.s(a, "id")) != null) throw new ApiError(BAD_INPUT, "您已评价过该活动");
        if (r.str("evaluation").trim().isEmpty()) throw new ApiError(BAD_INPUT, "请写下你的评论");
        JsonObject e = newRow(r, "active_id", Store.s(a, "id"));
        for (String k : new String[]{"content_star", "quality_star", "process_star", "value_star", "server_star", "join_star"}) {
            e.addProperty(k, Math.max(0, Math.min(5, r.num(k, 0))));
        }
        e.addProperty("evaluation", r.str("evaluation").trim());
        r.store.table("evaluations").add(e);
        return null;
    }

    /** {active_id, uid}: checks in the holder of a ticket this backend issued (once). */
    static Object checkIn(Req r) throws ApiError {
        JsonObject ticket = null;
        for (JsonObject s : r.store.table("signups")) {
            if (Store.s(s, "active_id").equals(r.str("active_id")) && Store.s(s, "uid").equals(r.str("uid"))
                    && Store.s(s, "status").equals("1")) ticket = s;
        }
        if (ticket == null) throw new ApiError(BAD_INPUT, "无效的票码");
        if (ticket.has("checkin_time")) throw new ApiError(BAD_INPUT, "该票已核销");
        ticket.addProperty("checkin_time", System.currentTimeMillis() / 1000);
        ticket.addProperty("checkin_by", r.me.uid);
        return null;
    }

    /** {active_id, type, distance (metres from the code's place)}: the member leaves the activity on site. */
    static Object leave(Req r) throws ApiError {
        JsonObject row = row(r, "signups", "active_id", r.str("active_id"));
        if (row == null || !Store.s(row, "status").equals("1")) throw new ApiError(BAD_INPUT, "您未报名该活动");
        double distance;
        try {
            distance = Double.parseDouble(r.str("distance"));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_INPUT, "参数错误");
        }
        if (distance < 0 || distance > r.store.obj("activity_settings").get("exit_range_m").getAsDouble()) {
            throw new ApiError(BAD_INPUT, "请在活动现场扫码退场");
        }
        row.addProperty("leave_time", System.currentTimeMillis() / 1000);
        row.addProperty("leave_type", r.str("type"));
        row.addProperty("leave_distance", distance);
        return null;
    }

    private static JsonObject activity(Req r, String id) throws ApiError {
        JsonObject a = r.store.byId("activities", id);
        if (a == null) throw new ApiError(BAD_INPUT, "活动不存在");
        return a;
    }

    private static BigDecimal money(JsonObject a) {
        return new BigDecimal(Store.s(a, "money").isEmpty() ? "0" : Store.s(a, "money"));
    }

    private static BigDecimal coin(JsonObject a) {
        return new BigDecimal(Store.s(a, "coin").isEmpty() ? "0" : Store.s(a, "coin"));
    }

    /** The caller's row of a table whose key has the value, or null. */
    private static JsonObject row(Req r, String table, String key, String value) {
        for (JsonObject o : r.store.table(table)) {
            if (Store.s(o, "uid").equals(r.me.uid) && Store.s(o, key).equals(value)) return o;
        }
        return null;
    }

    private static JsonObject newRow(Req r, String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(r.store.nextId()));
        o.addProperty("uid", r.me.uid);
        o.addProperty(key, value);
        o.addProperty("time", System.currentTimeMillis() / 1000);
        return o;
    }
}
