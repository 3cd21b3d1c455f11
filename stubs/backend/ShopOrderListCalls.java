// Stand-in backend for tests and local runs: the member's goods orders and their actions (ShopOrder/1001 1019 1020
// 1024 1027 1029 1030), service bookings seen by the customer and by the expert (1013 1014 1022 1023 1028 1030 1031)
// and finding experts (1025 1026). Rows are those of ShopOrderCalls' tables "orders", "bookings" and "coupons".
//
// The merchant ships a paid goods order seed "shipping".after_hours after payment (checked when orders are read):
// the order gets send_company, send_sn and send_time (seconds as text) and status "2". A review (1020) adds one row
// per goods to table "comments" {goods_id, real_name, avatar, server, content, imgs, star}, which the goods' detail
// shows. Seed "experts": places {uid: {lat, lng}} of the experts, the distances [{value (km), title}] to search by and
// the cards {uid: {description_star, express_star, service_star, server_rate}} of experts with no reviews yet.
package backend;

import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopOrderListCalls {
    static void register(BackendServer s) {
        s.on("ShopOrder/1001", Auth.REQUIRED, ShopOrderListCalls::orders);
        s.on("ShopOrder/1013", Auth.REQUIRED, ShopOrderListCalls::confirmBooking);
        s.on("ShopOrder/1014", Auth.REQUIRED, ShopOrderListCalls::bookings);
        s.on("ShopOrder/1019", Auth.REQUIRED, ShopOrderListCalls::reviewForm);
        s.on("ShopOrder/1020", Auth.REQUIRED, ShopOrderListCalls::review);
        s.on("ShopOrder/1022", Auth.REQUIRED, ShopOrderListCalls::bookingDetail);
        s.on("ShopOrder/1023", Auth.REQUIRED, ShopOrderListCalls::answerBooking);
        s.on("ShopOrder/1024", Auth.REQUIRED, ShopOrderListCalls::tracking);
        s.on("ShopOrder/1025", Auth.OPTIONAL, ShopOrderListCalls::expertSearchForm);
        s.on("ShopOrder/1026", Auth.OPTIONAL, ShopOrderListCalls::experts);
        s.on("ShopOrder/1027", Auth.REQUIRED, ShopOrderListCalls::orderDetail);
        s.on("ShopOrder/1028", Auth.REQUIRED, r -> move(booking(r, false), "2", "3"));
        s.on("ShopOrder/1029", Auth.REQUIRED, r -> move(order(r), "2", "3"));
        s.on("ShopOrder/1030", Auth.REQUIRED, r -> r.str("order_type").equals("2") ? move(booking(r, false), "0", "-2") : move(order(r), "0", "-1"));
        s.on("ShopOrder/1031", Auth.REQUIRED, ShopOrderListCalls::bookingToConfirm);
    }

    static final Map<String, String> ORDER_STATUS = new LinkedHashMap<>();

    static {
        String[] texts = {"-1", "已取消", "0", "待付款", "1", "待发货", "2", "待收货", "3", "待评价", "4", "已完成"};
        for (int i = 0; i < texts.length; i += 2) ORDER_STATUS.put(texts[i], texts[i + 1]);
    }

    static Object move(JsonObject o, String from, String to) throws ApiError {
        if (!Store.s(o, "status").equals(from)) throw new ApiError(BackendServer.BAD_INPUT, "订单状态已变更");
        o.addProperty("status", to);
        if (to.equals("3")) o.addProperty("finish_time", ShopOrderCalls.now());
        return map();
    }

    // ------------------------------------------------------------------ goods orders

    /** The merchant ships the member's orders paid long enough ago. */
    static void ship(Req r) {
        JsonObject rule = r.store.obj("shipping");
        long now = System.currentTimeMillis() / 1000, after = (long) (rule.get("after_hours").getAsDouble() * 3600);
        for (JsonObject o : ShopOrderCalls.mine(r, "orders")) {
            if (!Store.s(o, "status").equals("1") || Long.parseLong(Store.s(o, "pay_time")) + after > now) continue;
            o.addProperty("status", "2");
            o.addProperty("send_company", Store.s(rule, "company"));
            o.addProperty("send_sn", "SF" + Store.s(o, "order_sn").substring(2));
            o.addProperty("send_time", String.valueOf(Long.parseLong(Store.s(o, "pay_time")) + after));
        }
    }

    static JsonObject order(Req r) throws ApiError {
        ship(r);
        return ShopOrderCalls.mineById(r, "orders", r.str("order_id"), "订单不存在");
    }

    static JsonObject firstGoods(JsonObject o) {
        return o.getAsJsonArray("goods").get(0).getAsJsonObject();
    }

    static int count(JsonObject o) {
        int n = 0;
        for (JsonObject l : Store.objects(o.getAsJsonArray("goods"))) n += Integer.parseInt(Store.s(l, "num"));
        return n;
    }

    static String time(String seconds) {
        return seconds.isEmpty() ? "" : Store.date(Long.parseLong(seconds), "yyyy-MM-dd HH:mm");
    }

    /** {page, page_size, status (-1 all, 0..3), title?}: OrderListBean, newest first. */
    static Object orders(Req r) {
        ship(r);
        List<Object> out = new ArrayList<>();
        List<JsonObject> mine = ShopOrderCalls.mine(r, "orders");
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject o = mine.get(i), g = firstGoods(o);
            if (!r.str("status").equals("-1") && !r.str("status").equals(Store.s(o, "status"))) continue;
            boolean found = false;
            for (JsonObject l : Store.objects(o.getAsJsonArray("goods"))) found |= Store.s(l, "title").contains(r.str("title"));
            if (!found) continue;
            JsonObject c = r.store.byId("chambers", Store.s(g, "bussiness_id"));
            out.add(map("id", Store.s(o, "id"), "status", Integer.parseInt(Store.s(o, "status")),
                    "status_text", ORDER_STATUS.get(Store.s(o, "status")), "goods_id", Store.s(g, "goods_id"),
                    "bussiness_id", Store.s(g, "bussiness_id"), "bussiness_title", c == null ? "" : Store.s(c, "title"),
                    "bussiness_avatar", c == null ? "" : r.abs(Store.s(c, "avatar")), "img_url", r.abs(Store.s(g, "img_url")),
                    "title", Store.s(g, "title"), "spec_title", Store.s(g, "spec_title"), "num", String.valueOf(count(o)),
                    "goods_price", Store.s(o, "goods_price"), "money", Store.s(o, "money"), "coin", Store.s(o, "coin"),
                    "mobile", r.me.mobile));
        }
        return map("list", r.page(out));
    }

    /** {order_id}: OrderDetailsBean. */
    static Object orderDetail(Req r) throws ApiError {
        JsonObject o = order(r);
        List<Object> goods = new ArrayList<>();
        for (JsonObject l : Store.objects(o.getAsJsonArray("goods"))) {
            JsonObject c = r.store.byId("chambers", Store.s(l, "bussiness_id"));
            goods.add(map("img_url", r.abs(Store.s(l, "img_url")), "title", Store.s(l, "title"), "spec_title", Store.s(l, "spec_title"),
                    "bussiness_avatar", c == null ? "" : r.abs(Store.s(c, "avatar")), "bussiness_title", c == null ? "" : Store.s(c, "title"),
                    "goods_id", Store.s(l, "goods_id"), "bussiness_id", Store.s(l, "bussiness_id")));
        }
        return map("goods_data", goods, "num", String.valueOf(count(o)), "goods_price", Store.s(o, "goods_price"),
                "send_address", Store.s(o, "address"), "money", Store.s(o, "money"), "coin", Store.s(o, "coin"),
                "coupon_money", Store.s(o, "coupon_money"), "dispatch_price", Store.s(o, "dispatch_price"),
                "send_company", Store.s(o, "send_company"), "send_sn", Store.s(o, "send_sn"), "send_time", time(Store.s(o, "send_time")),
                "order_sn", Store.s(o, "order_sn"), "create_time", time(Store.s(o, "create_time")), "pay_time", time(Store.s(o, "pay_time")),
                "send_name", Store.s(o, "name"), "send_mobile", Store.s(o, "mobile"));
    }

    /** {order_id}: WuLiuListBean, the shipment's steps, latest first. */
    static Object tracking(Req r) throws ApiError {
        JsonObject o = order(r);
        List<Object> steps = new ArrayList<>();
        if (!Store.s(o, "finish_time").isEmpty()) steps.add(map("time", time(Store.s(o, "finish_time")), "context", "已签收，签收人：" + Store.s(o, "name")));
        if (!Store.s(o, "send_time").isEmpty()) {
            steps.add(map("time", time(Store.s(o, "send_time")), "context", Store.s(o, "send_company") + "已揽收，运往" + Store.s(o, "address")));
        }
        String status = Store.s(o, "send_time").isEmpty() ? "待发货" : Store.s(o, "finish_time").isEmpty() ? "运输中" : "已签收";
        return map("status", status, "send_company", Store.s(o, "send_company"), "order_sn", Store.s(o, "order_sn"),
                "send_sn", Store.s(o, "send_sn"), "list", steps);
    }

    // ------------------------------------------------------------------ reviews

    static JsonObject reviewed(Req r) throws ApiError {
        return r.str("type").equals("2") ? booking(r, false) : order(r);
    }

    /** {order_id, type "1" goods / "2" service}: PingLunMessBean. */
    static Object reviewForm(Req r) throws ApiError {
        JsonObject o = reviewed(r), g = r.str("type").equals("2") ? o : firstGoods(o);
        boolean service = r.str("type").equals("2");
        return map("title", Store.s(g, "title"), "description", Store.s(g, "spec_title"), "img_url", r.abs(Store.s(g, "img_url")),
                "goods_id", Store.s(g, "goods_id"), "comment_text", map("description_star", service ? "专业程度" : "描述相符",
                        "express_star", service ? "响应速度" : "物流服务", "service_star", "服务态度"));
    }

    /** {order_id, type, description_star, express_star, service_star, content, imgs "a;b"?}: keeps the review. */
    static Object review(Req r) throws ApiError {
        JsonObject o = reviewed(r);
        if (r.str("content").trim().isEmpty()) throw new ApiError(BackendServer.BAD_INPUT, "请输入评价内容");
        move(o, "3", "4");
        float star = 0;
        float[] each = new float[STARS.length];
        for (int k = 0; k < STARS.length; k++) {
            try {
                each[k] = Float.parseFloat(r.str(STARS[k]));
            } catch (NumberFormatException e) {
                each[k] = 5f;
            }
            star += each[k] / 3;
        }
        JsonArray imgs = new JsonArray();
        for (String u : r.str("imgs").split(";")) if (!u.isEmpty()) imgs.add(u);
        List<JsonObject> lines = r.str("type").equals("2") ? Arrays.asList(o) : Store.objects(o.getAsJsonArray("goods"));
        for (JsonObject l : lines) {
            JsonObject c = new JsonObject();
            c.addProperty("goods_id", Store.s(l, "goods_id"));
            c.addProperty("real_name", r.me.real_name.isEmpty() ? r.me.nick_name : r.me.real_name);
            c.addProperty("avatar", r.me.avatar);
            c.addProperty("server", Store.s(l, "spec_title").isEmpty() ? Store.s(l, "title") : Store.s(l, "spec_title"));
            c.addProperty("content", r.str("content").trim());
            c.add("imgs", imgs);
            c.addProperty("star", Math.round(star * 10) / 10f);
            for (int k = 0; k < STARS.length; k++) c.addProperty(STARS[k], each[k]);
            r.store.table("comments").add(c);
        }
        return map();
    }

    // ------------------------------------------------------------------ bookings

    /** The booking of order_id: the caller's as customer, or also as its expert. */
    static JsonObject booking(Req r, boolean asExpert) throws ApiError {
        for (JsonObject b : r.store.table("bookings")) {
            if (Store.s(b, "id").equals(r.str("order_id"))
                    && (Store.s(b, "uid").equals(r.me.uid) || asExpert && Store.s(b, "expert_uid").equals(r.me.uid))) return b;
        }
        throw new ApiError(BackendServer.BAD_INPUT, "预约不存在");
    }

    /** The other party of a booking as seen by the caller. */
    static Store.Member other(Req r, JsonObject b) {
        return r.store.members.get(Store.s(b, Store.s(b, "uid").equals(r.me.uid) ? "expert_uid" : "uid"));
    }

    static String name(Store.Member m) {
        return m == null ? "" : m.real_name.isEmpty() ? m.nick_name : m.real_name;
    }

    /** {page, page_size, type "1" as expert / "2" as customer}: YuYueListBean, newest first. */
    static Object bookings(Req r) {
        List<Object> out = new ArrayList<>();
        List<JsonObject> all = r.store.table("bookings");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject b = all.get(i);
            if (!Store.s(b, r.str("type").equals("1") ? "expert_uid" : "uid").equals(r.me.uid)) continue;
            Store.Member m = other(r, b), customer = r.store.members.get(Store.s(b, "uid"));
            JsonObject g = r.store.byId("goods", Store.s(b, "goods_id"));
            JsonObject c = g == null ? null : r.store.byId("chambers", Store.s(g, "bussiness_id"));
            out.add(map("id", Store.s(b, "id"), "status", Integer.parseInt(Store.s(b, "status")), "uid", m == null ? "" : m.uid,
                    "user_name", name(m), "avatar", m == null ? "" : r.abs(m.avatar), "title", c == null ? "" : Store.s(c, "title"),
                    "create_time", Store.s(b, "service_time_text"), "goods_title", Store.s(b, "title"),
                    "refuse_reason", Store.s(b, "refuse_reason"), "message", Store.s(b, "message"),
                    "server_tel", Store.s(r.store.obj("config"), "server_tel"), "account", customer == null ? "" : customer.mobile,
                    "money", Store.s(b, "money"), "coin", Store.s(b, "coin")));
        }
        return map("list", r.page(out));
    }

    /** {order_id, type}: YuYueDetailsBean, for the customer or the expert. */
    static Object bookingDetail(Req r) throws ApiError {
        JsonObject b = booking(r, true);
        Store.Member m = other(r, b);
        String stamp = Store.s(b, "stamp");
        return map("title", Store.s(b, "title"), "user_name", name(m), "avatar", m == null ? "" : r.abs(m.avatar),
                "spec_title", Store.s(b, "spec_title"), "message", Store.s(b, "message"), "demand", Store.s(b, "demand"),
                "result", Store.s(b, "result"), "service_time", stamp.isEmpty() ? "" : Store.date(Long.parseLong(stamp), "yyyy-MM-dd"),
                "goods_title", Store.s(b, "title"), "service_time_text", Store.s(b, "service_time_text"),
                "address", Store.s(b, "address"), "send_lat", Store.s(b, "lat"), "send_lng", Store.s(b, "lng"),
                "status", Integer.parseInt(Store.s(b, "status")));
    }

    /**
     * {order_id, status "1" accept / "-1" refuse, reason}: the expert answers a booking that waits; the customer's
     * "-1" on a booking they cancelled keeps their reason.
     */
    static Object answerBooking(Req r) throws ApiError {
        JsonObject b = booking(r, true);
        boolean expert = Store.s(b, "expert_uid").equals(r.me.uid);
        if (!expert) {
            if (!Store.s(b, "status").equals("-2") || !r.str("status").equals("-1")) throw new ApiError(BackendServer.BAD_INPUT, "订单状态已变更");
            b.addProperty("cancel_reason", r.str("reason"));
            return map();
        }
        if (!r.str("status").equals("1") && !r.str("status").equals("-1")) throw new ApiError(BackendServer.BAD_INPUT, "参数错误");
        move(b, "0", r.str("status"));
        if (r.str("status").equals("-1")) b.addProperty("refuse_reason", r.str("reason"));
        return map();
    }

    /** {order_id}: SubFuWuMessBean of an accepted booking, with the customer's default address. */
    static Object bookingToConfirm(Req r) throws ApiError {
        JsonObject b = booking(r, false), a = ShopOrderCalls.defaultAddress(r);
        Map<String, Object> address = a == null ? map("has_address", "0")
                : map("has_address", "1", "address", ShopOrderCalls.fullAddress(a), "name", Store.s(a, "name"),
                "mobile", Store.s(a, "mobile"), "lat", Store.s(a, "lat"), "lng", Store.s(a, "lng"), "address_id", Store.s(a, "id"));
        return map("money", Store.s(b, "price"), "coin", Store.s(b, "coin"), "demand", Store.s(b, "demand"),
                "result", Store.s(b, "result"), "goods", map("img_url", r.abs(Store.s(b, "img_url")), "title", Store.s(b, "title"),
                        "coin", Store.s(b, "coin"), "price", Store.s(b, "price")), "address", address);
    }

    /** {name, mobile, address, lat, lng, order_id, coupon_id?}: the accepted booking waits for payment; PayDialogBean. */
    static Object confirmBooking(Req r) throws ApiError {
        JsonObject b = booking(r, false);
        if (r.str("name").isEmpty() || r.str("mobile").isEmpty() || r.str("address").isEmpty()) {
            throw new ApiError(BackendServer.BAD_INPUT, "请选择服务地址");
        }
        java.math.BigDecimal price = new java.math.BigDecimal(Store.s(b, "price"));
        JsonObject c = ShopOrderCalls.usableCoupon(r, "2", r.str("coupon_id"), price);
        java.math.BigDecimal off = c == null ? java.math.BigDecimal.ZERO : ShopOrderCalls.couponOff(c, price);
        move(b, "1", "5");
        for (String k : new String[]{"name", "mobile", "address", "lat", "lng"}) b.addProperty(k, r.str(k));
        b.addProperty("coupon_id", c == null ? "" : ShopOrderCalls.couponId(c));
        b.addProperty("coupon_money", ShopOrderCalls.money(off));
        b.addProperty("money", ShopOrderCalls.money(price.subtract(off)));
        return map("order_id", Store.s(b, "id"), "goods_id", Store.s(b, "goods_id"), "mobile", r.me.mobile,
                "money", Store.s(b, "money"), "coin", Store.s(b, "coin"));
    }

    // ------------------------------------------------------------------ experts

    /** SearchZhuanJiaHomeBean: the number of experts, the service categories and the distances. */
    static Object expertSearchForm(Req r) {
        int n = 0;
        for (Store.Member m : r.store.members.values()) if (Store.s(m.info, "is_expert").equals("1")) n++;
        List<Object> kinds = new ArrayList<>(), distances = new ArrayList<>();
        for (JsonObject k : r.store.list("goods_categories")) {
            if (Store.s(k, "type").equals("2")) kinds.add(map("id", Store.s(k, "id"), "title", Store.s(k, "title"), "select", false));
        }
        for (JsonObject d : Store.objects(r.store.obj("experts").getAsJsonArray("distances"))) {
            distances.add(map("value", Store.s(d, "value"), "title", Store.s(d, "title"), "select", false));
        }
        return map("expert_num", String.valueOf(n), "service_category", kinds, "distance", distances);
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2)
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lng2 - lng1) * p / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    static double number(Req r, String key) {
        try {
            return Double.parseDouble(r.str(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static final String[] STARS = {"description_star", "express_star", "service_star"};

    /**
     * An expert's card: each star's mean over the reviews of the expert's services (a review's own star where it
     * has no parts) and server_rate, the percent of them of 4 stars or more; seed "experts".cards while none.
     */
    static Map<String, Object> card(Req r, String uid) {
        double[] sum = new double[STARS.length];
        int n = 0, good = 0;
        for (JsonObject g : r.store.list("goods")) {
            if (!Store.s(g, "type").equals("2") || !Store.s(g, "uid").equals(uid)) continue;
            for (JsonObject c : ShopCalls.commentRows(r, g, ShopCalls.details(r, Store.s(g, "id")))) {
                double star = c.has("star") ? c.get("star").getAsDouble() : 5;
                for (int k = 0; k < STARS.length; k++) sum[k] += c.has(STARS[k]) ? c.get(STARS[k]).getAsDouble() : star;
                if (star >= 4) good++;
                n++;
            }
        }
        JsonObject seed = r.store.obj("experts").getAsJsonObject("cards").getAsJsonObject(uid);
        Map<String, Object> out = map("server_rate", n == 0 ? Store.s(seed, "server_rate") : String.valueOf(Math.round(100.0 * good / n)));
        for (int k = 0; k < STARS.length; k++) {
            out.put(STARS[k], n == 0 ? Store.s(seed, STARS[k]) : String.format(java.util.Locale.ROOT, "%.1f", sum[k] / n));
        }
        return out;
    }

    /**
     * {category_id ("0" all), distance (km, "0" any), lat, lng, page, page_size}: ZhuanJiaListBean, one row per expert
     * within that distance of lat/lng who gives a service of that category; the row's id is the service's.
     */
    static Object experts(Req r) {
        JsonObject places = r.store.obj("experts").getAsJsonObject("places");
        double lat = number(r, "lat"), lng = number(r, "lng"), within = number(r, "distance");
        List<String> seen = new ArrayList<>();
        List<Object> out = new ArrayList<>();
        for (JsonObject g : r.store.list("goods")) {
            Store.Member m = r.store.members.get(Store.s(g, "uid"));
            if (!Store.s(g, "type").equals("2") || m == null || seen.contains(m.uid) || !HomeCalls.matches(r, g, "category_id")) continue;
            JsonObject at = places.getAsJsonObject(m.uid);
            if (within > 0 && (at == null || lat == 0 && lng == 0
                    || km(lat, lng, at.get("lat").getAsDouble(), at.get("lng").getAsDouble()) > within)) continue;
            seen.add(m.uid);
            Map<String, Object> row = card(r, m.uid);
            row.putAll(map("real_name", name(m), "avatar", r.abs(m.avatar), "id", Store.s(g, "id"), "title", Store.s(g, "title"),
                    "description", Store.s(m.info, "abstract"), "sales_nums", Store.s(g, "sales_nums"), "img_url", r.abs(Store.s(g, "img")),
                    "service_uid", m.uid, "real_sales_nums", Store.s(g, "sales_nums")));
            out.add(row);
        }
        return map("server_tel", Store.s(r.store.obj("config"), "server_tel"), "expert_list_num", String.valueOf(out.size()),
                "expert_list", r.page(out));
    }
}
