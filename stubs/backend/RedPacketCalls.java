// Stand-in backend for tests and local runs: red packets in 会链股 (GasStation/1008 balance, 1009 send,
// 1010 claim, 1011 detail). Packets members send are rows of table("red_packets") {id, uid, type,
// group_id, other_uid, money, num, word, time}; packets another party offers (home popup, notices)
// are seed "red_packets" entries {id, money, num, word, send_name, send_avatar}. "money" is one
// share, as SendRedActivity shows the total as amount × count. Each claim is a row of
// table("red_claims") {id, pid, uid, coin, time}.
package backend;

import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.FAILED;
import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;
import backend.Store.Member;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationStore;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class RedPacketCalls {
    static void register(BackendServer s) {
        s.on("GasStation/1008", Auth.REQUIRED, RedPacketCalls::balance);
        s.on("GasStation/1009", Auth.REQUIRED, RedPacketCalls::send);
        s.on("GasStation/1010", Auth.REQUIRED, RedPacketCalls::claim);
        s.on("GasStation/1011", Auth.REQUIRED, RedPacketCalls::detail);
    }

    /** RechargeBean: h_link = my 会链股, group_num = the members of the group on the IM server. */
    static Object balance(Req r) {
        String group = r.str("group_id");
        int inGroup = group.isEmpty() ? 0 : ChatCalls.im(() -> V2TIMManager.getInstance().getGroupMembers(group).size(), 0);
        return map("h_link", money(r.me.hcoin), "group_num", String.valueOf(inGroup));
    }

    /** {money (each share), num, word, type "1" group_id / "2" other_uid}: paid from the sender's 会链股. */
    static Object send(Req r) throws ApiError {
        BigDecimal money;
        try {
            money = new BigDecimal(r.str("money").trim()).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_INPUT, "请输入红包金额");
        }
        int num = r.num("num", 0);
        if (money.signum() <= 0) throw new ApiError(BAD_INPUT, "请输入红包金额");
        if (num <= 0) throw new ApiError(BAD_INPUT, "请输入红包个数");
        BigDecimal total = money.multiply(BigDecimal.valueOf(num));
        boolean group = r.str("type").equals("1");
        String to = group ? r.str("group_id") : r.str("other_uid");
        if (to.isEmpty()) throw new ApiError(BAD_INPUT, "请选择红包接收方");
        if (r.me.hcoin.compareTo(total) < 0) throw new ApiError(BAD_INPUT, "会链股余额不足");
        r.store.credit(r.me, "hcoin", total.negate(), "发红包");
        JsonObject p = new JsonObject();
        p.addProperty("id", "p" + r.store.nextId());
        p.addProperty("uid", r.me.uid);
        p.addProperty("type", group ? "1" : "2");
        p.addProperty("group_id", group ? to : "");
        p.addProperty("other_uid", group ? "" : to);
        p.addProperty("money", money(money));
        p.addProperty("num", String.valueOf(num));
        p.addProperty("word", r.str("word"));
        p.addProperty("time", System.currentTimeMillis() / 1000);
        r.store.table("red_packets").add(p);
        postMessage(r, p, group, to);
        return map("pid", Store.s(p, "id"));
    }

    /**
     * Posts the packet's message (RedBean JSON) into the chat, as the real backend does through the IM
     * server's REST API; here that is the IM stand-in of the same process, absent when the backend
     * runs alone. A group's title is the name the IM server holds for it.
     */
    private static void postMessage(Req r, JsonObject p, boolean group, String to) {
        Member other = r.store.members.get(to);
        String toName = other != null ? name(other) : to;
        String json = BackendServer.GSON.toJson(map("image", "", "type", group ? 1 : 2, "money", Store.s(p, "money"),
                "data", map("pid", Store.s(p, "id"), "word", Store.s(p, "word"))));
        ChatCalls.im(() -> {
            ConversationStore.getInstance().post(group, to, toName, r.me.uid, name(r.me), json);
            return null;
        }, null);
    }

    /** {pid}: credits the caller with one share, once per member. */
    static Object claim(Req r) throws ApiError {
        JsonObject p = packet(r.store, r.str("pid"));
        if (p == null) throw new ApiError(FAILED, "红包不存在");
        String pid = Store.s(p, "id");
        if (Store.s(p, "type").equals("2") && !Store.s(p, "other_uid").equals(r.me.uid)) {
            throw new ApiError(BAD_INPUT, "该红包仅限对方领取");
        }
        if (claimed(r.store, pid, r.me.uid)) throw new ApiError(BAD_INPUT, "红包已领取");
        List<JsonObject> claims = claims(r.store, pid);
        int num = Integer.parseInt(Store.s(p, "num"));
        if (claims.size() >= num) throw new ApiError(BAD_INPUT, "红包已领完");
        BigDecimal share = new BigDecimal(Store.s(p, "money"));
        r.store.credit(r.me, "hcoin", share, "领取红包");
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(r.store.nextId()));
        c.addProperty("pid", pid);
        c.addProperty("uid", r.me.uid);
        c.addProperty("coin", money(share));
        c.addProperty("time", System.currentTimeMillis() / 1000);
        r.store.table("red_claims").add(c);
        return new BackendServer.Info("领取成功", map("coin", money(share)));
    }

    /** OilListMessBean: sender, wish, my share, claimed count, what is left and the claims (paged). */
    static Object detail(Req r) throws ApiError {
        JsonObject p = packet(r.store, r.str("pid"));
        if (p == null) throw new ApiError(FAILED, "红包不存在");
        List<JsonObject> claims = claims(r.store, Store.s(p, "id"));
        Member sender = r.store.members.get(Store.s(p, "uid"));
        String mine = "0.00";
        List<Object> list = new ArrayList<>();
        for (JsonObject c : claims) if (Store.s(c, "uid").equals(r.me.uid)) mine = Store.s(c, "coin");
        for (JsonObject c : r.page(claims)) {
            Member m = r.store.members.get(Store.s(c, "uid"));
            list.add(map("title", m == null ? "" : name(m), "img_url", m == null ? "" : r.abs(m.avatar),
                    "coin", Store.s(c, "coin"), "create_time", Store.date(c.get("time").getAsLong(), "yyyy-MM-dd HH:mm")));
        }
        return map("send_name", sender == null ? Store.s(p, "send_name") : name(sender),
                "send_avatar", r.abs(sender == null ? Store.s(p, "send_avatar") : sender.avatar),
                "word", Store.s(p, "word"),
                "my_coin", mine,
                "already_num", String.valueOf(claims.size()),
                "num", Store.s(p, "num"),
                "leave_coin", money(left(p, claims)),
                "list", list);
    }

    /** A member's packet, else a seeded one; null when there is none. */
    static JsonObject packet(Store store, String pid) {
        for (JsonObject p : store.table("red_packets")) if (Store.s(p, "id").equals(pid)) return p;
        return pid.isEmpty() ? null : store.byId("red_packets", pid);
    }

    /** Whether the member has claimed a share of the packet (also read for seeded packets' status). */
    static boolean claimed(Store store, String pid, String uid) {
        for (JsonObject c : claims(store, pid)) if (Store.s(c, "uid").equals(uid)) return true;
        return false;
    }

    private static List<JsonObject> claims(Store store, String pid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.table("red_claims")) if (Store.s(c, "pid").equals(pid)) out.add(c);
        return out;
    }

    private static BigDecimal left(JsonObject p, List<JsonObject> claims) {
        BigDecimal left = new BigDecimal(Store.s(p, "money")).multiply(new BigDecimal(Store.s(p, "num")));
        for (JsonObject c : claims) left = left.subtract(new BigDecimal(Store.s(c, "coin")));
        return left;
    }

    private static String name(Member m) {
        return m.real_name.isEmpty() ? m.nick_name : m.real_name;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
