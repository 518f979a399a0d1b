/*
 * Connects the fragment's six view fields to views looked up by id in the inflated layout, and
 * sets them back to null on unbind.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class MainExtendActivityFragment_ViewBinding implements Unbinder {
  public MainExtendActivityFragment target;

  @UiThread
  public MainExtendActivityFragment_ViewBinding(MainExtendActivityFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecylerView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_loading_view, "field 'mLoadingView'", LoadingFlashView.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_right_layout, "field 'mSearchLayout'", RelativeLayout.class);
    target.mPaperLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_left_layout, "field 'mPaperLayout'", RelativeLayout.class);
    target.mQrLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_qr_layout, "field 'mQrLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainExtendActivityFragment target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because these fields become null here, fragment methods that may run later, such as
    // finishLoadMore, check mRefreshLayout for null.
    target.mRefreshLayout = null;
    target.mRecylerView = null;
    target.mLoadingView = null;
    target.mSearchLayout = null;
    target.mPaperLayout = null;
    target.mQrLayout = null;
  }
}
