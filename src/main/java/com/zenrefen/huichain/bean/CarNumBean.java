/*
 * Wraps a single int count read through getNum; it is 0 until assigned.
 */
package com.zenrefen.huichain.bean;

public class CarNumBean {
    private int num;

    public int getNum() {
        return num;
    }
}
