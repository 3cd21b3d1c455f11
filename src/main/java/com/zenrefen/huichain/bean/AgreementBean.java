/*
 * Holds one treaty string, which is null until setTreaty is called; there is no default.
 */
package com.zenrefen.huichain.bean;

public class AgreementBean {

    private String treaty;

    public String getTreaty() {
        return treaty;
    }

    public void setTreaty(String treaty) {
        this.treaty = treaty;
    }
}
