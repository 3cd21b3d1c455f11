// Stand-in backend for tests and local runs: chambers and the shop's first pages (Bussiness/1005 1015,
// ShopGoods/1001 1002 1003).
package backend;

import static backend.BackendServer.map;

import backend.BackendServer.Auth;
import backend.BackendServer.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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

    /** {type}: FuWuHomeBean, rotating topics and goods from the recommended items, the member's views, tips. */
    static Object shopHome(Req r) {
        String type = r.str("type");
        List<Object> topics = new ArrayList<>();
        for (JsonObject g : r.store.list("goods")) {
            if (Store.s(g, "type").equals(type) && Store.s(g, "is_recommend").equals("1")) {
                topics.add(map("id", Store.s(g, "id"), "title", Store.s(g, "title"), "type", type, "jump_url", ""));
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
}
