/*
 * Read-only pair of id and title strings; unassigned fields stay null.
 */
package com.zenrefen.huichain.bean;

public class ShangHuiListBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
