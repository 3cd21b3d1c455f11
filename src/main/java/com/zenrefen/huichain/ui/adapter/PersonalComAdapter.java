/*
 * Shows each visitor as a single round avatar in item_personal_com. Glide loads the visitor's
 * avatar URL into the crv_img view, and no text is bound for the row.
 */
package com.zenrefen.huichain.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.UserMessBean;
import com.zenrefen.huichain.util.CustomRoundImageView;

import java.util.List;

public class PersonalComAdapter extends BaseQuickAdapter<UserMessBean.VisitorListBean, BaseViewHolder> {
 
    public PersonalComAdapter(List<UserMessBean.VisitorListBean> data) {
        super(R.layout.item_personal_com, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMessBean.VisitorListBean item) {
        // The avatar is the only value bound, so nothing else in the row changes between items.
        CustomRoundImageView imageView =helper.getView(R.id.crv_img);
        Glide.with(mContext).load(item.getAvatar()).into(imageView);


    }

}
