/*
 * Parsed service home page: search suggestions, goods, viewed items and tip lines, each list left
 * null when its key is absent. RecommendSearch exposes public fields instead of getters, so code
 * reads or writes them directly.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class FuWuHomeBean {
    private List<RecommendSearch> recommend_search;
    private List<GoodsListBean> goods_list;
    private List<ViewListBean> view_list;
    /**
     * tips_list is a list of plain strings with no wrapper type.
     */
    private List<String> tips_list;

    public List<RecommendSearch> getRecommend_search() {
        return recommend_search;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public List<ViewListBean> getView_list() {
        return view_list;
    }

    public List<String> getTips_list() {
        return tips_list;
    }

    /**
     * Read through its public fields.
     */
    public static class RecommendSearch {
        /**
         * Public and mutable; Gson fills them just as it fills private fields. type is text, so
         * any branching on it compares strings.
         */
        public String id;
        public String title;
        public String type;
        public String jump_url;
    }

    /**
     * price_text and sales_nums are Strings, not numbers, so sorting or summing them needs parsing
     * first.
     */
    public static class GoodsListBean {
        private String id;
        private String img_url;
        private String bussiness_avatar;
        private String bussiness_title;
        private String title;
        private String price_text;
        private String sales_nums;

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getBussiness_avatar() {
            return bussiness_avatar;
        }

        public String getBussiness_title() {
            return bussiness_title;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice_text() {
            return price_text;
        }

        public String getSales_nums() {
            return sales_nums;
        }
    }

    /**
     * goods_type 1 = a product, otherwise a service.
     */
    public static class ViewListBean {
        /**
         * goods_type is an int, so a missing key reads as 0, which falls on the service side of
         * the 1-versus-other split.
         */
        private int goods_type;
        private String id;
        private String img_url;
        private String title;

        public int getGoods_type() {
            return goods_type;
        }

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }
    }
}
