// Stand-in backend for tests and local runs: real-name and expert certification, the cloud library
// and the member's uploads, my activities and needs, feedback, the push setting and chamber storage
// (Member/1013 1016 1018 1021 1022 1023 1024 1064 1065, Active/1005, Demand/1004 1006 1007, Utils/1012).
package backend;

import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Info;
import backend.BackendServer.Req;
import backend.Store.Member;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MeMoreCalls {
    static void register(BackendServer s) {
        s.on("Member/1022", Auth.REQUIRED, MeMoreCalls::realName);
        s.on("Member/1023", Auth.REQUIRED, MeMoreCalls::expertForm);
        s.on("Member/1024", Auth.REQUIRED, MeMoreCalls::expertApply);
        s.on("Member/1021", Auth.REQUIRED, MeMoreCalls::expertCertificate);
        s.on("Member/1064", Auth.REQUIRED, MeMoreCalls::cloudCategories);
        s.on("Member/1016", Auth.REQUIRED, MeMoreCalls::cloudFiles);
        s.on("Member/1018", Auth.REQUIRED, MeMoreCalls::cloudUpload);
        s.on("Member/1065", Auth.REQUIRED, MeMoreCalls::storage);
        s.on("Active/1005", Auth.REQUIRED, MeMoreCalls::myActivities);
        s.on("Demand/1004", Auth.REQUIRED, r -> needs(r, "mine"));
        s.on("Demand/1006", Auth.REQUIRED, r -> needs(r, "contacted"));
        s.on("Demand/1007", Auth.REQUIRED, MeMoreCalls::deleteNeed);
        s.on("Member/1013", Auth.REQUIRED, MeMoreCalls::feedback);
        s.on("Utils/1012", Auth.REQUIRED, MeMoreCalls::setting);
    }

    /** {real_name, id_num, img_up, img_down}: keeps the request, verifies the member and rewards 会链股. */
    static Object realName(Req r) throws ApiError {
        if (info(r.me, "is_auth").equals("1")) throw new ApiError(BAD_INPUT, "您已实名认证");
        String name = r.str("real_name").trim(), idNum = r.str("id_num").trim();
        if (name.isEmpty() || !idNum.matches("\\d{17}[\\dXx]")) throw new ApiError(BAD_INPUT, "请输入正确的姓名和身份证号码");
        if (r.str("img_up").isEmpty() || r.str("img_down").isEmpty()) throw new ApiError(BAD_INPUT, "请上传身份证正反面");
        r.store.table("real_names").add(row(r, "real_name", "id_num", "img_up", "img_down"));
        r.me.real_name = name;
        r.me.info.addProperty("is_auth", "1");
        String reward = Store.s(r.store.seed, "certification_hlink");
        r.store.credit(r.me, "hcoin", new BigDecimal(reward), "实名认证奖励");
        return map("certification_hlink", reward);
    }

    /** ZhuanJiaJinRuMessBean: the verified name (empty before real-name verification) and the categories. */
    static Object expertForm(Req r) {
        List<Object> categories = new ArrayList<>();
        for (JsonObject c : r.store.list("expert_categories")) {
            categories.add(map("id", Store.s(c, "id"), "title", Store.s(c, "title"), "img_url", r.abs(Store.s(c, "img"))));
        }
        return map("real_name", info(r.me, "is_auth").equals("1") ? r.me.real_name : "",
                "mobile", r.me.mobile, "email", info(r.me, "email"), "company", info(r.me, "company"),
                "expert_category", categories);
    }

    /** {real_name, category_id, email, company, lat, lng, address, cert_img, cert_user_img}: is_expert "2" (waiting). */
    static Object expertApply(Req r) throws ApiError {
        String state = info(r.me, "is_expert");
        if (state.equals("1")) throw new ApiError(BAD_INPUT, "您已是认证专家");
        if (state.equals("2")) throw new ApiError(BAD_INPUT, "请耐心等待审核");
        if (!info(r.me, "is_auth").equals("1")) throw new ApiError(BAD_INPUT, "请先完成实名认证");
        if (r.store.byId("expert_categories", r.str("category_id")) == null) throw new ApiError(BAD_INPUT, "请选择认证类型");
        if (r.str("cert_img").isEmpty()) throw new ApiError(BAD_INPUT, "请上传资格证书照片");
        r.store.table("expert_applications").add(row(r, "real_name", "category_id", "email", "company",
                "lat", "lng", "address", "cert_img", "cert_user_img"));
        r.me.info.addProperty("is_expert", "2");
        r.me.info.addProperty("refuse_reason", "");
        return null;
    }

    /** The category of a certified expert's certificate ("" for any other member). */
    static String expertCategory(Store store, Member m) {
        if (!info(m, "is_expert").equals("1") || !m.info.has("expert")) return "";
        return Store.s(store.byId("expert_categories", Store.s(m.info.getAsJsonObject("expert"), "category_id")), "title");
    }

    /** ZhuanJiaMessBean of a certified expert: seeded "expert" {category_id, address, days}. */
    static Object expertCertificate(Req r) throws ApiError {
        if (expertCategory(r.store, r.me).isEmpty()) throw new ApiError(BAD_INPUT, "您还不是认证专家");
        JsonObject e = r.me.info.getAsJsonObject("expert");
        return map("company", info(r.me, "company"), "avatar", r.abs(r.me.avatar), "real_name", r.me.real_name,
                "category", expertCategory(r.store, r.me),
                "address", Store.s(e, "address"), "create_time", Store.date(r.store.day(e, "days"), "yyyy-MM-dd"));
    }

    /** {parent_id}: NeedTypeBean, the library's categories under parent_id ("0" = the first row). */
    static Object cloudCategories(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : r.store.list("cloud_categories")) {
            if (Store.s(c, "parent_id").equals(r.str("parent_id"))) out.add(map("id", Store.s(c, "id"), "title", Store.s(c, "title")));
        }
        return map("list", out);
    }

    /**
     * {category_id, type, page, page_size, key}: MyYunDuanListBean. Type "2" lists the member's own
     * uploads, any other type the library (of one category when category_id is given); key filters titles.
     */
    static Object cloudFiles(Req r) {
        List<Object> out = new ArrayList<>();
        boolean own = r.str("type").equals("2");
        List<JsonObject> rows = own ? r.store.table("cloud_uploads") : r.store.list("cloud_files");
        for (JsonObject f : rows) {
            if (own ? !Store.s(f, "uid").equals(r.me.uid) : !HomeCalls.matches(r, f, "category_id")) continue;
            if (Store.s(f, "title").contains(r.str("key").trim())) out.add(map("title", Store.s(f, "title"), "url", r.abs(Store.s(f, "url"))));
        }
        return map("list", r.page(out));
    }

    /** {url, title}: a document the member uploaded (upload.php) joins the member's own list. */
    static Object cloudUpload(Req r) throws ApiError {
        if (r.str("url").isEmpty()) throw new ApiError(BAD_INPUT, "请选择要上传的文件");
        r.store.table("cloud_uploads").add(row(r, "url", "title"));
        return new Info("上传成功", map());
    }

    /** {page, page_size, key}: NewsListMessBean, the stored files of the member's chamber. */
    static Object storage(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject f : r.store.list("chamber_storage")) {
            if (Store.s(f, "bussiness_id").equals(r.me.bussiness_id) && Store.s(f, "title").contains(r.str("key").trim())) {
                out.add(map("title", Store.s(f, "title"), "url", r.abs(Store.s(f, "url"))));
            }
        }
        return map("list", r.page(out));
    }

    /** {type "1" signed up (paid sign-ups) / "2" organised, page, page_size, uid (empty = the caller)}: MyHuoDongListBean. */
    static Object myActivities(Req r) {
        String uid = r.str("uid").isEmpty() ? r.me.uid : r.str("uid");
        List<Object> out = new ArrayList<>();
        if (r.str("type").equals("1")) {
            List<String> seen = new ArrayList<>();
            for (JsonObject s : r.store.table("signups")) {
                JsonObject a = r.store.byId("activities", Store.s(s, "active_id"));
                if (a != null && Store.s(s, "uid").equals(uid) && Store.s(s, "status").equals("1") && !seen.contains(Store.s(a, "id"))) {
                    seen.add(Store.s(a, "id"));
                    out.add(activity(r, a));
                }
            }
        } else {
            for (JsonObject a : r.store.list("activities")) if (Store.s(a, "uid").equals(uid)) out.add(activity(r, a));
        }
        return map("list", r.page(out));
    }

    /** An activity of the list with its times as the list shows them. */
    private static Map<String, Object> activity(Req r, JsonObject a) {
        Map<String, Object> row = HomeCalls.activity(r, a);
        row.put("begintime", Store.date(r.store.day(a, "begin_days"), "yyyy-MM-dd HH:mm"));
        row.put("endtime", Store.date(r.store.day(a, "end_days"), "yyyy-MM-dd HH:mm"));
        return row;
    }

    /** NeedItemBean of the member's own needs ("mine") or of the needs the member contacted (need_contacts rows). */
    static Object needs(Req r, String which) {
        List<String> contacted = new ArrayList<>();
        for (JsonObject c : r.store.table("need_contacts")) if (Store.s(c, "uid").equals(r.me.uid)) contacted.add(Store.s(c, "need_id"));
        List<Object> out = new ArrayList<>();
        for (int i = r.store.needs.size() - 1; i >= 0; i--) {
            JsonObject n = r.store.needs.get(i);
            Member author = r.store.members.get(Store.s(n, "uid"));
            boolean wanted = which.equals("mine") ? r.me.uid.equals(Store.s(n, "uid")) : contacted.contains(Store.s(n, "id"));
            if (author == null || !wanted) continue;
            out.add(HomeCalls.needRow(r, n, author));
        }
        return map("list", r.page(out));
    }

    /** {demand_id}: deletes one of the member's own needs. */
    static Object deleteNeed(Req r) throws ApiError {
        boolean removed = r.store.needs.removeIf(n -> Store.s(n, "id").equals(r.str("demand_id")) && Store.s(n, "uid").equals(r.me.uid));
        if (!removed) throw new ApiError(BAD_INPUT, "需求不存在");
        return new Info("删除成功", map());
    }

    /** {content, mobile}: kept for the administrator. */
    static Object feedback(Req r) throws ApiError {
        if (r.str("content").trim().isEmpty()) throw new ApiError(BAD_INPUT, "请输入您的建议");
        r.store.table("feedback").add(row(r, "content", "mobile"));
        return new Info("提交成功", map());
    }

    /** {type "1" push notices / "2" money voice prompt, status "0"/"1"}: kept per member (Member/1047, 1044 read it). */
    static Object setting(Req r) throws ApiError {
        String key = r.str("type").equals("1") ? "is_set_notice" : r.str("type").equals("2") ? "is_set_money_notice" : null;
        if (key == null || !r.str("status").matches("[01]")) throw new ApiError(BAD_INPUT, "设置类型错误");
        r.me.info.addProperty(key, r.str("status"));
        return new Info("设置成功", map());
    }

    /** A profile field of the member ("" when unset). */
    static String info(Member m, String key) {
        return Store.s(m.info, key);
    }

    /** A table row of the caller with the given request fields, an id and the time. */
    private static JsonObject row(Req r, String... keys) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(r.store.nextId()));
        o.addProperty("uid", r.me.uid);
        for (String k : keys) o.addProperty(k, r.str(k));
        o.addProperty("time", System.currentTimeMillis() / 1000);
        return o;
    }
}
