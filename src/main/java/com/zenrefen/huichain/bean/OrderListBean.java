/*
 * Holds a list of order rows; each row carries its own status code and status_text, the business
 * and goods it belongs to, the spec, quantity, prices, coin and a mobile string.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class OrderListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * status 0 unpaid, 1 to ship, 2 to receive, 3 to review.
     */
    public static class ListBean {
        private String id;
        /**
         * An int, so a row whose status was never set reads as 0 and cannot be told apart from a
         * genuine status 0.
         */
        private int status;
        /**
         * Kept apart from status, so the shown label comes from the reply rather than from the
         * code; nothing here keeps the two consistent.
         */
        private String status_text;
        private String goods_id;
        private String bussiness_id;
        private String bussiness_title;
        private String bussiness_avatar;
        private String img_url;
        private String title;
        private String spec_title;
        private String num;
        private String goods_price;
        private String money;
        private String coin;
        private String mobile;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getBussiness_id() {
            return bussiness_id;
        }

        public String getBussiness_title() {
            return bussiness_title;
        }

        public String getBussiness_avatar() {
            return bussiness_avatar;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public String getNum() {
            return num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getMoney() {
            return money;
        }

        public String getCoin() {
            return coin;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
