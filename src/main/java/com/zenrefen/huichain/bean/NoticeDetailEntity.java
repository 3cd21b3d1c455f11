/*
 * Holds one notice's name, detail text and update_time as strings, readable through getters only.
 */
package com.zenrefen.huichain.bean;

public class NoticeDetailEntity {
    private String name;
    private String detail;
    private String update_time;

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
