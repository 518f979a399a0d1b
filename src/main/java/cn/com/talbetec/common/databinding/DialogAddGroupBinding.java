/*
 * Holds the dialog_add_group view tree's root and six required children as final fields, built
 * either by inflating the layout or by wrapping an existing tree. Both inflate paths end in bind,
 * which resolves each child by id in declaration order and throws on the first one that is absent,
 * so every field of a returned instance is non-null.
 */
package cn.com.talbetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.R;

public final class DialogAddGroupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View bottomLine;

    public final EditText contentEt;

    public final View contentTv;

    public final TextView negativeTv;

    public final TextView positiveTv;

    public final TextView titleTv;

    private DialogAddGroupBinding(ConstraintLayout rootView, View bottomLine, EditText contentEt,
            View contentTv, TextView negativeTv, TextView positiveTv, TextView titleTv) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.contentEt = contentEt;
        this.contentTv = contentTv;
        this.negativeTv = negativeTv;
        this.positiveTv = positiveTv;
        this.titleTv = titleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogAddGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to inflate while attachToParent is false lets the root get parent-based
     * layout params without being attached twice; addView then attaches it once when requested,
     * and needs a non-null parent in that case.
     */
    public static DialogAddGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_add_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogAddGroupBinding bind(View rootView) {
        int id;
        missingId: {
            // Each lookup stores its id first; if the view is missing the labelled block is left
            // and id still names it for the error below.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }
            id = R.id.content_et;
            // If the view under content_et is not an EditText, this cast throws ClassCastException
            // before the null check is reached.
            EditText contentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (contentEt == null) {
                break missingId;
            }
            id = R.id.content_tv;
            View contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }
            id = R.id.negative_tv;
            TextView negativeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (negativeTv == null) {
                break missingId;
            }
            id = R.id.positive_tv;
            TextView positiveTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (positiveTv == null) {
                break missingId;
            }
            id = R.id.title_tv;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            // The root is cast only here, after all lookups succeed, so a wrong root type surfaces
            // as ClassCastException only once every child was found.
            return new DialogAddGroupBinding((ConstraintLayout) rootView, bottomLine, contentEt, contentTv, negativeTv, positiveTv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
