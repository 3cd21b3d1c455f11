package com.zenrefen.videobanner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home page banner: a {@link Banner} (animated GIF pictures play as Glide loads them) that can
 * also be told to restart its automatic page changes once its data is shown.
 */
public class BannerGif extends Banner {

    public BannerGif(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Restarts the automatic page changes from the page shown. */
    public void startAutoPlay() {
        startBanner();
    }
}
