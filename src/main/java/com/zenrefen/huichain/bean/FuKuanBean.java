package com.zenrefen.huichain.bean;

import com.google.gson.JsonElement;

/**
 * Payment start reply: need_pay 0 = settled from the balance, 1 = pay with ali_pay_info / weixin_pay_info.
 */
public class FuKuanBean {
    private int need_pay;
    private String ali_pay_info;
    /** WeChat's pay parameters, any JSON value (handed to WxPayHelper.pay as is, like PaymentEntity). */
    private JsonElement weixin_pay_info;

    public int getNeed_pay() {
        return need_pay;
    }

    public String getAli_pay_info() {
        return ali_pay_info;
    }

    public JsonElement getWeixin_pay_info() {
        return weixin_pay_info;
    }
}
