/*
 * Shows the points history: each item_jifen_mingxi row gets the credit change, its type as the
 * title and its creation time as the content.
 */
package com.zenrefen.huichain.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.JiFenMingXBean;

import java.util.List;

public class JiFenMingXAdapter extends BaseQuickAdapter<JiFenMingXBean.CreditLogBean,BaseViewHolder> {
    public JiFenMingXAdapter(@Nullable List<JiFenMingXBean.CreditLogBean> data) {
        super(R.layout.item_jifen_mingxi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiFenMingXBean.CreditLogBean item) {
        // All three values are set as received, with no sign or unit added to the credit.
        helper.setText(R.id.tv_jifen,item.getCredit())
                .setText(R.id.tv_title,item.getType())
                .setText(R.id.tv_content,item.getCreate_time());
    }
}
