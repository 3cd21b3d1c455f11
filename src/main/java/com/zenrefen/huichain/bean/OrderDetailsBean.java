package com.zenrefen.huichain.bean;

import java.util.List;

public class OrderDetailsBean {
    private List<GoodsDataBean> goods_data;
    private String num;
    private String goods_price;
    private String send_address;
    private String money;
    private String coin;
    private String coupon_money;
    private String dispatch_price;
    private String send_company;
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

    public void setGoods_data(List<GoodsDataBean> goods_data) {
        this.goods_data = goods_data;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getSend_address() {
        return send_address;
    }

    public void setSend_address(String send_address) {
        this.send_address = send_address;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getDispatch_price() {
        return dispatch_price;
    }

    public void setDispatch_price(String dispatch_price) {
        this.dispatch_price = dispatch_price;
    }

    public String getSend_company() {
        return send_company;
    }

    public void setSend_company(String send_company) {
        this.send_company = send_company;
    }

    public String getSend_sn() {
        return send_sn;
    }

    public void setSend_sn(String send_sn) {
        this.send_sn = send_sn;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }

    public String getSend_mobile() {
        return send_mobile;
    }

    public void setSend_mobile(String send_mobile) {
        this.send_mobile = send_mobile;
    }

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

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public void setSpec_title(String spec_title) {
            this.spec_title = spec_title;
        }

        public String getBussiness_avatar() {
            return bussiness_avatar;
        }

        public void setBussiness_avatar(String bussiness_avatar) {
            this.bussiness_avatar = bussiness_avatar;
        }

        public String getBussiness_title() {
            return bussiness_title;
        }

        public void setBussiness_title(String bussiness_title) {
            this.bussiness_title = bussiness_title;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getBussiness_id() {
            return bussiness_id;
        }

        public void setBussiness_id(String bussiness_id) {
            this.bussiness_id = bussiness_id;
        }
    }
}
