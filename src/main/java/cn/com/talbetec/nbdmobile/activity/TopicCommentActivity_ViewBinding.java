/*
 * Connects TopicCommentActivity's annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor looks up each id under the given root and assigns the view to the
 * matching field. unbind sets each bound field back to null and can run only once.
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

public class TopicCommentActivity_ViewBinding implements Unbinder {
  private TopicCommentActivity target;

  @UiThread
  public TopicCommentActivity_ViewBinding(TopicCommentActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicCommentActivity_ViewBinding(TopicCommentActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or the view has the
    // wrong type, so the error shows which field broke.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.topic_activity_back_layout, "field 'mBackLayout'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.topic_activity_title, "field 'titleTv'", TextView.class);
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_loading_view, "field 'mLoadingView'", LoadingFlashView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.topic_activity_edit_layout, "field 'mCommentLayout'", LinearLayout.class);
    target.supportLayout = Utils.findRequiredViewAsType(source, R.id.topic_activity_support_layout, "field 'supportLayout'", RelativeLayout.class);
    target.supportNum = Utils.findRequiredViewAsType(source, R.id.topic_activity_support_num, "field 'supportNum'", TextView.class);
    target.supportIcon = Utils.findRequiredViewAsType(source, R.id.topic_activity_support_icon, "field 'supportIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCommentActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so this binding no longer refers to the
    // activity.
    this.target = null;

    target.mBackLayout = null;
    target.titleTv = null;
    target.mRecyleview = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.mCommentLayout = null;
    target.supportLayout = null;
    target.supportNum = null;
    target.supportIcon = null;
  }
}
