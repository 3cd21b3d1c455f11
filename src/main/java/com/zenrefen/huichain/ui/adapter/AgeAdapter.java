/*
 * Renders the recommended-service entries of ShangHuiDetailsBean as item_age rows, each showing
 * three values: the title in tv_age, the count in tv_num and the rate in tv_bili.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;

import java.util.List;

public class AgeAdapter extends BaseQuickAdapter<ShangHuiDetailsBean.InfoBean.RecommendServiceListBean, BaseViewHolder> {

    public AgeAdapter(List<ShangHuiDetailsBean.InfoBean.RecommendServiceListBean> list) {
        super(R.layout.item_age, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangHuiDetailsBean.InfoBean.RecommendServiceListBean favorable) {
        // Each setText returns the same holder, which lets the three writes chain.
        helper.setText(R.id.tv_age,favorable.getTitle()).
                setText(R.id.tv_num,favorable.getNum()).
                setText(R.id.tv_bili,favorable.getRate());
    }
}
