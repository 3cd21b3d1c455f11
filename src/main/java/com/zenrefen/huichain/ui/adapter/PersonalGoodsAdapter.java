/*
 * Binds each recommended goods item to item_personal_goods. Glide loads its image into the round
 * image view, and the title, a recent order count and the price text are set.
 */
package com.zenrefen.huichain.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.UserMessBean;
import com.zenrefen.huichain.util.CustomRoundImageView;

import java.util.List;

public class PersonalGoodsAdapter extends BaseQuickAdapter<UserMessBean.RecommendGoodsListBean, BaseViewHolder> {
 
    public PersonalGoodsAdapter(List<UserMessBean.RecommendGoodsListBean> data) {
        super(R.layout.item_personal_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMessBean.RecommendGoodsListBean item) {
        CustomRoundImageView imageView = helper.getView(R.id.crv_img);
        Glide.with(mContext).load(item.getImg_url()).into(imageView);

        helper
                .setText(R.id.tv_title, item.getTitle())    //标题
                .setText(R.id.tv_order_num, "近期"+item.getSales_nums()+"人下单")    //下单人数
                .setText(R.id.tv_price, item.getPrice_text());    //价格
    }

}
