package com.zenrefen.huichain.bean;

/**
 * Request body of Utils/1001 (SMS code), turned into JSON with Gson: type "1" = login, "2" = bind a phone.
 */
public class CodeEntity {
    private String access_token;
    private String mobile;
    private String type;

    public CodeEntity(String access_token, String mobile, String type) {
        this.access_token = access_token;
        this.mobile = mobile;
        this.type = type;
    }
}
