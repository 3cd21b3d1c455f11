/*
 * Binds each recommended service to a row. It reuses the goods row layout, item_personal_goods,
 * and so the same view IDs: image, title, recent order count and price text.
 */
package com.zenrefen.huichain.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.UserMessBean;
import com.zenrefen.huichain.util.CustomRoundImageView;

import java.util.List;

public class PersonalServiceAdapter extends BaseQuickAdapter<UserMessBean.RecommendServiceListBean, BaseViewHolder> {
 
    public PersonalServiceAdapter(List<UserMessBean.RecommendServiceListBean> data) {
        // Because the layout is shared with PersonalGoodsAdapter, a change to item_personal_goods
        // affects both lists.
        super(R.layout.item_personal_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMessBean.RecommendServiceListBean item) {
        CustomRoundImageView imageView = helper.getView(R.id.crv_img);
        Glide.with(mContext).load(item.getImg_url()).into(imageView);

        helper
                .setText(R.id.tv_title, item.getTitle())    //标题
                .setText(R.id.tv_order_num, "近期"+item.getSales_nums()+"人下单")    //下单人数
                .setText(R.id.tv_price, item.getPrice_text());    //价格
    }

}
