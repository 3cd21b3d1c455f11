/*
 * Shows each duty entry's title in an item_zhiwu_list row. No clicks or other fields are bound
 * here, so any tap handling goes through the adapter's item click listener set by its owner.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ZhiWuListBean;

import java.util.List;

public class ZhiWuListAdapter extends BaseQuickAdapter<ZhiWuListBean.DutiesListBean, BaseViewHolder> {

    public ZhiWuListAdapter(List<ZhiWuListBean.DutiesListBean> data) {
        super(R.layout.item_zhiwu_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhiWuListBean.DutiesListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
