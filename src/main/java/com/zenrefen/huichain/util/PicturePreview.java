package com.zenrefen.huichain.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.ImagePreview;

/**
 * Full-screen preview of pictures (zoomable, swipeable).
 */
public class PicturePreview {

    /** Previews the pictures from the first one; see {@link #preview(Activity, List, boolean, int)}. */
    public static void preview(Activity activity, List<String> urls, boolean hasVideo) {
        preview(activity, urls, hasVideo, 0);
    }

    /**
     * Previews the pictures starting at {@code position}. With {@code hasVideo} the first entry of
     * the list is a video (as in the banners) and is left out; position then still counts it.
     * Nothing happens when no picture remains.
     */
    public static void preview(Activity activity, List<String> urls, boolean hasVideo, int position) {
        if (activity == null || urls == null) {
            return;
        }
        List<String> images = new ArrayList<>(urls);
        int index = position;
        if (hasVideo && !images.isEmpty()) {
            images.remove(0);
            index--;
        }
        if (images.isEmpty()) {
            return;
        }
        index = Math.max(0, Math.min(index, images.size() - 1));
        ImagePreview.getInstance()
                .setContext(activity)
                .setIndex(index)
                .setImageList(images)
                .start();
    }

    /** Previews a single picture. */
    public static void previewImg(Activity activity, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(url);
        preview(activity, list, false, 0);
    }
}
