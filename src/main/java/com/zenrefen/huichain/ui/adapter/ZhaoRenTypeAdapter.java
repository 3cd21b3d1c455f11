/*
 * Lists service category options in the item_zhaoren_item layout, with the selected category shown
 * in a larger font.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.SearchZhuanJiaHomeBean;

import java.util.List;

public class ZhaoRenTypeAdapter extends BaseQuickAdapter<SearchZhuanJiaHomeBean.ServiceCategoryBean, BaseViewHolder> {

    public ZhaoRenTypeAdapter(List<SearchZhuanJiaHomeBean.ServiceCategoryBean> data) {
        super(R.layout.item_zhaoren_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchZhuanJiaHomeBean.ServiceCategoryBean item) {
        TextView tv = helper.getView(R.id.tv_title);
        // The selected category is drawn at 20 sp and the rest at 14 sp. Selection comes from the
        // bean's flag, so the flag must be changed and the list refreshed for the sizes to move.
        if(item.getSelect()){
            tv.setTextSize(20);
        }else{
            tv.setTextSize(14);
        }
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
