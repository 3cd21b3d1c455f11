/*
 * Binds the same home goods entries as the service list, but into the item_shop_list layout. Glide
 * loads the cover and shop avatar, and the shop title, goods title, price text and recent-orders
 * label are set.
 */
package com.zenrefen.huichain.ui.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuWuHomeBean;
import com.zenrefen.huichain.util.CustomRoundImageView;

import health.lm.com.component_base.widget.CircleImageView.CircleImageView;

import java.util.List;

public class GoodYouXuanAdapter extends BaseQuickAdapter<FuWuHomeBean.GoodsListBean, BaseViewHolder> {


    public GoodYouXuanAdapter(@Nullable List<FuWuHomeBean.GoodsListBean> data) {
        super(R.layout.item_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuWuHomeBean.GoodsListBean item) {
        Glide.with(mContext).load(item.getImg_url()).into((CustomRoundImageView) helper.getView(R.id.crv_img));
        Glide.with(mContext).load(item.getBussiness_avatar()).into((CircleImageView) helper.getView(R.id.civ_img));
        // Text setters chain on the holder; the orders label wraps the count, so 3 becomes 近期3人下单.
        helper.setText(R.id.tv_name, item.getBussiness_title())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_tong, item.getPrice_text())
                .setText(R.id.tv_num,"近期"+item.getSales_nums()+"人下单");

    }
}
