// Stand-in for PictureSelector 2.x (com.luck.picture.lib): not served by the registry here.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: {@code create(activity).openGallery(mime)...forResult(code)} lets the user pick
 * through the system's content picker; {@link #obtainMultipleResult} turns the picker's answer
 * into LocalMedia. {@code openExternalPreview} shows pictures full screen.
 */
public final class PictureSelector {

    /** Kept from create(): obtainMultipleResult only gets the Intent. */
    static Context sAppContext;
    /** The max count of the last pick started. */
    static int sMaxSelectNum = Integer.MAX_VALUE;

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
        sAppContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    Activity getActivity() {
        return mActivity;
    }

    /** Starts a pick configuration for images, videos or both (see PictureMimeType). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, 0).themeStyle(themeStyleId);
    }

    /** The picked items of a picker result (empty if none). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= sMaxSelectNum) {
                break;
            }
            result.add(toLocalMedia(uri));
        }
        return result;
    }

    private static LocalMedia toLocalMedia(Uri uri) {
        boolean isFile = uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme());
        LocalMedia media = new LocalMedia();
        media.setPath(isFile ? uri.getPath() : uri.toString());
        String mimeType = null;
        long size = 0;
        if (!isFile && sAppContext != null) {
            ContentResolver resolver = sAppContext.getContentResolver();
            mimeType = resolver.getType(uri);
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    size = cursor.getLong(0);
                }
            } catch (RuntimeException ignored) {
                // Size stays unknown (0).
            }
        }
        String local = isFile ? uri.getPath()
                : sAppContext != null ? PictureFileUtils.getPath(sAppContext, uri) : null;
        if (local != null) {
            File file = new File(local);
            if (size == 0) {
                size = file.length();
            }
            if (mimeType == null) {
                String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            }
        }
        media.setCompressPath(local);
        media.setCompressed(local != null);
        media.setMimeType(mimeType != null ? mimeType : "image/jpeg");
        media.setSize(size);
        return media;
    }
}
