/*
 * Shows a ShangHuiDetailsBean list of recommended goods in item_shop_list: the title, the price
 * text and a recent-order count, with the product image loaded by Glide into the rounded image
 * view.
 */
package com.zenrefen.huichain.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;
import com.zenrefen.huichain.util.CustomRoundImageView;

import java.util.List;

public class MyComGoodsAdapter extends BaseQuickAdapter<ShangHuiDetailsBean.InfoBean.RecommendGoodsListBean, BaseViewHolder> {
    public MyComGoodsAdapter(List<ShangHuiDetailsBean.InfoBean.RecommendGoodsListBean> data) {
        super(R.layout.item_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangHuiDetailsBean.InfoBean.RecommendGoodsListBean item) {


        // setGone(id, false) hides ll_cha for every row. The order count reads, for example,
        // "近期5人下单" when sales_nums is 5.
        helper.setGone(R.id.ll_cha,false)
                .setText(R.id.tv_title,item.get_title())
                .setText(R.id.tv_tong,item.getPrice_text())
                .setText(R.id.tv_num,"近期"+item.getSales_nums()+"人下单");

        Glide.with(mContext)
                .load(item.getImg_url())
                .into((CustomRoundImageView)helper.getView(R.id.crv_img));
    }
}
