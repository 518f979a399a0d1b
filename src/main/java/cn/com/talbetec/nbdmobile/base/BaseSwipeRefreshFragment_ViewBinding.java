/*
 * Butter Knife binding for BaseSwipeRefreshFragment. It looks up the four views by id in the root
 * view and stores them in the fragment, and the list must be a SwipeMenuRecyclerView. unbind nulls
 * them once.
 */
package cn.com.talbetec.nbdmobile.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BaseSwipeRefreshFragment_ViewBinding implements Unbinder {
  public BaseSwipeRefreshFragment target;

  @UiThread
  public BaseSwipeRefreshFragment_ViewBinding(BaseSwipeRefreshFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // class; for example, a plain RecyclerView at swipe_target would fail here.
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecylerView'", SwipeMenuRecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_loading_view, "field 'mLoadingView'", LoadingFlashView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSwipeRefreshFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat unbind throws IllegalStateException.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecylerView = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
  }
}
