package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;

import java.util.List;

/**
 * Sort options of the goods/service list popup: one text per row (item_shaixuan, tv_title).
 */
public class ShaiXuan2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShaiXuan2Adapter(List<String> data) {
        super(R.layout.item_shaixuan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
