/*
 * Read-only order totals: a goods list, several amount fields, an address and a coupon, with every
 * nested type implementing Serializable alongside the outer class. Amounts are strings, so callers
 * parse them before calculating. No serialVersionUID is declared, so Java computes one from the
 * class structure, and adding, removing or retyping a field changes that value.
 */
package com.zenrefen.huichain.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Order confirmation data; passed whole in a Bundle, so every part is Serializable.
 */
public class SubMessBean implements Serializable {
    /**
     * Only the declared element types are Serializable; List itself is an interface, so whether
     * serializing succeeds also depends on the list instance stored here, such as an ArrayList.
     */
    private List<GoodsBean> goods;
    /**
     * Totals arrive as text; a value like "12.50" needs parsing before it can be added to
     * dispatch_price or compared.
     */
    private String all_price;
    private String all_coin;
    private String goods_total;
    private String dispatch_price;
    private String money;
    private String coupon_price;
    private String no_use_coin_price;
    /** Integer text (read with Integer.valueOf). */
    private String coin;
    private String goods_price;
    /**
     * Null when nothing assigned it, so check before reading has_address.
     */
    private AddressBean address;
    /**
     * Null when no coupon was assigned; callers must check before reading its id.
     */
    private CouponBean coupon;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getAll_price() {
        return all_price;
    }

    public String getAll_coin() {
        return all_coin;
    }

    public String getGoods_total() {
        return goods_total;
    }

    public String getDispatch_price() {
        return dispatch_price;
    }

    public String getMoney() {
        return money;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getNo_use_coin_price() {
        return no_use_coin_price;
    }

    public String getCoin() {
        return coin;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public AddressBean getAddress() {
        return address;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    /**
     * One line item; num, price and coin are text, so any arithmetic on them needs parsing first.
     */
    public static class GoodsBean implements Serializable {
        private String id;
        private String goods_id;
        private String spec_id;
        private String num;
        private String img_url;
        private String title;
        private String coin;
        private String spec_title;
        private String price;

        public String getId() {
            return id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public String getNum() {
            return num;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getCoin() {
            return coin;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * has_address "1" when the user has an address.
     */
    public static class AddressBean implements Serializable {
        private String has_address;
        private String address;
        private String name;
        private String mobile;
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

        public String getAddress_id() {
            return address_id;
        }
    }

    /**
     * Carries only an id.
     */
    public static class CouponBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
