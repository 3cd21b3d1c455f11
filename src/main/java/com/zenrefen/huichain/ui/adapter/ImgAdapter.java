/*
 * Feeds a GridView with image URLs; each cell is an ImageView built in code and loaded by Glide.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Square thumbnails of a comment's pictures, for a GridView.
 */
public class ImgAdapter extends BaseAdapter {

    private final List<String> data;

    public ImgAdapter(List<String> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid never calls getItem or getView and their direct
        // indexing of data is not reached.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled view is reused only if it is an ImageView. A new one gets the column's width
        // and a fixed 80dp height, for example 240px at density 3.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = (int) (80 * parent.getContext().getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        }
        // Loading into a reused view replaces Glide's earlier request for it, so a recycled cell
        // does not end up with the previous URL's picture.
        Glide.with(parent.getContext()).load(data.get(position)).into(imageView);
        return imageView;
    }
}
