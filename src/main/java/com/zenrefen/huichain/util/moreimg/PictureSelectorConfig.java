package com.zenrefen.huichain.util.moreimg;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens the picture/video picker with the app's settings. The result comes back to the
 * activity's onActivityResult with {@link PictureConfig#CHOOSE_REQUEST} (188).
 */
public class PictureSelectorConfig {

    private static PictureSelectorConfig instance;

    public static synchronized PictureSelectorConfig getInstance() {
        if (instance == null) {
            instance = new PictureSelectorConfig();
        }
        return instance;
    }

    /**
     * Picks up to {@code maxSelect} pictures (compressed copies in getCompressPath()), without the
     * camera (the callers always pass enableCamera false).
     *
     * @param selected the current selection, offered as preselected
     */
    public void create(Activity activity, List<LocalMedia> selected, int maxSelect, boolean enableCamera) {
        int max = Math.max(1, maxSelect);
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
                .minSelectNum(1)
                .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(false)
                .compress(true)
                .selectionMedia(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** Picks one video, without the camera (the callers always pass enableCamera false). */
    public void createVideo(Activity activity, List<LocalMedia> selected, boolean enableCamera) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .selectionMedia(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
