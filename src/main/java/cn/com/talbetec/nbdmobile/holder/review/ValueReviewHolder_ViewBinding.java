/*
 * Looks up the five ValueReviewHolder views by id when constructed and nulls them on unbind, with
 * a null target marking a finished unbind.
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

public class ValueReviewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; cleared by unbind before its fields are nulled.
     */
    public ValueReviewHolder target;

    @UiThread
    public ValueReviewHolder_ViewBinding(ValueReviewHolder target, View source) {
        this.target = target;

        target.subgoodNumText = Utils.findRequiredViewAsType(source, R.id.newsman_good_num, "field 'subgoodNumText'", TextView.class);
        // Only subgoodIconImg is an ImageView lookup; the other four ids must resolve to TextView.
        target.subgoodIconImg = Utils.findRequiredViewAsType(source, R.id.newsman_good_icon, "field 'subgoodIconImg'", ImageView.class);
        target.subgoodLayout = Utils.findRequiredViewAsType(source, R.id.newsman_good_layout, "field 'subgoodLayout'", TextView.class);
        target.subContent = Utils.findRequiredViewAsType(source, R.id.newsman_content, "field 'subContent'", TextView.class);
        target.subTime = Utils.findRequiredViewAsType(source, R.id.newsman_time_tv, "field 'subTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after target is already null.
        ValueReviewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subgoodNumText = null;
        target.subgoodIconImg = null;
        target.subgoodLayout = null;
        target.subContent = null;
        target.subTime = null;
    }
}
