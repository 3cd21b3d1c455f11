/*
 * Holds one explain string with no default, so getExplain returns null until it is set.
 */
package com.zenrefen.huichain.bean;

public class InstructionEntity {
    private String explain;

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getExplain() {
        return explain;
    }
}
