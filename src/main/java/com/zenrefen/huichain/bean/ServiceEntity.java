/*
 * Holds two strings, active_fee and treaty, with pass-through accessors. The treaty field is
 * declared after its accessors, which Java allows for instance fields.
 */
package com.zenrefen.huichain.bean;

public class ServiceEntity {
    private String active_fee;

    public void setTreaty(String treaty) {
        this.treaty = treaty;
    }

    public String getTreaty() {
        return treaty;
    }

    private String treaty;

    public String getActive_fee() {
        return active_fee;
    }

    public void setActive_fee(String active_fee) {
        this.active_fee = active_fee;
    }


}
