// Stand-in backend for tests and local runs: gas stations and fuel orders (GasStation/1001-1005, 1007,
// 1012-1014). Stations, their fuels and staff accounts come from the seed; orders are kept in
// table("oil_orders").
package backend;

import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;
import backend.Store.Member;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Serves gas-station requests from seeded station rows and keeps fuel orders in
 * table("oil_orders"). Every station lookup goes through station(), which rejects unknown ids.
 * Bill works out what a payment costs: with 10 会链股 and a rate of 2, off is 5.00 yuan, coin is
 * 10.00 and act is money minus 5.00, and off is capped at money. pay() settles at once when paying
 * by balance (type "0", which any zero act forces). For WeChat or Alipay it puts the settle step
 * in store.awaiting under the order number instead, so the order keeps status "0" and stays out of
 * orders() until that step runs.
 */
final class OilCalls {
    static void register(BackendServer s) {
        s.on("GasStation/1001", Auth.OPTIONAL, OilCalls::stations);
        s.on("GasStation/1002", Auth.OPTIONAL, OilCalls::station);
        s.on("GasStation/1003", Auth.REQUIRED, OilCalls::payPage);
        s.on("GasStation/1014", Auth.REQUIRED, OilCalls::price);
        s.on("GasStation/1004", Auth.REQUIRED, OilCalls::pay);
        s.on("GasStation/1005", Auth.REQUIRED, OilCalls::orders);
        s.on("GasStation/1007", Auth.REQUIRED, OilCalls::payCode);
        s.on("GasStation/1012", Auth.REQUIRED, OilCalls::group);
        s.on("GasStation/1013", Auth.OPTIONAL, OilCalls::share);
    }

    /** {lat, lng, page, page_size, name?}: OilListMessBean, the stations nearest first. */
    static Object stations(Req r) throws ApiError {
        double[] here = position(r);
        if (here == null) throw new ApiError(BAD_INPUT, "定位失败，请开启定位");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : r.store.list("gas_stations")) if (Store.s(o, "name").contains(r.str("name").trim())) found.add(o);
        found.sort(Comparator.comparingDouble(o -> km(here, o)));
        List<Object> out = new ArrayList<>();
        for (JsonObject o : r.page(found)) {
            out.add(map("id", Store.s(o, "id"), "name", Store.s(o, "name"), "address", Store.s(o, "address"),
                    "tel", Store.s(o, "tel"), "lat", Store.s(o, "lat"), "lng", Store.s(o, "lng"),
                    "logo", r.abs(Store.s(o, "logo")), "min_price", lowest(o, "price"),
                    "station_price", lowest(o, "station_price"), "distance", distance(here, o)));
        }
        return map("list", out);
    }

    /** {id, lat, lng}: OilDetailBean, the station with its fuels and the distance from lat, lng. */
    static Object station(Req r) throws ApiError {
        JsonObject o = station(r, r.str("id"));
        double[] here = position(r);
        Map<String, Object> out = stationFields(r, o);
        out.put("tel", Store.s(o, "tel"));
        out.put("lat", Store.s(o, "lat"));
        out.put("lng", Store.s(o, "lng"));
        out.put("logo", r.abs(Store.s(o, "logo")));
        out.put("open_time", Store.s(o, "open_time"));
        out.put("detail", Store.s(o, "detail"));
        out.put("distance", here == null ? "" : distance(here, o));
        return out;
    }

    /** {id}: OilDetailBean for paying at the station: its staff member, fuels and the member's 会链股. */
    static Object payPage(Req r) throws ApiError {
        JsonObject o = station(r, r.str("id"));
        Map<String, Object> out = stationFields(r, o);
        Member staff = staff(r, Store.s(o, "id"));
        out.put("staff_id", staff == null ? "" : staff.uid);
        out.put("staff_number", staff == null ? "" : Store.s(staff.info, "staff_number"));
        out.put("h_link", plain(r.me.hcoin));
        out.put("h_link_rate", Store.s(o, "h_link_rate"));
        return out;
    }

    /** {store_id, staff_id, category_id, spec_id, money}: the money to pay after the 会链股 and the 会链股 used. */
    static Object price(Req r) throws ApiError {
        Bill b = new Bill(r, true);
        return map("act_money", plain(b.act), "h_link", plain(b.coin));
    }

    /** {store_id, staff_id, category_id, spec_id, is_use_hlink, money, pay_type}: makes the fuel order; balance pays at once. */
    static Object pay(Req r) throws ApiError {
        Bill b = new Bill(r, r.str("is_use_hlink").equals("1"));
        String payType = r.str("pay_type");
        if (!payType.matches("[012]")) throw new ApiError(BAD_INPUT, "请选择支付方式");
        if (b.act.signum() == 0) payType = "0";
        JsonObject order = new JsonObject();
        String sn = "OIL" + System.currentTimeMillis() + r.store.nextId();
        order.addProperty("id", String.valueOf(r.store.nextId()));
        order.addProperty("order_sn", sn);
        order.addProperty("uid", r.me.uid);
        order.addProperty("store_id", Store.s(b.station, "id"));
        order.addProperty("staff_id", r.str("staff_id"));
        order.addProperty("title", Store.s(b.station, "name") + " " + Store.s(b.spec, "spec_name"));
        order.addProperty("money", plain(b.money));
        order.addProperty("act_money", plain(b.act));
        order.addProperty("coin", plain(b.coin));
        order.addProperty("staff_money", plain(b.money.multiply(new BigDecimal(Store.s(b.station, "bonus_rate"))).setScale(2, RoundingMode.HALF_UP)));
        order.addProperty("pay_type", payType);
        order.addProperty("status", "0");
        String saved = plain(b.money.subtract(b.act));
        Member me = r.me;
        Runnable settle = () -> {
            if (b.coin.signum() > 0) r.store.credit(me, "hcoin", b.coin.negate(), "加油抵扣");
            order.addProperty("status", "1");
            order.addProperty("create_time", System.currentTimeMillis() / 1000);
        };
        if (payType.equals("0")) {
            r.store.pay(me, b.act, "加油 " + order.get("title").getAsString());
            settle.run();
        } else {
            r.store.awaiting.put(sn, settle);
        }
        r.store.table("oil_orders").add(order);
        Map<String, Object> out = map("order_sn", sn, "pay_type", Integer.parseInt(payType), "save_money", saved);
        // The Alipay string and the WeChat parameters built here carry no signature or app and
        // merchant ids, and the prepayid is only the order number, whereas the Alipay and WeChat
        // Pay app SDKs need a signed order string or signed parameters from the real payment
        // services.
        if (payType.equals("2")) out.put("ali_pay_info", "out_trade_no=" + sn + "&total_amount=" + plain(b.act) + "&subject=" + order.get("title").getAsString());
        if (payType.equals("1")) out.put("weixin_pay_info", map("prepayid", sn, "noncestr", Store.randomHex(8), "package", "Sign=WXPay",
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        return out;
    }

    /** {year, month, type "1" mine / "2" my station's (staff), page, page_size}: paid fuel orders of the month and all_bonus. */
    static Object orders(Req r) throws ApiError {
        boolean station = r.str("type").equals("2");
        String stationId = Store.s(r.me.info, "station_id");
        if (station && !Store.s(r.me.info, "is_staff").equals("1")) throw new ApiError(BAD_INPUT, "您不是油站员工");
        String month = r.str("year") + "-" + r.str("month");
        List<JsonObject> found = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        List<JsonObject> all = r.store.table("oil_orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i);
            if (!Store.s(o, "status").equals("1") || !Store.date(o.get("create_time").getAsLong(), "yyyy-MM").equals(month)) continue;
            if (station ? !Store.s(o, "store_id").equals(stationId) : !Store.s(o, "uid").equals(r.me.uid)) continue;
            found.add(o);
            sum = sum.add(new BigDecimal(Store.s(o, station ? "staff_money" : "act_money")));
        }
        List<Object> out = new ArrayList<>();
        for (JsonObject o : r.page(found)) {
            out.add(map("id", Store.s(o, "id"), "title", Store.s(o, "title"),
                    "create_time", Store.date(o.get("create_time").getAsLong(), "yyyy-MM-dd HH:mm"),
                    "act_money", Store.s(o, "act_money"), "coin", Store.s(o, "coin"), "staff_money", Store.s(o, "staff_money")));
        }
        return map("all_bonus", plain(sum), "list", out);
    }

    /** OilDetailBean for a staff member: name, avatar and the picture of the station's pay code, which scans to its order page. */
    static Object payCode(Req r) throws ApiError {
        if (!Store.s(r.me.info, "is_staff").equals("1")) throw new ApiError(BAD_INPUT, "您不是油站员工");
        String id = Store.s(station(r, Store.s(r.me.info, "station_id")), "id");
        String name = r.store.qrFile("https://www.app.example/oil/pay/" + id);
        return map("real_name", r.me.real_name, "avatar", r.abs(r.me.avatar), "code", r.abs("files/" + name));
    }

    /** {store_id}: AboutUsEntity, the station's IM group, to which the caller is added on the IM server. */
    static Object group(Req r) throws ApiError {
        JsonObject o = station(r, r.str("store_id"));
        ChatCalls.im(() -> {
            V2TIMManager.getInstance().addGroupMember(Store.s(o, "group_id"), r.me.uid);
            return null;
        }, null);
        return map("group_id", Store.s(o, "group_id"), "group_name", Store.s(o, "group_name"));
    }

    /** {store_id}: ShareBean, the station's mini-program page. */
    static Object share(Req r) throws ApiError {
        JsonObject o = station(r, r.str("store_id"));
        return map("xcx_username", "gh_huilian", "xcx_path", "pages/oil/detail?id=" + Store.s(o, "id"),
                "xcx_title", Store.s(o, "name"), "xcx_description", Store.s(o, "address"), "xcx_thumbData", r.abs(Store.s(o, "logo")));
    }

    // ------------------------------------------------------------------ helpers

    /** What one fuel payment of money costs: coin 会链股 (at the station's rate per yuan) pay for a part, act is the rest. */
    private static final class Bill {
        final JsonObject station, spec;
        final BigDecimal money, coin, act;

        Bill(Req r, boolean useCoin) throws ApiError {
            station = station(r, r.str("store_id"));
            spec = spec(station, r.str("category_id"), r.str("spec_id"));
            try {
                money = new BigDecimal(r.str("money").trim());
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_INPUT, "请输入正确的金额");
            }
            if (money.signum() <= 0) throw new ApiError(BAD_INPUT, "请输入正确的金额");
            BigDecimal rate = new BigDecimal(Store.s(station, "h_link_rate"));
            BigDecimal off = !useCoin || rate.signum() == 0 ? BigDecimal.ZERO
                    : r.me.hcoin.divide(rate, 2, RoundingMode.DOWN).min(money);
            coin = off.multiply(rate).setScale(2, RoundingMode.HALF_UP);
            act = money.subtract(off);
        }
    }

    private static JsonObject station(Req r, String id) throws ApiError {
        JsonObject o = r.store.byId("gas_stations", id);
        if (o == null) throw new ApiError(BAD_INPUT, "加油站不存在");
        return o;
    }

    private static JsonObject spec(JsonObject station, String categoryId, String specId) throws ApiError {
        for (JsonObject c : Store.objects(station.getAsJsonArray("gas_goods"))) {
            if (!Store.s(c, "category_id").equals(categoryId)) continue;
            for (JsonObject s : Store.objects(c.getAsJsonArray("children"))) if (Store.s(s, "spec_id").equals(specId)) return s;
        }
        throw new ApiError(BAD_INPUT, "请选择油号");
    }

    private static Member staff(Req r, String stationId) {
        for (Member m : r.store.members.values()) {
            if (Store.s(m.info, "is_staff").equals("1") && Store.s(m.info, "station_id").equals(stationId)) return m;
        }
        return null;
    }

    /** Name, address and fuels of a station (store_id is its id). */
    private static Map<String, Object> stationFields(Req r, JsonObject o) {
        return map("id", Store.s(o, "id"), "store_id", Store.s(o, "id"), "name", Store.s(o, "name"),
                "address", Store.s(o, "address"), "gas_goods", o.get("gas_goods"));
    }

    /** The lowest of a price field over the station's fuels. */
    private static String lowest(JsonObject o, String key) {
        BigDecimal min = null;
        for (JsonObject c : Store.objects(o.getAsJsonArray("gas_goods"))) {
            for (JsonObject s : Store.objects(c.getAsJsonArray("children"))) {
                BigDecimal p = new BigDecimal(Store.s(s, key));
                if (min == null || p.compareTo(min) < 0) min = p;
            }
        }
        return min == null ? "" : plain(min);
    }

    /** The caller's lat, lng, or null when not given. */
    private static double[] position(Req r) {
        try {
            return new double[]{Double.parseDouble(r.str("lat")), Double.parseDouble(r.str("lng"))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km from a position to a station. */
    private static double km(double[] here, JsonObject o) {
        double lat1 = Math.toRadians(here[0]), lat2 = Math.toRadians(Double.parseDouble(Store.s(o, "lat")));
        double dLat = lat2 - lat1, dLng = Math.toRadians(Double.parseDouble(Store.s(o, "lng")) - here[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(a));
    }

    private static String distance(double[] here, JsonObject o) {
        return String.format("%.2f", km(here, o));
    }

    private static String plain(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
