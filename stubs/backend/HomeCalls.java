// Stand-in backend for tests and local runs: the home, activity and needs screens (Member/1003 1010
// 1012 1028, Active/1001 1014 1016 1017, Demand/1001 1002 1003, Utils/1010).
package backend;

import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class HomeCalls {
    static void register(BackendServer s) {
        s.on("Member/1003", Auth.REQUIRED, HomeCalls::homeSummary);
        s.on("Active/1016", Auth.OPTIONAL, r -> map("category_list", r.store.seed.getAsJsonArray("activity_categories")));
        s.on("Active/1014", Auth.OPTIONAL, r -> map("category_list", r.store.seed.getAsJsonArray("activity_sub_categories")));
        s.on("Active/1017", Auth.OPTIONAL, HomeCalls::headlines);
        s.on("Active/1001", Auth.OPTIONAL, HomeCalls::activityList);
        s.on("Member/1010", Auth.OPTIONAL, HomeCalls::newsList);
        s.on("Demand/1003", Auth.OPTIONAL, r -> map("list", r.store.seed.getAsJsonArray("need_types")));
        s.on("Demand/1001", Auth.OPTIONAL, HomeCalls::needList);
        s.on("Demand/1002", Auth.REQUIRED, HomeCalls::publishNeed);
        s.on("Member/1012", Auth.REQUIRED, HomeCalls::claimCoupons);
        s.on("Member/1028", Auth.REQUIRED, HomeCalls::signIn);
        s.on("Utils/1010", Auth.NONE, r -> {
            r.store.usersig = r.str("getUsersig");
            return null;
        });
    }

    /** MainMessBean: banner (video first, then images), forum texts and the member's unread notices. */
    static Object homeSummary(Req r) {
        JsonObject home = r.store.obj("home");
        List<Object> swiper = new ArrayList<>();
        for (JsonObject b : Store.objects(home.getAsJsonArray("swiper"))) {
            swiper.add(map("id", Store.s(b, "id"), "thumb", r.abs(Store.s(b, "thumb")),
                    "jump_type", Store.s(b, "jump_type"), "link", r.abs(Store.s(b, "link"))));
        }
        int unread = 0;
        for (JsonObject n : r.store.list("notices")) if (!r.me.readNotices.contains(Store.s(n, "id"))) unread++;
        String bonus = creditBonuses(r);
        // the red packet another party offers on the home page, while the member has not claimed it
        JsonObject red = null;
        for (JsonObject p : r.store.list("red_packets")) {
            if (Store.s(p, "home").equals("1") && !RedPacketCalls.claimed(r.store, Store.s(p, "id"), r.me.uid)) red = p;
        }
        int redNotices = 0;
        for (JsonObject n : r.store.list("notices")) {
            if (!Store.s(n, "packet_id").isEmpty() && HomeTabCalls.packetStatus(r, n).equals("0")) redNotices++;
        }
        return map("unread_num", unread,
                "video_url", r.abs(Store.s(home, "video")),
                "thumb", r.abs(Store.s(home, "thumb")),
                "swiper", swiper,
                "forum_info", home.getAsJsonObject("forum_info"),
                "red_num", String.valueOf(redNotices),
                "is_alert_red", red == null ? "0" : "1", "word", red == null ? "" : Store.s(red, "word"),
                "packet_id", red == null ? "" : Store.s(red, "id"),
                "is_alert_bonus_red", bonus.isEmpty() ? "0" : "1", "bonus_word", bonus,
                "is_get_usersig", r.store.usersig.isEmpty() ? "1" : "0",
                "sign_arr", signedToday(r) ? Collections.emptyList() : signWeek(r),
                "coupon_list", offeredCoupons(r));
    }

    /** Credits the member's seed bonuses not credited yet (once, kept in table("bonuses")) and returns their words. */
    static String creditBonuses(Req r) {
        StringBuilder words = new StringBuilder();
        for (JsonObject b : r.store.list("bonuses")) {
            if (!Store.s(b, "uid").equals(r.me.uid)) continue;
            boolean done = false;
            for (JsonObject row : r.store.table("bonuses")) done |= Store.s(row, "id").equals(Store.s(b, "id"));
            if (done) continue;
            r.store.table("bonuses").add(b.deepCopy());
            r.store.credit(r.me, "money", new BigDecimal(Store.s(b, "amount")), Store.s(b, "word"));
            words.append(words.length() == 0 ? "" : "，").append(Store.s(b, "word"));
        }
        return words.toString();
    }

    /** The seed coupons the member has not claimed yet. */
    static List<JsonObject> offeredCoupons(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.list("coupons")) if (claimed(r, Store.s(c, "id")) == null) out.add(c);
        return out;
    }

    static JsonObject claimed(Req r, String couponId) {
        for (JsonObject row : r.store.table("coupons")) {
            if (Store.s(row, "uid").equals(r.me.uid) && Store.s(row, "id").equals(couponId)) return row;
        }
        return null;
    }

    /** {coupon_id "a,b"}: each offered coupon becomes the member's, unused (status "0"); all or none. */
    static Object claimCoupons(Req r) throws ApiError {
        List<JsonObject> take = new ArrayList<>();
        for (String id : r.str("coupon_id").split(",")) {
            JsonObject c = r.store.byId("coupons", id.trim());
            if (c == null) throw new ApiError(BAD_INPUT, "优惠券不存在");
            if (claimed(r, id.trim()) != null) throw new ApiError(BAD_INPUT, "您已领取过该优惠券");
            take.add(c);
        }
        for (JsonObject c : take) {
            JsonObject row = c.deepCopy();
            row.addProperty("uid", r.me.uid);
            row.addProperty("status", "0");
            row.addProperty("create_time", Store.date(System.currentTimeMillis() / 1000, "yyyy-MM-dd"));
            r.store.table("coupons").add(row);
        }
        return new BackendServer.Info("领取成功", map());
    }

    /** The member's last sign-in row in table("signins") {uid, day, streak, coin}, or null. */
    static JsonObject lastSignIn(Req r) {
        JsonObject last = null;
        for (JsonObject row : r.store.table("signins")) if (Store.s(row, "uid").equals(r.me.uid)) last = row;
        return last;
    }

    static boolean signedToday(Req r) {
        JsonObject last = lastSignIn(r);
        return last != null && Store.s(last, "day").equals(Store.date(System.currentTimeMillis() / 1000, "yyyy-MM-dd"));
    }

    /** The day of the seed week that signing in today gives: the streak goes on from yesterday, else starts anew. */
    static int nextStreakDay(Req r) {
        JsonObject last = lastSignIn(r);
        String yesterday = Store.date(System.currentTimeMillis() / 1000 - 86400, "yyyy-MM-dd");
        int week = r.store.list("sign_days").size();
        return last != null && Store.s(last, "day").equals(yesterday) ? last.get("streak").getAsInt() % week + 1 : 1;
    }

    /** The sign-in week: days of this streak signed ("-1"), today ("1"), the days to come ("0"). */
    static List<Object> signWeek(Req r) {
        List<Object> out = new ArrayList<>();
        int today = nextStreakDay(r), day = 1;
        for (JsonObject d : r.store.list("sign_days")) {
            out.add(map("text", Store.s(d, "text"), "sign_coin", Store.s(d, "sign_coin"), "sign_goods_id", "0",
                    "is_sign", day < today ? "-1" : day == today ? "1" : "0"));
            day++;
        }
        return out;
    }

    /** {}: signs the member in for today and credits that day's 会链币; a second time on one day is refused. */
    static Object signIn(Req r) throws ApiError {
        if (signedToday(r)) throw new ApiError(BAD_INPUT, "今天已经签到过了");
        int streak = nextStreakDay(r);
        String coin = Store.s(r.store.list("sign_days").get(streak - 1), "sign_coin");
        JsonObject row = new JsonObject();
        row.addProperty("uid", r.me.uid);
        row.addProperty("day", Store.date(System.currentTimeMillis() / 1000, "yyyy-MM-dd"));
        row.addProperty("streak", streak);
        row.addProperty("coin", coin);
        r.store.table("signins").add(row);
        r.store.credit(r.me, "hcoin", new BigDecimal(coin), "签到奖励");
        MeCalls.signInPoints(r.store, r.me);
        return new BackendServer.Info("签到成功", map());
    }

    /** {type, bussiness_id?}: flipper titles. "1" activities of 会链, "2" chamber names, "3" one chamber's activities, "5" cloud library files. */
    static Object headlines(Req r) {
        List<Object> out = new ArrayList<>();
        String type = r.str("type");
        if (type.equals("2")) {
            for (JsonObject c : r.store.list("chambers")) out.add(map("id", Store.s(c, "id"), "title", Store.s(c, "title")));
        } else if (type.equals("1") || type.equals("3")) {
            for (JsonObject a : r.store.list("activities")) {
                boolean match = type.equals("1") ? Store.s(a, "type").equals("1")
                        : Store.s(a, "bussiness_id").equals(r.str("bussiness_id"));
                if (match) out.add(map("id", Store.s(a, "id"), "title", Store.s(a, "title")));
            }
        } else if (type.equals("5")) {
            for (JsonObject f : r.store.list("cloud_files")) out.add(map("id", Store.s(f, "id"), "title", Store.s(f, "title")));
        }
        return map("list", out);
    }

    /** {page, page_size, category_id, type, title?, bussiness_id?}: HActivityItemEntity. */
    static Object activityList(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject a : r.store.list("activities")) {
            if (matches(r, a, "category_id") && matches(r, a, "type") && matches(r, a, "bussiness_id")
                    && Store.s(a, "title").contains(r.str("title"))) {
                out.add(activity(r, a));
            }
        }
        return map("list", r.page(out));
    }

    /** One activity; active_status 2 = 报名中 (with time left), 1 = sign-up closed / under way, 3 = 已结束. */
    static Map<String, Object> activity(Req r, JsonObject a) {
        long now = System.currentTimeMillis() / 1000;
        long begin = r.store.day(a, "begin_days"), end = r.store.day(a, "end_days"), stop = r.store.day(a, "signstop_days");
        int status = now < stop ? 2 : now <= end ? 1 : 3;
        String text = status == 2 ? "报名中" : status == 3 ? "已结束" : now < begin ? "报名截止" : "进行中";
        long left = Math.max(0, stop - now);
        String url = r.abs("page/active-" + Store.s(a, "id"));
        return map("id", Store.s(a, "id"), "title", Store.s(a, "title"), "address", Store.s(a, "address"),
                "begintime", begin, "endtime", end, "view_num", Store.s(a, "view_num"),
                "active_status", status, "status_text", text,
                "signstop_time_text", left / 86400 + "天" + left % 86400 / 3600 + "小时",
                "background", r.abs(Store.s(a, "background")), "jump_url", url, "share_url", url);
    }

    /** {page, page_size, category_id?, type?, bussiness_id?, uid?, title?}: {news_list} for news and learning. */
    static Object newsList(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject n : r.store.list("news")) {
            if (!matches(r, n, "category_id") || !matches(r, n, "bussiness_id") || !Store.s(n, "title").contains(r.str("title"))) continue;
            if (!r.str("type").isEmpty() && !r.str("type").equals(Store.s(n, "type"))) continue;
            if (!r.str("uid").isEmpty() && !r.str("uid").equals(Store.s(n, "uid"))) continue;
            String url = r.abs("page/news-" + Store.s(n, "id"));
            out.add(map("id", Store.s(n, "id"), "title", Store.s(n, "title"), "type", Store.s(n, "tag"),
                    "tag_title", Store.s(n, "tag"), "click", Store.s(n, "click"), "view_num", Store.s(n, "click"),
                    "active_time", Store.s(n, "active_time"), "pic", r.abs(Store.s(n, "pic")),
                    "thumb", r.abs(Store.s(n, "pic")), "jump_url", url, "share_url", url));
        }
        return map("news_list", r.page(out));
    }

    /** {page, page_size, category ("0" = all)}: the needs square, newest first. */
    static Object needList(Req r) {
        List<Object> out = new ArrayList<>();
        String category = r.str("category");
        for (int i = r.store.needs.size() - 1; i >= 0; i--) {
            JsonObject n = r.store.needs.get(i);
            Member author = r.store.members.get(Store.s(n, "uid"));
            if (author == null || !(category.isEmpty() || category.equals("0") || category.equals(Store.s(n, "category")))) continue;
            out.add(needRow(r, n, author));
        }
        return map("list", r.page(out));
    }

    /** One need with its author, as the need lists show it. */
    static Map<String, Object> needRow(Req r, JsonObject n, Member author) {
        return map("id", Store.s(n, "id"), "uid", author.uid,
                "real_name", author.real_name.isEmpty() ? author.nick_name : author.real_name,
                "avatar", r.abs(author.avatar),
                "update_time", Store.date(n.get("time").getAsLong(), "yyyy-MM-dd HH:mm"),
                "content", Store.s(n, "content"), "img", n.getAsJsonArray("img"));
    }

    /** {content, img ("url,url"), category}: a need of the logged-in member. */
    static Object publishNeed(Req r) throws ApiError {
        if (r.str("content").trim().isEmpty()) throw new ApiError(BAD_INPUT, "请输入需求内容");
        boolean known = false;
        for (JsonObject t : r.store.list("need_types")) known |= Store.s(t, "id").equals(r.str("category"));
        if (!known) throw new ApiError(BAD_INPUT, "请选择需求类型");
        JsonObject n = new JsonObject();
        n.addProperty("id", String.valueOf(r.store.nextId()));
        n.addProperty("uid", r.me.uid);
        n.addProperty("content", r.str("content").trim());
        n.addProperty("category", r.str("category"));
        n.addProperty("time", System.currentTimeMillis() / 1000);
        JsonArray img = new JsonArray();
        for (String u : r.str("img").split("[,;]")) if (!u.trim().isEmpty()) img.add(u.trim());
        n.add("img", img);
        r.store.needs.add(n);
        return new BackendServer.Info("发布成功", map());
    }

    /** A filter field: absent, "" or "0" in the request matches everything. */
    static boolean matches(Req r, JsonObject item, String key) {
        String want = r.str(key);
        return want.isEmpty() || want.equals("0") || want.equals(Store.s(item, key));
    }
}
