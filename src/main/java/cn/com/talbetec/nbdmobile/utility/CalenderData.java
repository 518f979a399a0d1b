package cn.com.talbetec.nbdmobile.utility;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One calendar day (month 1-12). A new instance holds today, so a screen opened without a date
 * shows the current day's paper.
 */
public class CalenderData implements Serializable {
    public int year;
    public int month;
    public int day;

    public CalenderData() {
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);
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
}
