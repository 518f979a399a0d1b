/*
 * Looks up the four views of the refresh-list layout in a root view and assigns them to the
 * matching fields of a SelfReadingNewsFragment, then clears them on unbind. The constructor must
 * run before unbind, which may be called only once per binding.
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

public class SelfReadingNewsFragment_ViewBinding implements Unbinder {
  private SelfReadingNewsFragment target;

  @UiThread
  public SelfReadingNewsFragment_ViewBinding(SelfReadingNewsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so layout
    // mismatches fail at bind time rather than later.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_loading_view, "field 'mLoadingView'", LoadingFlashView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfReadingNewsFragment target = this.target;
    // A repeated unbind fails here, because the first call already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyleview = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
  }
}
