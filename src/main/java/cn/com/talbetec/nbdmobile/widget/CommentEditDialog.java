package cn.com.talbetec.nbdmobile.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A comment box at the bottom of the screen: the text and a send button. Send hands the text to
 * the listener, then clears the box and closes.
 */
public class CommentEditDialog extends Dialog {

    public interface onCommentSendInterface {
        void onCommentSend(String comment);
    }

    private onCommentSendInterface mListener;
    private EditText mInputEdit;

    public CommentEditDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        mInputEdit = new EditText(context);
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> {
            String comment = mInputEdit.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                return;
            }
            if (mListener != null) {
                mListener.onCommentSend(comment);
            }
            mInputEdit.setText("");
            dismiss();
        });
        root.addView(mInputEdit, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(sendButton, new LinearLayout.LayoutParams(-2, -2));
        setContentView(root);
    }

    public void setCommentSendListener(onCommentSendInterface listener) {
        mListener = listener;
    }

    /** Shows the box across the bottom of the screen. */
    public void showFullDialog() {
        show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    public void showLoading() {
        showFullDialog();
    }

    /** May be called off the main thread (callers use a Timer): the work is posted to the box. */
    public void showKeyboard() {
        mInputEdit.post(() -> {
            mInputEdit.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mInputEdit, InputMethodManager.SHOW_IMPLICIT);
        });
    }
}
