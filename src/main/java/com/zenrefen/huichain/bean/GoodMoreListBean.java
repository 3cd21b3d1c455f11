/*
 * Holds a list of goods rows shaped like FuWuHomeBean.GoodsListBean plus one extra field; Gson
 * fills every field by key and the getters expose them read-only.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class GoodMoreListBean {
    private List<GoodsListBean> goods_list;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * douyin is the only field not found in FuWuHomeBean.GoodsListBean; like price_text and
     * sales_nums it is a String, left null when the key is absent.
     */
    public static class GoodsListBean {
        private String id;
        private String douyin;
        private String img_url;
        private String bussiness_avatar;
        private String bussiness_title;
        private String title;
        private String price_text;
        private String sales_nums;

        public String getId() {
            return id;
        }

        public String getDouyin() {
            return douyin;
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
}
