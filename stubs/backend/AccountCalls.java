// Stand-in backend for tests and local runs: SMS codes, phone and WeChat login, logout, account
// deletion and the Me-tab summary (Utils/1001, Member/1002 1004 1005 1034 1036 1037 1041 1047).
package backend;

import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;
import backend.Store.Member;

import com.google.gson.JsonObject;

import java.util.Map;

final class AccountCalls {
    /** How long an SMS code stays valid. */
    private static final long CODE_MILLIS = 10 * 60 * 1000;

    static void register(BackendServer s) {
        s.on("Utils/1001", Auth.NONE, AccountCalls::sendCode);
        s.on("Member/1002", Auth.NONE, AccountCalls::phoneLogin);
        s.on("Member/1004", Auth.NONE, AccountCalls::weChatLogin);
        s.on("Member/1005", Auth.NONE, AccountCalls::bindPhone);
        s.on("Member/1036", Auth.REQUIRED, AccountCalls::pushCode);
        s.on("Member/1041", Auth.REQUIRED, AccountCalls::loginMessage);
        s.on("Member/1034", Auth.REQUIRED, AccountCalls::logout);
        s.on("Member/1037", Auth.REQUIRED, AccountCalls::deleteAccount);
        s.on("Member/1047", Auth.REQUIRED, AccountCalls::mineSummary);
    }

    /** {mobile, type "1" login / "2" bind}: makes a 6-digit code and "sends" it (stdout). */
    static Object sendCode(Req r) throws ApiError {
        String mobile = mobile(r);
        String code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
        r.store.codes.put(mobile, new Store.Code(code, System.currentTimeMillis()));
        r.store.lastSent.put(mobile, code);
        System.out.println("[SMS] to " + mobile + ": 验证码 " + code);
        return new BackendServer.Info("验证码发送成功", map());
    }

    /** {mobile, type, captcha}: checks the code, registers the phone on first login, issues a token. */
    static Object phoneLogin(Req r) throws ApiError {
        String mobile = mobile(r);
        checkCode(r, mobile);
        Member m = r.store.memberByMobile(mobile);
        if (m == null) m = r.store.newMember(mobile);
        String token = r.store.issueToken(m);
        return map("access_token", token, "user_id", m.uid, "bussiness_id", m.bussiness_id,
                "avatar", r.abs(m.avatar), "nick_name", m.nick_name);
    }

    /** {token, openid}: a bound openid logs in; an unknown one gets a temporary_id and bind_mobile "1". */
    static Object weChatLogin(Req r) throws ApiError {
        String openid = r.str("openid");
        if (openid.isEmpty()) throw new ApiError(BAD_INPUT, "微信授权失败");
        Member m = r.store.members.get(r.store.openids.get(openid));
        if (m == null) {
            String temporary = Store.randomHex(8);
            r.store.temporaries.put(temporary, openid);
            return weChatReply("", "0", temporary, "", "1", "");
        }
        return weChatReply(r.store.issueToken(m), "1", "", m.uid, "0", m.bussiness_id);
    }

    /**
     * {temporary_id, mobile, captcha}: binds the phone to the waiting WeChat login and logs in. The
     * code may come from Utils/1001 type "2" or "1". is_login is "0" when the phone was new.
     */
    static Object bindPhone(Req r) throws ApiError {
        String openid = r.store.temporaries.get(r.str("temporary_id"));
        if (openid == null) throw new ApiError(BAD_INPUT, "微信授权已失效，请重新登录");
        String mobile = mobile(r);
        checkCode(r, mobile);
        r.store.temporaries.remove(r.str("temporary_id"));
        Member m = r.store.memberByMobile(mobile);
        boolean isNew = m == null;
        if (isNew) m = r.store.newMember(mobile);
        if (!m.openid.isEmpty()) r.store.openids.remove(m.openid);
        m.openid = openid;
        r.store.openids.put(openid, m.uid);
        return weChatReply(r.store.issueToken(m), isNew ? "0" : "1", "", m.uid, "0", m.bussiness_id);
    }

    static Object pushCode(Req r) {
        r.me.jpush_code = r.str("jpush_code");
        return map();
    }

    /** Sent after the IM login: records the login time. */
    static Object loginMessage(Req r) {
        r.me.last_login = System.currentTimeMillis() / 1000;
        return map();
    }

    static Object logout(Req r) {
        r.store.tokens.remove(r.token);
        return new BackendServer.Info("退出成功", map());
    }

    static Object deleteAccount(Req r) {
        r.store.deleteMember(r.me);
        return new BackendServer.Info("注销成功", map());
    }

    /** MineHomeBean for the logged-in member. */
    static Object mineSummary(Req r) {
        Member m = r.me;
        JsonObject chamber = r.store.byId("chambers", m.bussiness_id);
        JsonObject config = r.store.obj("config");
        return map("uid", m.uid,
                "avatar", r.abs(m.avatar),
                "real_name", MeCalls.name(m),
                "bussiness_id", m.bussiness_id,
                "bussiness_name", chamber == null ? "" : Store.s(chamber, "title"),
                "duties_name", MeCalls.dutyName(r.store, m),
                "export_name", MeMoreCalls.expertCategory(r.store, m),
                "follow_num", String.valueOf(m.followedUsers.size()),
                "funs_num", String.valueOf(MeCalls.fans(r.store, m).size()),
                "inviter_num", String.valueOf(MeCalls.visits(r.store, m).size()),
                "view_goods_num", String.valueOf(m.viewed.size()),
                "is_expert", info(m, "is_expert", "0"),
                "identity", m.identity,
                "is_set_notice", info(m, "is_set_notice", "0"),
                "is_auth", info(m, "is_auth", "0"),
                "is_staff", info(m, "is_staff", "0"),
                "is_can_wisdom", "0",
                "packet_url", r.abs("page/wallet"),
                "server_tel", Store.s(config, "server_tel"),
                "net_disk", info(m, "net_disk", ""),
                "service_num", String.valueOf(waitingBookings(r.store, m)),
                "refuse_reason", info(m, "refuse_reason", ""),
                "is_alert_complete_info", MeCalls.complete(r.store, m) || info(m, "complete_rewarded", "0").equals("1") ? "0" : "1",
                "complete_info_hlink", Store.s(config, "complete_info_hlink"));
    }

    // ------------------------------------------------------------------ helpers

    /** The bookings of the member's services that wait for the member's answer. */
    private static int waitingBookings(Store store, Member m) {
        int n = 0;
        for (JsonObject b : store.table("bookings")) if (Store.s(b, "expert_uid").equals(m.uid) && Store.s(b, "status").equals("0")) n++;
        return n;
    }

    /** A field of the member's profile info, or def when unset. */
    private static String info(Member m, String key, String def) {
        return m.info.has(key) ? Store.s(m.info, key) : def;
    }

    private static String mobile(Req r) throws ApiError {
        String mobile = r.str("mobile", "phone").trim();
        if (!mobile.matches("1\\d{10}")) throw new ApiError(BAD_INPUT, "请输入正确的手机号");
        return mobile;
    }

    /** Accepts the code kept for mobile once; "captcha" is the field name, "code" an alias. */
    private static void checkCode(Req r, String mobile) throws ApiError {
        Store.Code c = r.store.codes.get(mobile);
        if (c == null || !c.code.equals(r.str("captcha", "code").trim())) throw new ApiError(BAD_INPUT, "验证码错误");
        r.store.codes.remove(mobile);
        if (System.currentTimeMillis() - c.time > CODE_MILLIS) throw new ApiError(BAD_INPUT, "验证码已过期，请重新获取");
    }

    private static Map<String, Object> weChatReply(String token, String isLogin, String temporary, String uid,
                                                   String bindMobile, String bussinessId) {
        return map("access_token", token, "is_login", isLogin, "temporary_id", temporary, "user_id", uid,
                "bind_mobile", bindMobile, "bussiness_id", bussinessId);
    }
}
