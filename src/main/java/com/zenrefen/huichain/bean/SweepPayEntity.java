package com.zenrefen.huichain.bean;

/**
 * Reply type of OrderModel.sweepPayInfo: the merchant a sweep-pay code belongs to.
 */
public class SweepPayEntity {
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
