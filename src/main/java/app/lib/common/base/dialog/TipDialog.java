/*
 * Builds its own layout in code each time it is shown: a white vertical panel with the title, the
 * text and an OK line that dismisses the dialog. The texts can be set before or after showing,
 * because setContent only touches the views once showDialog has created them.
 */
package app.lib.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

/** A notice with a title, a text and an OK button. */
public class TipDialog extends Dialog {

    private String content;
    private String title = "";
    private TextView titleView;
    private TextView contentView;

    public TipDialog(Context context, int theme, String content) {
        super(context, theme);
        this.content = content;
    }

    public void showDialog() {
        Context context = getContext();
        // 16dp of padding converted to pixels, used around the panel and above the OK line.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        titleView = text(context, title, 17);
        contentView = text(context, content, 14);
        TextView ok = text(context, context.getString(R.string.dialog_button_ok), 15);
        ok.setPadding(0, pad, 0, 0);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(titleView);
        root.addView(contentView);
        root.addView(ok);
        setContentView(root);
        show();
    }

    public void setContent(String content, String title) {
        this.content = content;
        this.title = title;
        // Before showDialog the views are still null, so only the fields change and showDialog
        // picks them up; each showDialog call builds new views from the fields.
        if (contentView != null) {
            contentView.setText(content);
            titleView.setText(title);
        }
    }

    /**
     * Sizes are given in sp, so the text follows the user's font scale.
     */
    private static TextView text(Context context, String value, int sp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }
}
