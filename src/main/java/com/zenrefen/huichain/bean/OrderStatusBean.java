/*
 * Holds one int status; an unset status reads as 0, not 1.
 */
package com.zenrefen.huichain.bean;

/**
 * status 1 = paid.
 */
public class OrderStatusBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
