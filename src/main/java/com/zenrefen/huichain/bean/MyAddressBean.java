/*
 * Parsed address list; each ListBean holds name, mobile, address, region parts and coordinates,
 * all Strings and read-only.
 */
package com.zenrefen.huichain.bean;

import java.io.Serializable;
import java.util.List;

public class MyAddressBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Passed in a Bundle to AddAddressActivity.
     */
    public static class ListBean implements Serializable {
        /**
         * All ten fields are Strings, so the row serializes without extra work.
         */
        private String id;
        private String name;
        private String mobile;
        private String address;
        /**
         * is_def is a String flag, not a boolean, and a missing key gives null.
         */
        private String is_def;
        private String pro;
        private String city;
        private String area;
        /**
         * lat and lng are text; Double.parseDouble turns "30.5" into 30.5 before any numeric use.
         */
        private String lat;
        private String lng;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_def() {
            return is_def;
        }

        public String getPro() {
            return pro;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
