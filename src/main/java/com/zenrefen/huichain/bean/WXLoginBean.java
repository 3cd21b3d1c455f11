/*
 * Holds the string fields returned for a login, among them a token, a temporary id and user
 * identifiers. EntranceModel.wxLogin and bangPhone both pass callbacks typed with this class, so
 * the two requests share one result shape. bangPhone also takes a temporary_id argument of the
 * same name as a field held here. All six fields are strings, is_login included, and each stays
 * null until its setter runs.
 */
package com.zenrefen.huichain.bean;

public class WXLoginBean {
    private String access_token;
    private String is_login;
    private String temporary_id;
    private String user_id;
    private String bind_mobile;
    private String bussiness_id;

    public String getBussiness_id() {
        return bussiness_id;
    }

    public void setBussiness_id(String bussiness_id) {
        this.bussiness_id = bussiness_id;
    }

    public String getIs_login() {
        return is_login;
    }

    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTemporary_id() {
        return temporary_id;
    }

    public void setTemporary_id(String temporary_id) {
        this.temporary_id = temporary_id;
    }

    public String getBind_mobile() {
        return bind_mobile;
    }

    public void setBind_mobile(String bind_mobile) {
        this.bind_mobile = bind_mobile;
    }
}
