/*
 * Binds each contact entry to item_personal_info. Glide loads the entry's icon into iv_img, and
 * the entry's name is set as the text.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.UserMessBean;

import java.util.List;

public class PersonalInfoAdapter extends BaseQuickAdapter<UserMessBean.ContectListBean, BaseViewHolder> {

    public PersonalInfoAdapter(List<UserMessBean.ContectListBean> data) {
        super(R.layout.item_personal_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMessBean.ContectListBean item) {
        // The icon and the name are the only values bound per row.
        ImageView imageView = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getIcon()).into(imageView);
        helper.setText(R.id.tv_text, item.getName());
    }
}
