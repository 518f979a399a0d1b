/*
 * Connects the four view fields of an AskmeSelfFollowFragment to views under a root and nulls them
 * again on unbind. A second unbind throws, because the stored target is cleared first.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AskmeSelfFollowFragment_ViewBinding implements Unbinder {
  private AskmeSelfFollowFragment target;

  @UiThread
  public AskmeSelfFollowFragment_ViewBinding(AskmeSelfFollowFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    // The view at swipe_target must be a SwipeMenuRecyclerView here, since the fragment sets a
    // swipe menu on it; any other class makes this lookup throw.
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", SwipeMenuRecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_loading_view, "field 'mLoadingView'", LoadingFlashView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskmeSelfFollowFragment target = this.target;
    // A null target means these bindings were already released, so repeating unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyleview = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
  }
}
