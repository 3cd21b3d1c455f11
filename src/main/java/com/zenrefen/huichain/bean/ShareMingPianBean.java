/*
 * Read-only holder of a single code_url string; null until assigned.
 */
package com.zenrefen.huichain.bean;

public class ShareMingPianBean {
    private String code_url;

    public String getCode_url() {
        return code_url;
    }
}
