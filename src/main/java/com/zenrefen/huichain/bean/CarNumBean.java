package com.zenrefen.huichain.bean;

public class CarNumBean {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
