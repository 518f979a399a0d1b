// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: a month grid
// in a pager, one page per month of the allowed range. Without a range listener a tap selects one
// day; with one, taps pick the start and then the end of a range. Paging reports the month
// (and year) shown.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Draws only the month grid, with Sunday fixed as the first day of the week and no week bar, year
 * view or day schemes. Range picking has no minimum or maximum length, so onSelectOutOfRange is
 * never called, where CalendarView calls it for a range shorter or longer than its set limits.
 * scrollToCalendar ignores the day and only turns to its month, where CalendarView also selects
 * that day.
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final ViewPager2 monthPager;
    private final Calendar today;
    private Calendar min = Calendar.of(1971, 1, 1), max = Calendar.of(2055, 12, 31);
    private Calendar selected, rangeStart, rangeEnd;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnCalendarInterceptListener interceptListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private int shownYear;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GregorianCalendar now = new GregorianCalendar();
        today = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        monthPager = new ViewPager2(context);
        monthPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                MonthView view = new MonthView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                int months = min.getYear() * 12 + min.getMonth() - 1 + position;
                ((MonthView) holder.itemView).setMonth(months / 12, months % 12 + 1);
            }

            @Override
            public int getItemCount() {
                return monthIndex(max.getYear(), max.getMonth()) + 1;
            }
        });
        monthPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int months = min.getYear() * 12 + min.getMonth() - 1 + position;
                int year = months / 12, month = months % 12 + 1;
                if (monthListener != null) monthListener.onMonthChange(year, month);
                if (year != shownYear && shownYear != 0 && yearListener != null) yearListener.onYearChange(year);
                shownYear = year;
                if (selectListener != null && rangeListener == null) selectListener.onCalendarSelect(Calendar.of(year, month, 1), false);
            }
        });
        addView(monthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        monthPager.setCurrentItem(monthIndex(today.getYear(), today.getMonth()), false);
    }

    private int monthIndex(int year, int month) {
        return (year * 12 + month) - (min.getYear() * 12 + min.getMonth());
    }

    private void refresh() {
        RecyclerView.Adapter<?> adapter = monthPager.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public View getMonthViewPager() {
        return monthPager;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = Calendar.of(minYear, minMonth, minDay);
        max = Calendar.of(maxYear, maxMonth, maxDay);
        refresh();
        scrollToCurrent();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setSelectStartCalendar(Calendar calendar) {
        rangeStart = calendar;
        rangeEnd = null;
        refresh();
    }

    public void setSelectEndCalendar(Calendar calendar) {
        if (rangeStart != null && calendar.compareTo(rangeStart) >= 0) rangeEnd = calendar;
        refresh();
    }

    public void clearSelectRange() {
        rangeStart = rangeEnd = null;
        refresh();
    }

    /** Every day from the range start to its end; empty until both are picked. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (rangeStart == null || rangeEnd == null) return days;
        GregorianCalendar day = new GregorianCalendar(rangeStart.getYear(), rangeStart.getMonth() - 1, rangeStart.getDay());
        while (true) {
            Calendar c = Calendar.of(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH));
            if (c.compareTo(rangeEnd) > 0) break;
            days.add(c);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    public void scrollToCalendar(int year, int month, int day) {
        monthPager.setCurrentItem(Math.max(0, monthIndex(year, month)), false);
    }

    public void scrollToCurrent() {
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    private void onDayTapped(Calendar day) {
        if (day.compareTo(min) < 0 || day.compareTo(max) > 0) {
            if (rangeListener != null) {
                rangeListener.onCalendarSelectOutOfRange(day);
            } else if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (rangeListener != null) {
            if (rangeStart == null || rangeEnd != null || day.compareTo(rangeStart) < 0) {
                rangeStart = day;
                rangeEnd = null;
                rangeListener.onCalendarRangeSelect(day, false);
            } else {
                rangeEnd = day;
                rangeListener.onCalendarRangeSelect(day, true);
            }
        } else {
            selected = day;
            if (selectListener != null) selectListener.onCalendarSelect(day, true);
        }
        refresh();
    }

    /** One month: a row per week, Sunday first; today in red, the selection on a blue disc. */
    private class MonthView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int year, month, offset, days;

        MonthView(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        }

        void setMonth(int year, int month) {
            this.year = year;
            this.month = month;
            GregorianCalendar first = new GregorianCalendar(year, month - 1, 1);
            offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
            days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            invalidate();
        }

        private boolean isSelected(Calendar c) {
            if (rangeListener != null) {
                return rangeStart != null && (c.equals(rangeStart)
                        || (rangeEnd != null && c.compareTo(rangeStart) >= 0 && c.compareTo(rangeEnd) <= 0));
            }
            return c.equals(selected);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellW = getWidth() / 7f, cellH = getHeight() / 6f;
            for (int d = 1; d <= days; d++) {
                int cell = offset + d - 1;
                float cx = (cell % 7 + 0.5f) * cellW, cy = (cell / 7 + 0.5f) * cellH;
                Calendar c = Calendar.of(year, month, d);
                if (isSelected(c)) {
                    paint.setColor(0xFF1677FF);
                    canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, paint);
                    paint.setColor(Color.WHITE);
                } else if (c.compareTo(min) < 0 || c.compareTo(max) > 0) {
                    paint.setColor(Color.LTGRAY);
                } else {
                    paint.setColor(c.equals(today) ? Color.RED : Color.DKGRAY);
                }
                canvas.drawText(String.valueOf(d), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int col = (int) (event.getX() / (getWidth() / 7f)), row = (int) (event.getY() / (getHeight() / 6f));
                int d = row * 7 + col - offset + 1;
                if (col >= 0 && col < 7 && d >= 1 && d <= days) onDayTapped(Calendar.of(year, month, d));
            }
            return true;
        }
    }
}
