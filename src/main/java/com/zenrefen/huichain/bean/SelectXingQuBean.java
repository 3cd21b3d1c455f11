/*
 * Holds one Boolean selection flag that starts as false.
 */
package com.zenrefen.huichain.bean;

public class SelectXingQuBean {
    private Boolean isSelect = false;

    public Boolean getSelect() {
        return isSelect;
    }

    /**
     * null is accepted, and then getSelect returns null; unboxing that result to boolean throws
     * NullPointerException.
     */
    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
