/*
 * Puts one picture cell per list entry and, while list.size() is below selectMax, one add cell
 * after them. getItemCount, getItemViewType and onBindViewHolder all tell the two kinds apart by
 * comparing the position with list.size(). Each cell is a FrameLayout built in code whose first
 * child is the ImageView. The add cell puts a "+" label over it, and a picture cell gets whatever
 * addPictureViews adds. Neither setList nor setSelectMax notifies the adapter, so the caller must
 * do that afterwards.
 */
package com.zenrefen.huichain.util.moreimg;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of pictures followed by an "add" cell while fewer than selectMax are shown; a tap on the
 * add cell goes to the onAddPicClickListener. Subclasses show and handle the picture cells.
 */
public abstract class PictureGridAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    protected final Context context;
    private final onAddPicClickListener addPicClickListener;
    private final int cellHeightDp;
    protected List<T> list = new ArrayList<>();
    /**
     * Default limit when setSelectMax is never called.
     */
    private int selectMax = 9;

    protected PictureGridAdapter(Context context, onAddPicClickListener listener, int cellHeightDp) {
        this.context = context;
        this.addPicClickListener = listener;
        this.cellHeightDp = cellHeightDp;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<T> list) {
        // A null list becomes empty. The given list is kept by reference, so later changes to it
        // show up after the next notify.
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getItemCount() {
        // E.g. 3 pictures with max 9 give 4 cells, the last being the add cell; 9 pictures give 9
        // cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position list.size(), the one past the last picture, is the add cell.
        return position < list.size() ? TYPE_PICTURE : TYPE_ADD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout cell = new FrameLayout(parent.getContext());
        // Width fills the grid column; height is cellHeightDp converted to pixels.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (cellHeightDp * density)));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFFF2F2F2);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (viewType == TYPE_ADD) {
            TextView plus = new TextView(parent.getContext());
            plus.setText("+");
            plus.setGravity(Gravity.CENTER);
            plus.setTextColor(0xFF999999);
            plus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            cell.addView(plus, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // The extra views exist only on picture holders.
            addPictureViews(cell, density);
        }
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    /** Views a picture cell shows over its picture (the cell's first child). */
    protected void addPictureViews(FrameLayout cell, float density) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        if (getItemViewType(position) == TYPE_ADD) {
            cell.setOnClickListener(v -> {
                if (addPicClickListener != null) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        // Child 0 is the ImageView added first in onCreateViewHolder.
        bindPicture(holder, cell, (ImageView) cell.getChildAt(0), list.get(position));
    }

    /** Shows one picture and wires its taps. */
    protected abstract void bindPicture(RecyclerView.ViewHolder holder, FrameLayout cell, ImageView image, T item);
}
