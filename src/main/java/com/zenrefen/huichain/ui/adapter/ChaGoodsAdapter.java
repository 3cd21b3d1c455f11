/*
 * Binds the recommended goods of ShangHuiHomeMessBean to item_shop_list rows. Glide loads the
 * product image and the seller avatar, and the text views get the seller name, title, price text
 * and recent order count.
 */
package com.zenrefen.huichain.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiHomeMessBean;
import com.zenrefen.huichain.util.CustomRoundImageView;

import health.lm.com.component_base.widget.CircleImageView.CircleImageView;

import java.util.List;

public class ChaGoodsAdapter extends BaseQuickAdapter<ShangHuiHomeMessBean.RecommendGoodsListBean, BaseViewHolder> {

    public ChaGoodsAdapter(List<ShangHuiHomeMessBean.RecommendGoodsListBean> list) {
        super(R.layout.item_shop_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangHuiHomeMessBean.RecommendGoodsListBean shop) {
        Glide.with(mContext).load(shop.getImg_url())
                .into((CustomRoundImageView) helper.getView(R.id.crv_img));
        Glide.with(mContext).load(shop.getBussiness_avatar())
                .into((CircleImageView) helper.getView(R.id.civ_img));
        // ll_cha is not touched, so it keeps the visibility the layout gives it. The title comes
        // from get_title, and 7 sales shows as 近期7人下单.
        helper.setText(R.id.tv_name, shop.getBussiness_title()).setText(R.id.tv_title, shop.get_title())
                .setText(R.id.tv_tong, shop.getPrice_text())
                .setText(R.id.tv_num, "近期" + shop.getSales_nums() + "人下单");
    }
}
