/*
 * Holds one order's full detail: the goods rows in goods_data plus order-level quantity, prices,
 * coin and coupon amounts, shipping company, tracking number and times, order number, and the
 * recipient's name, mobile and address. All values are text or lists reached through getters only,
 * so callers format and parse them themselves.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class OrderDetailsBean {
    /**
     * Each GoodsDataBean row names its goods and its business by id, title and image. The
     * order-level amounts below are not repeated per row.
     */
    private List<GoodsDataBean> goods_data;
    private String num;
    private String goods_price;
    private String send_address;
    private String money;
    private String coin;
    private String coupon_money;
    private String dispatch_price;
    private String send_company;
    /**
     * send_company, send_sn and send_time stay null until set; no field here records whether the
     * order has shipped.
     */
    private String send_sn;
    private String send_time;
    private String order_sn;
    private String create_time;
    private String pay_time;
    private String send_name;
    private String send_mobile;

    public List<GoodsDataBean> getGoods_data() {
        return goods_data;
    }

    public String getNum() {
        return num;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getSend_address() {
        return send_address;
    }

    public String getMoney() {
        return money;
    }

    public String getCoin() {
        return coin;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getDispatch_price() {
        return dispatch_price;
    }

    public String getSend_company() {
        return send_company;
    }

    public String getSend_sn() {
        return send_sn;
    }

    public String getSend_time() {
        return send_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getSend_name() {
        return send_name;
    }

    public String getSend_mobile() {
        return send_mobile;
    }

    /**
     * One purchased item: its image, title and chosen spec text. goods_id and bussiness_id are the
     * keys that link the row to its product and to its business.
     */
    public static class GoodsDataBean {
        private String img_url;
        private String title;
        private String spec_title;
        private String bussiness_avatar;
        private String bussiness_title;
        private String goods_id;
        private String bussiness_id;

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public String getBussiness_avatar() {
            return bussiness_avatar;
        }

        public String getBussiness_title() {
            return bussiness_title;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getBussiness_id() {
            return bussiness_id;
        }
    }
}
