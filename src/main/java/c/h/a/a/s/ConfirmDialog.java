package c.h.a.a.s;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import c.h.a.a.p.ShareChannel;

/**
 * A title, a message and two buttons. The listener hears OK from the right button, CANCLE from
 * the left one and CLOSE when the dialog is cancelled otherwise.
 */
public class ConfirmDialog extends Dialog {

    public interface ConfirmDialogListener {
        void onResult(ShareChannel result);
    }

    private String title;
    private String message;
    private String cancelText;
    private String okText;
    private ConfirmDialogListener listener;
    private TextView titleView;
    private TextView messageView;
    private Button cancelButton;
    private Button okButton;

    public ConfirmDialog(Context context, int theme) {
        this(context, theme, "", "", "", "");
    }

    public ConfirmDialog(Context context, int theme, String title, String message, String cancelText, String okText) {
        super(context, theme);
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
        setOnCancelListener(d -> notify(ShareChannel.CLOSE));
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setTexts(String title, String message, String cancelText, String okText) {
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
        if (titleView != null) {
            bindTexts();
        }
    }

    public void setupViews() {
        if (titleView != null) {
            return;
        }
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView = new TextView(context);
        messageView = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        okButton = new Button(context);
        cancelButton.setOnClickListener(v -> {
            dismiss();
            notify(ShareChannel.CANCLE);
        });
        okButton.setOnClickListener(v -> {
            dismiss();
            notify(ShareChannel.OK);
        });
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(okButton, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        bindTexts();
    }

    @Override
    public void show() {
        setupViews();
        super.show();
    }

    private void bindTexts() {
        titleView.setText(title);
        messageView.setText(message);
        cancelButton.setText(cancelText);
        okButton.setText(okText);
    }

    private void notify(ShareChannel result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
