/*
 * Lists distance filter options in item_zhaoren_item rows, drawing the selected option in a larger
 * font.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.SearchZhuanJiaHomeBean;

import java.util.List;

public class ZhaoRenDistanceAdapter extends BaseQuickAdapter<SearchZhuanJiaHomeBean.DistanceBean, BaseViewHolder> {

    public ZhaoRenDistanceAdapter(List<SearchZhuanJiaHomeBean.DistanceBean> data) {
        super(R.layout.item_zhaoren_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchZhuanJiaHomeBean.DistanceBean item) {
        TextView tv = helper.getView(R.id.tv_title);
        // Selected items get 20 sp text and others 14 sp, since the one-argument setTextSize uses
        // sp. The size is set on every bind, so a recycled view drops an old selection.
        if(item.getSelect()){
            tv.setTextSize(20);
        }else{
            tv.setTextSize(14);
        }
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
