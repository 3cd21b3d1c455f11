/*
 * Binds MyActiveListBean entries into item_details_huodong, showing a title and a time range and
 * loading a background image through ImageLoaderHelper.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class SHDetailsHuoDongAdapter extends BaseQuickAdapter<ShangHuiDetailsBean.InfoBean.MyActiveListBean, BaseViewHolder> {

    public SHDetailsHuoDongAdapter(List<ShangHuiDetailsBean.InfoBean.MyActiveListBean> data) {
        super(R.layout.item_details_huodong, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangHuiDetailsBean.InfoBean.MyActiveListBean item) {
        // The range joins the begin and end values with two dashes, so 09:00 and 18:00 show as
        // 09:00--18:00.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getBegintime() + "--" + item.getEndtime());

        ImageView imageView = helper.getView(R.id.iv_img);
        // The background URL, not an avatar, fills iv_img.
        ImageLoaderHelper.getInstance().load(mContext,item.getBackground(),imageView);
    }
}
