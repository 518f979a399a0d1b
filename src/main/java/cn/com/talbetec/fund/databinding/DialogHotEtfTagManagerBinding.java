/*
 * Gives typed access to the fourteen views of the dialog_hot_etf_tag_manager layout: six
 * TextViews, one ImageView, two RecyclerViews, three plain Views, a ScrollView and a
 * ConstraintLayout Group. inflate turns the layout into a view tree and passes its root to bind.
 * bind fetches each view by id in field order and constructs the binding only when all fourteen
 * are present. The fields are final and set once in the private constructor, so a binding always
 * refers to the views of a single inflated tree.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class DialogHotEtfTagManagerBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view handed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView columnCloseIcon;

    @NonNull
    public final TextView columnEditBtn;

    @NonNull
    public final TextView columnManagerTitle;

    @NonNull
    public final TextView columnMoreColumn;

    @NonNull
    public final TextView columnMoreColumnTips;

    /**
     * A ConstraintLayout Group is a helper, not a content view. Setting its visibility applies to
     * every view it references, so one call can show or hide several siblings together.
     */
    @NonNull
    public final Group columnMoreGroup;

    @NonNull
    public final View columnMoreLine;

    @NonNull
    public final RecyclerView columnMoreRv;

    @NonNull
    public final TextView columnMyColumn;

    @NonNull
    public final TextView columnMyColumnTips;

    @NonNull
    public final RecyclerView columnRv;

    @NonNull
    public final View columnTitleLine;

    @NonNull
    public final ScrollView contentLayout;

    @NonNull
    public final View topHeadView;

    /**
     * Private, so an instance can only come from inflate or bind, and those call it only after
     * every view has been found.
     */
    private DialogHotEtfTagManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView columnCloseIcon, @NonNull TextView columnEditBtn,
            @NonNull TextView columnManagerTitle, @NonNull TextView columnMoreColumn,
            @NonNull TextView columnMoreColumnTips, @NonNull Group columnMoreGroup,
            @NonNull View columnMoreLine, @NonNull RecyclerView columnMoreRv,
            @NonNull TextView columnMyColumn, @NonNull TextView columnMyColumnTips,
            @NonNull RecyclerView columnRv, @NonNull View columnTitleLine,
            @NonNull ScrollView contentLayout, @NonNull View topHeadView) {
        this.rootView = rootView;
        this.columnCloseIcon = columnCloseIcon;
        this.columnEditBtn = columnEditBtn;
        this.columnManagerTitle = columnManagerTitle;
        this.columnMoreColumn = columnMoreColumn;
        this.columnMoreColumnTips = columnMoreColumnTips;
        this.columnMoreGroup = columnMoreGroup;
        this.columnMoreLine = columnMoreLine;
        this.columnMoreRv = columnMoreRv;
        this.columnMyColumn = columnMyColumn;
        this.columnMyColumnTips = columnMyColumnTips;
        this.columnRv = columnRv;
        this.columnTitleLine = columnTitleLine;
        this.contentLayout = contentLayout;
        this.topHeadView = topHeadView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHotEtfTagManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from one and is returned detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHotEtfTagManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching is requested, so a non-null parent only supplies
        // layout params for the root. The add is done below, and bind always receives the layout's
        // own root instead of the parent.
        View root = inflater.inflate(R.layout.dialog_hot_etf_tag_manager, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHotEtfTagManagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // For example, if column_close_icon is found but column_edit_btn is not, the second break
        // runs with id still holding R.id.column_edit_btn, and the remaining twelve lookups are
        // skipped.
        missingId: {
            id = R.id.column_close_icon;
            ImageView columnCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (columnCloseIcon == null) {
                break missingId;
            }

            id = R.id.column_edit_btn;
            TextView columnEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (columnEditBtn == null) {
                break missingId;
            }

            id = R.id.column_manager_title;
            TextView columnManagerTitle = ViewBindings.findChildViewById(rootView, id);
            if (columnManagerTitle == null) {
                break missingId;
            }

            id = R.id.column_more_column;
            TextView columnMoreColumn = ViewBindings.findChildViewById(rootView, id);
            if (columnMoreColumn == null) {
                break missingId;
            }

            id = R.id.column_more_column_tips;
            TextView columnMoreColumnTips = ViewBindings.findChildViewById(rootView, id);
            if (columnMoreColumnTips == null) {
                break missingId;
            }

            id = R.id.column_more_group;
            // The Group is looked up like any other view, so it needs its own id in the layout
            // even though it draws nothing itself.
            Group columnMoreGroup = ViewBindings.findChildViewById(rootView, id);
            if (columnMoreGroup == null) {
                break missingId;
            }

            id = R.id.column_more_line;
            View columnMoreLine = ViewBindings.findChildViewById(rootView, id);
            if (columnMoreLine == null) {
                break missingId;
            }

            id = R.id.column_more_rv;
            RecyclerView columnMoreRv = ViewBindings.findChildViewById(rootView, id);
            if (columnMoreRv == null) {
                break missingId;
            }

            id = R.id.column_my_column;
            TextView columnMyColumn = ViewBindings.findChildViewById(rootView, id);
            if (columnMyColumn == null) {
                break missingId;
            }

            id = R.id.column_my_column_tips;
            TextView columnMyColumnTips = ViewBindings.findChildViewById(rootView, id);
            if (columnMyColumnTips == null) {
                break missingId;
            }

            id = R.id.column_rv;
            RecyclerView columnRv = ViewBindings.findChildViewById(rootView, id);
            if (columnRv == null) {
                break missingId;
            }

            id = R.id.column_title_line;
            View columnTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (columnTitleLine == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.top_head_view;
            View topHeadView = ViewBindings.findChildViewById(rootView, id);
            if (topHeadView == null) {
                break missingId;
            }

            // The cast expects the layout's root element to be a ConstraintLayout; any other root
            // type fails here with ClassCastException, after all fourteen lookups have succeeded.
            return new DialogHotEtfTagManagerBinding((ConstraintLayout) rootView, columnCloseIcon,
                    columnEditBtn, columnManagerTitle, columnMoreColumn, columnMoreColumnTips,
                    columnMoreGroup, columnMoreLine, columnMoreRv, columnMyColumn,
                    columnMyColumnTips, columnRv, columnTitleLine, contentLayout, topHeadView);
        }
        // Converts the int id held at the break into its full resource name so the message names
        // the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view produces this same exception type; only the appended resource name
        // differs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
