/*
 * Binds each home-page goods entry into an item_fw_list row. Glide loads the cover into the
 * rounded image and the shop avatar into the circular one. Four text views get the shop title,
 * goods title, price text and a recent-orders line.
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

public class FuWuYouXuanAdapter extends BaseQuickAdapter<FuWuHomeBean.GoodsListBean, BaseViewHolder> {


    public FuWuYouXuanAdapter(@Nullable List<FuWuHomeBean.GoodsListBean> data) {
        super(R.layout.item_fw_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuWuHomeBean.GoodsListBean item) {
        Glide.with(mContext).load(item.getImg_url()).into((CustomRoundImageView) helper.getView(R.id.crv_img));
        Glide.with(mContext).load(item.getBussiness_avatar()).into((CircleImageView) helper.getView(R.id.civ_img));
        // The sales count is wrapped into one label, so a count of 12 reads 近期12人下单.
        helper.setText(R.id.tv_name, item.getBussiness_title())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_tong, item.getPrice_text())
                .setText(R.id.tv_num,"近期"+item.getSales_nums()+"人下单");


    }
}
