package c.h.a.a.p;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Times of articles and comments as the lists show them, and video durations. */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** "刚刚", "N分钟前", "N小时前" within a day, then month-day and time. */
    public static String formatTime(String time) {
        long millis = toMillis(time);
        if (millis <= 0) {
            return "";
        }
        long diff = System.currentTimeMillis() - millis;
        if (diff < 60_000L) {
            return "刚刚";
        }
        if (diff < 3_600_000L) {
            return diff / 60_000L + "分钟前";
        }
        if (diff < 86_400_000L) {
            return diff / 3_600_000L + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        String pattern = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
                ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatTime(long time) {
        return formatTime(String.valueOf(time));
    }

    public static String formatDate(String time) {
        long millis = toMillis(time);
        return millis <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String formatDate(long time) {
        return formatDate(String.valueOf(time));
    }

    /** Seconds as m:ss, or h:mm:ss from an hour up. */
    public static String formatDuration(String seconds) {
        long s;
        try {
            s = (long) Double.parseDouble(seconds.trim());
        } catch (RuntimeException e) {
            return "";
        }
        long h = s / 3600, m = s % 3600 / 60, sec = s % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, sec)
                : String.format(Locale.US, "%02d:%02d", m, sec);
    }

    /** Timestamps come in seconds or milliseconds. */
    private static long toMillis(String time) {
        if (time == null) {
            return 0;
        }
        try {
            long t = Long.parseLong(time.trim());
            return t < 100_000_000_000L ? t * 1000L : t;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
