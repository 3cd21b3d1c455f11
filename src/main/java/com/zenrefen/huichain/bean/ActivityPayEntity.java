/*
 * Holds the payment details for an activity sign-up: an event title, address, user name, times and
 * three amounts, all with read-only getters and kept as strings.
 */
package com.zenrefen.huichain.bean;

/**
 * Activity sign-up payment info; need_pay 0 means nothing to pay.
 */
public class ActivityPayEntity {
    /**
     * This is the only numeric field. It reads 0 when never assigned, which counts as nothing to
     * pay.
     */
    private int need_pay;
    private String title;
    private String address;
    private String user_name;
    private String money;
    private String coin;
    private String mycoin;
    private String begintime;
    private String endtime;

    public int getNeed_pay() {
        return need_pay;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getMoney() {
        return money;
    }

    public String getCoin() {
        return coin;
    }

    public String getMycoin() {
        return mycoin;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getEndtime() {
        return endtime;
    }
}
