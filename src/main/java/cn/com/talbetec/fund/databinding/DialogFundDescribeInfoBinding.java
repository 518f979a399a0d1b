/*
 * Binds the views of the dialog_fund_describe_info layout to typed fields so callers can reach
 * them without their own findViewById calls. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up six child views by id in a fixed order and builds the instance
 * only if every one is found; otherwise it throws an exception that names the first missing id.
 * getRoot returns the ConstraintLayout under which the views were found.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class DialogFundDescribeInfoBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which the ViewBinding interface requires; it is
     * the same object bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView contentImg;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final TextView title;

    private DialogFundDescribeInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomView, @NonNull TextView content, @NonNull ImageView contentImg,
            @NonNull NestedScrollView contentScroll, @NonNull TextView okBtn,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.content = content;
        this.contentImg = contentImg;
        this.contentScroll = contentScroll;
        this.okBtn = okBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFundDescribeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from one and stays detached for
        // the caller to place, for example as a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFundDescribeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching is wanted, so a non-null parent only supplies layout
        // params for the root here. The add happens below, once, and bind still gets the layout
        // root instead of the parent.
        View root = inflater.inflate(R.layout.dialog_fund_describe_info, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must then be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFundDescribeInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.bottom_view;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_img;
            ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
            if (contentImg == null) {
                break missingId;
            }

            id = R.id.content_scroll;
            NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogFundDescribeInfoBinding((ConstraintLayout) rootView, bottomView,
                    content, contentImg, contentScroll, okBtn, title);
        }
        // Turns the int id into its full resource name so the message shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
