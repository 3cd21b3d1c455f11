/*
 * Binds service topics into item_huati rows: title, description, price text and an order count
 * shown as N人约聊过.
 */
package com.zenrefen.huichain.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuWuDetailsBean;

import java.util.List;

public class HuaTiAdapter extends BaseQuickAdapter<FuWuDetailsBean.ServiceListBean, BaseViewHolder> {
    public HuaTiAdapter(@Nullable List<FuWuDetailsBean.ServiceListBean> data) {
        super(R.layout.item_huati, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuWuDetailsBean.ServiceListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getDescription())
                .setText(R.id.tv_price, item.getPrice_text())
                .setText(R.id.tv_size, item.getOrder_num() + "人约聊过");

        // setGone with false makes the description view GONE when it is null or empty, freeing its
        // space. Otherwise it is made visible again, since a recycled row may have hidden it.
        if (TextUtils.isEmpty(item.getDescription())) {
            helper.setGone(R.id.tv_content, false);
        } else {
            helper.setVisible(R.id.tv_content, true);
        }

    }
}
