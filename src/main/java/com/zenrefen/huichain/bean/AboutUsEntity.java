/*
 * Exposes four string fields through getters only; nothing in the class assigns them, so each one
 * stays null until it is filled from outside.
 */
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

    public String getCertification_hlink() {
        return certification_hlink;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }
}
