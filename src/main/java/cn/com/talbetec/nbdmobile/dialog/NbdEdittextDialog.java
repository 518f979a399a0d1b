/*
 * Comment input dialog. It opens the keyboard on the text field, keeps the latest text in
 * commentText and sends it through the listener. When the view is destroyed it hides the keyboard
 * and reports the text so the caller can keep a draft. An empty input is refused with a toast
 * instead of being sent.
 */
package cn.com.talbetec.nbdmobile.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.shared.base.core.holder.ViewHolder;

import cn.com.talbetec.nbdmobile.R;

/**
 * 自定义对话框
 */

public class NbdEdittextDialog extends BaseNbdDialog {

    //键盘输入框
    public EditText inputEdit;
    //回复按钮
    public TextView sendButton;
    //取消按钮
    public TextView cancelButton;

    //评论内容
    public String commentText;

    public CommentListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_comment_input_v5;
    }

    @Override
    public void bindView(ViewHolder holder, BaseNbdDialog dialog) {
        inputEdit = (EditText) holder.findViewById(R.id.comment_input_edit);
        sendButton = (TextView) holder.findViewById(R.id.comment_input_send_btn);
        cancelButton = (TextView) holder.findViewById(R.id.comment_input_cancle_btn);

        // Posting the call runs it after the field is attached to a window; showing the keyboard
        // for an unattached view has no effect.
        inputEdit.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(inputEdit, 0);
            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // commentText follows every edit, including programmatic ones such as the clear
                // after sending.
                commentText = editable.toString();
                onInputChanged();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or never-edited field shows the toast; a single character is enough to
                // send.
                if (commentText != null && commentText.length() >= 1) {
                    if (listener != null) {
                        listener.onSend(commentText);
                        // Clearing the field triggers afterTextChanged, which sets commentText to
                        // an empty string, so a later dismiss reports the placeholder rather than
                        // the sent text. Without a listener nothing is sent and the text stays.
                        inputEdit.setText(null);
                    }
                } else {
                    Toast.makeText(getContext(), "请先输入内容", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (inputEdit != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The token of the activity's decor view is used, so the keyboard is hidden whichever
            // view holds focus.
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
        if (listener != null) {
            // The caller always gets a string: the typed text, or the placeholder hint when the
            // field is empty.
            if (commentText != null && commentText.length() > 0) {
                listener.onDismissed(commentText);
            } else {
                listener.onDismissed("说说你的想法···");
            }
        }
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    public final void onInputChanged() {
    }

    public interface CommentListener {

        /**
         * 回复
         *
         * @param comment 待发送的内容
         */
        void onSend(String comment);

        /**
         * 退出输入
         *
         * @param comment 暂存的退出内容
         */
        void onDismissed(String comment);
    }

}
