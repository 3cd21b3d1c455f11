/*
 * Renders each FuWuTypeBean.ListBean as an item_shaixuan row showing only its title; the adapter
 * attaches no click listeners itself.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuWuTypeBean;

import java.util.List;

public class ShaiXuanAdapter extends BaseQuickAdapter<FuWuTypeBean.ListBean, BaseViewHolder> {


    public ShaiXuanAdapter(List<FuWuTypeBean.ListBean> data) {
        super(R.layout.item_shaixuan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuWuTypeBean.ListBean item) {
        // The title is set on every bind, replacing whatever a recycled row showed.
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
