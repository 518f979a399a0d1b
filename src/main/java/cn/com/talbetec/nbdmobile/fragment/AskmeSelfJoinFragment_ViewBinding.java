/*
 * Connects the four view fields of an AskmeSelfJoinFragment to views under a root and nulls them
 * on unbind. The target is cleared first, so a second unbind throws.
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

public class AskmeSelfJoinFragment_ViewBinding implements Unbinder {
  private AskmeSelfJoinFragment target;

  @UiThread
  public AskmeSelfJoinFragment_ViewBinding(AskmeSelfJoinFragment target, View source) {
    this.target = target;

    // Here swipe_target only needs to be a plain RecyclerView; a missing id, or a view of another
    // class, makes the lookup throw with the quoted field name.
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_loading_view, "field 'mLoadingView'", LoadingFlashView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskmeSelfJoinFragment target = this.target;
    // Repeated unbind is rejected because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyleview = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
  }
}
