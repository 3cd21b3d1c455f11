package com.zenrefen.huichain.network;

/**
 * The status part of a backend reply: result_code ("0000" = success) and the message result_info.
 * result_data is left out on purpose: it may be an object, an array or a string.
 */
public class ToastBean {
    public String result_code;
    public String result_info;
}
