/*
 * Holds code_url and is_set_money_notice as strings with pass-through accessors. The notice flag
 * is text, so callers must compare its exact value.
 */
package com.zenrefen.huichain.bean;

public class ShouKuanMaBean {

    private String code_url;
    private String is_set_money_notice;

    public String getIs_set_money_notice() {
        return is_set_money_notice;
    }

    public void setIs_set_money_notice(String is_set_money_notice) {
        this.is_set_money_notice = is_set_money_notice;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }
}
