package com.zenrefen.huichain.bean;

import java.io.Serializable;

/**
 * Passed back in a Bundle as "entity", so it is Serializable.
 */
public class CashAccountEntity implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
