/*
 * Shows NeedTypeBean titles in item_yun_duan_tab, colouring the checked entry #015AFF and every
 * other entry #999999.
 */
package com.zenrefen.huichain.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.NeedTypeBean;

import java.util.List;

public class YunDuanTabAdapter extends BaseQuickAdapter<NeedTypeBean.ListBean, BaseViewHolder> {

    public YunDuanTabAdapter(List<NeedTypeBean.ListBean> data) {
        super(R.layout.item_yun_duan_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedTypeBean.ListBean item) {
        // The colour is set on every bind in both cases, so a recycled label never keeps a stale
        // checked colour. The flag comes from the bean, so it must be updated and the list
        // refreshed for a change to show.
        helper.setText(R.id.tv_text, item.getTitle())
                .setTextColor(R.id.tv_text, item.isCheck() ? Color.parseColor("#015AFF") : Color.parseColor("#999999"));
    }
}
