/*
 * Butter Knife binding for AskmeHotListFragment. The constructor looks up four required views in
 * source by id and assigns them to the fragment's fields. unbind sets those fields back to null
 * and can succeed only once.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class AskmeHotListFragment_ViewBinding implements Unbinder {
    private AskmeHotListFragment target;

    @UiThread
    public AskmeHotListFragment_ViewBinding(AskmeHotListFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
        target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_loading_view, "field 'mLoadingView'", LoadingFlashView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AskmeHotListFragment target = this.target;
        // target is nulled after the first call, so a second unbind reaches this check and throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null. Code that reads them later must check
        // for null, as the handler does for mLoadingView.
        target.mRefreshLayout = null;
        target.mRecyleview = null;
        target.mLoadingView = null;
        target.mEmptyView = null;
    }
}
