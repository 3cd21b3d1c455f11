package com.zenrefen.huichain.bean;

/**
 * Utils/1002 reply: about text, certification link and the customer-service group.
 */
public class AboutUsEntity {
    private String about_us;
    private String certification_hlink;
    private String group_id;
    private String group_name;

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getCertification_hlink() {
        return certification_hlink;
    }

    public void setCertification_hlink(String certification_hlink) {
        this.certification_hlink = certification_hlink;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
