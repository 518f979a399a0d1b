/*
 * Builds the month calendar in code each time showDialog runs: a header with previous and next
 * arrows around a year-month title, over a seven-column grid of days. The year, month and selected
 * fields carry the state between calls. The arrows change the month, retitle the header and give
 * the adapter a fresh day list. A pick from the adapter updates selected, tells the listener and
 * can close the dialog. The fields title and adapter exist only after showDialog, so the arrows
 * and showTitle depend on it having run.
 */
package app.shared.base.lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.h.a.a.p.CalendarDate;
import cn.com.talbetec.nbdmobile.adapter.DialogCalendarGridviewAdapter;
import common.lib.app.core.util.CalendarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A month calendar to pick a day of the paper: arrows move between months, days after today
 * cannot be picked; the listener hears the picked day.
 */
public class CalendarDialog extends Dialog {

    public interface DateSelectListener {
        void onDateSelected(CalendarDate date, List<CalendarDate> dates);
    }

    private final CalendarDate today;
    private final boolean closeOnSelect;
    private int year;
    /**
     * The month is 1-based, 1 to 12, as moveMonth's wrapping shows.
     */
    private int month;
    private CalendarDate selected;
    private DateSelectListener listener;
    private TextView title;
    private DialogCalendarGridviewAdapter adapter;

    public CalendarDialog(Context context, int theme, int year, int month, CalendarDate selected, CalendarDate today,
                          boolean closeOnSelect) {
        super(context, theme);
        this.year = year;
        this.month = month;
        this.selected = selected;
        this.today = today;
        this.closeOnSelect = closeOnSelect;
    }

    public void setDateSelectListener(DateSelectListener listener) {
        this.listener = listener;
    }

    /** The day shown as picked, and its month, the next time the calendar shows. */
    public void updateDate(CalendarDate date) {
        selected = date;
        year = date.getYear();
        month = date.getMonth();
    }

    /**
     * Each call builds a new view tree and a new adapter from the current year, month and
     * selected, so changes made through updateDate take effect here.
     */
    public void showDialog() {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Pixel sizes scale with screen density: at density 2, the 12dp padding becomes 24 pixels.
        int pad = (int) (12 * density);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = label(context, "\u2039");
        title = label(context, "");
        TextView next = label(context, "\u203A");
        // With weights 1, 3 and 1 on zero widths, the title takes three fifths of the header and
        // each arrow takes one fifth.
        header.addView(previous, new LinearLayout.LayoutParams(0, (int) (40 * density), 1));
        header.addView(title, new LinearLayout.LayoutParams(0, (int) (40 * density), 3));
        header.addView(next, new LinearLayout.LayoutParams(0, (int) (40 * density), 1));
        root.addView(header);

        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        adapter = new DialogCalendarGridviewAdapter(context, days(), today);
        // With no selection, no day is marked as picked.
        if (selected != null) {
            adapter.checkoutDay(selected);
        }
        adapter.setCalenderChangedListener(new DialogCalendarGridviewAdapter.onCalenderChangeListener() {
            @Override
            public void onDataChange(CalendarDate date) {
                // Keeping the pick here means a later showDialog opens on it as marked.
                selected = date;
                if (listener != null) {
                    // The listener receives the picked day both alone and as an immutable
                    // one-element list.
                    listener.onDateSelected(date, Collections.singletonList(date));
                }
                // When closeOnSelect is false, the dialog stays open after a pick.
                if (closeOnSelect) {
                    dismiss();
                }
            }
        });
        grid.setAdapter(adapter);
        root.addView(grid);

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });
        // This must follow the creation of title above, since showTitle writes into it.
        showTitle();
        setContentView(root);
        show();
    }

    /**
     * For example, month 1 with delta -1 becomes 0, which wraps to 12 and moves the year back by
     * one; month 12 with delta 1 wraps to 1 of the next year.
     */
    private void moveMonth(int delta) {
        month += delta;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        showTitle();
        // The adapter gets the new month's list first, then the notify call redraws the grid.
        adapter.setDataChanged(days());
        adapter.notifyDataSetChanged();
    }

    private void showTitle() {
        // A one-digit month gets a leading zero, so month 3 shows as 03 and month 11 as 11.
        title.setText(year + "-" + (month < 10 ? "0" : "") + month);
    }

    /** The month's days, after as many empty cells as the weekday of the 1st asks. */
    private List<CalendarDate> days() {
        List<CalendarDate> days = new ArrayList<>();
        // The result of getWeekOffset minus one is the number of leading null cells, so a result
        // of 1 starts the month in the first column.
        int offset = CalendarUtils.getWeekOffset(year, month, 1) - 1;
        for (int i = 0; i < offset; i++) {
            days.add(null);
        }
        CalendarDate first = new CalendarDate(year, month, 1);
        // The loop shifts day by day from the 1st and stops at the first day of the next month. In
        // a 30-day month, i = 30 lands on the next 1st and breaks, leaving 30 days.
        for (int i = 0; i < 31; i++) {
            CalendarDate day = CalendarUtils.shiftDays(first, i);
            if (day.getMonth() != month) {
                break;
            }
            days.add(day);
        }
        return days;
    }

    /**
     * Builds the header texts: centred, dark gray, 16sp.
     */
    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }
}
