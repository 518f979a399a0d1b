/*
 * Butter Knife binding for AliVideoPlayActivity: its constructor finds eighteen views by id in the
 * source view and stores each in a field of the target. unbind clears the same eighteen fields and
 * drops the target, so a second unbind throws.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.tcvideo.SuperPlayerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class AliVideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is the marker checked on a second call.
   */
  private AliVideoPlayActivity target;

  @UiThread
  public AliVideoPlayActivity_ViewBinding(AliVideoPlayActivity target, View source) {
    this.target = target;

    // The video container must be a SuperPlayerView, or the type check in findRequiredViewAsType
    // throws while the screen is built.
    target.mTxVodPlayerView = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'mTxVodPlayerView'", SuperPlayerView.class);
    // The RecyclerView is looked up by swipe_target, the id SwipeToLoadLayout uses for its
    // scrolling child, so it is also the content of mRefreshLayout.
    target.mMoreVideoRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mMoreVideoRecyleview'", RecyclerView.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_num, "field 'mCommentNum'", TextView.class);
    // Several ids ending in _layout are bound as TextView, so the layout must declare these views
    // as TextView or a subclass of it.
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_layout, "field 'mCommentLayout'", TextView.class);
    target.mStoreImg = Utils.findRequiredViewAsType(source, R.id.news_detail_stored_icon, "field 'mStoreImg'", ImageView.class);
    target.mStoreLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_stored_layout, "field 'mStoreLayout'", TextView.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_share_layout, "field 'mShareLayout'", TextView.class);
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_edit, "field 'mCommentEdit'", TextView.class);
    // The refresh layout, the loading indicator and the player are third-party or custom view
    // types, and each is checked against its declared class.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.ssMidLine = Utils.findRequiredViewAsType(source, R.id.share_store_mid_line, "field 'ssMidLine'", TextView.class);
    target.mCommentImg = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_icon, "field 'mCommentImg'", ImageView.class);
    target.mSupportImg = Utils.findRequiredViewAsType(source, R.id.news_detail_support_icon, "field 'mSupportImg'", ImageView.class);
    target.mSupportNum = Utils.findRequiredViewAsType(source, R.id.news_detail_support_num, "field 'mSupportNum'", TextView.class);
    target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_support_layout, "field 'mSupportLayout'", TextView.class);
    target.rightLine = Utils.findRequiredViewAsType(source, R.id.right_line, "field 'rightLine'", TextView.class);
    // The back button shares its id with the title bar used by the subscribe list, where it is
    // also bound as a RelativeLayout.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackLayout'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.news_detail_title_txt, "field 'titleText'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingView'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliVideoPlayActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no views after
    // unbind.
    target.mTxVodPlayerView = null;
    target.mMoreVideoRecyleview = null;
    target.mCommentNum = null;
    target.mCommentLayout = null;
    target.mStoreImg = null;
    target.mStoreLayout = null;
    target.mShareLayout = null;
    target.mCommentEdit = null;
    target.mRefreshLayout = null;
    target.ssMidLine = null;
    target.mCommentImg = null;
    target.mSupportImg = null;
    target.mSupportNum = null;
    target.mSupportLayout = null;
    target.rightLine = null;
    target.mBackLayout = null;
    target.titleText = null;
    target.loadingView = null;
  }
}
