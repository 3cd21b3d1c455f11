package com.zenrefen.huichain.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW || viewType == EMPTY_VIEW || viewType == LOADING_VIEW) {
            return super.onCreateViewHolder(parent, viewType);
        }
        mContext = parent.getContext();
        BaseViewHolder holder = new BaseViewHolder(BiaoQianBasicAdapter.chip(parent, 0xFFF2F2F2, 0xFF333333));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, v, position - getHeaderLayoutCount());
            }
        });
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.itemView).setText(item + "  ×");
    }
}
