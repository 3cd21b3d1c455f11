// Stand-in backend for tests and local runs: the shop's cart, addresses, goods orders, service bookings, the
// member's coupons and paying an order (ShopOrder/1002-1012 1015-1018 1032, Utils/1011).
//
// Tables (store.table), rows of string fields unless noted:
// - "cart": id, uid, goods_id, spec_id, num (number)
// - "addresses": id, uid, name, mobile, pro, city, area, address (the detail), is_def ("1"/"0"), lat, lng
// - "orders" (goods orders): id, order_sn, uid, status ("0" unpaid, "1" paid, "2" shipped, "3" received, "4" reviewed,
//   "-1" cancelled), goods (array of {goods_id, spec_id, spec_title, title, img_url, price, coin, num, bussiness_id}),
//   cart_ids ("4,7": cart lines that leave the cart once paid; "" for buy-now), goods_price, coin, coupon_id,
//   coupon_money, dispatch_price, money (to pay), name, mobile, address, message, lottery_id, pay_type, create_time,
//   pay_time (seconds as text; pay_time "" until paid)
// - "bookings" (service appointments): id, order_sn, uid (customer), expert_uid, goods_id (the service), spec_id,
//   spec_title, title, img_url, price, coin, money, demand, result, message, stamp, service_time_text, status ("0" asked,
//   "1" accepted, "-1" refused, "5" to pay, "2" paid, "3" done, "4" reviewed), refuse_reason, coupon_id, coupon_money,
//   name, mobile, address, lat, lng, pay_type, create_time, pay_time
// - "coupons" (written by Member/1012): a seed coupon's fields (id, name, price = amount off, max_money = least order
//   total, type "1" goods / "2" services) plus uid and status ("0" unused, "1" used once its order is paid)
package backend;

import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

final class ShopOrderCalls {
    static void register(BackendServer s) {
        s.on("ShopOrder/1002", Auth.REQUIRED, ShopOrderCalls::addToCart);
        s.on("ShopOrder/1003", Auth.REQUIRED, ShopOrderCalls::cart);
        s.on("ShopOrder/1004", Auth.REQUIRED, ShopOrderCalls::deleteCartLines);
        s.on("ShopOrder/1005", Auth.REQUIRED, r -> preview(r, cartLines(r)));
        s.on("ShopOrder/1006", Auth.REQUIRED, r -> createOrder(r, cartLines(r)));
        s.on("ShopOrder/1007", Auth.REQUIRED, ShopOrderCalls::pay);
        s.on("ShopOrder/1008", Auth.REQUIRED, ShopOrderCalls::changeQuantity);
        s.on("ShopOrder/1009", Auth.REQUIRED, r -> preview(r, buyNowLine(r)));
        s.on("ShopOrder/1010", Auth.REQUIRED, r -> createOrder(r, buyNowLine(r)));
        s.on("ShopOrder/1011", Auth.REQUIRED, ShopOrderCalls::bookingForm);
        s.on("ShopOrder/1012", Auth.REQUIRED, ShopOrderCalls::book);
        s.on("ShopOrder/1015", Auth.REQUIRED, ShopOrderCalls::addresses);
        s.on("ShopOrder/1016", Auth.REQUIRED, ShopOrderCalls::saveAddress);
        s.on("ShopOrder/1017", Auth.REQUIRED, ShopOrderCalls::coupons);
        s.on("ShopOrder/1018", Auth.REQUIRED, ShopOrderCalls::applyCoupon);
        s.on("ShopOrder/1032", Auth.REQUIRED, ShopOrderCalls::deleteAddress);
        s.on("Utils/1011", Auth.REQUIRED, r -> map("num", mine(r, "cart").size()));
    }

    static List<JsonObject> mine(Req r, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : r.store.table(table)) if (Store.s(o, "uid").equals(r.me.uid)) out.add(o);
        return out;
    }

    static JsonObject mineById(Req r, String table, String id, String missing) throws ApiError {
        for (JsonObject o : mine(r, table)) if (Store.s(o, "id").equals(id)) return o;
        throw new ApiError(BackendServer.BAD_INPUT, missing);
    }

    static JsonObject row(Req r, String table, Object... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(r.store.nextId()));
        o.addProperty("uid", r.me.uid);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] instanceof JsonElement) o.add((String) kv[i], (JsonElement) kv[i + 1]);
            else o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        r.store.table(table).add(o);
        return o;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Coin amounts as whole numbers ("20"), as the screens show them. */
    static String coins(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    // ------------------------------------------------------------------ goods lines and prices

    /** One line to buy: a goods of type 1, its spec combination and quantity, with price, coin and stock checked. */
    static JsonObject line(Req r, String carId, String goodsId, String specId, String num) throws ApiError {
        JsonObject g = ShopCalls.item(r, goodsId, "1");
        int n;
        try {
            n = Integer.parseInt(num.trim());
        } catch (NumberFormatException e) {
            n = 0;
        }
        if (n < 1) throw new ApiError(BackendServer.BAD_INPUT, "请选择购买数量");
        JsonObject c = ShopCalls.combo(r, goodsId, specId);
        String stock = c == null ? Store.s(ShopCalls.details(r, goodsId), "stock") : Store.s(c, "stock");
        if (stock.isEmpty() || Integer.parseInt(stock) < n) throw new ApiError(BackendServer.BAD_INPUT, "库存不足");
        JsonObject l = new JsonObject();
        l.addProperty("car_id", carId);
        l.addProperty("goods_id", goodsId);
        l.addProperty("spec_id", c == null ? "" : specId);
        l.addProperty("spec_title", c == null ? "" : ShopCalls.specTitle(r, goodsId, specId));
        l.addProperty("title", Store.s(g, "title"));
        l.addProperty("img_url", Store.s(g, "img"));
        l.addProperty("price", Store.s(c == null ? g : c, "price"));
        l.addProperty("coin", Store.s(c == null ? g : c, "coin"));
        l.addProperty("num", String.valueOf(n));
        l.addProperty("bussiness_id", Store.s(g, "bussiness_id"));
        return l;
    }

    static List<JsonObject> buyNowLine(Req r) throws ApiError {
        return new ArrayList<>(Arrays.asList(line(r, "", r.str("goods_id"), r.str("spec_id"), r.str("num"))));
    }

    /** The member's cart lines named in data [{car_id, ...}], at their current quantities. */
    static List<JsonObject> cartLines(Req r) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        JsonArray data = r.data.has("data") && r.data.get("data").isJsonArray() ? r.data.getAsJsonArray("data") : new JsonArray();
        for (JsonObject d : Store.objects(data)) {
            JsonObject c = mineById(r, "cart", Store.s(d, "car_id"), "购物车商品不存在");
            out.add(line(r, Store.s(c, "id"), Store.s(c, "goods_id"), Store.s(c, "spec_id"), Store.s(c, "num")));
        }
        if (out.isEmpty()) throw new ApiError(BackendServer.BAD_INPUT, "请至少选择一个商品");
        return out;
    }

    static BigDecimal total(List<JsonObject> lines, String key) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject l : lines) sum = sum.add(new BigDecimal(Store.s(l, key)).multiply(new BigDecimal(Store.s(l, "num"))));
        return sum;
    }

    // ------------------------------------------------------------------ coupons

    static String couponId(JsonObject c) {
        return Store.s(c, c.has("coupon_id") ? "coupon_id" : "id");
    }

    /** The member's unused coupons of a kind ("1" goods, "2" services; "0" or "" all). */
    static List<JsonObject> unusedCoupons(Req r, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : mine(r, "coupons")) {
            if (Store.s(c, "status").equals("1")) continue;
            if (type.isEmpty() || type.equals("0") || Store.s(c, "type").equals(type)) out.add(c);
        }
        return out;
    }

    /** The amount a coupon takes off a total, zero when the total is under its least order total. */
    static BigDecimal couponOff(JsonObject c, BigDecimal total) {
        String least = Store.s(c, "max_money");
        if (!least.isEmpty() && total.compareTo(new BigDecimal(least)) < 0) return BigDecimal.ZERO;
        String price = Store.s(c, "price");
        return price.isEmpty() ? BigDecimal.ZERO : new BigDecimal(price).min(total);
    }

    /** The coupon of that id that the member may use on this total, or null for "". */
    static JsonObject usableCoupon(Req r, String type, String id, BigDecimal total) throws ApiError {
        if (id.isEmpty() || id.equals("0")) return null;
        for (JsonObject c : unusedCoupons(r, type)) {
            if (couponId(c).equals(id) && couponOff(c, total).signum() > 0) return c;
        }
        throw new ApiError(BackendServer.BAD_INPUT, "该优惠券不可用");
    }

    /** {type, page, page_size}: YouHuiQuanListBean, the member's unused coupons. */
    static Object coupons(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : unusedCoupons(r, r.str("type"))) {
            out.add(map("coupon_id", couponId(c), "name", Store.s(c, "name"), "price", Store.s(c, "price"),
                    "max_money", Store.s(c, "max_money"), "type", Store.s(c, "type"),
                    "create_time", Store.s(c, "create_time"), "end_time", Store.s(c, "end_time")));
        }
        return map("list", r.page(out));
    }

    /** {type, price, coupon_id}: UserYHQBean, the total after the coupon. */
    static Object applyCoupon(Req r) throws ApiError {
        BigDecimal price = new BigDecimal(r.str("price").isEmpty() ? "0" : r.str("price"));
        JsonObject c = usableCoupon(r, r.str("type"), r.str("coupon_id"), price);
        BigDecimal off = c == null ? BigDecimal.ZERO : couponOff(c, price);
        return map("money", money(price.subtract(off)), "coupon_money", money(off));
    }

    // ------------------------------------------------------------------ cart

    /** {goods_id, goods_num, spec_id}: adds a line, or more of the same goods and spec. */
    static Object addToCart(Req r) throws ApiError {
        JsonObject l = line(r, "", r.str("goods_id"), r.str("spec_id"), r.str("goods_num"));
        for (JsonObject c : mine(r, "cart")) {
            if (Store.s(c, "goods_id").equals(Store.s(l, "goods_id")) && Store.s(c, "spec_id").equals(Store.s(l, "spec_id"))) {
                int n = c.get("num").getAsInt() + Integer.parseInt(Store.s(l, "num"));
                line(r, "", Store.s(c, "goods_id"), Store.s(c, "spec_id"), String.valueOf(n));
                c.addProperty("num", n);
                return map();
            }
        }
        JsonObject c = row(r, "cart", "goods_id", Store.s(l, "goods_id"), "spec_id", Store.s(l, "spec_id"));
        c.addProperty("num", Integer.parseInt(Store.s(l, "num")));
        return map();
    }

    /** GouWuCheListBean: the member's lines with unit price and coin. */
    static Object cart(Req r) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : mine(r, "cart")) {
            JsonObject g = ShopCalls.item(r, Store.s(c, "goods_id"), "1");
            JsonObject combo = ShopCalls.combo(r, Store.s(c, "goods_id"), Store.s(c, "spec_id"));
            out.add(map("id", Store.s(c, "id"), "goods_id", Store.s(c, "goods_id"), "spec_id", Store.s(c, "spec_id"),
                    "num", c.get("num").getAsInt(), "price", Double.parseDouble(Store.s(combo == null ? g : combo, "price")),
                    "coin", Double.parseDouble(Store.s(combo == null ? g : combo, "coin")), "select", false,
                    "img_url", r.abs(Store.s(g, "img")), "title", Store.s(g, "title"),
                    "spec_name", ShopCalls.specTitle(r, Store.s(c, "goods_id"), Store.s(c, "spec_id")), "description_star", 5));
        }
        return map("list", out);
    }

    /** {type "1" one more / "2" one less, car_id}. */
    static Object changeQuantity(Req r) throws ApiError {
        JsonObject c = mineById(r, "cart", r.str("car_id"), "购物车商品不存在");
        int n = c.get("num").getAsInt() + (r.str("type").equals("1") ? 1 : -1);
        if (n < 1) throw new ApiError(BackendServer.BAD_INPUT, "数量不能少于1");
        line(r, "", Store.s(c, "goods_id"), Store.s(c, "spec_id"), String.valueOf(n));
        c.addProperty("num", n);
        return map();
    }

    /** {car_id "3,5"}: removes those lines of the member. */
    static Object deleteCartLines(Req r) {
        List<String> ids = Arrays.asList(r.str("car_id").split(","));
        r.store.table("cart").removeIf(c -> Store.s(c, "uid").equals(r.me.uid) && ids.contains(Store.s(c, "id")));
        return map();
    }

    // ------------------------------------------------------------------ checkout and orders

    static JsonObject defaultAddress(Req r) {
        List<JsonObject> all = mine(r, "addresses");
        for (JsonObject a : all) if (Store.s(a, "is_def").equals("1")) return a;
        return all.isEmpty() ? null : all.get(0);
    }

    /** SubMessBean: the lines, their totals, the best of the member's goods coupons and the default address. */
    static Object preview(Req r, List<JsonObject> lines) {
        BigDecimal price = total(lines, "price"), coin = total(lines, "coin");
        JsonObject best = null;
        for (JsonObject c : unusedCoupons(r, "1")) {
            if (couponOff(c, price).compareTo(best == null ? BigDecimal.ZERO : couponOff(best, price)) > 0) best = c;
        }
        BigDecimal off = best == null ? BigDecimal.ZERO : couponOff(best, price);
        List<Object> goods = new ArrayList<>();
        int count = 0;
        for (JsonObject l : lines) {
            goods.add(map("id", Store.s(l, "car_id"), "goods_id", Store.s(l, "goods_id"), "spec_id", Store.s(l, "spec_id"),
                    "num", Store.s(l, "num"), "img_url", r.abs(Store.s(l, "img_url")), "title", Store.s(l, "title"),
                    "coin", Store.s(l, "coin"), "spec_title", Store.s(l, "spec_title"), "price", Store.s(l, "price")));
            count += Integer.parseInt(Store.s(l, "num"));
        }
        JsonObject a = defaultAddress(r);
        Map<String, Object> address = a == null ? map("has_address", "0")
                : map("has_address", "1", "address", fullAddress(a), "name", Store.s(a, "name"),
                "mobile", Store.s(a, "mobile"), "address_id", Store.s(a, "id"));
        return map("goods", goods, "all_price", money(price), "all_coin", coins(coin), "goods_total", "共" + count + "件",
                "dispatch_price", "0.00", "goods_price", money(price), "no_use_coin_price", money(price),
                "coupon_price", money(off), "money", money(price.subtract(off)), "coin", coins(coin),
                "address", address, "coupon", map("id", best == null ? "" : couponId(best)));
    }

    static String fullAddress(JsonObject a) {
        return Store.s(a, "pro") + Store.s(a, "city") + Store.s(a, "area") + Store.s(a, "address");
    }

    /**
     * {name, mobile, address, message, coupon_id, lottery_id?}: an unpaid goods order of the lines; PayDialogBean.
     * lottery_id names the member's unused goods draw (table "draws" of MeCalls) for a goods of the lines: one of
     * that goods is the prize and costs nothing, and the draw is used.
     */
    static Object createOrder(Req r, List<JsonObject> lines) throws ApiError {
        if (r.str("name").isEmpty() || r.str("mobile").isEmpty() || r.str("address").isEmpty()) {
            throw new ApiError(BackendServer.BAD_INPUT, "请选择收货地址");
        }
        BigDecimal price = total(lines, "price"), coin = total(lines, "coin");
        JsonObject draw = null;
        if (!r.str("lottery_id").isEmpty()) {
            for (JsonObject d : mine(r, "draws")) if (Store.s(d, "id").equals(r.str("lottery_id"))) draw = d;
            if (draw == null || !Store.s(draw, "type").equals("2")) throw new ApiError(BackendServer.BAD_INPUT, "奖品不存在");
            if (!Store.s(draw, "status").equals("0")) throw new ApiError(BackendServer.BAD_INPUT, "奖品已使用");
            JsonObject prize = null;
            for (JsonObject l : lines) if (Store.s(l, "goods_id").equals(Store.s(draw, "goods_id"))) prize = l;
            if (prize == null) throw new ApiError(BackendServer.BAD_INPUT, "奖品不可用于该商品");
            price = price.subtract(new BigDecimal(Store.s(prize, "price")));
            coin = coin.subtract(new BigDecimal(Store.s(prize, "coin")));
        }
        JsonObject c = usableCoupon(r, "1", r.str("coupon_id"), price);
        BigDecimal off = c == null ? BigDecimal.ZERO : couponOff(c, price);
        JsonArray goods = new JsonArray();
        List<String> cartIds = new ArrayList<>();
        for (JsonObject l : lines) {
            goods.add(l);
            if (!Store.s(l, "car_id").isEmpty()) cartIds.add(Store.s(l, "car_id"));
        }
        int id = r.store.nextId();
        JsonObject o = row(r, "orders", "order_sn", "SO" + Store.date(r.store.now, "yyyyMMdd") + id, "status", "0",
                "goods", goods, "cart_ids", String.join(",", cartIds), "goods_price", money(price), "coin", coins(coin),
                "coupon_id", c == null ? "" : couponId(c), "coupon_money", money(off), "dispatch_price", "0.00",
                "money", money(price.subtract(off)), "name", r.str("name"), "mobile", r.str("mobile"),
                "address", r.str("address"), "message", r.str("message"), "lottery_id", r.str("lottery_id"),
                "pay_type", "", "create_time", now(), "pay_time", "");
        if (draw != null) draw.addProperty("status", "1");
        // the pay popup pays a money of exactly "0" by balance, whatever kind is chosen
        return map("order_id", Store.s(o, "id"), "goods_id", Store.s(lines.get(0), "goods_id"), "mobile", r.me.mobile,
                "money", price.subtract(off).signum() == 0 ? "0" : Store.s(o, "money"), "coin", Store.s(o, "coin"));
    }

    /**
     * {order_id, pay_type "0" balance / "1" WeChat / "2" Alipay, order_type "1" goods order / "2" booking}:
     * PaymentEntity. Balance pays at once; WeChat and Alipay leave the order unpaid until the payment service's
     * notice (store.awaiting).
     */
    static Object pay(Req r) throws ApiError {
        boolean booking = r.str("order_type").equals("2");
        JsonObject o = mineById(r, booking ? "bookings" : "orders", r.str("order_id"), "订单不存在");
        if (!Store.s(o, "status").equals(booking ? "5" : "0")) throw new ApiError(BackendServer.BAD_INPUT, "订单状态已变更");
        BigDecimal money = new BigDecimal(Store.s(o, "money")), coin = new BigDecimal(Store.s(o, "coin"));
        if (r.me.hcoin.compareTo(coin) < 0) throw new ApiError(BackendServer.BAD_INPUT, "会链股不足");
        String payType = r.str("pay_type"), sn = Store.s(o, "order_sn");
        String title = (booking ? "预约服务：" : "购买商品：") + (booking ? Store.s(o, "title") : Store.s(o.getAsJsonArray("goods").get(0).getAsJsonObject(), "title"));
        Store.Member me = r.me;
        Runnable settle = () -> {
            if (!Store.s(o, "status").equals(booking ? "5" : "0")) return;
            if (coin.signum() > 0) r.store.credit(me, "hcoin", coin.negate(), title);
            o.addProperty("status", booking ? "2" : "1");
            o.addProperty("pay_type", payType);
            o.addProperty("pay_time", now());
            for (JsonObject c : r.store.table("coupons")) {
                if (Store.s(c, "uid").equals(me.uid) && couponId(c).equals(Store.s(o, "coupon_id"))) c.addProperty("status", "1");
            }
            List<String> cartIds = Arrays.asList(Store.s(o, "cart_ids").split(","));
            r.store.table("cart").removeIf(c -> Store.s(c, "uid").equals(me.uid) && cartIds.contains(Store.s(c, "id")));
        };
        if (payType.equals("0")) {
            r.store.pay(me, money, title);
            r.store.awaiting.remove(sn);
            settle.run();
            return map("order_sn", sn, "is_pay", 1, "need_pay", 0, "pay_type", 0);
        }
        r.store.awaiting.put(sn, settle);
        if (payType.equals("1")) {
            return map("order_sn", sn, "is_pay", 0, "need_pay", 1, "pay_type", 1, "weixin_pay_info",
                    map("appid", "", "partnerid", "", "prepayid", "wx" + sn, "package", "Sign=WXPay",
                            "noncestr", Store.randomHex(8), "timestamp", now(), "sign", ""));
        }
        return map("order_sn", sn, "is_pay", 0, "need_pay", 1, "pay_type", 2,
                "ali_pay_info", "out_trade_no=" + sn + "&total_amount=" + money(money) + "&subject=" + title);
    }

    // ------------------------------------------------------------------ bookings

    /** {goods_id (the service), spec_id}: FuWuSubMessBean, the expert and the time slots of the next three days. */
    static Object bookingForm(Req r) throws ApiError {
        JsonObject g = ShopCalls.item(r, r.str("goods_id"), "2");
        ShopCalls.combo(r, Store.s(g, "id"), r.str("spec_id"));
        Store.Member expert = r.store.members.get(Store.s(g, "uid"));
        List<Object> slots = new ArrayList<>();
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar day = Calendar.getInstance();
        for (int i = 1; i <= 3; i++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            for (int hour : new int[]{9, 14}) {
                day.set(Calendar.HOUR_OF_DAY, hour);
                day.set(Calendar.MINUTE, 0);
                day.set(Calendar.SECOND, 0);
                long stamp = day.getTimeInMillis() / 1000;
                slots.add(map("week", weeks[day.get(Calendar.DAY_OF_WEEK) - 1], "date", Store.date(stamp, "MM月dd日"),
                        "time", hour == 9 ? "09:00-12:00" : "14:00-17:00", "stamp", String.valueOf(stamp), "select", false));
            }
        }
        return map("service_user", expert == null ? map("real_name", "", "sex", "", "avatar", "")
                        : map("real_name", expert.real_name, "sex", Store.s(expert.info, "sex"), "avatar", r.abs(expert.avatar)),
                "goods", map("spec_id", r.str("spec_id")), "time_arr", slots);
    }

    /** {goods_id, spec_id, demand, result, message, stamp, service_time_text}: a booking waiting for the expert. */
    static Object book(Req r) throws ApiError {
        JsonObject g = ShopCalls.item(r, r.str("goods_id"), "2");
        JsonObject c = ShopCalls.combo(r, Store.s(g, "id"), r.str("spec_id"));
        if (r.str("demand").isEmpty() || r.str("result").isEmpty()) throw new ApiError(BackendServer.BAD_INPUT, "请填写预约内容");
        if (r.str("stamp").isEmpty()) throw new ApiError(BackendServer.BAD_INPUT, "请选择预约时间");
        int id = r.store.nextId();
        JsonObject price = c == null ? g : c;
        row(r, "bookings", "order_sn", "SB" + Store.date(r.store.now, "yyyyMMdd") + id, "expert_uid", Store.s(g, "uid"),
                "goods_id", Store.s(g, "id"), "spec_id", c == null ? "" : r.str("spec_id"),
                "spec_title", c == null ? "" : ShopCalls.specTitle(r, Store.s(g, "id"), r.str("spec_id")),
                "title", Store.s(g, "title"), "img_url", Store.s(g, "img"), "price", Store.s(price, "price"),
                "coin", Store.s(price, "coin"), "money", Store.s(price, "price"), "demand", r.str("demand"),
                "result", r.str("result"), "message", r.str("message"), "stamp", r.str("stamp"),
                "service_time_text", r.str("service_time_text"), "status", "0", "refuse_reason", "",
                "coupon_id", "", "coupon_money", "0.00", "name", "", "mobile", "", "address", "", "lat", "", "lng", "",
                "pay_type", "", "create_time", now(), "pay_time", "");
        return map();
    }

    // ------------------------------------------------------------------ addresses

    /** MyAddressBean: the member's addresses, the default first. */
    static Object addresses(Req r) {
        List<Object> out = new ArrayList<>();
        List<JsonObject> all = mine(r, "addresses");
        all.sort((a, b) -> Store.s(b, "is_def").compareTo(Store.s(a, "is_def")));
        for (JsonObject a : all) {
            out.add(map("id", Store.s(a, "id"), "name", Store.s(a, "name"), "mobile", Store.s(a, "mobile"),
                    "address", Store.s(a, "address"), "is_def", Store.s(a, "is_def"), "pro", Store.s(a, "pro"),
                    "city", Store.s(a, "city"), "area", Store.s(a, "area"), "lat", Store.s(a, "lat"), "lng", Store.s(a, "lng")));
        }
        return map("list", out);
    }

    /** {name, mobile, pro, city, area, address, is_def, lat, lng, id?}: adds, or edits the member's address id. */
    static Object saveAddress(Req r) throws ApiError {
        for (String k : new String[]{"name", "mobile", "area", "address"}) {
            if (r.str(k).trim().isEmpty()) throw new ApiError(BackendServer.BAD_INPUT, "请填写完整的收货信息");
        }
        JsonObject a = r.str("id").isEmpty() ? row(r, "addresses") : mineById(r, "addresses", r.str("id"), "地址不存在");
        for (String k : new String[]{"name", "mobile", "pro", "city", "area", "address", "lat", "lng"}) a.addProperty(k, r.str(k));
        a.addProperty("is_def", r.str("is_def").equals("1") ? "1" : "0");
        if (r.str("is_def").equals("1")) {
            for (JsonObject o : mine(r, "addresses")) if (o != a) o.addProperty("is_def", "0");
        }
        return map();
    }

    /** {address_id}. */
    static Object deleteAddress(Req r) throws ApiError {
        r.store.table("addresses").remove(mineById(r, "addresses", r.str("address_id"), "地址不存在"));
        return map();
    }
}
