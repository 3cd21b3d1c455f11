/*
 * Read-only list of goods entries with id, title, price and image URL, all strings.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class ZuJiListBean {
    private List<GoodsListBean> goods_list;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public static class GoodsListBean {
        private String id;
        private String title;
        /**
         * price is text; parse it before sorting, because "100" sorts before "20" as a string.
         */
        private String price;
        private String img_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
