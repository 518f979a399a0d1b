/*
 * Connects AskmeSelfMsgFragment's four annotated view fields to the views in an inflated layout
 * and clears them again. The constructor looks up each view by id in source and assigns it to the
 * target's field. unbind sets those fields back to null and drops the target reference, so a
 * binding can be cleared only once.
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

public class AskmeSelfMsgFragment_ViewBinding implements Unbinder {
  private AskmeSelfMsgFragment target;

  @UiThread
  public AskmeSelfMsgFragment_ViewBinding(AskmeSelfMsgFragment target, View source) {
    this.target = target;

    // Each lookup fails if no view with that id exists or if it is not of the given class. The
    // quoted field name only labels that failure.
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_loading_view, "field 'mLoadingView'", LoadingFlashView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskmeSelfMsgFragment target = this.target;
    // Because target is set to null right below, a second call to unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyleview = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
  }
}
