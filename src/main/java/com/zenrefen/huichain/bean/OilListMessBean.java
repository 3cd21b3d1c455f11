/*
 * Holds one list reply whose top-level fields carry bonus, sender and coin-balance text, and whose
 * list carries per-row fields for several row kinds. Each screen reads only the ListBean getters
 * it needs. Every field is a String or List with no initializer or setter, so any value that is
 * never set reads as null. Numeric-looking values stay text until a caller parses them.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

/**
 * Shared list reply: gas stations, fuel orders, credit details and red-packet details.
 */
public class OilListMessBean {
    private String all_bonus;
    private String send_avatar;
    private String word;
    private String send_name;
    /** Decimal text (parsed with BigDecimal). */
    private String my_coin;
    /**
     * already_num, num and leave_coin are kept as text and nothing here checks that they are
     * numeric. A caller converting them must cope with null or malformed values.
     */
    private String already_num;
    private String num;
    private String leave_coin;
    /**
     * Null until set; a caller that iterates it without a null check throws NullPointerException.
     */
    private List<ListBean> list;

    public String getAll_bonus() {
        return all_bonus;
    }

    public String getSend_avatar() {
        return send_avatar;
    }

    public String getWord() {
        return word;
    }

    public String getSend_name() {
        return send_name;
    }

    public String getMy_coin() {
        return my_coin;
    }

    public String getAlready_num() {
        return already_num;
    }

    public String getNum() {
        return num;
    }

    public String getLeave_coin() {
        return leave_coin;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One row of any of the list kinds. Station fields (address, tel, lat, lng, prices, distance)
     * sit beside order and detail fields (create_time, money, coin, charge status), and a row
     * carries only the ones its kind uses.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String address;
        private String tel;
        /** Decimal text (parsed with Double.parseDouble). */
        private String lat;
        /**
         * Kept as text, like lat. Turning the two into a coordinate needs a conversion such as
         * Double.parseDouble, which throws on null or non-numeric text.
         */
        private String lng;
        private String logo;
        private String min_price;
        private String station_price;
        private String distance;
        private String title;
        private String create_time;
        private String staff_money;
        private String act_money;
        private String coin;
        private String img_url;
        private String mobile;
        private String charge_status;
        private String charge_status_text;
        private String charge_money;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getLogo() {
            return logo;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getStation_price() {
            return station_price;
        }

        public String getDistance() {
            return distance;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStaff_money() {
            return staff_money;
        }

        public String getAct_money() {
            return act_money;
        }

        public String getCoin() {
            return coin;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCharge_status() {
            return charge_status;
        }

        public String getCharge_status_text() {
            return charge_status_text;
        }

        public String getCharge_money() {
            return charge_money;
        }
    }
}
