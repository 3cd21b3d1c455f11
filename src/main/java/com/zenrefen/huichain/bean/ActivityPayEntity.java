package com.zenrefen.huichain.bean;

/**
 * Activity sign-up payment info; need_pay 0 means nothing to pay.
 */
public class ActivityPayEntity {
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

    public void setNeed_pay(int need_pay) {
        this.need_pay = need_pay;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getMycoin() {
        return mycoin;
    }

    public void setMycoin(String mycoin) {
        this.mycoin = mycoin;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
