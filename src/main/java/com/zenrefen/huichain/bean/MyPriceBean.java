/*
 * Holds four amount strings. Each getter swaps a null or empty value for "0.00" and writes it
 * back, so after one read the bean holds "0.00" for that field. Setters store text unchanged, and
 * values are never parsed, so non-numeric text passes straight through.
 */
package com.zenrefen.huichain.bean;

import android.text.TextUtils;

public class MyPriceBean {

    private String money;
    private String coin;
    private String yes_money;
    private String yes_coin;

    public String getMoney() {
        // Example: after setMoney(null), getMoney() returns "0.00" and the field now holds "0.00".
        // A blank string " " is not empty and is returned as is.
        if (TextUtils.isEmpty(money)) {
            money = "0.00";
        }
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCoin() {
        if (TextUtils.isEmpty(coin)) {
            coin = "0.00";
        }
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getYes_money() {
        if (TextUtils.isEmpty(yes_money)) {
            yes_money = "0.00";
        }
        return yes_money;
    }

    public void setYes_money(String yes_money) {
        this.yes_money = yes_money;
    }

    public String getYes_coin() {
        if (TextUtils.isEmpty(yes_coin)) {
            yes_coin = "0.00";
        }
        return yes_coin;
    }

    public void setYes_coin(String yes_coin) {
        this.yes_coin = yes_coin;
    }
}
