/*
 * Public-field record with no accessors. It holds a set of String details and a gas_goods list of
 * categories, and each category holds a children list of spec and price strings. Prices, discount,
 * lat, lng and distance are all text, so any arithmetic or distance work means parsing first.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class OilDetailBean {
    public String name;
    public String act_money;
    public String store_id;
    public String id;
    public String tel;
    public String code;
    public String address;
    public String open_time;
    public String logo;
    public String avatar;
    public String lat;
    public String lng;
    public String detail;
    public String h_link_rate;
    public String h_link;
    public String staff_id;
    public String staff_number;
    public String distance;
    public String real_name;

    /**
     * Null until assigned; code that walks categories and then children must check both lists for
     * null.
     */
    public List<GasGoods> gas_goods;

    public static class GasGoods {
        public String category_id;
        public String category_name;
        public List<Children> children;

        /**
         * Static nested, so a Children item can be created without any GasGoods or OilDetailBean
         * instance.
         */
        public static class Children {
            public String spec_id;
            public String spec_name;
            public String national_price;
            public String discount;
            public String station_price;
            public String price;
        }
    }
}
