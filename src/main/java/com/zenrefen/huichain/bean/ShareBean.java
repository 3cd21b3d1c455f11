/*
 * Holds five xcx_ strings (username, path, title, description and thumb data) with plain getters
 * and setters that store and return values unchanged.
 */
package com.zenrefen.huichain.bean;

public class ShareBean {

    private String xcx_username;
    private String xcx_path;
    private String xcx_title;
    private String xcx_description;
    /**
     * Kept as a String; no decoding or conversion to bytes happens in this class.
     */
    private String xcx_thumbData;

    /**
     * Returns the stored value as is; null when never set.
     */
    public String getXcx_username() {
        return xcx_username;
    }

    public void setXcx_username(String xcx_username) {
        this.xcx_username = xcx_username;
    }

    public String getXcx_path() {
        return xcx_path;
    }

    public void setXcx_path(String xcx_path) {
        this.xcx_path = xcx_path;
    }

    public String getXcx_title() {
        return xcx_title;
    }

    public void setXcx_title(String xcx_title) {
        this.xcx_title = xcx_title;
    }

    public String getXcx_description() {
        return xcx_description;
    }

    public void setXcx_description(String xcx_description) {
        this.xcx_description = xcx_description;
    }

    public String getXcx_thumbData() {
        return xcx_thumbData;
    }

    public void setXcx_thumbData(String xcx_thumbData) {
        this.xcx_thumbData = xcx_thumbData;
    }
}
