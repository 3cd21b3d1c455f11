package health.lm.com.component_base.util;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;

import health.lm.com.component_base.helper.ImageLoaderHelper;

/**
 * PictureSelector's image engine on Glide.
 */
public class GlideEngine implements ImageEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoaderHelper.getInstance().load(context, url, imageView);
    }
}
