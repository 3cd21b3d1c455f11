/*
 * Shows interest options as rows whose tv_title text comes from each InterestListBean, styled to
 * show whether that option is selected.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.AddHuiLianMessBean;

import java.util.List;

public class SelectXingQuAdapter extends BaseQuickAdapter<AddHuiLianMessBean.InterestListBean, BaseViewHolder> {
    public SelectXingQuAdapter(List<AddHuiLianMessBean.InterestListBean> data) {
        super(R.layout.item_select_xingqu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddHuiLianMessBean.InterestListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        TextView tv_title = helper.getView(R.id.tv_title);

        // Only the exact string "1" counts as selected; null or any other value gets the
        // unselected look. Both branches set the background and the text color, so a recycled row
        // never keeps the previous item's styling.
        if ("1".equals(item.getIs_select())) {
            tv_title.setBackgroundResource(R.drawable.shape_blue_10);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_title.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tv_title.setTextColor(mContext.getResources().getColor(R.color.c33));
        }
    }
}
