/*
 * Fills the three base holder fields from the row view when constructed and clears them in unbind;
 * the video bindings extend it, so base fields are set first and cleared last.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class TypeNewsBaseHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null marks the bindings as already cleared.
     */
    public TypeNewsBaseHolder target;

    @UiThread
    public TypeNewsBaseHolder_ViewBinding(TypeNewsBaseHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing from
        // source or the view is not of the requested type.
        target.topTagLayout = Utils.findRequiredViewAsType(source, R.id.feature_item_top_tag, "field 'topTagLayout'", RelativeLayout.class);
        target.topTagTv = Utils.findRequiredViewAsType(source, R.id.feature_detail_news_tag_txt, "field 'topTagTv'", TextView.class);
        target.followTagTv = Utils.findRequiredViewAsType(source, R.id.news_more_message, "field 'followTagTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TypeNewsBaseHolder target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTagLayout = null;
        target.topTagTv = null;
        target.followTagTv = null;
    }
}
