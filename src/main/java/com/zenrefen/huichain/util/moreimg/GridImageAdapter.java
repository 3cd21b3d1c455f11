package com.zenrefen.huichain.util.moreimg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Grid of picked pictures followed by an "add" cell while fewer than selectMax are picked.
 * A tap on a picture goes to the OnItemClickListener with its position; a tap on the add cell to
 * the onAddPicClickListener. The selection itself is changed only by picking again.
 */
public class GridImageAdapter extends PictureGridAdapter<LocalMedia> {

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        super(context, listener, 100);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected void bindPicture(RecyclerView.ViewHolder holder, FrameLayout cell, ImageView image, LocalMedia media) {
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        Glide.with(context).load(path).into(image);
        cell.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (itemClickListener != null && index != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(index, v);
            }
        });
    }
}
