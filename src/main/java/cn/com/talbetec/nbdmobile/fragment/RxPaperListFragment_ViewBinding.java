/*
 * Links RxPaperListFragment's emptyTv to its view in the inflated layout and clears that link on
 * unbind, on top of the bindings the base class makes.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxPaperListFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
    public RxPaperListFragment target;

    @UiThread
    public RxPaperListFragment_ViewBinding(RxPaperListFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if source contains no view with this id; the quoted field
        // name is used in that error message.
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.paper_list_empty_textview, "field 'emptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clears this binding's field first, then calls super.unbind(). A second call throws because
        // target is already null.
        RxPaperListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emptyTv = null;

        super.unbind();
    }
}
