package com.zenrefen.huichain.bean;

/**
 * One system notice (element of NoticesResponseEntity.list). time is epoch seconds as text.
 */
public class NoticesEntity {
    private int id;
    private String title;
    private String newsletter;
    private String time;
    private String is_read;
    private String is_red;
    private String packet_status;
    private String packet_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(String newsletter) {
        this.newsletter = newsletter;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getIs_red() {
        return is_red;
    }

    public void setIs_red(String is_red) {
        this.is_red = is_red;
    }

    public String getPacket_status() {
        return packet_status;
    }

    public void setPacket_status(String packet_status) {
        this.packet_status = packet_status;
    }

    public String getPacket_id() {
        return packet_id;
    }

    public void setPacket_id(String packet_id) {
        this.packet_id = packet_id;
    }
}
