/*
 * Fills item_yuyue_jindu rows with each entry's time and context text, laid out as a timeline with
 * a top connector line per row.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.WuLiuListBean;

import java.util.List;

public class YuYueJinDuAdapter extends BaseQuickAdapter<WuLiuListBean.ListBean, BaseViewHolder> {

    public YuYueJinDuAdapter(List<WuLiuListBean.ListBean> data) {
        super(R.layout.item_yuyue_jindu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuLiuListBean.ListBean item) {
        TextView tvLineTop = helper.getView(R.id.tv_line_top);
        // The top line is hidden on the first row only, so the timeline starts at the first entry.
        // INVISIBLE keeps its space so rows stay aligned, and the else branch restores it on
        // recycled views.
        if(helper.getAdapterPosition() == 0){
            tvLineTop.setVisibility(View.INVISIBLE);
        }else{
            tvLineTop.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_title, item.getContext());
    }
}
