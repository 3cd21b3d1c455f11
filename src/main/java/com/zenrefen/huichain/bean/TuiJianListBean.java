/*
 * Read-only list of goods entries, each with id, image URL, title, price text, sales count, price
 * and coin as strings.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class TuiJianListBean {
    private List<GoodsListBean> goods_list;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Entry type; price and price_text are separate strings, so what is shown and the raw value
     * are read from different fields, and sales_nums must be parsed before it can be compared.
     */
    public static class GoodsListBean {
        private String id;
        private String img_url;
        private String title;
        private String price_text;
        private String sales_nums;
        private String price;
        private String coin;

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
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

        public String getPrice() {
            return price;
        }

        public String getCoin() {
            return coin;
        }
    }
}
