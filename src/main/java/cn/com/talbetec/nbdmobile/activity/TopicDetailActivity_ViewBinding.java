/*
 * Connects eleven view fields of TopicDetailActivity to their layout views by id, and releases
 * them in unbind. Besides the back, title, list, refresh, comment and support views, it binds a
 * share layout, a comment hint text view and a loading view. The one-argument constructor searches
 * the window's decor view, and the two-argument constructor searches the given root.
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

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Delegates with the window's decor view as the search root, so the layout must already be
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under the root or the view cannot
    // be cast to the given class.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.topic_activity_back_layout, "field 'mBackLayout'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_activity_title, "field 'mTitleTv'", TextView.class);
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.topic_activity_edit_layout, "field 'mCommentLayout'", LinearLayout.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.topic_activity_share_layout, "field 'mShareLayout'", RelativeLayout.class);
    target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.topic_activity_support_layout, "field 'mSupportLayout'", RelativeLayout.class);
    target.mSupportIcon = Utils.findRequiredViewAsType(source, R.id.topic_activity_support_icon, "field 'mSupportIcon'", ImageView.class);
    target.mSupportNum = Utils.findRequiredViewAsType(source, R.id.topic_activity_support_num, "field 'mSupportNum'", TextView.class);
    // The hint field is bound as a TextView, so the view under this id must be a TextView or one
    // of its subclasses.
    target.hintEdit = Utils.findRequiredViewAsType(source, R.id.topic_activity_comment_edit, "field 'hintEdit'", TextView.class);
    target.testLoading = Utils.findRequiredViewAsType(source, R.id.test_loading, "field 'testLoading'", LoadingFlashView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding stops holding the
    // activity.
    this.target = null;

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
  }
}
