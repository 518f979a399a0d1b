/*
 * Binds fifteen views of a WebviewForLiveActivity layout to its fields and clears them again.
 * These are the web view and progress bar, the comment count, icon and entry, the store icon and
 * layout, share, the bottom bar, back, close and more, and the support icon, count and layout. The
 * constructor looks up each id under the source view and casts it to the field's type. unbind
 * nulls every field set here and throws if the bindings were already cleared.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.NbdProgressBar;
import cn.com.talbetec.nbdmobile.webview.NBDWebView;

public class WebviewForLiveActivity_ViewBinding implements Unbinder {
  public WebviewForLiveActivity target;

  @UiThread
  public WebviewForLiveActivity_ViewBinding(WebviewForLiveActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched class throws with the quoted field name in the message, so the
    // layout must provide all fifteen ids.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.news_detail_webview, "field 'mWebview'", NBDWebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.news_detail_progressbar, "field 'mProgressBar'", NbdProgressBar.class);
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_num, "field 'mCommentCount'", TextView.class);
    // mCommentImg, mStoreLayout, mShareImg and mSupportLayout are bound as TextView despite their
    // names, so the views at those ids must be TextViews or subclasses of it.
    target.mCommentImg = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_layout, "field 'mCommentImg'", TextView.class);
    target.mStoreImg = Utils.findRequiredViewAsType(source, R.id.news_detail_stored_icon, "field 'mStoreImg'", ImageView.class);
    target.mStoreLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_stored_layout, "field 'mStoreLayout'", TextView.class);
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_edit, "field 'mCommentEdit'", TextView.class);
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.news_detail_share_layout, "field 'mShareImg'", TextView.class);
    // ConstraintLayout comes from the support constraint library, so the view at
    // article_bottom_layout must be that class or a subclass of it.
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.article_bottom_layout, "field 'mBottomLayout'", ConstraintLayout.class);
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_back_layout, "field 'mBackLayout'", RelativeLayout.class);
    target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.news_link_title_close, "field 'mCloseBtn'", TextView.class);
    target.mMoreHandleImg = Utils.findRequiredViewAsType(source, R.id.news_detail_more_layout, "field 'mMoreHandleImg'", RelativeLayout.class);
    target.mSupportImg = Utils.findRequiredViewAsType(source, R.id.news_detail_support_icon, "field 'mSupportImg'", ImageView.class);
    target.mSupportNum = Utils.findRequiredViewAsType(source, R.id.news_detail_support_num, "field 'mSupportNum'", TextView.class);
    target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_support_layout, "field 'mSupportLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewForLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call fails at the check above.
    this.target = null;

    // The fields are nulled in the same order they were bound, and every field assigned in the
    // constructor is cleared here.
    target.mWebview = null;
    target.mProgressBar = null;
    target.mCommentCount = null;
    target.mCommentImg = null;
    target.mStoreImg = null;
    target.mStoreLayout = null;
    target.mCommentEdit = null;
    target.mShareImg = null;
    target.mBottomLayout = null;
    target.mBackLayout = null;
    target.mCloseBtn = null;
    target.mMoreHandleImg = null;
    target.mSupportImg = null;
    target.mSupportNum = null;
    target.mSupportLayout = null;
  }
}
