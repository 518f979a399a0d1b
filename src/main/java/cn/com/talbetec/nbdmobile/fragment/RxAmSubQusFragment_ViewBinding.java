/*
 * A ButterKnife-style binder: after the base refreshing-fragment binding, it looks up the five
 * bottom-bar views by id and stores them in the fragment's fields. unbind clears those fields and
 * then the base bindings.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxAmSubQusFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
    /**
     * Holds the bound fragment; set to null on unbind to mark the binding as cleared.
     */
    public RxAmSubQusFragment target4;

    @UiThread
    public RxAmSubQusFragment_ViewBinding(RxAmSubQusFragment target, View source) {
        super(target, source);
        this.target4 = target;

        // findRequiredViewAsType fails when the id is missing from the layout or has a different
        // view type, naming the field in its message.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.input_bottom_text_edit, "field \'mEditText\'", TextView.class);
        target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.input_bottom_share_layout, "field \'mShareLayout\'", TextView.class);
        target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.input_bottom_support_layout, "field \'mSupportLayout\'", TextView.class);
        target.mSupportIcon = Utils.findRequiredViewAsType(source, R.id.input_bottom_support_icon, "field \'mSupportIcon\'", ImageView.class);
        target.mSupportTv = Utils.findRequiredViewAsType(source, R.id.input_bottom_support_tv, "field \'mSupportTv\'", TextView.class);
    }

    @Override
    public void unbind() {
        RxAmSubQusFragment target = this.target4;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target4 = null;

        target.mEditText = null;
        target.mShareLayout = null;
        target.mSupportLayout = null;
        target.mSupportIcon = null;
        target.mSupportTv = null;

        // The fragment's own fields are cleared before the base class releases its bindings.
        super.unbind();
    }
}
