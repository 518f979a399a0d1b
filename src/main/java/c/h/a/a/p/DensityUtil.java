/*
 * Converts dp and sp to pixels from the given context's display metrics, reports the screen width
 * from metrics cached by init, and reads a picture file's pixel size without decoding its pixels.
 */
package c.h.a.a.p;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

/** Screen sizes and dp/sp to px, and the pixel size of a picture file. */
public final class DensityUtil {

    private static DisplayMetrics metrics;

    private DensityUtil() {
    }

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which becomes 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static int getScreenWidth(Context context) {
        if (context != null) {
            // Refreshes the cache on each call; with a null context, the last cached width is
            // returned, or 0 if init never ran.
            init(context);
        }
        return metrics == null ? 0 : metrics.widthPixels;
    }

    public static float getImageWidth(String path) {
        return bounds(path).outWidth;
    }

    public static float getImageHeight(String path) {
        return bounds(path).outHeight;
    }

    private static BitmapFactory.Options bounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set, decodeFile fills only the size fields and returns no bitmap.
        options.inJustDecodeBounds = true;
        if (path != null) {
            BitmapFactory.decodeFile(path, options);
        }
        return options;
    }
}
