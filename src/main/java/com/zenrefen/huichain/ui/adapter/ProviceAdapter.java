/*
 * Binds each province entry's title into the diqu view of the activity_address row layout. The
 * title is the only value set per row.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ProviceBean;

import java.util.List;

public class ProviceAdapter extends BaseQuickAdapter<ProviceBean.ListBean, BaseViewHolder> {
    private int mSelectedPos = -1;
    public ProviceAdapter(List<ProviceBean.ListBean> data) {
        super(R.layout.activity_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProviceBean.ListBean item) {

        helper.setText(R.id.diqu,item.getTitle())  ;



    }

}
