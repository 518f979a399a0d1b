/*
 * Gives typed access to the dialog_security_vertify layout: the root and seven required children,
 * among them a MyCheckView named seekbar, a back control and title text, become final fields.
 * inflate builds the tree and passes it to bind, which looks each child up by id in a fixed order
 * and throws a NullPointerException naming the first missing id; the root is cast only after every
 * child is found.
 */
package cn.com.talbetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.R;
import cn.com.talbetec.common.ui.MyCheckView;

public final class DialogSecurityVertifyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View backBtn;

    public final AppCompatImageView backIcon;

    /**
     * Typed as MyCheckView, so the id must belong to a view of that class or bind fails with
     * ClassCastException.
     */
    public final MyCheckView seekbar;

    public final View seekbarBg;

    public final TextView tipsTv;

    public final AppCompatTextView title;

    public final ImageView topBg;

    private DialogSecurityVertifyBinding(ConstraintLayout rootView, View backBtn,
            AppCompatImageView backIcon, MyCheckView seekbar, View seekbarBg, TextView tipsTv,
            AppCompatTextView title, ImageView topBg) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.backIcon = backIcon;
        this.seekbar = seekbar;
        this.seekbarBg = seekbarBg;
        this.tipsTv = tipsTv;
        this.title = title;
        this.topBg = topBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no container-derived layout params and stays
     * detached.
     */
    public static DialogSecurityVertifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSecurityVertifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater; addView below does the attaching, so a
        // true flag with a null parent throws.
        View view = inflater.inflate(R.layout.dialog_security_vertify, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogSecurityVertifyBinding bind(View rootView) {
        int id;
        missingId: {
            // id is written before each lookup; on null the labelled block is exited and id still
            // holds the failing view's id.
            id = R.id.back_btn;
            View backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.back_icon;
            AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.seekbar;
            MyCheckView seekbar = (MyCheckView) ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }
            id = R.id.seekbar_bg;
            View seekbarBg = ViewBindings.findChildViewById(rootView, id);
            if (seekbarBg == null) {
                break missingId;
            }
            id = R.id.tips_tv;
            TextView tipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }
            // R.id.title is matched only among rootView's descendants, so views elsewhere in the
            // window with the same id do not interfere.
            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.top_bg;
            ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }
            return new DialogSecurityVertifyBinding((ConstraintLayout) rootView, backBtn, backIcon, seekbar, seekbarBg, tipsTv, title, topBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
