// Stand-in for PictureSelector 2.x (com.luck.picture.lib): not served by the registry here.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picture (a path or URL) into an ImageView; used by the preview. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
