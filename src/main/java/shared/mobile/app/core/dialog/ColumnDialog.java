/*
 * Builds the column editor in code on each show call. It holds a Done label, a flow of the
 * selected columns and a flow of the others, all inside a scroll view that fills the window. The
 * two lists passed in are edited in place, so a tap moves a MainNewsColumn from one to the other,
 * and fill then redraws both flows from scratch. Any dismissal, by Done or otherwise, reports to
 * the listener whether something moved and the selected list; the holding column is always passed
 * as null.
 */
package shared.mobile.app.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.talbetec.common.weight.views.FlowLayout;
import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.MainNewsColumn;

import java.util.List;

/**
 * The news columns editor: the user's columns (a tap removes one, except fixed ones) and the
 * others (a tap adds one). Closing it reports whether the choice changed.
 */
public class ColumnDialog extends Dialog {

    public interface ColumnDialogListener {
        void onItemClick(MainNewsColumn column);

        void onDataChanged(boolean isChanged, List<MainNewsColumn> selectedList, MainNewsColumn holdingColumn);
    }

    /**
     * These are the caller's own lists, so moves made here change them directly, before
     * onDataChanged is even called.
     */
    private final List<MainNewsColumn> selected;
    private final List<MainNewsColumn> unselected;
    private ColumnDialogListener listener;
    /**
     * Set by any move and never cleared, so moving a column out and back again still reports a
     * change.
     */
    private boolean changed;
    private FlowLayout mine;
    private FlowLayout more;

    public ColumnDialog(Context context, int theme, List<MainNewsColumn> selected, List<MainNewsColumn> unselected) {
        super(context, theme);
        this.selected = selected;
        this.unselected = unselected;
    }

    public void setListener(ColumnDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView done = label(context, context.getString(R.string.column_dialog_done), 16);
        done.setGravity(Gravity.END);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(done);
        root.addView(label(context, context.getString(R.string.column_dialog_mine), 14));
        mine = new FlowLayout(context);
        root.addView(mine);
        root.addView(label(context, context.getString(R.string.column_dialog_more), 14));
        more = new FlowLayout(context);
        root.addView(more);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        setContentView(scroll);
        // fill clears and refills mine and more, so it must run after both flows are created
        // above.
        fill();
        // Setting this on each show replaces the earlier listener, so onDataChanged fires once per
        // dismissal.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDataChanged(changed, selected, null);
                }
            }
        });
        // super.show is required because this method overrides show; calling show here would
        // recurse.
        super.show();
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void fill() {
        mine.removeAllViews();
        more.removeAllViews();
        // A tap changes selected only later, on a click, and then calls fill again instead of
        // resuming this loop. The iteration is therefore never running while the list is being
        // edited.
        for (final MainNewsColumn column : selected) {
            TextView item = chip(getContext(), column.getTitle(), column.getFixed() == 1);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Columns with getFixed() == 1 never leave the selected list. A tap on one is
                    // passed to onItemClick instead.
                    if (column.getFixed() == 1) {
                        if (listener != null) {
                            listener.onItemClick(column);
                        }
                        return;
                    }
                    // remove(Object) finds the column by equals, and the same object is then
                    // appended to the end of the other list. fill rebuilds both flows, so the chip
                    // reappears in its new place.
                    selected.remove(column);
                    unselected.add(column);
                    changed = true;
                    fill();
                }
            });
            mine.addView(item);
        }
        for (final MainNewsColumn column : unselected) {
            TextView item = chip(getContext(), column.getTitle(), false);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unselected.remove(column);
                    // add appends, so a column taken from "more" always goes to the end of the
                    // user's columns.
                    selected.add(column);
                    changed = true;
                    fill();
                }
            });
            more.addView(item);
        }
    }

    /**
     * A chip is a 14 sp label with 8 dp vertical and 16 dp horizontal padding, and 8 dp top and
     * right margins. Only fixed columns get the other background; the unselected loop always
     * passes false.
     */
    private static TextView chip(Context context, String text, boolean fixed) {
        TextView view = label(context, text, 14);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setBackgroundColor(fixed ? Color.rgb(0xEE, 0xEE, 0xEE) : Color.rgb(0xF6, 0xF6, 0xF6));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, pad, pad, 0);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * The base for the header texts and, through chip, for every column, all in dark grey.
     */
    private static TextView label(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }
}
