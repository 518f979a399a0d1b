/*
 * Writes debug-level log lines, logging a null message as the text "null".
 */
package c.h.a.a.p;

import android.util.Log;

/** Debug log. */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
