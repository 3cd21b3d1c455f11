/*
 * Wraps one card_explain string; the setter stores null as given, and the getter returns it.
 */
package com.zenrefen.huichain.bean;

public class CardInfoEntity {
    private String card_explain;

    public void setCard_explain(String card_explain) {
        this.card_explain = card_explain;
    }

    public String getCard_explain() {
        return card_explain;
    }
}
