/*
 * Holds one coin string through a plain getter and setter; it stays null until set.
 */
package com.zenrefen.huichain.bean;

public class SweepPayCoinEntity {
    private String coin;

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoin() {
        return coin;
    }

}
