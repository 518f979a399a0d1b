/*
 * Fills the two view fields of an EmptyViewHolder from the source view and nulls them again on
 * unbind, which throws on a second call.
 */
package cn.com.talbetec.nbdmobile.holder.askme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EmptyViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind call.
     */
    public EmptyViewHolder target;

    @UiThread
    public EmptyViewHolder_ViewBinding(EmptyViewHolder target, View source) {
        this.target = target;

        // Throws if empty_img is missing or is not an ImageView, and names emptyImg in the
        // message.
        target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated unbind hits the check above.
        this.target = null;

        target.emptyImg = null;
        target.emptyTv = null;
    }
}
