package com.zenrefen.huichain.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of uploaded photo URLs, each with a "×" that deletes it, followed by an "add" cell while
 * fewer than selectMax photos are shown. The adapter works on the caller's list itself: a delete
 * removes the URL from that list before the delete listener is told.
 */
public class ScreenShotImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnDeleteListener {
        void onDelete(int position, View v);
    }

    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    private List<String> list = new ArrayList<>();
    private int selectMax = 9;
    private OnDeleteListener deleteListener;

    public ScreenShotImageAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        this.addPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<String> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < list.size() ? TYPE_PICTURE : TYPE_ADD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (110 * density)));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFFF2F2F2);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView corner = new TextView(parent.getContext());
        corner.setGravity(Gravity.CENTER);
        if (viewType == TYPE_ADD) {
            corner.setText("+");
            corner.setTextColor(0xFF999999);
            corner.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            cell.addView(corner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            corner.setText("×");
            corner.setTextColor(Color.WHITE);
            corner.setBackgroundColor(0x99000000);
            corner.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int size = (int) (24 * density);
            cell.addView(corner, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        }
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        ImageView image = (ImageView) cell.getChildAt(0);
        View corner = cell.getChildAt(1);
        if (getItemViewType(position) == TYPE_ADD) {
            image.setImageDrawable(null);
            cell.setOnClickListener(v -> {
                if (addPicClickListener != null) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        cell.setOnClickListener(null);
        Glide.with(context).load(list.get(position)).into(image);
        corner.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                return;
            }
            list.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, getItemCount());
            if (deleteListener != null) {
                deleteListener.onDelete(index, v);
            }
        });
    }
}
