/*
 * Connects the fragment's eight annotated view fields to views in the given root, each looked up
 * by id and cast to its field's type. unbind clears them again, so the fragment holds no view
 * references afterwards.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class MainExtendAskmeFragment_ViewBinding implements Unbinder {
  private MainExtendAskmeFragment target;

  @UiThread
  public MainExtendAskmeFragment_ViewBinding(MainExtendAskmeFragment target, View source) {
    this.target = target;

    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_right_layout, "field 'mSearchLayout'", RelativeLayout.class);
    target.mPaperLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_left_layout, "field 'mPaperLayout'", RelativeLayout.class);
    target.mQrLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_qr_layout, "field 'mQrLayout'", RelativeLayout.class);
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mPostQuestionBtn = Utils.findRequiredViewAsType(source, R.id.askme_post_question, "field 'mPostQuestionBtn'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_loading_view, "field 'mLoadingView'", LoadingFlashView.class);
    target.mBottomGap = Utils.findRequiredViewAsType(source, R.id.refresh_bottom_gap, "field 'mBottomGap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls its own reference first, so a second unbind throws instead of running again; then it
    // resets every bound field to null.
    MainExtendAskmeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchLayout = null;
    target.mPaperLayout = null;
    target.mQrLayout = null;
    target.mRecyleview = null;
    target.mRefreshLayout = null;
    target.mPostQuestionBtn = null;
    target.mLoadingView = null;
    target.mBottomGap = null;
  }
}
