/*
 * Renders WuLiuListBean entries in item_wuliu rows with a time and a text line, hiding the
 * tv_line_top view on the first row.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.WuLiuListBean;

import java.util.List;

public class WuLiuListAdapter extends BaseQuickAdapter<WuLiuListBean.ListBean, BaseViewHolder> {
    public WuLiuListAdapter(List<WuLiuListBean.ListBean> data) {
        super(R.layout.item_wuliu, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, WuLiuListBean.ListBean item) {
        TextView tv_line_top = helper.getView(R.id.tv_line_top);
        // INVISIBLE, unlike GONE, keeps the space of the top line, so the first row lines up with
        // the rest. All other rows reset it to VISIBLE because views are recycled.
        if (helper.getAdapterPosition() == 0) {
            tv_line_top.setVisibility(View.INVISIBLE);
        } else {
            tv_line_top.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_title, item.getContext());
    }
}
