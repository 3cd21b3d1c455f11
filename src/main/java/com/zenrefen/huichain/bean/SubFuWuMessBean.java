/*
 * Read-only reply holding money, coin, demand and result text, plus one goods summary and one
 * address record as nested objects. Every value, prices and coordinates included, is a string, so
 * callers parse any number they need. Nothing here assigns the fields, so a part that is never
 * filled leaves goods or address null.
 */
package com.zenrefen.huichain.bean;

public class SubFuWuMessBean {
    private String money;
    private String coin;
    private String demand;
    private String result;
    private GoodsBean goods;
    private AddressBean address;

    public String getMoney() {
        return money;
    }

    public String getCoin() {
        return coin;
    }

    public String getDemand() {
        return demand;
    }

    public String getResult() {
        return result;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public AddressBean getAddress() {
        return address;
    }

    /**
     * Goods summary; price and coin are kept as separate strings.
     */
    public static class GoodsBean {
        private String img_url;
        private String title;
        private String coin;
        private String price;

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getCoin() {
            return coin;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Address record; has_address is text rather than a boolean, and lat and lng are strings that
     * must be parsed before any arithmetic.
     */
    public static class AddressBean {
        private String has_address;
        private String address;
        private String name;
        private String mobile;
        private String lat;
        private String lng;
        private String address_id;

        public String getHas_address() {
            return has_address;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getAddress_id() {
            return address_id;
        }
    }
}
