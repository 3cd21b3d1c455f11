/*
 * Renders one child option of a service spec as a title in item_product_fenlei_item. The title is
 * black when its select flag is set and c99 otherwise; FenLeiAdapter flips those flags on tap and
 * redraws this list.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuWuDetailsBean;

import java.util.List;

public class FuWuFenLeiItemAdapter extends BaseQuickAdapter<FuWuDetailsBean.ServiceSpecBean.ChildBean, BaseViewHolder> {

    public FuWuFenLeiItemAdapter(List<FuWuDetailsBean.ServiceSpecBean.ChildBean> list) {
        super(R.layout.item_product_fenlei_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuWuDetailsBean.ServiceSpecBean.ChildBean favorable) {
        helper.setText(R.id.tv_title, favorable.getAttr_name());
        TextView title = (TextView) helper.getView(R.id.tv_title);
        // Both branches set a color, since a reused view would otherwise keep the previous row's
        // color.
        if (favorable.getSelect()) {
            title.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            title.setTextColor(mContext.getResources().getColor(R.color.c99));
        }
    }
}
