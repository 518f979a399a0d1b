/*
 * Builds a filter dialog in code. The constructor keeps four option lists in tab order, and each
 * showTab call rebuilds the whole content view from one of them, then shows it pinned to the top
 * at full width. Tapping an option flips the checked flag on that EduCommonString itself. The
 * choice therefore lives in the caller's lists, not in the dialog, and survives switching tabs.
 * Done dismisses the dialog and then calls the listener, which can read those flags.
 */
package common.shared.app.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.talbetec.common.weight.views.FlowLayout;
import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonString;

import java.util.List;

/**
 * The college search filters: one page of options per tab (1 area, 2 character, 3 project,
 * 4 type); a tap checks or unchecks an option, Done tells the listener to apply them.
 */
public class EduCaseDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final List<List<EduCommonString>> tabs;
    private OnConfirmListener listener;

    public EduCaseDialog(Context context, int theme, List<EduCommonString> areas, List<EduCommonString> characters,
                         List<EduCommonString> projects, List<EduCommonString> types) {
        super(context, theme);
        // Index 0 to 3 holds tab 1 to 4. A null argument stays a null entry, and showTab then
        // shows that tab with no options.
        this.tabs = java.util.Arrays.asList(areas, characters, projects, types);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /** Shows the options of tab 1 to 4. */
    public void showTab(int tab) {
        Context context = getContext();
        // Sizes are dp times density. On a density of 2.0, pad is 32 px, and options get 16 px
        // vertical padding and margins.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * density);
        root.setPadding(pad, pad, pad, pad);
        FlowLayout options = new FlowLayout(context);
        // Tab numbers outside 1 to tabs.size() give null, so only the Done button is shown.
        List<EduCommonString> list = tab >= 1 && tab <= tabs.size() ? tabs.get(tab - 1) : null;
        if (list != null) {
            for (final EduCommonString option : list) {
                final TextView item = new TextView(context);
                item.setText(option.getName());
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                item.setPadding(pad, pad / 2, pad, pad / 2);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, pad / 2, pad / 2, 0);
                item.setLayoutParams(params);
                showChecked(item, option.isChecked());
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is flipped on the shared option and the colours are redrawn
                        // from it, so the chip and the data always agree.
                        option.setChecked(!option.isChecked());
                        showChecked(item, option.isChecked());
                    }
                });
                options.addView(item);
            }
        }
        root.addView(options);
        TextView done = new TextView(context);
        done.setText(R.string.column_dialog_done);
        done.setGravity(Gravity.CENTER);
        done.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        done.setPadding(0, pad, 0, 0);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener acts with the
                // filters already closed.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        root.addView(done);
        setContentView(root);
        // Window gravity and size are set after setContentView and before show. The dialog sits at
        // the top at full width, with its height wrapping the options.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.TOP);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    /**
     * Used both when a chip is built and on each tap. A checked option gets the red theme colour
     * for text; an unchecked one gets dark grey. Each state has its own background.
     */
    private void showChecked(TextView item, boolean checked) {
        item.setTextColor(checked ? getContext().getResources().getColor(R.color.nbd_custom_red) : Color.DKGRAY);
        item.setBackgroundColor(checked ? Color.rgb(0xFD, 0xEC, 0xEC) : Color.rgb(0xF4, 0xF4, 0xF4));
    }
}
