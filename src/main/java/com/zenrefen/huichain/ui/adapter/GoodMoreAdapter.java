/*
 * Fills item_shop_list rows from more-goods entries. Glide loads the cover and shop avatar, and
 * the shop name, title, price text and recent-orders line are set. A Douyin icon appears only when
 * the entry has a Douyin value, and a tap hands that value to DouYinUtil.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.util.CustomRoundImageView;
import com.zenrefen.huichain.util.DouYinUtil;

import health.lm.com.component_base.widget.CircleImageView.CircleImageView;

import java.util.List;

public class GoodMoreAdapter extends BaseQuickAdapter<GoodMoreListBean.GoodsListBean, BaseViewHolder> {

    public GoodMoreAdapter(@Nullable List<GoodMoreListBean.GoodsListBean> data) {
        super(R.layout.item_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodMoreListBean.GoodsListBean item) {
        ImageView iv_douyin=helper.getView(R.id.iv_douyin);
        Glide.with(mContext).load(item.getImg_url()).into((CustomRoundImageView) helper.getView(R.id.crv_img));
        Glide.with(mContext).load(item.getBussiness_avatar()).into((CircleImageView) helper.getView(R.id.civ_img));

        helper.setText(R.id.tv_name, item.getBussiness_title())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_tong, item.getPrice_text ())
                .setText(R.id.tv_num,"近期"+item.getSales_nums()+"人下单");
        // Visibility is set in both branches because recycled rows keep the state of the item they
        // showed before.
        if (TextUtils.isEmpty(item.getDouyin())){
            iv_douyin.setVisibility (View.GONE);
        }else {
            iv_douyin.setVisibility (View.VISIBLE);
        }
        // The listener is replaced on each bind, so it captures this row's item and not the one
        // the view showed earlier.
        iv_douyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DouYinUtil.toDouYin(mContext,item.getDouyin());
            }
        });


    }
}
