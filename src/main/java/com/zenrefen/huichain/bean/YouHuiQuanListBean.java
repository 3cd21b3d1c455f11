/*
 * Read-only list of entries, each with coupon_id, name, creation and end times, price, max_money
 * and type, all strings.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class YouHuiQuanListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String coupon_id;
        private String name;
        private String create_time;
        /**
         * end_time is stored as given; nothing here compares it to the current time.
         */
        private String end_time;
        private String price;
        private String max_money;
        /**
         * type is text, so compare it with equals rather than ==, which on strings only tests
         * identity.
         */
        private String type;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getPrice() {
            return price;
        }

        public String getMax_money() {
            return max_money;
        }

        public String getType() {
            return type;
        }
    }
}
