/*
 * Binds the dialog_group_list layout, exposing its root and nine required children, including a
 * list, a constraint group and two action texts, as final fields. Both inflate overloads inflate
 * the layout and call bind; bind resolves each child by id in declaration order and throws on the
 * first that is missing, naming it by resource name. Ids such as title_tv and bottom_line are also
 * used by dialog_add_group, but each binding searches only its own root, so the two do not
 * collide.
 */
package cn.com.talbetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.R;

public final class DialogGroupListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView addIcon;

    public final View addMoreBtn;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references in the
     * layout, so those views are shown or hidden together.
     */
    public final Group addMoreGroup;

    public final TextView addTv;

    public final View bottomLine;

    /**
     * Only the list view is bound here; an adapter and layout manager must be set elsewhere before
     * it shows any items.
     */
    public final RecyclerView contentRv;

    public final TextView negativeTv;

    public final TextView positiveTv;

    public final TextView titleTv;

    private DialogGroupListBinding(ConstraintLayout rootView, ImageView addIcon, View addMoreBtn,
            Group addMoreGroup, TextView addTv, View bottomLine, RecyclerView contentRv,
            TextView negativeTv, TextView positiveTv, TextView titleTv) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.addMoreBtn = addMoreBtn;
        this.addMoreGroup = addMoreGroup;
        this.addTv = addTv;
        this.bottomLine = bottomLine;
        this.contentRv = contentRv;
        this.negativeTv = negativeTv;
        this.positiveTv = positiveTv;
        this.titleTv = titleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogGroupListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate with attachToParent false keeps parent layout params; the manual addView then
     * attaches once, and requires parent to be non-null.
     */
    public static DialogGroupListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_group_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogGroupListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.add_icon;
            // Lookups start here with id set first, so whichever one returns null leaves id
            // pointing at it when the block is exited.
            ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
                break missingId;
            }
            id = R.id.add_more_btn;
            View addMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (addMoreBtn == null) {
                break missingId;
            }
            id = R.id.add_more_group;
            // Group extends View, so findChildViewById can return it; the cast fails only if
            // another view type carries this id.
            Group addMoreGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (addMoreGroup == null) {
                break missingId;
            }
            id = R.id.add_tv;
            TextView addTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addTv == null) {
                break missingId;
            }
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }
            id = R.id.content_rv;
            RecyclerView contentRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (contentRv == null) {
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
            return new DialogGroupListBinding((ConstraintLayout) rootView, addIcon, addMoreBtn, addMoreGroup, addTv, bottomLine, contentRv, negativeTv, positiveTv, titleTv);
        }
        // Runs only after a break; getResourceName converts the numeric id into its
        // package:type/name form for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
