/*
 * Picks the folder that downloads go to, preferring app-specific external storage and creating the
 * folder when it is absent.
 */
package app.shared.lib.core.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Where the app keeps what it downloads (the update package). */
public final class StorageUtils {

    private StorageUtils() {
    }

    public static File getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable, so an internal
        // "download" folder takes its place.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
