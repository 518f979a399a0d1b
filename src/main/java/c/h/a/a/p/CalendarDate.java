/*
 * A plain year-month-day value whose month runs from 1 to 12, unlike Calendar's zero-based months;
 * equality and hashing compare all three fields.
 */
package c.h.a.a.p;

import java.io.Serializable;
import java.util.Calendar;

/** A day of the calendar; new CalendarDate() is today. */
public class CalendarDate implements Serializable {

    public final int year;
    public final int month;
    public final int day;

    public CalendarDate() {
        Calendar c = Calendar.getInstance();
        this.year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 turns January from 0 into 1.
        this.month = c.get(Calendar.MONTH) + 1;
        this.day = c.get(Calendar.DAY_OF_MONTH);
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) {
            return false;
        }
        CalendarDate d = (CalendarDate) o;
        return d.year == year && d.month == month && d.day == day;
    }

    @Override
    public int hashCode() {
        // For months 1 to 12 and days below 32, distinct dates get distinct hashes; year 1, month
        // 2, day 3 gives (13+2)*32+3 = 483.
        return (year * 13 + month) * 32 + day;
    }
}
