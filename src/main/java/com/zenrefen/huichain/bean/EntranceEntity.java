package com.zenrefen.huichain.bean;

/**
 * Request body of Member/1002 (SMS login), turned into JSON with Gson. access_token is set by the caller.
 */
public class EntranceEntity {
    private String mobile;
    private String type;
    private String captcha;
    private String access_token;

    public EntranceEntity(String mobile, String type, String captcha) {
        this.mobile = mobile;
        this.type = type;
        this.captcha = captcha;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
