/*
 * Holds an energy count, kept as the string energy_num.
 */
package com.zenrefen.huichain.ui.jsweb;

public class EnergyEntity {

    private String energy_num;

    public String getEnergy_num() {
        return energy_num;
    }

    public void setEnergy_num(String energy_num) {
        this.energy_num = energy_num;
    }
}
