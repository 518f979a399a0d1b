/*
 * Binds the views of a GuestDetailActivity layout to the activity's fields, and clears them again
 * later. The constructor finds each required view by id under a root view, casts it to the widget
 * type the field expects, and stores it on the target. unbind nulls the same fields. The binding
 * holds the target only from construction until the first unbind call, so unbind can succeed only
 * once.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class GuestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private GuestDetailActivity target;

  @UiThread
  public GuestDetailActivity_ViewBinding(GuestDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window; the
    // activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestDetailActivity_ViewBinding(GuestDetailActivity target, View source) {
    this.target = target;

    // Under ButterKnife's contract, each lookup throws if the id is missing or the view has
    // another type. The quoted field name is only used in that error message.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.topic_activity_back_layout, "field 'mBackLayout'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_activity_title, "field 'mTitleTv'", TextView.class);
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.topic_activity_edit_layout, "field 'mCommentLayout'", LinearLayout.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.topic_activity_share_layout, "field 'mShareLayout'", RelativeLayout.class);
    target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.topic_activity_support_layout, "field 'mSupportLayout'", RelativeLayout.class);
    target.mSupportIcon = Utils.findRequiredViewAsType(source, R.id.topic_activity_support_icon, "field 'mSupportIcon'", ImageView.class);
    target.mSupportNum = Utils.findRequiredViewAsType(source, R.id.topic_activity_support_num, "field 'mSupportNum'", TextView.class);
    target.hintEdit = Utils.findRequiredViewAsType(source, R.id.topic_activity_comment_edit, "field 'hintEdit'", TextView.class);
    target.testLoading = Utils.findRequiredViewAsType(source, R.id.test_loading, "field 'testLoading'", LoadingFlashView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.topic_activity_bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestDetailActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity reachable.
    this.target = null;

    // Nulls every field the constructor set, so the activity keeps no view references after
    // unbinding.
    target.mBackLayout = null;
    target.mTitleTv = null;
    target.mRecyleview = null;
    target.mRefreshLayout = null;
    target.mCommentLayout = null;
    target.mShareLayout = null;
    target.mSupportLayout = null;
    target.mSupportIcon = null;
    target.mSupportNum = null;
    target.hintEdit = null;
    target.testLoading = null;
    target.bottomLayout = null;
  }
}
