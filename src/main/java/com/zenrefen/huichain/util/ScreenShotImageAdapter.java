package com.zenrefen.huichain.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrefen.huichain.util.moreimg.PictureGridAdapter;

/**
 * Grid of uploaded photo URLs, each with a "×" that deletes it, followed by an "add" cell while
 * fewer than selectMax photos are shown. The adapter works on the caller's list itself: a delete
 * removes the URL from that list before the delete listener is told.
 */
public class ScreenShotImageAdapter extends PictureGridAdapter<String> {

    public interface OnDeleteListener {
        void onDelete(int position, View v);
    }

    private OnDeleteListener deleteListener;

    public ScreenShotImageAdapter(Context context, onAddPicClickListener listener) {
        super(context, listener, 110);
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /** The "×" in the top corner. */
    @Override
    protected void addPictureViews(FrameLayout cell, float density) {
        TextView corner = new TextView(cell.getContext());
        corner.setGravity(Gravity.CENTER);
        corner.setText("×");
        corner.setTextColor(Color.WHITE);
        corner.setBackgroundColor(0x99000000);
        corner.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int size = (int) (24 * density);
        cell.addView(corner, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    @Override
    protected void bindPicture(RecyclerView.ViewHolder holder, FrameLayout cell, ImageView image, String url) {
        Glide.with(context).load(url).into(image);
        cell.getChildAt(1).setOnClickListener(v -> {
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
