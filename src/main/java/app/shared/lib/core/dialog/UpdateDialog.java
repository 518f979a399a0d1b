/*
 * Builds the update notice in code: title and message texts, a hidden horizontal progress bar with
 * its text, and a right-aligned row of buttons, each reporting a fixed result code.
 * startDownloading hides the buttons and reveals the progress views. updateProgress then sets the
 * bar and the formatted percentage. Those views exist only after showDialog, so both progress
 * methods do nothing when called before it.
 */
package app.shared.lib.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

/**
 * The new-version notice: title, what is new, and buttons to skip this version (1; not offered
 * when the update is forced), close (2) or update (3); while the package downloads it shows the
 * progress instead of the buttons.
 */
public class UpdateDialog extends Dialog {

    public interface OnButtonClickListener {
        void onButtonClick(int result);
    }

    private final String title;
    private final String message;
    private final boolean forced;
    private OnButtonClickListener listener;
    private LinearLayout buttons;
    private ProgressBar progressBar;
    private TextView progressText;

    public UpdateDialog(Context context, int theme, String title, String message, boolean forced) {
        super(context, theme);
        this.title = title;
        this.message = message;
        this.forced = forced;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        Context context = getContext();
        // 16dp converted to pixels; at density 3 this is 48 pixels.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.addView(text(context, title, 17, Color.BLACK));
        root.addView(text(context, message, 14, Color.DKGRAY));

        // The horizontal style is what draws a determinate bar. A max of 100 lets a percentage be
        // passed straight to setProgress.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar);
        progressText = text(context, "", 13, Color.DKGRAY);
        progressText.setVisibility(View.GONE);
        root.addView(progressText);

        buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // A forced update leaves out the skip button, so only close and update remain.
        if (!forced) {
            buttons.addView(button(context, R.string.update_dialog_button_ignore, 1));
        }
        buttons.addView(button(context, R.string.update_dialog_button_cancel, 2));
        buttons.addView(button(context, R.string.update_dialog_button_update, 3));
        root.addView(buttons);
        setContentView(root);
        show();
    }

    /** Swaps the buttons for the download progress. */
    public void startDownloading() {
        if (buttons != null) {
            buttons.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            // The bar starts from 0, so any earlier progress value is not shown.
            updateProgress(0);
        }
    }

    public void updateProgress(int percent) {
        if (progressBar != null) {
            progressBar.setProgress(percent);
            // The percentage is filled into the format string resource.
            progressText.setText(getContext().getString(R.string.update_dialog_downloading, percent));
        }
    }

    private TextView button(Context context, int text, final int result) {
        TextView view = text(context, context.getString(text), 15, context.getResources().getColor(R.color.nbd_custom_red));
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only skip closes the dialog itself; after close or update it stays open unless
                // the listener dismisses it.
                if (result == 1) {
                    dismiss();
                }
                // Without a listener, a click only dismisses, and only for skip.
                if (listener != null) {
                    listener.onButtonClick(result);
                }
            }
        });
        return view;
    }

    private static TextView text(Context context, String value, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }
}
