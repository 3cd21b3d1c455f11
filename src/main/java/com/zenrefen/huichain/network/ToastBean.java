package com.zenrefen.huichain.network;

/**
 * The message result_info of a backend reply.
 */
public class ToastBean {
    public String result_info;
}
