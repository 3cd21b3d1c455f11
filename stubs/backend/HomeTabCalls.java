// Stand-in backend for tests and local runs: the rest of the Home tab: system notices (Active/1006
// 1007; a notice may carry a seed red packet, claimed through RedPacketCalls), contacting a need's author (Demand/1005), phone top-up (Recharge/1001-1004) and joining
// 会链 (Member/1049 1040 1001 1014, Bussiness/1014).
package backend;

import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;
import backend.Store.Member;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeTabCalls {
    static void register(BackendServer s) {
        s.on("Active/1006", Auth.REQUIRED, HomeTabCalls::notices);
        s.on("Active/1007", Auth.REQUIRED, HomeTabCalls::noticeDetail);
        s.on("Demand/1005", Auth.REQUIRED, HomeTabCalls::contactNeed);
        s.on("Recharge/1001", Auth.REQUIRED, r -> r.store.obj("recharge"));
        s.on("Recharge/1002", Auth.REQUIRED, r -> quote(r, map()));
        s.on("Recharge/1003", Auth.REQUIRED, HomeTabCalls::topUp);
        s.on("Recharge/1004", Auth.REQUIRED, HomeTabCalls::topUps);
        s.on("Member/1040", Auth.REQUIRED, HomeTabCalls::joinForm);
        s.on("Bussiness/1014", Auth.REQUIRED, HomeTabCalls::searchChambers);
        s.on("Member/1001", Auth.REQUIRED, HomeTabCalls::apply);
        s.on("Member/1014", Auth.REQUIRED, HomeTabCalls::payMembership);
    }

    // ------------------------------------------------------------------ notices

    /** {page, page_size, type}: the 会链 notices, newest first, with the member's read marks. */
    static Object notices(Req r) {
        List<Object> out = new ArrayList<>();
        List<JsonObject> all = r.store.list("notices");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject n = all.get(i);
            out.add(map("id", n.get("id").getAsInt(), "title", Store.s(n, "title"), "newsletter", Store.s(n, "newsletter"),
                    "time", String.valueOf(r.store.day(n, "days")),
                    "is_read", r.me.readNotices.contains(Store.s(n, "id")) ? "1" : "0",
                    "is_red", Store.s(n, "packet_id").isEmpty() ? "0" : "1", "packet_status", packetStatus(r, n),
                    "packet_id", Store.s(n, "packet_id")));
        }
        return map("list", r.page(out));
    }

    /** A notice's red packet: "1" claimed by the member, "-1" expired, "0" to be claimed. */
    static String packetStatus(Req r, JsonObject notice) {
        String pid = Store.s(notice, "packet_id");
        if (RedPacketCalls.claimed(r.store, pid, r.me.uid)) return "1";
        return notice.has("expire_days") && r.store.day(notice, "expire_days") < System.currentTimeMillis() / 1000 ? "-1" : "0";
    }

    /** {notice_id}: the notice, now read. */
    static Object noticeDetail(Req r) throws ApiError {
        JsonObject n = r.store.byId("notices", r.str("notice_id"));
        if (n == null) throw new ApiError(BAD_INPUT, "消息不存在");
        r.me.readNotices.add(Store.s(n, "id"));
        return map("name", Store.s(n, "title"), "update_time", Store.date(r.store.day(n, "days"), "yyyy-MM-dd HH:mm"),
                "detail", Store.s(n, "detail"));
    }

    // ------------------------------------------------------------------ needs

    /** {demand_id}: the member contacts the need's author; kept once in table("need_contacts") {uid, need_id}. */
    static Object contactNeed(Req r) throws ApiError {
        String id = r.str("demand_id");
        boolean known = false;
        for (JsonObject n : r.store.needs) known |= Store.s(n, "id").equals(id);
        if (!known) throw new ApiError(BAD_INPUT, "需求不存在");
        for (JsonObject c : r.store.table("need_contacts")) {
            if (Store.s(c, "uid").equals(r.me.uid) && Store.s(c, "need_id").equals(id)) return map();
        }
        JsonObject c = new JsonObject();
        c.addProperty("uid", r.me.uid);
        c.addProperty("need_id", id);
        c.addProperty("time", System.currentTimeMillis() / 1000);
        r.store.table("need_contacts").add(c);
        return map();
    }

    // ------------------------------------------------------------------ phone top-up

    /** {mobile, charge_money, charge_type}: the price of a top-up at the charge type's rate, put into out. */
    static Map<String, Object> quote(Req r, Map<String, Object> out) throws ApiError {
        JsonObject cfg = r.store.obj("recharge");
        if (!r.str("mobile").matches("1\\d{10}")) throw new ApiError(BAD_INPUT, "请输入正确的手机号");
        if (!cfg.getAsJsonArray("money_list").toString().contains("\"" + r.str("charge_money") + "\"")) {
            throw new ApiError(BAD_INPUT, "请选择金额");
        }
        String rate = Store.s(cfg.getAsJsonObject("rates"), r.str("charge_type"));
        if (rate.isEmpty()) throw new ApiError(BAD_INPUT, "请选择充值方式");
        BigDecimal pay = new BigDecimal(r.str("charge_money")).multiply(new BigDecimal(rate)).setScale(2, RoundingMode.HALF_UP);
        out.put("pay_money", pay.toPlainString());
        out.put("discount_rate", rate);
        out.put("phone_type", "");
        out.put("charge_type", r.str("charge_type"));
        return out;
    }

    /** {mobile, charge_money, charge_type, pay_type "0" balance / "1" WeChat / "2" Alipay}: a top-up order. */
    static Object topUp(Req r) throws ApiError {
        BigDecimal pay = new BigDecimal((String) quote(r, map()).get("pay_money"));
        String payType = r.str("pay_type");
        if (!payType.matches("[012]")) throw new ApiError(BAD_INPUT, "请选择支付方式");
        JsonObject order = new JsonObject();
        String sn = "CZ" + Store.date(System.currentTimeMillis() / 1000, "yyyyMMddHHmmss") + r.store.nextId();
        order.addProperty("order_sn", sn);
        order.addProperty("uid", r.me.uid);
        order.addProperty("mobile", r.str("mobile"));
        order.addProperty("charge_money", r.str("charge_money"));
        order.addProperty("charge_type", r.str("charge_type"));
        order.addProperty("pay_money", pay.toPlainString());
        order.addProperty("pay_type", payType);
        order.addProperty("time", System.currentTimeMillis() / 1000);
        if (payType.equals("0")) {
            r.store.pay(r.me, pay, "话费充值 " + r.str("mobile"));
            topUpPaid(order);
        } else {
            order.addProperty("charge_status", "4");
            order.addProperty("charge_status_text", "待支付");
            r.store.awaiting.put(sn, () -> topUpPaid(order));
        }
        r.store.table("recharges").add(order);
        return payment(sn, payType, pay);
    }

    private static void topUpPaid(JsonObject order) {
        order.addProperty("charge_status", "2");
        order.addProperty("charge_status_text", "充值成功");
    }

    /** {page, page_size}: the member's top-up orders, newest first. */
    static Object topUps(Req r) {
        List<Object> out = new ArrayList<>();
        List<JsonObject> all = r.store.table("recharges");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i);
            if (!Store.s(o, "uid").equals(r.me.uid)) continue;
            out.add(map("mobile", Store.s(o, "mobile"), "create_time", Store.date(o.get("time").getAsLong(), "yyyy-MM-dd HH:mm"),
                    "charge_status", Store.s(o, "charge_status"), "charge_status_text", Store.s(o, "charge_status_text"),
                    "charge_money", Store.s(o, "charge_money") + "元"));
        }
        return map("list", r.page(out));
    }

    /** PaymentEntity of an order: paid from the balance (pay_type 0), or waiting for WeChat Pay or Alipay. */
    static Map<String, Object> payment(String sn, String payType, BigDecimal amount) {
        boolean balance = payType.equals("0");
        // The WeChat block leaves appid, partnerid and sign empty and makes the Alipay string from
        // only out_trade_no and total_amount, with no signature. WeChat Pay's app payment needs
        // appid, partnerid and a valid sign, and Alipay's app payment needs a signed order string.
        // So neither SDK can complete a payment from this data, and a non-balance order stays at
        // charge_status "4" until its callback in store.awaiting runs.
        return map("order_sn", sn, "pay_type", Integer.parseInt(payType), "is_pay", balance ? 1 : 0, "need_pay", balance ? 0 : 1,
                "ali_pay_info", balance ? "" : "out_trade_no=" + sn + "&total_amount=" + amount.toPlainString(),
                "weixin_pay_info", balance ? map() : map("appid", "", "partnerid", "", "prepayid", sn, "package", "Sign=WXPay",
                        "noncestr", Store.randomHex(8), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
    }

    // ------------------------------------------------------------------ joining 会链

    /** The member's join application in table("huilian_applications") {uid, real_name, company, bussiness_id, interest_id, status}, or null. */
    static JsonObject application(Req r) {
        for (JsonObject a : r.store.table("huilian_applications")) if (Store.s(a, "uid").equals(r.me.uid)) return a;
        return null;
    }

    /** The join form's prefill: fee, name, company, chamber and the interests with the member's picks. */
    static Object joinForm(Req r) {
        Member m = r.me;
        JsonObject chamber = r.store.byId("chambers", m.bussiness_id);
        List<String> picked = List.of(Store.s(m.info, "interest_id").split(","));
        List<Object> interests = new ArrayList<>();
        for (JsonObject i : r.store.list("interests")) {
            interests.add(map("id", Store.s(i, "id"), "title", Store.s(i, "title"), "is_select", picked.contains(Store.s(i, "id")) ? "1" : "0"));
        }
        return map("activate_fee", r.store.text("active_fee"), "real_name", m.real_name, "company", Store.s(m.info, "company"),
                "bussiness_id", chamber == null ? "" : m.bussiness_id, "bussiness_name", chamber == null ? "" : Store.s(chamber, "title"),
                "interest_list", interests);
    }

    /** {title, page, page_size}: chambers whose name contains title (all for ""), as a JSON array. */
    static Object searchChambers(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : r.store.list("chambers")) {
            if (Store.s(c, "title").contains(r.str("title"))) out.add(map("id", Store.s(c, "id"), "title", Store.s(c, "title")));
        }
        return r.page(out);
    }

    /** {real_name, company, city_id, bussiness_id, interest_id}: the join application; the profile takes name, company and interests. */
    static Object apply(Req r) throws ApiError {
        if (r.str("real_name").trim().isEmpty()) throw new ApiError(BAD_INPUT, "请输入您的姓名");
        if (r.str("company").trim().isEmpty()) throw new ApiError(BAD_INPUT, "请输入公司名称");
        if (r.store.byId("chambers", r.str("bussiness_id")) == null) throw new ApiError(BAD_INPUT, "请选择商会");
        if (r.str("interest_id").split(",").length > 3) throw new ApiError(BAD_INPUT, "最多选三个兴趣内容");
        JsonObject a = application(r);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("uid", r.me.uid);
            a.addProperty("status", "0");
            r.store.table("huilian_applications").add(a);
        }
        for (String k : new String[]{"real_name", "company", "city_id", "bussiness_id", "interest_id"}) a.addProperty(k, r.str(k).trim());
        r.me.real_name = r.str("real_name").trim();
        r.me.info.addProperty("company", r.str("company").trim());
        r.me.info.addProperty("interest_id", r.str("interest_id"));
        return new BackendServer.Info("提交成功", map());
    }

    /** {activate_fee, pay_type 1 WeChat / 2 Alipay}: the membership order; once paid the member is one of 会链 in the chamber applied for. */
    static Object payMembership(Req r) throws ApiError {
        if (r.me.identity.equals("1")) throw new ApiError(BAD_INPUT, "您已是会链会员");
        JsonObject a = application(r);
        if (a == null) throw new ApiError(BAD_INPUT, "请先填写入会信息");
        String payType = r.str("pay_type");
        if (!payType.matches("[12]")) throw new ApiError(BAD_INPUT, "请选择支付方式");
        BigDecimal fee = new BigDecimal(r.store.text("active_fee"));
        String sn = "HL" + Store.date(System.currentTimeMillis() / 1000, "yyyyMMddHHmmss") + r.store.nextId();
        Member m = r.me;
        r.store.awaiting.put(sn, () -> {
            m.identity = "1";
            m.bussiness_id = Store.s(a, "bussiness_id");
            a.addProperty("status", "1");
            a.addProperty("order_sn", sn);
        });
        return payment(sn, payType, fee);
    }
}
