// Stand-in backend for tests and local runs: a chamber's page, members, ranking, membership
// applications and their fee, new chamber applications and the region list (Bussiness/1001 1003
// 1009 1016 1017 1018 1020, Utils/1014 1016 1020, Member/1049; Utils/1003 through ActivityCalls,
// Member/1046 and 1062 through MeCalls).
package backend;

import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Info;
import backend.BackendServer.Req;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ChamberCalls {
    /** The fields of a membership application, as Bussiness/1017 sends them and Bussiness/1016 gives them back. */
    private static final String[] APPLY_FIELDS = {"real_name", "birthday", "party", "sex", "nation", "professional",
            "education", "society_duties", "identity_num", "introducer", "mobile", "email", "company", "bussiness_scope",
            "fax", "register_capital", "total_assets", "year_assets", "address", "company_profile", "tel", "qq",
            "other_email", "duties", "apply_will", "give_server", "receive_server", "extra", "company_lat", "company_lng",
            "is_party", "is_npc", "is_cppcc", "is_council"};

    static void register(BackendServer s) {
        s.on("Member/1049", Auth.REQUIRED, r -> map("is_identity", r.me.identity));
        s.on("Bussiness/1009", Auth.OPTIONAL, ChamberCalls::ranking);
        s.on("Bussiness/1001", Auth.OPTIONAL, ChamberCalls::details);
        s.on("Bussiness/1003", Auth.OPTIONAL, ChamberCalls::members);
        s.on("Utils/1016", Auth.OPTIONAL, r -> map("tel", Store.s(r.store.obj("config"), "server_tel")));
        s.on("Utils/1014", Auth.NONE, r -> map("treaty", Store.s(info(r, chamberOf(r)), "treaty")));
        s.on("Bussiness/1016", Auth.REQUIRED, ChamberCalls::applyInfo);
        s.on("Bussiness/1017", Auth.REQUIRED, ChamberCalls::apply);
        s.on("Bussiness/1018", Auth.REQUIRED, ChamberCalls::poster);
        s.on("Utils/1020", Auth.OPTIONAL, ChamberCalls::regions);
        s.on("Bussiness/1020", Auth.REQUIRED, ChamberCalls::create);
    }

    /** {type "1" ranking / "2" search, page, page_size, title?}: chambers by members, then followers. */
    static Object ranking(Req r) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject c : r.store.list("chambers")) {
            if (r.str("type").equals("1") || Store.s(c, "title").contains(r.str("title"))) all.add(ShopCalls.chamber(r, c));
        }
        all.sort(Comparator.comparingInt((Map<String, Object> c) -> -Integer.parseInt((String) c.get("member_num")))
                .thenComparingInt(c -> -followers(r, (String) c.get("id"))));
        return map("list", r.page(all));
    }

    private static JsonObject chamberOf(Req r) throws ApiError {
        JsonObject c = r.store.byId("chambers", r.str("bussiness_id"));
        if (c == null) throw new ApiError(BAD_INPUT, "商会不存在");
        return c;
    }

    /** The chamber's page data from the seed ("chamber_info"), empty when it has none. */
    private static JsonObject info(Req r, JsonObject chamber) {
        JsonObject all = r.store.obj("chamber_info");
        String id = Store.s(chamber, "id");
        return all.has(id) ? all.getAsJsonObject(id) : new JsonObject();
    }

    private static List<Member> membersOf(Req r, String id) {
        List<Member> out = new ArrayList<>();
        for (Member m : r.store.members.values()) if (m.bussiness_id.equals(id)) out.add(m);
        return out;
    }

    private static int followers(Req r, String id) {
        int n = 0;
        for (Member m : r.store.members.values()) if (m.follows.contains(id)) n++;
        return n;
    }

    private static String name(Member m) {
        return m.real_name.isEmpty() ? m.nick_name : m.real_name;
    }

    private static Map<String, Object> person(Req r, Member m) {
        return map("id", m.uid, "real_name", name(m), "title", Store.s(m.info, "duty"), "mobile", m.mobile,
                "avatar", r.abs(m.avatar), "create_time", Store.s(m.info, "join_date"));
    }

    /** The member's latest membership application (any chamber when id is null), or null. */
    private static JsonObject latestApply(Req r, String id) {
        JsonObject found = null;
        for (JsonObject a : r.store.table("chamber_applies")) {
            if (Store.s(a, "uid").equals(r.me.uid) && (id == null || Store.s(a, "bussiness_id").equals(id))) found = a;
        }
        return found;
    }

    /** {bussiness_id}: ShangHuiDetailsBean. Counts are the seed's records plus the members' own profiles. */
    static Object details(Req r) throws ApiError {
        JsonObject c = chamberOf(r), info = info(r, c);
        String id = Store.s(c, "id");
        List<Member> members = membersOf(r, id);
        JsonObject base = info.has("stats") ? info.getAsJsonObject("stats") : new JsonObject();
        Map<String, Object> out = map("id", id, "title", Store.s(c, "title"));
        String[][] stats = {{"girl_num", "sex", "2"}, {"boy_num", "sex", "1"}, {"party_num", "is_party", "1"},
                {"npc_num", "is_npc", "1"}, {"cppcc_num", "is_cppcc", "1"}, {"council_num", "is_council", "1"},
                {"member_num", "duty", "会员"}};
        for (String[] st : stats) {
            int n = base.has(st[0]) ? base.get(st[0]).getAsInt() : 0;
            for (Member m : members) if (Store.s(m.info, st[1]).equals(st[2])) n++;
            out.put(st[0], String.valueOf(n));
        }
        // apply_status: "0" may apply, "1" this application is under review, "2" joined or applied elsewhere (my_bussiness_id)
        String status = "0", mine = "0";
        JsonObject pending = r.me == null ? null : latestApply(r, null);
        if (r.me != null && !r.me.bussiness_id.equals("0")) {
            status = "2";
            mine = r.me.bussiness_id;
        } else if (pending != null && Store.s(pending, "status").equals("1")) {
            mine = Store.s(pending, "bussiness_id");
            status = mine.equals(id) ? "1" : "2";
        }
        List<Object> contacts = new ArrayList<>();
        for (JsonObject k : Store.objects(info.getAsJsonArray("contacts"))) {
            int type = k.get("type").getAsInt();
            String value = type == 5 ? r.abs(Store.s(k, "value")) : Store.s(k, "value");
            contacts.add(map("id", id + "-" + type, "type", type, "name", Store.s(k, "name"), "value", value,
                    "icon", "", "extra", type == 1 && r.me != null && r.me.bussiness_id.equals(id) ? "1" : "0"));
        }
        List<Object> leaders = new ArrayList<>(), managers = new ArrayList<>(), people = new ArrayList<>();
        for (JsonElement uid : info.has("leaders") ? info.getAsJsonArray("leaders") : new JsonArray()) {
            Member m = r.store.members.get(uid.getAsString());
            if (m != null) leaders.add(person(r, m));
        }
        Member manager = r.store.members.get(Store.s(info, "manager"));
        if (manager != null) managers.add(person(r, manager));
        for (Member m : members) people.add(person(r, m));
        List<Object> goods = new ArrayList<>(), services = new ArrayList<>(), news = new ArrayList<>(), actives = new ArrayList<>();
        for (JsonObject g : r.store.list("goods")) {
            if (Store.s(g, "bussiness_id").equals(id)) (Store.s(g, "type").equals("1") ? goods : services).add(ShopCalls.goods(r, g));
        }
        for (JsonObject n : r.store.list("news")) {
            if (!Store.s(n, "bussiness_id").equals(id)) continue;
            String url = r.abs("page/news-" + Store.s(n, "id"));
            news.add(map("id", Store.s(n, "id"), "title", Store.s(n, "title"), "tag_title", Store.s(n, "tag"),
                    "view_num", Store.s(n, "click"), "active_time", Store.s(n, "active_time"),
                    "thumb", r.abs(Store.s(n, "pic")), "jump_url", url, "share_url", url));
        }
        for (JsonObject a : r.store.list("activities")) {
            if (!Store.s(a, "bussiness_id").equals(id)) continue;
            String url = r.abs("page/active-" + Store.s(a, "id"));
            actives.add(map("id", Store.s(a, "id"), "title", Store.s(a, "title"),
                    "begintime", Store.date(r.store.day(a, "begin_days"), "MM-dd HH:mm"),
                    "endtime", Store.date(r.store.day(a, "end_days"), "MM-dd HH:mm"),
                    "background", r.abs(Store.s(a, "background")), "jump_url", url, "share_url", url));
        }
        List<Object> ages = new ArrayList<>();
        int total = 0;
        for (JsonObject a : Store.objects(info.getAsJsonArray("ages"))) total += a.get("num").getAsInt();
        for (JsonObject a : Store.objects(info.getAsJsonArray("ages"))) {
            int n = a.get("num").getAsInt();
            ages.add(map("title", Store.s(a, "title"), "num", n + "人", "rate", Math.round(n * 100f / total) + "%"));
        }
        List<String> banner = new ArrayList<>(), photos = new ArrayList<>();
        for (JsonElement e : info.has("banner") ? info.getAsJsonArray("banner") : new JsonArray()) banner.add(r.abs(e.getAsString()));
        for (JsonElement e : info.has("photos") ? info.getAsJsonArray("photos") : new JsonArray()) photos.add(r.abs(e.getAsString()));
        out.putAll(map("my_bussiness_id", mine, "apply_status", status,
                "all_num", String.valueOf(Integer.parseInt(Store.s(c, "member_num")) + members.size()),
                "new_num", Store.s(info, "new_num").isEmpty() ? "0" : Store.s(info, "new_num"),
                "follow_num", String.valueOf((info.has("follow_num") ? info.get("follow_num").getAsInt() : 0) + followers(r, id)),
                "active_num", String.valueOf(actives.size()),
                "video_url", r.abs(Store.s(info, "video")), "thumb", r.abs(Store.s(info, "thumb")),
                "company_lat", Store.s(info, "lat"), "company_lng", Store.s(info, "lng"), "company_address", Store.s(c, "address"),
                "contect_list", contacts, "banner_img", banner, "img_list", photos,
                "leader_arr", leaders, "manager_arr", managers, "member_arr", people.subList(0, Math.min(4, people.size())),
                "detail", Store.s(info, "detail"), "my_active_list", actives,
                "recommend_goods_list", goods, "recommend_service_list", services, "news_list", news, "age", ages,
                "duties_img", r.abs(Store.s(info, "duties_img"))));
        return map("info", out);
    }

    /** {bussiness_id, page, page_size, sername?}: UserMoreListBean, the chamber's members, a name or phone filter. */
    static Object members(Req r) throws ApiError {
        String id = Store.s(chamberOf(r), "id");
        List<Object> out = new ArrayList<>();
        for (Member m : membersOf(r, id)) {
            if (name(m).contains(r.str("sername")) || m.mobile.contains(r.str("sername"))) out.add(person(r, m));
        }
        return map("member_list", r.page(out));
    }

    /** {mobile}: a call to a chamber's number, allowed to the chamber's members. */
    static Object callPhone(Req r) throws ApiError {
        if (r.str("mobile").isEmpty()) throw new ApiError(BAD_INPUT, "号码不存在");
        for (JsonObject c : r.store.list("chambers")) {
            if (Store.s(c, "tel").equals(r.str("mobile")) && !Store.s(c, "id").equals(r.me.bussiness_id)) {
                throw new ApiError(BAD_INPUT, "请加入商会授权后可拨打电话");
            }
        }
        return map();
    }

    /** {type "2" a chamber (bussiness_id), "5" the invitation to create one}: ShareBean, a WeChat mini-program card. */
    static Object share(Req r) throws ApiError {
        switch (r.str("type")) {
            case "2": {
                JsonObject c = chamberOf(r);
                return card(Store.s(c, "title"), "会长：" + Store.s(c, "head") + "，会员" + Store.s(c, "member_num") + "人",
                        "pages/chamber/detail?id=" + Store.s(c, "id") + "&uid=" + r.me.uid, r.abs(Store.s(c, "avatar")));
            }
            case "5":
                return card("邀请您在会链创建商会", name(r.me) + "邀请您入驻会链，创建您的商会",
                        "pages/chamber/create?uid=" + r.me.uid, r.abs("files/sh_banner1.png"));
            default:
                throw new ApiError(BAD_INPUT, "分享类型错误");
        }
    }

    private static Map<String, Object> card(String title, String description, String path, String thumb) {
        return map("xcx_title", title, "xcx_description", description, "xcx_path", path, "xcx_thumbData", thumb,
                "xcx_username", "gh_huilian");
    }

    /** {bussiness_id}: MemberShipBean, the fee, the duties and the member's earlier application. */
    static Object applyInfo(Req r) throws ApiError {
        JsonObject c = chamberOf(r), info = info(r, c);
        JsonObject last = latestApply(r, Store.s(c, "id"));
        Map<String, Object> apply = null;
        int status = 0;
        if (last != null && !Store.s(last, "status").equals("0")) {
            status = Integer.parseInt(Store.s(last, "status"));
            apply = map();
            for (String f : APPLY_FIELDS) apply.put(f, Store.s(last, f));
            apply.put("sex", Store.s(last, "sex").equals("2") ? 2 : 1);
            apply.put("duties_title", dutyTitle(info, Store.s(last, "duties")));
        } else if (Store.s(c, "id").equals(r.me.bussiness_id)) {
            // joined before the app kept applications: the member's profile
            status = 2;
            String duty = "";
            for (JsonObject d : Store.objects(info.getAsJsonArray("duties"))) {
                if (Store.s(d, "title").equals(Store.s(r.me.info, "duty"))) duty = Store.s(d, "id");
            }
            apply = map("real_name", name(r.me), "mobile", r.me.mobile, "company", Store.s(r.me.info, "company"),
                    "sex", Store.s(r.me.info, "sex").equals("2") ? 2 : 1, "duties", duty, "duties_title", dutyTitle(info, duty));
        }
        JsonArray duties = info.has("duties") ? info.getAsJsonArray("duties") : new JsonArray();
        return map("bussiness_fee", fee(info).toPlainString(), "status", status, "apply_info", apply, "duties_list", duties);
    }

    private static BigDecimal fee(JsonObject info) {
        String fee = Store.s(info, "fee");
        return new BigDecimal(fee.isEmpty() ? "0" : fee);
    }

    private static String dutyTitle(JsonObject info, String dutyId) {
        for (JsonObject d : Store.objects(info.getAsJsonArray("duties"))) if (Store.s(d, "id").equals(dutyId)) return Store.s(d, "title");
        return "";
    }

    /**
     * {bussiness_id, type 1 new / 2 again, pay_type 1 WeChat / 2 Alipay, the form}: PaymentEntity. The
     * application waits for review ("1") once the chamber's fee is paid, at once when it is free.
     */
    static Object apply(Req r) throws ApiError {
        JsonObject c = chamberOf(r), info = info(r, c);
        for (String f : new String[]{"real_name", "mobile", "company"}) {
            if (r.str(f).trim().isEmpty()) throw new ApiError(BAD_INPUT, "请完整填写姓名、手机号和公司名称");
        }
        if (dutyTitle(info, r.str("duties")).isEmpty()) throw new ApiError(BAD_INPUT, "请选择入会职务");
        JsonObject pending = latestApply(r, null);
        if (pending != null && Store.s(pending, "status").equals("1")) throw new ApiError(BAD_INPUT, "您的入会申请正在审核中");
        if (!r.me.bussiness_id.equals("0") && !r.me.bussiness_id.equals(Store.s(c, "id"))) throw new ApiError(BAD_INPUT, "您已经在别的商会申请过了");
        BigDecimal fee = fee(info);
        String sn = "SH" + System.currentTimeMillis() + r.store.nextId();
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(r.store.nextId()));
        row.addProperty("uid", r.me.uid);
        row.addProperty("bussiness_id", Store.s(c, "id"));
        row.addProperty("order_sn", sn);
        row.addProperty("money", fee.toPlainString());
        row.addProperty("type", r.str("type"));
        for (String f : APPLY_FIELDS) row.addProperty(f, r.str(f));
        boolean free = fee.signum() == 0;
        row.addProperty("status", free ? "1" : "0");
        r.store.table("chamber_applies").add(row);
        if (!free) {
            r.store.awaiting.put(sn, () -> row.addProperty("status", "1"));
        }
        return map("order_sn", sn, "need_pay", free ? 0 : 1, "is_pay", free ? 1 : 0, "pay_type", r.num("pay_type", 2),
                "ali_pay_info", free ? "" : "app_id=huilian&biz_content=" + sn + "&total_amount=" + fee.toPlainString(),
                "weixin_pay_info", free ? "" : map("appid", "", "partnerid", "huilian", "prepayid", "wx" + sn,
                        "package", "Sign=WXPay", "noncestr", Store.randomHex(8), "timestamp", String.valueOf(r.store.now), "sign", ""));
    }

    private static JsonObject order(Req r) throws ApiError {
        for (JsonObject a : r.store.table("chamber_applies")) {
            if (Store.s(a, "order_sn").equals(r.str("order_sn")) && Store.s(a, "uid").equals(r.me.uid)) return a;
        }
        throw new ApiError(BAD_INPUT, "订单不存在");
    }

    /** {order_sn, pay_type} (Utils/1003 for an order that is no activity sign-up): OrderStatusBean, 1 once the fee is paid. */
    static Object orderStatus(Req r) throws ApiError {
        return map("status", Store.s(order(r), "status").equals("0") ? 0 : 1);
    }

    /** {order_sn}: ShareOrderBean, the poster of a completed application. */
    static Object poster(Req r) throws ApiError {
        JsonObject a = order(r);
        if (Store.s(a, "status").equals("0")) throw new ApiError(BAD_INPUT, "订单未支付");
        return map("img_url", r.abs(Store.s(r.store.byId("chambers", Store.s(a, "bussiness_id")), "avatar")));
    }

    /** {parent_id ("0" provinces)}: ProviceBean, the regions under one parent. */
    static Object regions(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject g : r.store.list("regions")) {
            if (Store.s(g, "parent_id").equals(r.str("parent_id"))) out.add(map("id", Store.s(g, "id"), "title", Store.s(g, "title")));
        }
        return map("list", out);
    }

    /** {pro, city?, account, password, title, avatar?, thumb?, tel, address}: a new chamber waits for review. */
    static Object create(Req r) throws ApiError {
        JsonObject pro = r.store.byId("regions", r.str("pro"));
        JsonObject city = r.store.byId("regions", r.str("city"));
        if (pro == null || !Store.s(pro, "parent_id").equals("0")) throw new ApiError(BAD_INPUT, "请先选择省市区");
        if (city != null && !Store.s(city, "parent_id").equals(r.str("pro"))) throw new ApiError(BAD_INPUT, "请先选择省市区");
        if (r.str("title").trim().isEmpty()) throw new ApiError(BAD_INPUT, "请填写商会名称");
        if (r.str("account").trim().isEmpty() || r.str("password").length() < 6) {
            throw new ApiError(BAD_INPUT, "请填写管理账号和不少于6位的密码");
        }
        for (JsonObject c : r.store.list("chambers")) {
            if (Store.s(c, "title").equals(r.str("title").trim())) throw new ApiError(BAD_INPUT, "该商会已入驻");
        }
        for (JsonObject c : r.store.table("chamber_creations")) {
            if (Store.s(c, "uid").equals(r.me.uid)) throw new ApiError(BAD_INPUT, "您已提交过创建申请，请等待审核");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(r.store.nextId()));
        row.addProperty("uid", r.me.uid);
        for (String f : new String[]{"pro", "city", "account", "password", "title", "avatar", "thumb", "tel", "address"}) {
            row.addProperty(f, r.str(f).trim());
        }
        row.addProperty("status", "0");
        r.store.table("chamber_creations").add(row);
        return new Info("提交成功，请等待平台审核", map());
    }
}
