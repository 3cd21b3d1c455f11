/*
 * Shows recommended ShangHuiListMessBean entries in item_tuijian_shanghui rows with name, labelled
 * member count and avatar.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiListMessBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class TJShangHuiAdapter extends BaseQuickAdapter<ShangHuiListMessBean.ListBean, BaseViewHolder> {
    public TJShangHuiAdapter(List<ShangHuiListMessBean.ListBean> data) {
        super(R.layout.item_tuijian_shanghui, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangHuiListMessBean.ListBean item) {

        // Both texts are set again on every bind, so recycled rows never show stale values.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_content, "会员：" + item.getMember_num() + "人");

        ImageView iv_head = helper.getView(R.id.iv_head);
        // The avatar is loaded with loadV2 instead of the load call that the other ShangHui
        // adapters use; how the two differ is up to ImageLoaderHelper.
        ImageLoaderHelper.getInstance().loadV2(mContext, item.getAvatar(), iv_head);

    }
}
