package com.zenrefen.huichain.bean;

/**
 * Request body of Utils/1001 (SMS code), turned into JSON with Gson: type "1" = login, "2" = bind a phone.
 */
public class CodeEntity {
    private String access_token;
    private String mobile;
    private String type;

    public CodeEntity() {
    }

    public CodeEntity(String access_token, String mobile, String type) {
        this.access_token = access_token;
        this.mobile = mobile;
        this.type = type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
