/*
 * Empties the app's internal and external cache folders, leaving the folders themselves in place.
 */
package cn.com.talbetec.nbdmobile.util;

import android.content.Context;

import java.io.File;

/**
 * Clears what the app keeps as cache (its internal and external cache folders).
 */
public class CacheManager {

    private final Context mContext;

    public CacheManager(Context context) {
        mContext = context;
    }

    public void clearAllCaches() {
        deleteContents(mContext.getCacheDir());
        deleteContents(mContext.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // A null folder (no external storage) or a plain file gives no listing, which ends the
        // recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children go first because a folder is only deleted once it is empty; failed
            // deletions are ignored.
            deleteContents(file);
            file.delete();
        }
    }
}
