/*
 * Four public String fields with no accessors, defaults or parsing; each is null until assigned.
 */
package com.zenrefen.huichain.bean;

public class RechargeMoneyBean {

    public String pay_money;
    public String discount_rate;
    public String phone_type;
    public String charge_type;
}
