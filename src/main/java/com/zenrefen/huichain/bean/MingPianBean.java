/*
 * Holds eight String values for one person and the business linked to them: id, avatar, name,
 * server, mobile, code_url and two business fields. Every getter returns the stored value
 * unchanged and every setter stores its argument as given, so a null set stays null on read.
 */
package com.zenrefen.huichain.bean;

public class MingPianBean {

    private String id;
    private String avatar;
    private String real_name;
    private String server;
    private String mobile;
    /**
     * Stored as plain text; it is not checked here to be a well-formed link.
     */
    private String code_url;
    private String bussiness_title;
    private String bussiness_avatar;

    /**
     * The bussiness_ spelling is kept throughout, in the fields and in the getter and setter
     * names.
     */
    public String getBussiness_avatar() {
        return bussiness_avatar;
    }

    public void setBussiness_avatar(String bussiness_avatar) {
        this.bussiness_avatar = bussiness_avatar;
    }

    public String getBussiness_title() {
        return bussiness_title;
    }

    public void setBussiness_title(String bussiness_title) {
        this.bussiness_title = bussiness_title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }
}
