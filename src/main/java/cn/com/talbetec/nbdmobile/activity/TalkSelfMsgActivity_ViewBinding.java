/*
 * Binds the message screen's six views by id into the activity's package-visible fields and clears
 * them on unbind. Construction searches either the given root view or, by default, the activity
 * window's decor view.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class TalkSelfMsgActivity_ViewBinding implements Unbinder {
  private TalkSelfMsgActivity target;

  @UiThread
  public TalkSelfMsgActivity_ViewBinding(TalkSelfMsgActivity target) {
    // The decor view only holds these views once the activity's content view is set, so this must
    // run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkSelfMsgActivity_ViewBinding(TalkSelfMsgActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class. The quoted
    // field name appears only in that error.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mSimpleRecyle = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSimpleRecyle'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingView'", LoadingFlashView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkSelfMsgActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field assigned in the constructor, so the activity no longer holds these views.
    target.mBackBtn = null;
    target.mTitleText = null;
    target.mRefreshLayout = null;
    target.mSimpleRecyle = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
  }
}
