package com.zenrefen.huichain.util.zhongjiang;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuLiMessBean;

import java.util.List;

/**
 * Rows of the lottery win log (item_zhongjiang_mess, text in tv_title). With more than
 * {@link #LOOP_THRESHOLD} entries the list repeats endlessly, so that the auto-scrolling
 * {@link AutoPollRecyclerView} never reaches an end.
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {

    /** The log loops only when it has more entries than this (the screen scrolls it then). */
    private static final int LOOP_THRESHOLD = 6;

    private final List<FuLiMessBean.LotteryLogBean> data;

    public AutoPollAdapter(List<FuLiMessBean.LotteryLogBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhongjiang_mess, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FuLiMessBean.LotteryLogBean item = data.get(position % data.size());
        holder.title.setText(item.getText());
    }

    @Override
    public int getItemCount() {
        if (data == null || data.isEmpty()) {
            return 0;
        }
        return data.size() > LOOP_THRESHOLD ? Integer.MAX_VALUE : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
