package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.ImageView;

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

public class FuWuMoreAdapter extends BaseQuickAdapter<GoodMoreListBean.GoodsListBean, BaseViewHolder> {

    public FuWuMoreAdapter(List<GoodMoreListBean.GoodsListBean> list) {
        super(R.layout.item_fw_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodMoreListBean.GoodsListBean shop) {
        ImageView iv_douyin = (ImageView) helper.getView(R.id.iv_douyin);
        Glide.with(mContext).load(shop.getImg_url())
                .into((CustomRoundImageView) helper.getView(R.id.crv_img));
        Glide.with(mContext).load(shop.getBussiness_avatar())
                .into((CircleImageView) helper.getView(R.id.civ_img));
        helper.setText(R.id.tv_name, shop.getBussiness_title())
                .setText(R.id.tv_title, shop.getTitle())
                .setText(R.id.tv_tong, shop.getPrice_text())
                .setText(R.id.tv_num, "近期" + shop.getSales_nums() + "人下单");
        // Both branches set visibility because rows are reused, so an entry with an empty douyin
        // value must hide an icon left over from an earlier row.
        if (TextUtils.isEmpty(shop.getDouyin())) {
            iv_douyin.setVisibility(View.GONE);
        } else {
            iv_douyin.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind and captures this bind's shop, so a reused row
        // sends its current entry's douyin value.
        iv_douyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DouYinUtil.toDouYin(mContext, shop.getDouyin());
            }
        });
    }
}
