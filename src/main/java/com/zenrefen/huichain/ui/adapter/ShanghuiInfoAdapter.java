/*
 * Lists ShangHuiDetailsBean contact entries in item_personal_info rows, each showing an icon
 * loaded by Glide and the entry's name.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;

import java.util.List;

public class ShanghuiInfoAdapter extends BaseQuickAdapter<ShangHuiDetailsBean.InfoBean.ContectListBean, BaseViewHolder> {
    public ShanghuiInfoAdapter(List<ShangHuiDetailsBean.InfoBean.ContectListBean> data) {
        super(R.layout.item_personal_info, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShangHuiDetailsBean.InfoBean.ContectListBean item) {

        // Glide is bound to the adapter's context, and into() on the reused ImageView replaces any
        // earlier request made for that row.
        Glide.with(mContext)
                .load(item.getIcon())
                .into((ImageView) helper.getView(R.id.iv_img));

        helper.setText(R.id.tv_text, item.getName());
    }
}
