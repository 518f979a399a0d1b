/*
 * Fills CollegeMainFragment's refresh layout, list and empty view from the inflated view when the
 * binding is constructed, and clears all three in unbind. Unbind may run only once per binding.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.EmptyView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class CollegeMainFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind and checked at the start of each call.
     */
    public CollegeMainFragment target;

    @UiThread
    public CollegeMainFragment_ViewBinding(CollegeMainFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, so the layout
        // must contain all three views.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRv'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollegeMainFragment target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the fragment object lives on; later
        // code must null-check them.
        target.mRefreshLayout = null;
        target.mRv = null;
        target.emptyView = null;
    }
}
