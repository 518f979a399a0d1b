package c.h.a.a.s;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A spinner with a short text while a request runs. */
public class LoadingDialog2 extends Dialog {

    private final String text;

    public LoadingDialog2(Context context, int theme, String text) {
        super(context, theme);
        this.text = text;
    }

    public void showLoading() {
        if (!isShowing()) {
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            root.addView(new ProgressBar(getContext()));
            TextView label = new TextView(getContext());
            label.setText(text);
            root.addView(label);
            setContentView(root);
            setCanceledOnTouchOutside(false);
            show();
        }
    }
}
