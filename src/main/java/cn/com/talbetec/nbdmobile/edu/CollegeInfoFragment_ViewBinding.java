/*
 * Attaches CollegeInfoFragment's mRv when the binding is constructed and detaches it in unbind.
 * Unbind may run only once per binding.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

/**
 * Binds and clears the single RecyclerView of CollegeInfoFragment. A layout without swipe_target
 * fails while binding.
 */
public class CollegeInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind; it doubles as the marker that the bindings were cleared.
     */
    public CollegeInfoFragment target;

    @UiThread
    public CollegeInfoFragment_ViewBinding(CollegeInfoFragment target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollegeInfoFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
