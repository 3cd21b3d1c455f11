/*
 * Read-only holder of one img_url string; null until assigned externally.
 */
package com.zenrefen.huichain.bean;

public class ShareOrderBean {
    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}
