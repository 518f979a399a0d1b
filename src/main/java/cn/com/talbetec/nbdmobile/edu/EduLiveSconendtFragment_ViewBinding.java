/*
 * Binds the empty-state view of EduLiveSconendtFragment on top of whatever the base refreshing
 * binding handles. The constructor runs the superclass binding first and then looks up
 * R.id.empty_view, failing if that view is absent or is not an EmptyView. unbind clears this
 * class's field before the superclass clears its own.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;
import cn.com.talbetec.nbdmobile.view.EmptyView;

public class EduLiveSconendtFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
    public EduLiveSconendtFragment fragment;

    @UiThread
    public EduLiveSconendtFragment_ViewBinding(EduLiveSconendtFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;
        fragment.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        EduLiveSconendtFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.emptyView = null;
        super.unbind();
    }
}
