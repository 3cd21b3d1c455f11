/*
 * Carries the new order's id, its goods id, a mobile string, and the money and coin amounts as
 * text; callers convert the amounts themselves.
 */
package com.zenrefen.huichain.bean;

/**
 * Order just created: what to pay for it.
 */
public class PayDialogBean {
    private String order_id;
    private String goods_id;
    private String mobile;
    private String money;
    private String coin;

    public String getOrder_id() {
        return order_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    public String getCoin() {
        return coin;
    }
}
