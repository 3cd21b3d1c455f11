/*
 * Read-only pair of amount strings, money and coupon_money; parse before arithmetic.
 */
package com.zenrefen.huichain.bean;

public class UserYHQBean {
    private String money;
    private String coupon_money;

    public String getMoney() {
        return money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }
}
