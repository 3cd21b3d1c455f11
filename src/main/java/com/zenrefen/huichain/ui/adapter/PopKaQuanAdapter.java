/*
 * Binds each coupon in a popup list to item_pop_kaquan. It shows the name, a validity range from
 * creation time to end time, the price, and the minimum spend.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.YouHuiQuanListBean;

import java.util.List;

public class PopKaQuanAdapter extends BaseQuickAdapter<YouHuiQuanListBean.ListBean, BaseViewHolder> {
 
    public PopKaQuanAdapter(List<YouHuiQuanListBean.ListBean> data) {
        super(R.layout.item_pop_kaquan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YouHuiQuanListBean.ListBean item) {
        helper
                .setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, item.getCreate_time()+" - "+item.getEnd_time())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_max_price,"满"+item.getMax_money()+"可用");

    }

}
