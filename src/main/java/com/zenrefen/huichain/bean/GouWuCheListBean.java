package com.zenrefen.huichain.bean;

import java.io.Serializable;
import java.util.List;

public class GouWuCheListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A cart line; passed in an Intent, and its id, goods_id, spec_id and num are copied by name into CarListBean and SubMessBean.GoodsBean.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String goods_id;
        private String spec_id;
        private int num;
        private double price;
        private double coin;
        private boolean select;
        private String img_url;
        private String title;
        private String spec_name;
        private float description_star;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getCoin() {
            return coin;
        }

        public void setCoin(double coin) {
            this.coin = coin;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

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

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public float getDescription_star() {
            return description_star;
        }

        public void setDescription_star(float description_star) {
            this.description_star = description_star;
        }
    }
}
