// Stand-in for the fileselector module (com.android.king.fileselector): not served by the registry here.
package com.android.king.fileselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Opens the system's document picker for the wanted extensions, then answers its caller with
 * local file paths ({@link FileSelector#RESULT_PATHS}): picked content is copied into the cache
 * directory under its own file name. Files with another extension are left out.
 */
public class FileSelectorActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    private ArrayList<String> mFilters;
    private int mMaxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFilters = getIntent().getStringArrayListExtra(FileSelector.EXTRA_FILTERS);
        if (mFilters == null) {
            mFilters = new ArrayList<>();
        }
        mMaxCount = getIntent().getIntExtra(FileSelector.EXTRA_MAX_COUNT, Integer.MAX_VALUE);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("*/*");
        List<String> mimeTypes = new ArrayList<>();
        for (String ext : mFilters) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
            if (mime != null) {
                mimeTypes.add(mime);
            }
        }
        if (!mimeTypes.isEmpty() && mimeTypes.size() == mFilters.size()) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(FileSelector.EXTRA_MULTIPLE, false));
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                if (paths.size() >= mMaxCount) {
                    break;
                }
                String path = toLocalPath(uri);
                if (path != null && accepted(path)) {
                    paths.add(path);
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(FileSelector.RESULT_PATHS, paths));
        }
        finish();
    }

    private boolean accepted(String path) {
        if (mFilters.isEmpty()) {
            return true;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String ext : mFilters) {
            if (lower.endsWith("." + ext.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /** The file's path, or for content a copy in the cache directory with the content's name. */
    private String toLocalPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // No display name: use the URI's last segment.
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File dir = new File(getCacheDir(), "fileselector/" + System.nanoTime());
        File target = new File(dir, new File(name).getName());
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null || !dir.mkdirs() && !dir.isDirectory()) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
