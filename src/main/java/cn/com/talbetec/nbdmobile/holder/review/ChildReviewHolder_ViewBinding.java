/*
 * Fills the six ChildReviewHolder fields from the row view in its constructor and nulls them in
 * unbind; it implements Unbinder directly instead of extending another binding.
 */
package cn.com.talbetec.nbdmobile.holder.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class ChildReviewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means unbind already ran.
     */
    public ChildReviewHolder target;

    @UiThread
    public ChildReviewHolder_ViewBinding(ChildReviewHolder target, View source) {
        this.target = target;

        target.childName = Utils.findRequiredViewAsType(source, R.id.comment_child_name, "field 'childName'", TextView.class);
        target.chilePosition = Utils.findRequiredViewAsType(source, R.id.comment_child_position_text, "field 'chilePosition'", TextView.class);
        target.childContent = Utils.findRequiredViewAsType(source, R.id.comment_child_three_line_content, "field 'childContent'", TextView.class);
        target.childLocation = Utils.findRequiredViewAsType(source, R.id.comment_child_location, "field 'childLocation'", TextView.class);
        // childBg and btmLine are plain TextView lookups, so the background and divider elements
        // in the layout must be TextView-compatible.
        target.childBg = Utils.findRequiredViewAsType(source, R.id.comment_child_bg, "field 'childBg'", TextView.class);
        target.btmLine = Utils.findRequiredViewAsType(source, R.id.comment_parent_divline, "field 'btmLine'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is nulled so the remaining assignments still reach
        // the holder.
        ChildReviewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.childName = null;
        target.chilePosition = null;
        target.childContent = null;
        target.childLocation = null;
        target.childBg = null;
        target.btmLine = null;
    }
}
