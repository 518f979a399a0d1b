/*
 * Connects a FastDetailAdapter.FastHeadHolder to the views inside a head row and later releases
 * them. The constructor finds five views by id in the source view and stores each in a field of
 * the holder. Unbind then sets those fields and the stored target to null, so it can succeed only
 * once per binding.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class FastDetailAdapter$FastHeadHolder_ViewBinding implements Unbinder {
    public FastDetailAdapter.FastHeadHolder target;

    @UiThread
    public FastDetailAdapter$FastHeadHolder_ViewBinding(FastDetailAdapter.FastHeadHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view has another
        // class, so the head layout must contain all five views.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.fast_detail_title, "field 'titleTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.fast_detail_desc, "field 'descTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.fast_detail_time, "field 'timeTv'", TextView.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.fast_detail_review_num, "field 'numTv'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.fast_detail_img, "field 'img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FastDetailAdapter.FastHeadHolder target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.descTv = null;
        target.timeTv = null;
        target.numTv = null;
        target.img = null;
    }
}
