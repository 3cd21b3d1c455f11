/*
 * Describes one notice row: an int id, title and newsletter text, a time string, and string flags
 * for read, red and packet state, plus a packet id, all read through getters only.
 */
package com.zenrefen.huichain.bean;

/**
 * One system notice (element of NoticesResponseEntity.list). time is epoch seconds as text.
 */
public class NoticesEntity {
    /**
     * An int, so an unset id reads as 0 rather than null, unlike the String fields below.
     */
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

    public String getTitle() {
        return title;
    }

    public String getNewsletter() {
        return newsletter;
    }

    public String getTime() {
        return time;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getIs_red() {
        return is_red;
    }

    public String getPacket_status() {
        return packet_status;
    }

    public String getPacket_id() {
        return packet_id;
    }
}
