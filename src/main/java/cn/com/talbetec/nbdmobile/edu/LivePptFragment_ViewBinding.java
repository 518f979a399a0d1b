/*
 * Fills the three @BindView fields of LivePptFragment from its root view and clears them again on
 * unbind.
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

public class LivePptFragment_ViewBinding implements Unbinder {
    public LivePptFragment fragment;

    @UiThread
    public LivePptFragment_ViewBinding(LivePptFragment fragment, View source) {
        this.fragment = fragment;
        // Each lookup throws if the layout lacks the id or the view has another type, so a layout
        // without one of these views fails as soon as the fragment view is bound.
        fragment.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
        fragment.mRv = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePptFragment fragment = this.fragment;
        // A second unbind throws because the first one already cleared the fragment reference.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.emptyView = null;
        fragment.mRefreshLayout = null;
        fragment.mRv = null;
    }
}
