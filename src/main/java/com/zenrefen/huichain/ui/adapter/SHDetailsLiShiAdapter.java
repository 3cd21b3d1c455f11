/*
 * Binds LeaderArrBean entries into item_details_huiyuan, showing the name and the labelled title
 * and mobile, and loads the avatar into iv_head through ImageLoaderHelper.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class SHDetailsLiShiAdapter extends BaseQuickAdapter<ShangHuiDetailsBean.InfoBean.LeaderArrBean, BaseViewHolder> {
    public SHDetailsLiShiAdapter(List<ShangHuiDetailsBean.InfoBean.LeaderArrBean> data) {
        super(R.layout.item_details_huiyuan,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangHuiDetailsBean.InfoBean.LeaderArrBean item) {
        // Labels are joined by string concatenation, so a null title reads as 职位：null.
        helper.setText(R.id.tv_name,item.getReal_name())
                .setText(R.id.tv_zhiwei,"职位："+item.getTitle())
                .setText(R.id.tv_phone,"电话："+item.getMobile());
        ImageView img = helper.getView(R.id.iv_head);
        // Loading runs on every bind, so a reused row requests the current item's avatar.
        ImageLoaderHelper.getInstance().load(mContext,item.getAvatar(),img);
    }
}
