/*
 * Binds the recommended services of UserMessBean to the same item_shop_list rows used for goods.
 * Glide loads the service image and the seller avatar. The text views get the seller name, title,
 * price text and a recent-orders line.
 */
package com.zenrefen.huichain.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.UserMessBean;
import com.zenrefen.huichain.util.CustomRoundImageView;

import health.lm.com.component_base.widget.CircleImageView.CircleImageView;

import java.util.List;

public class BasicServiceAdapter extends BaseQuickAdapter<UserMessBean.RecommendServiceListBean, BaseViewHolder> {

    public BasicServiceAdapter(List<UserMessBean.RecommendServiceListBean> list) {
        super(R.layout.item_shop_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMessBean.RecommendServiceListBean shop) {
        Glide.with(mContext).load(shop.getImg_url())
                .into((CustomRoundImageView) helper.getView(R.id.crv_img));
        Glide.with(mContext).load(shop.getBussiness_avatar())
                .into((CircleImageView) helper.getView(R.id.civ_img));
        // Passing false to setGone hides ll_cha here as well; the orders line reads 近期N人下单, so 5
        // sales shows 近期5人下单.
        helper.setGone(R.id.ll_cha, false).setText(R.id.tv_name, shop.getBussiness_title())
                .setText(R.id.tv_title,shop.getTitle())
                .setText(R.id.tv_tong,shop.getPrice_text())
                .setText(R.id.tv_num,"近期"+shop.getSales_nums()+"人下单");
    }
}
