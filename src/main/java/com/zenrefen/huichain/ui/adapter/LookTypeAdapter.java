/*
 * Renders SearchZhuanJiaHomeBean.ServiceCategoryBean categories as chips in item_zhuan_list. The
 * item's select flag decides the blue or grey style of tv_title, so a selection change needs the
 * flag updated and the row rebound.
 */
package com.zenrefen.huichain.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.SearchZhuanJiaHomeBean;

import java.util.List;

public class LookTypeAdapter extends BaseQuickAdapter<SearchZhuanJiaHomeBean.ServiceCategoryBean, BaseViewHolder> {
    public LookTypeAdapter(List<SearchZhuanJiaHomeBean.ServiceCategoryBean> data) {
        super(R.layout.item_zhuan_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchZhuanJiaHomeBean.ServiceCategoryBean item) {


        helper.setText(R.id.tv_title,item.getTitle());
        // Each branch sets both the background and the color, so a reused row shows only the style
        // that matches this item's flag.
        if (item.getSelect()){

            helper.setBackgroundRes(R.id.tv_title, R.drawable.shape_blue_kuang_4)
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext,R.color.c005));
        }else {
            helper.setBackgroundRes(R.id.tv_title, R.drawable.shape_hui_kuang_4)
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext,R.color.c33));

        }
    }
}
