/*
 * Binds each followed member into an item_guanzhu_list row. The avatar loads through the shared
 * ImageLoaderHelper, and the real name is shown as the title.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.GuanZhuListBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class GuanZhuListAdapter extends BaseQuickAdapter<GuanZhuListBean.MemberListBean, BaseViewHolder> {
    public GuanZhuListAdapter(@Nullable List<GuanZhuListBean.MemberListBean> data) {
        super(R.layout.item_guanzhu_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuanZhuListBean.MemberListBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        // mContext is the context BaseQuickAdapter supplies to convert.
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), imageView);
        helper.setText(R.id.tv_title, item.getReal_name());
        final TextView tv_type = helper.getView(R.id.tv_type);


    }
}
