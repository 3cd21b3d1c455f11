package com.zenrefen.huichain.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The tags in the tag editing popup, as chips ending in "×" (a tap removes the tag, through the
 * OnItemClickListener). Built in code; no item layout.
 */
public class BiaoQianMessAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BiaoQianMessAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(BiaoQianBasicAdapter.chip(parent, 0xFFF2F2F2, 0xFF333333));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.itemView).setText(item + "  ×");
    }
}
