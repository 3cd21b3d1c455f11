// Stand-in backend for tests and local runs: the wallet, bills, withdrawal, recharge, collection
// codes and paying a person or a merchant (Member/1029 1035 1044 1045 1066, Withdraw/1001 1002,
// Credit/1006, Union/1005 1009 1010; the voice prompt switch, Utils/1012, is MeMoreCalls'). Money moves only through Store.pay and credit.
// Tables: "withdrawals" {id, uid, type, account, name, money, create_time};
// "union_payments" {id, uid, union_id, order_sn, all_money, coin, pay_money, status, create_time}.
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
import java.util.Calendar;
import java.util.List;
import java.util.Map;

final class WalletCalls {
    static void register(BackendServer s) {
        s.on("Member/1035", Auth.REQUIRED, WalletCalls::wallet);
        s.on("Member/1066", Auth.REQUIRED, WalletCalls::tickerLines);
        s.on("Member/1029", Auth.REQUIRED, WalletCalls::bills);
        s.on("Withdraw/1001", Auth.REQUIRED, WalletCalls::withdraw);
        s.on("Withdraw/1002", Auth.REQUIRED, WalletCalls::withdrawals);
        s.on("Credit/1006", Auth.REQUIRED, WalletCalls::recharge);
        s.on("Member/1044", Auth.REQUIRED, WalletCalls::collectionCode);
        s.on("Member/1045", Auth.REQUIRED, WalletCalls::payPerson);
        s.on("Union/1009", Auth.REQUIRED, WalletCalls::merchant);
        s.on("Union/1010", Auth.REQUIRED, WalletCalls::merchantCoin);
        s.on("Union/1005", Auth.REQUIRED, WalletCalls::payMerchant);
    }

    /** MyPriceBean: balance, 会链股 and what came in yesterday. */
    static Object wallet(Req r) {
        long today = startOfDay(0), yesterday = startOfDay(-1);
        BigDecimal yesMoney = BigDecimal.ZERO, yesCoin = BigDecimal.ZERO;
        for (JsonObject row : r.store.table("ledger")) {
            long t = row.get("time").getAsLong();
            BigDecimal amount = row.get("amount").getAsBigDecimal();
            if (!Store.s(row, "uid").equals(r.me.uid) || t < yesterday || t >= today || amount.signum() <= 0) continue;
            if (Store.s(row, "kind").equals("hcoin")) yesCoin = yesCoin.add(amount);
            else yesMoney = yesMoney.add(amount);
        }
        return map("money", money(r.me.balance), "coin", money(r.me.hcoin),
                "yes_money", money(yesMoney), "yes_coin", money(yesCoin));
    }

    /** LunBoMoney: the latest incomes of the member, one line each. */
    static Object tickerLines(Req r) {
        List<String> lines = new ArrayList<>();
        List<JsonObject> ledger = r.store.table("ledger");
        for (int i = ledger.size() - 1; i >= 0 && lines.size() < 5; i--) {
            JsonObject row = ledger.get(i);
            if (!Store.s(row, "uid").equals(r.me.uid) || row.get("amount").getAsBigDecimal().signum() <= 0) continue;
            lines.add(Store.s(row, "title") + " +" + Store.s(row, "amount") + (Store.s(row, "kind").equals("hcoin") ? " 会链股" : " 元"));
        }
        return map("list", lines);
    }

    /** {year, month, type "1" money / "2" 会链股, page, page_size}: ZhangDanListBean of that month. */
    static Object bills(Req r) {
        String kind = r.str("type").equals("2") ? "hcoin" : "money";
        Calendar from = Calendar.getInstance();
        from.clear();
        from.set(r.num("year", from.get(Calendar.YEAR)), r.num("month", 1) - 1, 1);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.MONTH, 1);
        BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        List<Object> log = new ArrayList<>();
        List<JsonObject> ledger = r.store.table("ledger");
        for (int i = ledger.size() - 1; i >= 0; i--) {
            JsonObject row = ledger.get(i);
            long t = row.get("time").getAsLong();
            if (!Store.s(row, "uid").equals(r.me.uid) || !Store.s(row, "kind").equals(kind)
                    || t < from.getTimeInMillis() / 1000 || t >= to.getTimeInMillis() / 1000) continue;
            BigDecimal amount = row.get("amount").getAsBigDecimal();
            if (amount.signum() > 0) in = in.add(amount);
            else out = out.add(amount.negate());
            log.add(map("extra", Store.s(row, "title"), "create_time", Store.date(t, "yyyy-MM-dd HH:mm"),
                    "money", (amount.signum() > 0 ? "+" : "") + money(amount)));
        }
        return map("all_in", money(in), "all_out", money(out), "log_list", r.page(log));
    }

    /** {type "1" WeChat / "2" Alipay / "3" bank card, account, name, money}: takes the amount from the balance. */
    static Object withdraw(Req r) throws ApiError {
        BigDecimal amount = amount(r, "money");
        if (r.str("account").trim().isEmpty() || r.str("name").trim().isEmpty()) throw new ApiError(BAD_INPUT, "请填写收款账户和姓名");
        r.store.pay(r.me, amount, "提现");
        JsonObject row = row(r);
        row.addProperty("type", r.str("type"));
        row.addProperty("account", r.str("account"));
        row.addProperty("name", r.str("name"));
        row.addProperty("money", money(amount));
        r.store.table("withdrawals").add(row);
        return null;
    }

    /** RecordListBean: the member's withdrawals, latest first. */
    static Object withdrawals(Req r) {
        List<Object> out = new ArrayList<>();
        List<JsonObject> rows = r.store.table("withdrawals");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject w = rows.get(i);
            if (Store.s(w, "uid").equals(r.me.uid)) out.add(map("money", Store.s(w, "money"), "create_time", w.get("create_time").getAsLong()));
        }
        return map("list", r.page(out));
    }

    /** {money, pay_type 1 WeChat / 2 Alipay}: FuKuanBean; the balance grows once the payment service says it is paid. */
    static Object recharge(Req r) throws ApiError {
        BigDecimal amount = amount(r, "money");
        Member me = r.me;
        return externalPay(r, amount, () -> r.store.credit(me, "money", amount, "充值"));
    }

    /** {money?, extra?}: ShouKuanMaBean, the member's collection QR (with the amount and note when given). */
    static Object collectionCode(Req r) {
        JsonObject code = new JsonObject();
        code.addProperty("type", 7);
        code.addProperty("uid", Integer.parseInt(r.me.uid));
        code.addProperty("real_name", r.me.real_name.isEmpty() ? r.me.nick_name : r.me.real_name);
        code.addProperty("avatar", r.abs(r.me.avatar));
        code.addProperty("money", r.str("money"));
        code.addProperty("extra", r.str("extra"));
        return map("code_url", r.abs("files/" + r.store.qrFile(code.toString())),
                "is_set_money_notice", Store.s(r.me.info, "is_set_money_notice").isEmpty() ? "0" : Store.s(r.me.info, "is_set_money_notice"));
    }

    /** {money, coin, uid (payee), pay_type "0" balance / "1" WeChat / "2" Alipay}: FuKuanBean. */
    static Object payPerson(Req r) throws ApiError {
        BigDecimal amount = amount(r, "money");
        Member payee = r.store.members.get(r.str("uid"));
        if (payee == null) throw new ApiError(BAD_INPUT, "收款人不存在");
        String title = "付款给" + (payee.real_name.isEmpty() ? payee.nick_name : payee.real_name);
        String from = "收款：" + (r.me.real_name.isEmpty() ? r.me.nick_name : r.me.real_name);
        if (r.str("pay_type").equals("0")) {
            r.store.pay(r.me, amount, title);
            r.store.credit(payee, "money", amount, from);
            return map("need_pay", 0, "ali_pay_info", "", "weixin_pay_info", "");
        }
        return externalPay(r, amount, () -> r.store.credit(payee, "money", amount, from));
    }

    /** {union_id}: SweepPayEntity, the merchant's name, picture and 会链股 rate. */
    static Object merchant(Req r) throws ApiError {
        JsonObject u = merchantSeed(r);
        return map("id", Store.s(u, "id"), "name", Store.s(u, "name"), "avatar", r.abs(Store.s(u, "avatar")),
                "coin_rate", Store.s(u, "coin_rate"));
    }

    /** {union_id, money}: SweepPayCoinEntity, the 会链股 this member may use on that amount. */
    static Object merchantCoin(Req r) throws ApiError {
        return map("coin", money(coinFor(r, amount(r, "all_money", "money"))));
    }

    /** {union_id, order_type 2, pay_type 0/1/2, is_use_coin "1"/"0", all_money}: PaymentEntity. */
    static Object payMerchant(Req r) throws ApiError {
        BigDecimal all = amount(r, "all_money");
        BigDecimal coin = r.str("is_use_coin").equals("1") ? coinFor(r, all) : BigDecimal.ZERO;
        BigDecimal rest = all.subtract(coin);
        String name = Store.s(merchantSeed(r), "name");
        JsonObject row = row(r);
        row.addProperty("union_id", r.str("union_id"));
        row.addProperty("order_sn", "SP" + row.get("id").getAsString() + Store.randomHex(4));
        row.addProperty("all_money", money(all));
        row.addProperty("coin", money(coin));
        row.addProperty("pay_money", money(rest));
        row.addProperty("status", "0");
        Member me = r.me;
        Runnable settle = () -> {
            if (coin.signum() > 0) r.store.credit(me, "hcoin", coin.negate(), "扫码支付：" + name);
            row.addProperty("status", "1");
        };
        String payType = r.str("pay_type");
        if (payType.equals("0") || rest.signum() == 0) {
            if (rest.signum() > 0) r.store.pay(me, rest, "扫码支付：" + name);
            settle.run();
        }
        r.store.table("union_payments").add(row);
        if (Store.s(row, "status").equals("1")) {
            return map("order_sn", Store.s(row, "order_sn"), "is_pay", 1, "need_pay", 0, "pay_type", Integer.parseInt(payType.isEmpty() ? "0" : payType),
                    "ali_pay_info", "", "weixin_pay_info", "", "save_money", money(coin));
        }
        Map<String, Object> pay = externalPay(r, rest, settle);
        pay.put("order_sn", Store.s(row, "order_sn"));
        pay.put("is_pay", 0);
        pay.put("pay_type", Integer.parseInt(payType));
        pay.put("save_money", money(coin));
        return pay;
    }

    // ------------------------------------------------------------------ helpers

    /** What the 会链股 can pay of amount at the merchant's rate, no more than the member holds. */
    private static BigDecimal coinFor(Req r, BigDecimal amount) throws ApiError {
        BigDecimal rate = new BigDecimal(Store.s(merchantSeed(r), "coin_rate"));
        return amount.multiply(rate).min(r.me.hcoin).max(BigDecimal.ZERO).setScale(2, RoundingMode.DOWN);
    }

    private static JsonObject merchantSeed(Req r) throws ApiError {
        JsonObject u = r.store.byId("unions", r.str("union_id"));
        if (u == null) throw new ApiError(BAD_INPUT, "商家不存在");
        return u;
    }

    /** An order for WeChat Pay or Alipay: the payment info of the order, settled when the service's notice comes. */
    private static Map<String, Object> externalPay(Req r, BigDecimal amount, Runnable settle) {
        // Nothing is requested from WeChat Pay or Alipay here: the prepayid is this store's own
        // order number and the appid is empty, whereas WeChat Pay issues a prepay_id from its own
        // order call. The Alipay info is a plain unsigned string, whereas Alipay's app payment
        // takes a signed order string. The payment settles only when a notice for this number
        // arrives and runs the Runnable kept in awaiting.
        String no = "PAY" + r.store.nextId() + Store.randomHex(4);
        r.store.awaiting.put(no, settle);
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "");
        wx.addProperty("prepayid", no);
        return map("need_pay", 1, "ali_pay_info", "out_trade_no=" + no + "&total_amount=" + money(amount), "weixin_pay_info", wx);
    }

    private static BigDecimal amount(Req r, String... keys) throws ApiError {
        try {
            BigDecimal a = new BigDecimal(r.str(keys).trim());
            if (a.signum() > 0) return a.setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new ApiError(BAD_INPUT, "请输入正确的金额");
    }

    private static JsonObject row(Req r) {
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(r.store.nextId()));
        row.addProperty("uid", r.me.uid);
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        return row;
    }

    private static long startOfDay(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis() / 1000;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
