/*
 * Parsed cart: a single list of lines, null if the list key is missing. Lines can change only
 * through num and select; every other field stays as parsed.
 */
package com.zenrefen.huichain.bean;

import java.io.Serializable;
import java.util.List;

public class GouWuCheListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A cart line; passed in an Intent, and its id, goods_id, spec_id and num are copied by name into CarListBean and SubMessBean.GoodsBean.
     */
    public static class ListBean implements Serializable {
        /**
         * Every field is a String or a primitive, so the line serializes without extra work; no
         * serialVersionUID is declared, so the computed one changes whenever fields change.
         */
        private String id;
        private String goods_id;
        /**
         * spec_id has no getter, so Java code here never reads it directly.
         */
        private String spec_id;
        /**
         * num, price and coin are primitives, so absent keys give 0 and 0.0 rather than null.
         */
        private int num;
        private double price;
        private double coin;
        /**
         * select is false after parsing unless the reply sets it; setSelect changes it in place.
         */
        private boolean select;
        private String img_url;
        private String title;
        private String spec_name;
        private float description_star;

        public String getId() {
            return id;
        }

        public String getGoods_id() {
            return goods_id;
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

        public double getCoin() {
            return coin;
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

        public String getTitle() {
            return title;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public float getDescription_star() {
            return description_star;
        }
    }
}
