package com.zenrefen.huichain.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader using Glide. A tap on an image is passed, with the image's URL, to the
 * listener set at that moment (it may be set after the banner has started).
 */
public class GlideImageLoader extends ImageLoader {

    /** Hears taps on a banner image. */
    public interface OnClickListener {
        void onClick(String url);
    }

    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(path == null ? null : String.valueOf(path));
            }
        });
    }
}
