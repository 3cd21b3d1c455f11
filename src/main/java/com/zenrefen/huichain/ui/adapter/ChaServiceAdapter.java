/*
 * Binds GoodsListBean entries from GoodMoreListBean to item_fw_list rows. Glide loads the item
 * image and the seller avatar, and the text views show the seller name, title, price text and
 * recent order count.
 */
package com.zenrefen.huichain.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.util.CustomRoundImageView;

import health.lm.com.component_base.widget.CircleImageView.CircleImageView;

import java.util.List;

public class ChaServiceAdapter extends BaseQuickAdapter<GoodMoreListBean.GoodsListBean, BaseViewHolder> {

    public ChaServiceAdapter(List<GoodMoreListBean.GoodsListBean> list) {
        super(R.layout.item_fw_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodMoreListBean.GoodsListBean shop) {
        Glide.with(mContext).load(shop.getImg_url())
                .into((CustomRoundImageView) helper.getView(R.id.crv_img));
        Glide.with(mContext).load(shop.getBussiness_avatar())
                .into((CircleImageView) helper.getView(R.id.civ_img));
        // The orders line joins the sales count between fixed text: 30 sales shows 近期30人下单.
        helper.setText(R.id.tv_name, shop.getBussiness_title())
                .setText(R.id.tv_title,shop.getTitle())
                .setText(R.id.tv_tong,shop.getPrice_text())
                .setText(R.id.tv_num,"近期"+shop.getSales_nums()+"人下单");
    }
}
