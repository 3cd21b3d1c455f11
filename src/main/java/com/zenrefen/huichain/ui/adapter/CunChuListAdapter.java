/*
 * Lists news items in activity_cunchu_item rows. Each title goes into tv_time, and tv_open is
 * registered as a child-click target, so the adapter's item-child-click listener gets taps on it.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.NewsListMessBean;

import java.util.List;

public class CunChuListAdapter extends BaseQuickAdapter<NewsListMessBean.ListBean, BaseViewHolder> {

    public CunChuListAdapter(List<NewsListMessBean.ListBean> list) {
        super(R.layout.activity_cunchu_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListMessBean.ListBean seller) {
        helper.setText(R.id.tv_time, seller.getTitle())
                .addOnClickListener(R.id.tv_open);
    }
}
