/*
 * Holds two strings, group_code and img_url, with pass-through getters and setters; a null that is
 * set stays null.
 */
package com.zenrefen.huichain.bean;

public class QRCodeEntity {
    private String group_code;
    private String img_url;

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
