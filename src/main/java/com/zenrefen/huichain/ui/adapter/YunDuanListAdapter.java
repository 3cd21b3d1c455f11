/*
 * Puts each entry's title into item_my_yunduan rows and registers three child views for
 * child-click callbacks.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.MyYunDuanListBean;

import java.util.List;

public class YunDuanListAdapter extends BaseQuickAdapter<MyYunDuanListBean.ListBean, BaseViewHolder> {

    public YunDuanListAdapter(List<MyYunDuanListBean.ListBean> data) {
        super(R.layout.item_my_yunduan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyYunDuanListBean.ListBean item) {
        // addOnClickListener routes taps on imgload, img01 and tv_look to the adapter's
        // item-child-click listener with the view and position. The owning screen must set that
        // listener to react, because the rows have no handler of their own.
        helper.setText(R.id.tv_title, item.getTitle()).addOnClickListener(R.id.imgload).addOnClickListener(R.id.img01).addOnClickListener(R.id.tv_look);
    }
}
