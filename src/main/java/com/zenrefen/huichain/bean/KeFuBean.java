/*
 * Parsed reply holding one tel string, null if the key is absent.
 */
package com.zenrefen.huichain.bean;

public class KeFuBean {
    private String tel;

    public String getTel() {
        return tel;
    }
}
