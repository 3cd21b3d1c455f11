// Stand-in backend for tests and local runs: chambers and the shop's goods and services (Bussiness/1005 1015,
// ShopGoods/1001-1007 1009). Seed "shop_topics" holds the search bar's topics; "shop_details" gives per goods
// id its stock, score (with no reviews), video and its cover, detail, spec groups, per-combination prices and comments; table "price_reminders" {uid, goods_id}
// holds the members' price reminders; table "comments" {goods_id, real_name, avatar, server, content, imgs, star}
// rows, where present, show beside the seed comments.
package backend;

import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ShopCalls {
    static void register(BackendServer s) {
        s.on("Bussiness/1015", Auth.OPTIONAL, ShopCalls::chamberHome);
        s.on("Bussiness/1005", Auth.OPTIONAL, ShopCalls::chamberList);
        s.on("ShopGoods/1001", Auth.OPTIONAL, ShopCalls::categories);
        s.on("ShopGoods/1002", Auth.OPTIONAL, ShopCalls::shopHome);
        s.on("ShopGoods/1003", Auth.OPTIONAL, ShopCalls::goodsList);
        s.on("ShopGoods/1004", Auth.OPTIONAL, ShopCalls::productDetail);
        s.on("ShopGoods/1005", Auth.OPTIONAL, ShopCalls::serviceDetail);
        s.on("ShopGoods/1006", Auth.OPTIONAL, ShopCalls::recommendations);
        s.on("ShopGoods/1007", Auth.REQUIRED, ShopCalls::priceReminder);
        s.on("ShopGoods/1009", Auth.OPTIONAL, ShopCalls::specPrice);
    }

    /** ShangHuiHomeMessBean: the member's chamber id, banner and recommended goods. */
    static Object chamberHome(Req r) {
        List<Object> swiper = new ArrayList<>();
        for (JsonElement e : r.store.obj("chamber_home").getAsJsonArray("swiper")) {
            swiper.add(map("thumb", r.abs(e.getAsString())));
        }
        return map("bussiness_id", r.me == null ? "0" : r.me.bussiness_id, "swiper_list", swiper,
                "recommend_goods_list", recommended(r, "1"));
    }

    /** {type "1" featured / "2" all, page, page_size, title?}: ShangHuiListMessBean. */
    static Object chamberList(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : r.store.list("chambers")) {
            if (r.str("type").equals("1") && !Store.s(c, "featured").equals("1")) continue;
            if (!Store.s(c, "title").contains(r.str("title"))) continue;
            out.add(chamber(r, c));
        }
        return map("list", r.page(out));
    }

    static Map<String, Object> chamber(Req r, JsonObject c) {
        String id = Store.s(c, "id");
        int members = Integer.parseInt(Store.s(c, "member_num"));
        for (Store.Member m : r.store.members.values()) if (m.bussiness_id.equals(id)) members++;
        return map("id", id, "title", Store.s(c, "title"), "head", Store.s(c, "head"),
                "avatar", r.abs(Store.s(c, "avatar")), "member_num", String.valueOf(members),
                "tel", Store.s(c, "tel"), "address", Store.s(c, "address"),
                "is_follow", r.me != null && r.me.follows.contains(id) ? "1" : "0");
    }

    /** {type}: FuWuTypeBean, the categories of goods ("1") or services ("2"). */
    static Object categories(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : r.store.list("goods_categories")) {
            if (Store.s(c, "type").equals(r.str("type"))) {
                out.add(map("id", Store.s(c, "id"), "title", Store.s(c, "title"), "img_url", r.abs(Store.s(c, "img"))));
            }
        }
        return map("list", out);
    }

    /**
     * {type}: FuWuHomeBean, the seed's rotating topics of that kind and the articles (type "3", opened at their
     * jump_url), goods from the recommended items, the member's views, tips.
     */
    static Object shopHome(Req r) {
        String type = r.str("type");
        List<Object> topics = new ArrayList<>();
        for (JsonObject t : r.store.list("shop_topics")) {
            if (Store.s(t, "type").equals(type) || Store.s(t, "type").equals("3")) {
                topics.add(map("id", Store.s(t, "id"), "title", Store.s(t, "title"), "type", Store.s(t, "type"),
                        "jump_url", r.abs(Store.s(t, "jump_url"))));
            }
        }
        List<Object> viewed = new ArrayList<>();
        if (r.me != null) {
            for (int i = r.me.viewed.size() - 1; i >= 0; i--) {
                JsonObject g = r.store.byId("goods", r.me.viewed.get(i));
                if (g != null) viewed.add(goods(r, g));
            }
        }
        return map("recommend_search", topics, "goods_list", recommended(r, type), "view_list", viewed,
                "tips_list", r.store.seed.getAsJsonArray("shop_tips"));
    }

    /**
     * {type, page, page_size, title, is_recommend, category_id, order, bussiness_id, uid, is_exchange}:
     * GoodMoreListBean. Empty and "0" filters match all; order 1 newest, 2 sales, 3 price down, 4 price up.
     */
    static Object goodsList(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : r.store.list("goods")) {
            if (!r.str("type").isEmpty() && !r.str("type").equals(Store.s(g, "type"))) continue;
            if (r.str("is_recommend").equals("1") && !Store.s(g, "is_recommend").equals("1")) continue;
            if (r.str("is_exchange").equals("1") && !Store.s(g, "is_exchange").equals("1")) continue;
            if (!HomeCalls.matches(r, g, "category_id") || !HomeCalls.matches(r, g, "bussiness_id")
                    || !HomeCalls.matches(r, g, "uid") || !Store.s(g, "title").contains(r.str("title"))) continue;
            found.add(g);
        }
        Comparator<JsonObject> order = null;
        switch (r.str("order")) {
            case "1": order = Comparator.comparingDouble(g -> -r.store.day(g, "listed_days")); break;
            case "2": order = Comparator.comparingInt(g -> -Integer.parseInt(Store.s(g, "sales_nums"))); break;
            case "3": order = Comparator.comparingDouble(g -> -Double.parseDouble(Store.s(g, "price"))); break;
            case "4": order = Comparator.comparingDouble(g -> Double.parseDouble(Store.s(g, "price"))); break;
            default:
        }
        if (order != null) found.sort(order);
        List<Object> out = new ArrayList<>();
        for (JsonObject g : r.page(found)) out.add(goods(r, g));
        return map("goods_list", out);
    }

    private static List<Object> recommended(Req r, String type) {
        List<Object> out = new ArrayList<>();
        for (JsonObject g : r.store.list("goods")) {
            if (Store.s(g, "type").equals(type) && Store.s(g, "is_recommend").equals("1")) out.add(goods(r, g));
        }
        return out;
    }

    /** One goods or service item, with the fields every goods list bean reads. */
    static Map<String, Object> goods(Req r, JsonObject g) {
        JsonObject c = r.store.byId("chambers", Store.s(g, "bussiness_id"));
        String price = Store.s(g, "price"), coin = Store.s(g, "coin");
        String priceText = "¥" + price + (coin.isEmpty() || coin.equals("0") ? "" : "+" + coin + "会链币");
        return map("id", Store.s(g, "id"), "goods_type", Integer.parseInt(Store.s(g, "type")),
                "title", Store.s(g, "title"), "_title", Store.s(g, "title"),
                "img_url", r.abs(Store.s(g, "img")),
                "price", price, "original_price", Store.s(g, "original_price"), "coin", coin, "price_text", priceText,
                "sales_nums", Store.s(g, "sales_nums"), "douyin", Store.s(g, "douyin"),
                "bussiness_id", Store.s(g, "bussiness_id"),
                "bussiness_title", c == null ? "" : Store.s(c, "title"),
                "bussiness_avatar", c == null ? "" : r.abs(Store.s(c, "avatar")));
    }

    // ------------------------------------------------------------------ details, specs, reminders

    static JsonObject details(Req r, String goodsId) {
        JsonObject all = r.store.obj("shop_details");
        return all.has(goodsId) ? all.getAsJsonObject(goodsId) : new JsonObject();
    }

    static JsonObject item(Req r, String id, String type) throws ApiError {
        JsonObject g = r.store.byId("goods", id);
        if (g == null || !Store.s(g, "type").equals(type)) throw new ApiError(BackendServer.BAD_INPUT, type.equals("1") ? "商品不存在" : "服务不存在");
        return g;
    }

    /** {goods_id}: ProductDetailsBean; the product joins the member's views. */
    static Object productDetail(Req r) throws ApiError {
        JsonObject g = item(r, r.str("goods_id"), "1"), d = details(r, Store.s(g, "id"));
        Map<String, Object> info = itemInfo(r, g, d);
        info.put("stock", Store.s(d, "stock"));
        return map("goods_info", info, "goods_spec", specGroups(d), "comment_list", comments(r, g, d),
                "comment_lable", labels(r, g, d), "bussiness_info", chamberInfo(r, g));
    }

    /** {service_id}: FuWuDetailsBean with the expert who gives the service and the expert's other services. */
    static Object serviceDetail(Req r) throws ApiError {
        JsonObject g = item(r, r.str("service_id"), "2"), d = details(r, Store.s(g, "id"));
        Store.Member expert = r.store.members.get(Store.s(g, "uid"));
        Map<String, Object> user = expert == null ? map()
                : map("id", expert.uid, "real_name", expert.real_name, "avatar", r.abs(expert.avatar),
                "is_follow", r.me != null && r.me.followedUsers.contains(expert.uid) ? "1" : "0",
                "abstract", Store.s(expert.info, "abstract"), "server", Store.s(expert.info, "server"));
        List<Object> others = new ArrayList<>();
        for (JsonObject o : r.store.list("goods")) {
            if (Store.s(o, "type").equals("2") && Store.s(o, "uid").equals(Store.s(g, "uid"))) {
                others.add(map("title", Store.s(o, "title"), "description", Store.s(details(r, Store.s(o, "id")), "detail").replaceAll("<[^>]*>", ""),
                        "price_text", goods(r, o).get("price_text"), "order_num", Store.s(o, "sales_nums")));
            }
        }
        return map("service_info", itemInfo(r, g, d), "user_info", user, "service_list", others,
                "comment_list", comments(r, g, d), "comment_lable", labels(r, g, d), "service_spec", specGroups(d),
                "bussiness_info", chamberInfo(r, g));
    }

    private static Map<String, Object> itemInfo(Req r, JsonObject g, JsonObject d) {
        String id = Store.s(g, "id");
        if (r.me != null) {
            r.me.viewed.remove(id);
            r.me.viewed.add(id);
        }
        return map("id", id, "title", Store.s(g, "title"), "price", Store.s(g, "price"),
                "original_price", Store.s(g, "original_price"), "coin", Store.s(g, "coin"),
                "is_notice", reminder(r, id) != null ? "1" : "0",
                "create_time", Store.date(r.store.day(g, "listed_days"), "yyyy-MM-dd"), "order_num", Store.s(g, "sales_nums"),
                "goods_score", score(r, g, d), "video_url", r.abs(Store.s(d, "video")), "video_img", r.abs(Store.s(d, "video_img")),
                "goods_img", Arrays.asList(r.abs(Store.s(g, "img"))), "detail", Store.s(d, "detail"));
    }

    /** The satisfaction in percent: the mean of the item's review stars out of 5, or the seed's score with no reviews. */
    static String score(Req r, JsonObject g, JsonObject d) {
        List<JsonObject> rows = commentRows(r, g, d);
        if (rows.isEmpty()) return Store.s(d, "score");
        double sum = 0;
        for (JsonObject c : rows) sum += c.has("star") ? c.get("star").getAsDouble() : 5;
        return String.valueOf(Math.round(sum / rows.size() * 20));
    }

    private static List<Object> specGroups(JsonObject d) {
        List<Object> out = new ArrayList<>();
        for (JsonObject group : Store.objects(d.getAsJsonArray("spec"))) {
            List<Object> child = new ArrayList<>();
            for (JsonObject o : Store.objects(group.getAsJsonArray("options"))) {
                child.add(map("id", Store.s(o, "id"), "attr_name", Store.s(o, "name"), "select", false));
            }
            out.add(map("attr_group_name", Store.s(group, "name"), "child", child));
        }
        return out;
    }

    static List<JsonObject> commentRows(Req r, JsonObject g, JsonObject d) {
        List<JsonObject> rows = Store.objects(d.getAsJsonArray("comments"));
        for (JsonObject c : r.store.table("comments")) if (Store.s(c, "goods_id").equals(Store.s(g, "id"))) rows.add(c);
        return rows;
    }

    private static List<Object> comments(Req r, JsonObject g, JsonObject d) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : commentRows(r, g, d)) {
            List<String> imgs = new ArrayList<>();
            if (c.has("imgs") && c.get("imgs").isJsonArray()) for (JsonElement e : c.getAsJsonArray("imgs")) imgs.add(r.abs(e.getAsString()));
            String avatar = Store.s(c, "avatar");
            out.add(map("real_name", Store.s(c, "real_name"), "server", Store.s(c, "server"), "content", Store.s(c, "content"),
                    "avatar", r.abs(avatar.isEmpty() ? Store.s(r.store.obj("config"), "default_avatar") : avatar), "imgs", imgs));
        }
        return out;
    }

    /** The comment tags: each comment's topic with its star rating. */
    private static List<Object> labels(Req r, JsonObject g, JsonObject d) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : commentRows(r, g, d)) {
            out.add(map("title", Store.s(c, "server"), "star_num", c.has("star") ? c.get("star").getAsFloat() : 5f));
        }
        return out;
    }

    private static Map<String, Object> chamberInfo(Req r, JsonObject g) {
        JsonObject c = r.store.byId("chambers", Store.s(g, "bussiness_id"));
        return c == null ? map() : chamber(r, c);
    }

    /** The spec combination of a goods or service for spec ids joined by "_" in any order; null when it has no specs. */
    static JsonObject combo(Req r, String goodsId, String specId) throws ApiError {
        JsonArray combos = details(r, goodsId).getAsJsonArray("combos");
        if (combos == null || combos.size() == 0) return null;
        List<String> wanted = new ArrayList<>(Arrays.asList(specId.split("_")));
        wanted.sort(null);
        for (JsonObject c : Store.objects(combos)) {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("spec")) ids.add(e.getAsString());
            ids.sort(null);
            if (ids.equals(wanted)) return c;
        }
        throw new ApiError(BackendServer.BAD_INPUT, "请选择商品规格");
    }

    /** The option names of spec ids, in the order of the spec groups ("250g 简装"). */
    static String specTitle(Req r, String goodsId, String specId) {
        List<String> ids = Arrays.asList(specId.split("_")), names = new ArrayList<>();
        for (JsonObject group : Store.objects(details(r, goodsId).getAsJsonArray("spec"))) {
            for (JsonObject o : Store.objects(group.getAsJsonArray("options"))) {
                if (ids.contains(Store.s(o, "id"))) names.add(Store.s(o, "name"));
            }
        }
        return String.join(" ", names);
    }

    /** {spec_id}: GuiGeMoneyBean, the price and stock of one combination of the goods that holds those options. */
    static Object specPrice(Req r) throws ApiError {
        String first = r.str("spec_id").split("_")[0];
        for (JsonObject g : r.store.list("goods")) {
            for (JsonObject group : Store.objects(details(r, Store.s(g, "id")).getAsJsonArray("spec"))) {
                for (JsonObject o : Store.objects(group.getAsJsonArray("options"))) {
                    if (Store.s(o, "id").equals(first)) {
                        JsonObject c = combo(r, Store.s(g, "id"), r.str("spec_id"));
                        return map("price", Store.s(c, "price"), "original_price", Store.s(c, "original_price"),
                                "stock", Store.s(c, "stock"), "img_url", "");
                    }
                }
            }
        }
        throw new ApiError(BackendServer.BAD_INPUT, "请选择商品规格");
    }

    /** {goods_id}: TuiJianListBean, the other recommended items of the same kind. */
    static Object recommendations(Req r) {
        JsonObject g = r.store.byId("goods", r.str("goods_id"));
        List<Object> out = new ArrayList<>();
        for (JsonObject o : r.store.list("goods")) {
            if (o != g && Store.s(o, "type").equals(g == null ? "1" : Store.s(g, "type"))) out.add(goods(r, o));
        }
        return map("goods_list", out);
    }

    static JsonObject reminder(Req r, String goodsId) {
        if (r.me == null) return null;
        for (JsonObject o : r.store.table("price_reminders")) {
            if (Store.s(o, "uid").equals(r.me.uid) && Store.s(o, "goods_id").equals(goodsId)) return o;
        }
        return null;
    }

    /** {goods_id, status}: "1" turns the member's price reminder on, any other status ("0", "2") off. */
    static Object priceReminder(Req r) throws ApiError {
        if (r.store.byId("goods", r.str("goods_id")) == null) throw new ApiError(BackendServer.BAD_INPUT, "商品不存在");
        JsonObject row = reminder(r, r.str("goods_id"));
        if (r.str("status").equals("1") && row == null) {
            row = new JsonObject();
            row.addProperty("uid", r.me.uid);
            row.addProperty("goods_id", r.str("goods_id"));
            r.store.table("price_reminders").add(row);
        } else if (!r.str("status").equals("1") && row != null) {
            r.store.table("price_reminders").remove(row);
        }
        return map();
    }
}
