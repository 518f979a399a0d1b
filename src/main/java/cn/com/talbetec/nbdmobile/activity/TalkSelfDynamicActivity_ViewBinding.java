/*
 * Fills the activity's five annotated view fields by looking up each ID under a root view and
 * casting the result to the field's type, and sets those fields back to null on unbind.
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
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class TalkSelfDynamicActivity_ViewBinding implements Unbinder {
  private TalkSelfDynamicActivity target;

  @UiThread
  public TalkSelfDynamicActivity_ViewBinding(TalkSelfDynamicActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkSelfDynamicActivity_ViewBinding(TalkSelfDynamicActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has a different type, and the quoted
    // field name is put into that error message.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mSimpleRecyle = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSimpleRecyle'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingView'", LoadingFlashView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkSelfDynamicActivity target = this.target;
    // Unbinding works only once: the target is dropped first, so a second call throws here. The
    // fields are then nulled so the activity no longer holds references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mTitleText = null;
    target.mRefreshLayout = null;
    target.mSimpleRecyle = null;
    target.mLoadingView = null;
  }
}
