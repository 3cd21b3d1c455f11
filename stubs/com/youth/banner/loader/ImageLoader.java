// Stand-in for youth Banner 1.x (com.youth.banner): not served by the registry here.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image. The Banner creates a view per image with {@link #createImageView} and
 * asks {@link #displayImage} to fill it with the item given to setImages.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
