/*
 * Binds each spec option to a text view. The option's select flag sets the text color: black when
 * selected, c99 otherwise. ProductFenLeiAdapter updates the flags and refreshes this adapter.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ProductDetailsBean;

import java.util.List;

public class ProductFenLeiItemAdapter extends BaseQuickAdapter<ProductDetailsBean.GoodsSpecBean.ChildBean, BaseViewHolder> {
 
    public ProductFenLeiItemAdapter(List<ProductDetailsBean.GoodsSpecBean.ChildBean> data) {
        super(R.layout.item_product_fenlei_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailsBean.GoodsSpecBean.ChildBean item) {
        helper.setText(R.id.tv_title, item.getAttr_name());


        TextView tvTitle = helper.getView(R.id.tv_title);

        // Both branches set a color, so a recycled option view always shows the state of the item
        // it now holds.
        if (item.getSelect()) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));

        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.c99));
        }
    }

}
