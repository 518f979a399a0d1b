/*
 * The constructor looks up the refresh layout, the list and the empty view by id inside source and
 * assigns them straight to the fragment's fields. findRequiredViewAsType throws when a view is
 * missing or has the wrong type. unbind clears those fields along with the target reference, so
 * the fragment no longer holds the views.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.EmptyView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Binds the three views of CollegeDataFragment by id; unbind() releases them again.
 */
public class CollegeDataFragment_ViewBinding implements Unbinder {

    private CollegeDataFragment target;

    @UiThread
    public CollegeDataFragment_ViewBinding(CollegeDataFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout,
                "field 'mRefreshLayout'", SwipeToLoadLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.swipe_target,
                "field 'mRv'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view,
                "field 'emptyView'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollegeDataFragment target = this.target;
        // Clearing target on the first unbind makes a second call fail instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mRv = null;
        target.emptyView = null;
    }
}
