// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: completes the
// fields a hand-built Calendar derives from its date (no lunar field is read by the app).
package com.haibin.calendarview;

public final class LunarCalendar {
    private LunarCalendar() {
    }

    public static void setupLunarCalendar(Calendar calendar) {
        calendar.setWeek(calendar.getWeek());
    }
}
