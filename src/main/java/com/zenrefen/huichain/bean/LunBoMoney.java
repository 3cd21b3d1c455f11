/*
 * Exposes a public list field with no accessors; it is null until assigned.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class LunBoMoney {

    public List<String> list;

}
