/*
 * Shows a ShangHuiDetailsBean list of recommended services in item_fw_list, using the same title,
 * price text and recent-order fields as the goods list, with the service image loaded by Glide.
 */
package com.zenrefen.huichain.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;
import com.zenrefen.huichain.util.CustomRoundImageView;

import java.util.List;

public class MyComServiceAdapter extends BaseQuickAdapter<ShangHuiDetailsBean.InfoBean.RecommendServiceListBean, BaseViewHolder> {
    public MyComServiceAdapter(List<ShangHuiDetailsBean.InfoBean.RecommendServiceListBean> data) {
        super(R.layout.item_fw_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangHuiDetailsBean.InfoBean.RecommendServiceListBean item) {

        // ll_cha is set GONE for each row. For example, sales_nums 3 produces "近期3人下单" in tv_num.
        helper.setGone(R.id.ll_cha,false)
                .setText(R.id.tv_title,item.get_title())
                .setText(R.id.tv_tong,item.getPrice_text())
                .setText(R.id.tv_num,"近期"+item.getSales_nums()+"人下单");

        Glide.with(mContext)
                .load(item.getImg_url())
                .into((CustomRoundImageView)helper.getView(R.id.crv_img));
    }
}
