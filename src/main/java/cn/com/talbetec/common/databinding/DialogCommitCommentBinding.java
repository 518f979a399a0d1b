/*
 * Binds the dialog_commit_comment layout: the root plus four required children, an edit field and
 * three plain views, become final fields. The inflate overloads create the tree and delegate to
 * bind, which looks the children up by id in a set order and throws naming the first missing id,
 * so callers get either a complete binding or an exception.
 */
package cn.com.talbetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.R;

public final class DialogCommitCommentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View cancelBtn;

    public final EditText commentInputEdit;

    public final View handleLine;

    public final View sendBtn;

    private DialogCommitCommentBinding(ConstraintLayout rootView, View cancelBtn,
            EditText commentInputEdit, View handleLine, View sendBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.commentInputEdit = commentInputEdit;
        this.handleLine = handleLine;
        this.sendBtn = sendBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is never
     * attached.
     */
    public static DialogCommitCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCommitCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_commit_comment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogCommitCommentBinding bind(View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup so the failure path can report exactly which view
            // was absent.
            id = R.id.cancel_btn;
            View cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }
            id = R.id.comment_input_edit;
            EditText commentInputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (commentInputEdit == null) {
                break missingId;
            }
            id = R.id.handle_line;
            View handleLine = ViewBindings.findChildViewById(rootView, id);
            if (handleLine == null) {
                break missingId;
            }
            id = R.id.send_btn;
            // sendBtn and cancelBtn are typed as plain View, so any widget carrying these ids
            // satisfies bind.
            View sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }
            return new DialogCommitCommentBinding((ConstraintLayout) rootView, cancelBtn, commentInputEdit, handleLine, sendBtn);
        }
        // Reached only by break; the id is turned into its resource name so the message identifies
        // the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
