/*
 * Connects a FastDetailAdapter.SubResponHolder to the four views of a review row. The constructor
 * finds each view by id in the source view and writes it into the holder, and unbind clears those
 * fields and the target reference.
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

public class FastDetailAdapter$SubResponHolder_ViewBinding implements Unbinder {
    public FastDetailAdapter.SubResponHolder target;

    @UiThread
    public FastDetailAdapter$SubResponHolder_ViewBinding(FastDetailAdapter.SubResponHolder target, View source) {
        this.target = target;

        // A lookup throws when an id is missing from the row layout or the view has another class.
        target.rHeadImg = Utils.findRequiredViewAsType(source, R.id.askme_r_head, "field 'rHeadImg'", ImageView.class);
        target.rNameTv = Utils.findRequiredViewAsType(source, R.id.askme_r_name, "field 'rNameTv'", TextView.class);
        target.rContentTv = Utils.findRequiredViewAsType(source, R.id.askme_r_content, "field 'rContentTv'", TextView.class);
        target.rTimeTv = Utils.findRequiredViewAsType(source, R.id.askme_r_time, "field 'rTimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FastDetailAdapter.SubResponHolder target = this.target;
        // Because target is cleared before the fields, any later unbind throws here and does not
        // run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rHeadImg = null;
        target.rNameTv = null;
        target.rContentTv = null;
        target.rTimeTv = null;
    }
}
