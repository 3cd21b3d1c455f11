/*
 * Holds one detail record as thirteen string fields plus an int status, with one getter and one
 * setter per field and no other logic. Values are stored exactly as given. Numeric-looking values
 * such as demand and the send_lat/send_lng coordinates stay strings, so any arithmetic or map use
 * must parse them first.
 */
package com.zenrefen.huichain.bean;

public class YuYueDetailsBean {

    /**
     * title : 预约标题
     * spec_title : 预约事由
     * message : 占位内容，预约留言
     * demand : 100
     * result : 占位内容，预约议价结果，预约还未成功时不返回该字段
     * service_time_text : 10
     * address : 11
     * send_lat : 15
     * send_lng : 12
     * status : 0 【预约】中 1 【预约中】 2 【已关闭】 3 【已成功】
     */

    private String title;
    /**
     * user_name, avatar, service_time and goods_title are not among the sample keys listed above;
     * like the rest, they are plain strings that read as null until set.
     */
    private String user_name;
    private String avatar;
    private String spec_title;
    private String message;
    private String demand;
    private String result;
    private String service_time;
    private String goods_title;
    /**
     * service_time and service_time_text are independent fields; nothing here derives one from the
     * other, so each must be set separately.
     */
    private String service_time_text;
    private String address;
    /**
     * send_lat and send_lng are strings, so parse both (e.g. with Double.parseDouble) before
     * building a coordinate; that throws NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    private String send_lat;
    private String send_lng;
    /**
     * status is the only primitive field, so an unset status reads as 0 rather than null. Because
     * 0 is also listed above as a real status value, a record whose status was never set cannot be
     * told apart from one with status 0.
     */
    private int status;

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSpec_title() {
        return spec_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getService_time_text() {
        return service_time_text;
    }

    public void setService_time_text(String service_time_text) {
        this.service_time_text = service_time_text;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSend_lat() {
        return send_lat;
    }

    public void setSend_lat(String send_lat) {
        this.send_lat = send_lat;
    }

    public String getSend_lng() {
        return send_lng;
    }

    public void setSend_lng(String send_lng) {
        this.send_lng = send_lng;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
