/*
 * Binds OilListMessBean.ListBean rows: it sets the title, time and coin text, and loads the item's
 * image URL into a circular avatar view through ImageLoaderHelper.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.OilListMessBean;
import com.tencent.liteav.audiosettingkit.CircleImageView;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class RedListAdapter extends BaseQuickAdapter<OilListMessBean.ListBean, BaseViewHolder> {
    public RedListAdapter(List<OilListMessBean.ListBean> data) {
        super(R.layout.activity_red_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilListMessBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time,item.getCreate_time())
                .setText(R.id.tv_money,item.getCoin());
        CircleImageView imageView = helper.getView(R.id.iv_head);
        // mContext is the context that BaseQuickAdapter holds. Each bind requests the current
        // item's image for the reused view.
        ImageLoaderHelper.getInstance().load(mContext,item.getImg_url(),imageView);
    }
}
