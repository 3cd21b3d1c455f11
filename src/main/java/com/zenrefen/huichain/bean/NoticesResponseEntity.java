/*
 * Wraps one list of NoticesEntity. The getter returns the same list reference, or null when it was
 * never set.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class NoticesResponseEntity {

    private List<NoticesEntity> list;

    public List<NoticesEntity> getList() {
        return list;
    }

    public void setList(List<NoticesEntity> list) {
        this.list = list;
    }
}
