/*
 * Connects the fragment's six view fields to its layout and clears them again. The constructor
 * looks up each id in the given root view and assigns it to the matching field, failing when a
 * required view is missing or has the wrong type. unbind sets all six fields back to null.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class AskmeUserDynamicFragment_ViewBinding implements Unbinder {
  private AskmeUserDynamicFragment target;

  @UiThread
  public AskmeUserDynamicFragment_ViewBinding(AskmeUserDynamicFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or of
    // another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_loading_view, "field 'mLoadingView'", LoadingFlashView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRightSection = Utils.findRequiredViewAsType(source, R.id.right_section, "field 'mRightSection'", TextView.class);
    target.mLeftSection = Utils.findRequiredViewAsType(source, R.id.left_section, "field 'mLeftSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskmeUserDynamicFragment target = this.target;
    // A second call throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyleview = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
    target.mRightSection = null;
    target.mLeftSection = null;
  }
}
