/*
 * Holds is_identity as text, so callers compare strings, not booleans; it is null until set.
 */
package com.zenrefen.huichain.bean;

public class IsOpenBean {
    private String is_identity;

    public String getIs_identity() {
        return is_identity;
    }

    public void setIs_identity(String is_identity) {
        this.is_identity = is_identity;
    }
}
