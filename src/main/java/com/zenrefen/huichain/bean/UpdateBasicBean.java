/*
 * Carries two string fields, is_alert_complete_info and complete_info_hlink, each with a plain
 * getter and setter. Both stay null until set. The is_alert value is kept as text and never parsed
 * into a boolean, so callers compare strings.
 */
package com.zenrefen.huichain.bean;

public class UpdateBasicBean {
    private String is_alert_complete_info;
    private String complete_info_hlink;

    public String getIs_alert_complete_info() {
        return is_alert_complete_info;
    }

    public void setIs_alert_complete_info(String is_alert_complete_info) {
        this.is_alert_complete_info = is_alert_complete_info;
    }

    public String getComplete_info_hlink() {
        return complete_info_hlink;
    }

    public void setComplete_info_hlink(String complete_info_hlink) {
        this.complete_info_hlink = complete_info_hlink;
    }
}
