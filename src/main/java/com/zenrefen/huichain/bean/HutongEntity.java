/*
 * Carries one agreement string with a plain setter and getter; an unset value reads as null.
 */
package com.zenrefen.huichain.bean;

public class HutongEntity {
    private String agreement;

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getAgreement() {
        return agreement;
    }
}
