/*
 * Binds LeaderArrBean entries into item_my_details_huiyuan, showing the name and the labelled
 * title and mobile, and loads each avatar into iv_head with Glide.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;

import java.util.List;

public class SHLingDaoAdapter extends BaseQuickAdapter<ShangHuiDetailsBean.InfoBean.LeaderArrBean, BaseViewHolder> {
    public SHLingDaoAdapter(List<ShangHuiDetailsBean.InfoBean.LeaderArrBean> data) {
        super(R.layout.item_my_details_huiyuan,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangHuiDetailsBean.InfoBean.LeaderArrBean item) {
        helper.setText(R.id.tv_name,item.getReal_name())
                .setText(R.id.tv_zhiwei,"职位："+item.getTitle())
                .setText(R.id.tv_phone,"电话："+item.getMobile());
        ImageView img = helper.getView(R.id.iv_head);
        // Each bind starts a new Glide load for the view, which replaces any pending request for
        // the previous item.
        Glide.with(mContext).load(item.getAvatar()).into(img);
    }
}
