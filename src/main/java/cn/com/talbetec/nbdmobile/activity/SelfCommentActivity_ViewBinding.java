/*
 * Binds the title bar, a list with its refresh layout, and the comment container of a
 * SelfCommentActivity, and unbind clears them. The title, list and refresh views use the same ids
 * as the search result binding, but the main layout comes from comment_layout.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class SelfCommentActivity_ViewBinding implements Unbinder {
  public SelfCommentActivity target;

  @UiThread
  public SelfCommentActivity_ViewBinding(SelfCommentActivity target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    // Lookups run in the order written. If a later id is missing, the exception leaves the earlier
    // fields already assigned on the target.
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mMainLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfCommentActivity target = this.target;
    // Throws on a second unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mBackBtn = null;
    target.mRecyleview = null;
    target.mRefreshLayout = null;
    target.mMainLayout = null;
  }
}
