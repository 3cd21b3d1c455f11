/*
 * Gson fills the four read-only Strings by key; price and original_price stay text, so comparing
 * them needs parsing, and a missing key gives null.
 */
package com.zenrefen.huichain.bean;

/**
 * Price of one spec choice; stock is integer text.
 */
public class GuiGeMoneyBean {
    private String stock;
    private String price;
    private String original_price;
    private String img_url;

    public String getStock() {
        return stock;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getImg_url() {
        return img_url;
    }
}
