/*
 * Renders tab labels from NeedTypeBean entries, marking the checked tab with colour #015AFF and a
 * visible tv_line underline, and the rest with #999999 and the line hidden.
 */
package com.zenrefen.huichain.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.NeedTypeBean;

import java.util.List;

public class YunDuanFirstTabAdapter extends BaseQuickAdapter<NeedTypeBean.ListBean, BaseViewHolder> {

    public YunDuanFirstTabAdapter(List<NeedTypeBean.ListBean> data) {
        super(R.layout.item_yun_duan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedTypeBean.ListBean item) {
        // In this library setVisible switches between VISIBLE and INVISIBLE, so the underline
        // keeps its space and the tab does not change height when its checked state changes.
        helper.setText(R.id.tv_text, item.getTitle())
                .setTextColor(R.id.tv_text,
                        item.isCheck() ? Color.parseColor("#015AFF") : Color.parseColor("#999999"))
                .setVisible(R.id.tv_line, item.isCheck());
    }
}
