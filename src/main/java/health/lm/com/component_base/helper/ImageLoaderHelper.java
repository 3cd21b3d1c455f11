package health.lm.com.component_base.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import health.lm.com.component_base.R;

/**
 * Image loading through Glide, with the shared placeholder and error images.
 */
public class ImageLoaderHelper {

    /** Shown while loading. */
    private static final int IMG_LOADING = R.drawable.ic_image_loading;
    /** Shown when a load fails. */
    public static int IMG_ERROR = R.drawable.ic_image_loading;

    private static final ImageLoaderHelper INSTANCE = new ImageLoaderHelper();

    private ImageLoaderHelper() {
    }

    public static ImageLoaderHelper getInstance() {
        return INSTANCE;
    }

    /** Loads src (a URL, file path, Uri or drawable resource id) into view. */
    public void load(Context context, Object src, ImageView view) {
        if (!usable(context, view)) {
            return;
        }
        Glide.with(context).load(src)
                .apply(new RequestOptions().placeholder(IMG_LOADING).error(IMG_ERROR))
                .into(view);
    }

    /** Loads url, showing errorRes while loading and when the load fails. */
    public void loadError(Context context, String url, ImageView view, int errorRes) {
        if (!usable(context, view)) {
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(errorRes).error(errorRes))
                .into(view);
    }

    /** Loads url over a plain colour (a color resource) used as placeholder and error image. */
    public void loadError2(Context context, String url, ImageView view, int colorRes) {
        if (!usable(context, view)) {
            return;
        }
        ColorDrawable color = new ColorDrawable(ContextCompat.getColor(context, colorRes));
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(color).error(color))
                .into(view);
    }

    /** Loads url cropped to a circle (avatars). */
    public void loadV2(Context context, String url, ImageView view) {
        if (!usable(context, view)) {
            return;
        }
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(IMG_LOADING).error(IMG_ERROR))
                .into(view);
    }

    /** Glide refuses loads for a destroyed activity. */
    private static boolean usable(Context context, ImageView view) {
        if (context == null || view == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            return !a.isDestroyed() && !a.isFinishing();
        }
        return true;
    }
}
