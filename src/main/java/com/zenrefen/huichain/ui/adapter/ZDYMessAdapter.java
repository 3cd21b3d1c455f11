/*
 * Lists ZiDingYiBean entries in item_zidingyi_list rows with a title and a thumbnail loaded from
 * the entry's thumb URL through the shared ImageLoaderHelper singleton.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ZiDingYiBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class ZDYMessAdapter extends BaseQuickAdapter<ZiDingYiBean.DataBean, BaseViewHolder> {

    public ZDYMessAdapter(List<ZiDingYiBean.DataBean> data) {
        super(R.layout.item_zidingyi_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiDingYiBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView ivHead = helper.getView(R.id.iv_head);
        // The load uses mContext, the adapter's context from BaseQuickAdapter, and targets iv_head
        // on each bind, so a recycled row is repointed at the new thumbnail.
        ImageLoaderHelper.getInstance().load(mContext,item.getThumb(),ivHead);
    }
}
