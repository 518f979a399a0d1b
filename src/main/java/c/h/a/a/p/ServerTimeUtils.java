package c.h.a.a.p;

import java.util.ArrayList;
import java.util.List;

/**
 * Values the whole app shares: the offset of the server's clock (seconds), the chosen days of
 * the paper, the provinces list and the last known location.
 */
public final class ServerTimeUtils {

    private static long timeOffset;
    private static CalendarDate currentDate;
    private static CalendarDate paperDate;
    private static List<?> provinces = new ArrayList<>();
    private static double latitude;
    private static double longitude;

    private ServerTimeUtils() {
    }

    public static long getTimeOffset() {
        return timeOffset;
    }

    public static void setTimeOffset(long offset) {
        timeOffset = offset;
    }

    /** Server time in seconds. */
    public static long getTime() {
        return System.currentTimeMillis() / 1000 + timeOffset;
    }

    /** The request token that goes with getTime(): the MD5 of that time. */
    public static String getToken() {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5")
                    .digest(String.valueOf(getTime()).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static CalendarDate getCurrentDate() {
        return currentDate;
    }

    public static void setCurrentDate(CalendarDate date) {
        currentDate = date;
    }

    public static CalendarDate getPaperDate() {
        return paperDate;
    }

    public static void setPaperDate(CalendarDate date) {
        paperDate = date;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> getProvinceList() {
        return (List<T>) provinces;
    }

    public static void setProvinces(List<?> list) {
        provinces = list;
    }

    public static void setLatitude(double value) {
        latitude = value;
    }

    public static void setLongitude(double value) {
        longitude = value;
    }
}
