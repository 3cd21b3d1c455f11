package com.zenrefen.huichain.bean;

/**
 * One cart line as sent to ShopOrder/1005 (filled by Gson from a GouWuCheListBean.ListBean).
 */
public class CarListBean {
    private String id;
    private String goods_id;
    private String spec_id;
    private int num;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public int getNum() {
        return num;
    }
}
