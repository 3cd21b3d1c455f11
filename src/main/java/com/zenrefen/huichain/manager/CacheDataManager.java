/*
 * clearAllCache hands each cache directory to deleteContents, which walks the children and lets
 * deleteRecursively empty each subdirectory before deleting it, because File.delete fails on a
 * directory that is not empty.
 */
package com.zenrefen.huichain.manager;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Clears the app's cache directories.
 */
public class CacheDataManager {

    /** Deletes the contents of the internal cache and, when mounted, the external cache. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // Null covers a missing external cache directory; a plain file passed here is left alone.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error, and nothing is deleted in that case.
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteRecursively(child);
        }
    }

    private static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            deleteContents(file);
        }
        // The boolean result is ignored, so a file that cannot be deleted is skipped silently.
        file.delete();
    }
}
