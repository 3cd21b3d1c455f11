package com.zenrefen.huichain.bean;

public class ShareMingPianBean {
    private String code_url;

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }
}
