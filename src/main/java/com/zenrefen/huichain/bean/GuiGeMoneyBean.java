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

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
