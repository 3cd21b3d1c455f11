/*
 * Renders SearchZhuanJiaHomeBean.DistanceBean options as chips in item_zhuan_list. convert reads
 * each item's select flag and styles tv_title blue or grey, so changing a selection means updating
 * the flag and then rebinding the row.
 */
package com.zenrefen.huichain.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.SearchZhuanJiaHomeBean;

import java.util.List;

public class LookDistanceAdapter extends BaseQuickAdapter<SearchZhuanJiaHomeBean.DistanceBean, BaseViewHolder> {
    public LookDistanceAdapter(List<SearchZhuanJiaHomeBean.DistanceBean> data) {
        super(R.layout.item_zhuan_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchZhuanJiaHomeBean.DistanceBean item) {


        helper.setText(R.id.tv_title,item.getTitle());
        // Both branches set the background and the text color, so a recycled row never keeps the
        // style of the other state.
        if (item.getSelect()){

            helper.setBackgroundRes(R.id.tv_title, R.drawable.shape_blue_kuang_4)
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext,R.color.c005));
        }else {
            helper.setBackgroundRes(R.id.tv_title, R.drawable.shape_hui_kuang_4)
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext,R.color.c33));

        }
    }
}
