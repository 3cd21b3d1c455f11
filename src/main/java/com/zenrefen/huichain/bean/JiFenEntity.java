/*
 * Holds three text values. Only privacy_agreement is null-safe: its setter and getter both turn
 * null into an empty string. credit_explain and treaty return null when unset.
 */
package com.zenrefen.huichain.bean;

public class JiFenEntity {
    private String credit_explain;
    private String treaty;
    private String privacy_agreement;

    public String getPrivacy_agreement() {
        // The getter checks for null again because the field starts null before any setter runs.
        return privacy_agreement==null?"":privacy_agreement;
    }

    public void setPrivacy_agreement(String privacy_agreement) {
        this.privacy_agreement = privacy_agreement==null?"":privacy_agreement;
    }

    public String getCredit_explain() {
        return credit_explain;
    }

    public void setCredit_explain(String credit_explain) {
        this.credit_explain = credit_explain;
    }

    public String getTreaty() {
        return treaty;
    }

    public void setTreaty(String treaty) {
        this.treaty = treaty;
    }
}
