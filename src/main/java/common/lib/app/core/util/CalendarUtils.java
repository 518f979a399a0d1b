package common.lib.app.core.util;

import c.h.a.a.p.CalendarDate;

import java.util.Calendar;

/** Today's date and day arithmetic for the calendar screens (months are 1 to 12). */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** The day of the week of a date, Sunday 1 to Saturday 7. */
    public static int getWeekOffset(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /** The date the given number of days after (or, if negative, before) a date. */
    public static CalendarDate shiftDays(CalendarDate date, int days) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(date.getYear(), date.getMonth() - 1, date.getDay());
        c.add(Calendar.DAY_OF_MONTH, days);
        return new CalendarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }
}
