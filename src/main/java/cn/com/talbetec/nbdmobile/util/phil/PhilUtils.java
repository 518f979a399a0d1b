/*
 * Groups static helpers used by the newspaper screens. One SharedPreferences file keeps a single
 * record, a paper date and whether its logo was clicked; updateClickedLogo overwrites it, and the
 * getters read it back, one of them only when the date matches. The download helper returns the
 * whole body in memory, decompress inflates zlib data, and the version helpers read the app's own
 * package info.
 */
package cn.com.talbetec.nbdmobile.util.phil;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import cn.com.talbetec.nbdmobile.model.newspaper.GsonCheckStatusLog;

/**
 * Helpers of the newspaper screens: the paper's date, whether the newest paper's logo was
 * clicked, the paper's compressed download, and the app version.
 */
public class PhilUtils {

    private static final String PREFS = "newspaper_check_status";

    public static String formatDate(Calendar cal) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads; the pattern gives a four-digit year, month and day joined by hyphens.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(cal.getTime());
    }

    /** The newest paper recorded; its date is null when none was. */
    public static GsonCheckStatusLog getClickedLogo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        GsonCheckStatusLog log = new GsonCheckStatusLog();
        log.date = sp.getString("date", null);
        log.isClicked = sp.getBoolean("isClicked", false);
        return log;
    }

    /** The record for this date's paper, or null when that paper was not recorded. */
    public static GsonCheckStatusLog getClickedLogo(Context context, String date) {
        GsonCheckStatusLog log = getClickedLogo(context);
        // Compares with equals against the one stored date, so any other date, or a null date,
        // gives null.
        return date != null && date.equals(log.date) ? log : null;
    }

    public static void updateClickedLogo(Context context, String date, boolean isClicked) {
        // Both keys go in one edit, so the date and the click flag are stored together; apply
        // writes to disk in the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("date", date).putBoolean("isClicked", isClicked).apply();
    }

    public static byte[] loadOriginalDataFromURL(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read gives -1 at the end of the stream, which ends the loop; an HTTP error status
            // makes getInputStream throw instead.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            // The connection is dropped even when reading fails.
            conn.disconnect();
        }
    }

    /** Inflates zlib-compressed data. */
    public static byte[] decompress(byte[] data) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            // Each pass inflates up to 8192 bytes; for example, 20000 inflated bytes take three
            // passes of 8192, 8192 and 3616.
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                // No output together with a need for more input means the data ended before the
                // stream did, so whatever was inflated so far is returned instead of looping
                // forever; no preset dictionary is ever supplied, so that case stops too.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buf, 0, n);
            }
        } finally {
            // end frees the inflater's native memory, even when the data is malformed and inflate
            // throws.
            inflater.end();
        }
        return out.toByteArray();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name is returned when the app's own package cannot be found.
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A code of 0 is returned in the same case.
            return 0;
        }
    }
}
