/*
 * Flat holder of user-level values, every one stored as a String, including the counts and the is_
 * flags. All getters return the stored value unchanged except getAvatar, which swaps a null or
 * empty avatar for "1" and keeps that value. Because counts and flags are text, callers must parse
 * or compare the strings themselves; nothing here converts them.
 */
package com.zenrefen.huichain.bean;

import android.text.TextUtils;

public class MineHomeBean {

    /**
     * Read through getAvatar, this field can be overwritten with "1"; see that getter.
     */
    private String avatar;
    private String real_name;
    private String bussiness_name;
    private String duties_name;
    private String export_name;
    /**
     * follow_num, funs_num, inviter_num and view_goods_num are text. Turning them into numbers is
     * left to callers, and parsing null or "" there would fail.
     */
    private String follow_num;
    private String funs_num;
    private String inviter_num;
    private String view_goods_num;
    /**
     * The is_ fields are Strings, not booleans, so a check must compare exact text; nothing here
     * maps them to true or false.
     */
    private String is_expert;
    private String identity;
    private String is_set_notice;
    private String is_auth;
    /**
     * uid and bussiness_id are kept as text with no format check.
     */
    private String uid;
    private String packet_url;
    private String bussiness_id;
    private String server_tel;
    private String is_staff;
    private String is_can_wisdom;
    private String net_disk;
    private String service_num;
    private String refuse_reason;
    private String complete_info_hlink;
    /**
     * Like the other is_ fields, this is text that callers compare themselves.
     */
    private String is_alert_complete_info;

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

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public String getService_num() {
        return service_num;
    }

    public void setService_num(String service_num) {
        this.service_num = service_num;
    }

    public String getNet_disk() {
        return net_disk;
    }

    public void setNet_disk(String net_disk) {
        this.net_disk = net_disk;
    }

    public String getIs_can_wisdom() {
        return is_can_wisdom;
    }

    public void setIs_can_wisdom(String is_can_wisdom) {
        this.is_can_wisdom = is_can_wisdom;
    }

    public String getIs_staff() {
        return is_staff;
    }

    public void setIs_staff(String is_staff) {
        this.is_staff = is_staff;
    }

    public String getBussiness_id() {
        return bussiness_id;
    }

    public void setBussiness_id(String bussiness_id) {
        this.bussiness_id = bussiness_id;
    }

    public String getServer_tel() {
        return server_tel;
    }

    public void setServer_tel(String server_tel) {
        this.server_tel = server_tel;
    }

    public String getPacket_url() {
        return packet_url;
    }

    public void setPacket_url(String packet_url) {
        this.packet_url = packet_url;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public String getIs_set_notice() {
        return is_set_notice;
    }

    public void setIs_set_notice(String is_set_notice) {
        this.is_set_notice = is_set_notice;
    }

    public String getAvatar() {
        // TextUtils.isEmpty is true for both null and "", so either case takes the default.
        if (TextUtils.isEmpty(avatar)){
            // The default is written back into the field, so after the first read the bean itself
            // holds "1". Later reads, and any code that reads the field directly, see "1" rather
            // than null or "".
            avatar = "1";
        }
        return avatar;
    }

    public void setAvatar(String avatar) {
        // The setter stores the value as given; a null or "" stored here stays until the next
        // getAvatar call replaces it.
        this.avatar = avatar;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getBussiness_name() {
        return bussiness_name;
    }

    public void setBussiness_name(String bussiness_name) {
        this.bussiness_name = bussiness_name;
    }

    public String getDuties_name() {
        return duties_name;
    }

    public void setDuties_name(String duties_name) {
        this.duties_name = duties_name;
    }

    public String getExport_name() {
        return export_name;
    }

    public void setExport_name(String export_name) {
        this.export_name = export_name;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public String getFuns_num() {
        return funs_num;
    }

    public void setFuns_num(String funs_num) {
        this.funs_num = funs_num;
    }

    public String getInviter_num() {
        return inviter_num;
    }

    public void setInviter_num(String inviter_num) {
        this.inviter_num = inviter_num;
    }

    public String getView_goods_num() {
        return view_goods_num;
    }

    public void setView_goods_num(String view_goods_num) {
        this.view_goods_num = view_goods_num;
    }

    public String getIs_expert() {
        return is_expert;
    }

    public void setIs_expert(String is_expert) {
        this.is_expert = is_expert;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
