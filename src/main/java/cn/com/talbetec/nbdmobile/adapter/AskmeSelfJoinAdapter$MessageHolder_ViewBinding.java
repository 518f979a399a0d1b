/*
 * Fills the view fields of an AskmeSelfJoinAdapter.MessageHolder when the binding is built and
 * empties them again in unbind(), so the holder's views can be used only between those two calls.
 * Each lookup fails at construction if source lacks the id or the view found there has a different
 * type.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

/**
 * Copies MessageHolder's three views from source by id, and unbind() drops them again.
 */
public class AskmeSelfJoinAdapter$MessageHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills, kept only so unbind() can reach those fields
     * later.
     */
    public AskmeSelfJoinAdapter.MessageHolder target;

    @UiThread
    public AskmeSelfJoinAdapter$MessageHolder_ViewBinding(AskmeSelfJoinAdapter.MessageHolder target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.askme_item_join_title, "field 'titleTv'", TextView.class);
        target.tagIcon = Utils.findRequiredViewAsType(source, R.id.askme_item_join_icon, "field 'tagIcon'", ImageView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.askme_item_join_content, "field 'contentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AskmeSelfJoinAdapter.MessageHolder target = this.target;
        // unbind() can run only once. A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines, any code that still reads the holder's views gets null.
        target.titleTv = null;
        target.tagIcon = null;
        target.contentTv = null;
    }
}
