/*
 * Shows ShangHuiListBean items in item_add_shanghui rows, writing only each item's title into
 * tv_title; the constructor's list becomes the adapter's data.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiListBean;

import java.util.List;

public class AddShangHuiAdapter extends BaseQuickAdapter<ShangHuiListBean, BaseViewHolder> {

    public AddShangHuiAdapter(List<ShangHuiListBean> list) {
        super(R.layout.item_add_shanghui, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangHuiListBean sh) {
        helper.setText(R.id.tv_title,sh.getTitle());
    }
}
