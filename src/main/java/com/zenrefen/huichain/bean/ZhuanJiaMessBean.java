/*
 * Read-only record of six strings: company, avatar, real_name, category, address and create_time;
 * none are assigned here, so unset ones stay null.
 */
package com.zenrefen.huichain.bean;

public class ZhuanJiaMessBean {
    private String company;
    private String avatar;
    private String real_name;
    private String category;
    private String address;
    private String create_time;

    public String getCompany() {
        return company;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getCategory() {
        return category;
    }

    public String getAddress() {
        return address;
    }

    public String getCreate_time() {
        return create_time;
    }
}
