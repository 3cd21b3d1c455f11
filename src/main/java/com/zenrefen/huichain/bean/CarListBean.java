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

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
