/*
 * Assigns all thirteen NormalReviewHolder fields from the row view in declaration order and nulls
 * them in unbind; a missing or wrongly typed view stops construction at that field with an
 * IllegalStateException, leaving later fields unset.
 */
package cn.com.talbetec.nbdmobile.holder.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

// 正常评论
public class NormalReviewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null only while bound; unbind tests it to detect a repeated call.
     */
    public NormalReviewHolder target;

    /**
     * Lookups read the view hierarchy, which Android expects to touch only on the main thread.
     */
    @UiThread
    public NormalReviewHolder_ViewBinding(NormalReviewHolder target, View source) {
        this.target = target;

        target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_type_text, "field 'commentTitle'", TextView.class);
        target.redLine = Utils.findRequiredViewAsType(source, R.id.comment_type_red_line, "field 'redLine'", TextView.class);
        target.parentTypeText = Utils.findRequiredViewAsType(source, R.id.comment_type_tv, "field 'parentTypeText'", TextView.class);
        // Only parentHeadImg and goodIconImg are looked up as ImageView; every other field here
        // expects a TextView.
        target.parentHeadImg = Utils.findRequiredViewAsType(source, R.id.comment_parent_headimg, "field 'parentHeadImg'", ImageView.class);
        target.parentName = Utils.findRequiredViewAsType(source, R.id.comment_parent_name, "field 'parentName'", TextView.class);
        target.goodNumText = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_num, "field 'goodNumText'", TextView.class);
        target.goodIconImg = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_icon, "field 'goodIconImg'", ImageView.class);
        // goodLayout, repleyLayout and alrtLayout are cast to TextView, so those ids cannot point
        // at container views.
        target.goodLayout = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_layout, "field 'goodLayout'", TextView.class);
        target.parentContent = Utils.findRequiredViewAsType(source, R.id.comment_parent_three_line_content, "field 'parentContent'", TextView.class);
        target.repleyLayout = Utils.findRequiredViewAsType(source, R.id.comment_parent_reply_layout, "field 'repleyLayout'", TextView.class);
        target.alrtLayout = Utils.findRequiredViewAsType(source, R.id.comment_parent_alrt_layout, "field 'alrtLayout'", TextView.class);
        target.repleyTv = Utils.findRequiredViewAsType(source, R.id.comment_parent_reply_tv, "field 'repleyTv'", TextView.class);
        target.btmLine = Utils.findRequiredViewAsType(source, R.id.comment_parent_divline, "field 'btmLine'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalReviewHolder target = this.target;
        // Throws on a second unbind, so each binding allows exactly one unbind call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row views once unbound.
        target.commentTitle = null;
        target.redLine = null;
        target.parentTypeText = null;
        target.parentHeadImg = null;
        target.parentName = null;
        target.goodNumText = null;
        target.goodIconImg = null;
        target.goodLayout = null;
        target.parentContent = null;
        target.repleyLayout = null;
        target.alrtLayout = null;
        target.repleyTv = null;
        target.btmLine = null;
    }
}
