/*
 * Wires the article detail screen's views into the fields of an ArticleDetailActivity and later
 * releases them. The constructor looks up each view by resource id in a root view and stores it,
 * cast to a fixed class, in the matching activity field. unbind clears those same fields. The
 * binding holds the activity as its only state, so construction comes first, and unbind may run
 * only once, after which every bound field of the activity is null.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.webview.NBDWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and reset to null by unbind,
   * which uses that null to detect a second call.
   */
  public ArticleDetailActivity target;

  /**
   * Every lookup is required. If source lacks a listed id, or the view there is not of the
   * requested class, the ButterKnife helper throws with the quoted field name in its message.
   * Fields assigned before that point stay set.
   */
  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;
    // The article view is bound as the app's own NBDWebView class, so the layout must hold that
    // class at this id.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.news_detail_webview, "field 'mWebview'", NBDWebView.class);
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_num, "field 'mCommentCount'", TextView.class);
    // Several fields whose names end in Img, Layout or Btn, such as this one, mStoreLayout,
    // mBackBtn and mShareImg, are bound as TextView. The activity can only use them as TextView,
    // and changing the view class in the layout needs the same change here.
    target.mCommentImg = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_layout, "field 'mCommentImg'", TextView.class);
    target.mStoreImg = Utils.findRequiredViewAsType(source, R.id.news_detail_stored_icon, "field 'mStoreImg'", ImageView.class);
    target.mStoreLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_stored_layout, "field 'mStoreLayout'", TextView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", TextView.class);
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_edit, "field 'mCommentEdit'", TextView.class);
    target.mMoreHandleImg = Utils.findRequiredViewAsType(source, R.id.news_detail_more_layout, "field 'mMoreHandleImg'", TextView.class);
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.news_detail_share_layout, "field 'mShareImg'", TextView.class);
    // Views of the panel whose ids start with voice_play and reading_panel: the container, the
    // title and the stop control.
    target.mVoicePlayLayout = Utils.findRequiredViewAsType(source, R.id.voice_play_main_layout, "field 'mVoicePlayLayout'", LinearLayout.class);
    target.mVoiceTitle = Utils.findRequiredViewAsType(source, R.id.reading_panel_title, "field 'mVoiceTitle'", TextView.class);
    target.mVoiceClose = Utils.findRequiredViewAsType(source, R.id.reading_panel_stop_layout, "field 'mVoiceClose'", RelativeLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.article_bottom_layout, "field 'mBottomLayout'", ConstraintLayout.class);
    target.mSupportImg = Utils.findRequiredViewAsType(source, R.id.news_detail_support_icon, "field 'mSupportImg'", ImageView.class);
    target.mSupportNum = Utils.findRequiredViewAsType(source, R.id.news_detail_support_num, "field 'mSupportNum'", TextView.class);
    target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_support_layout, "field 'mSupportLayout'", TextView.class);
    // The first preview set begins here: its background, layout, handle area, title, description,
    // two time texts, image, share and cancel buttons, and scroll container.
    target.shotBg = Utils.findRequiredViewAsType(source, R.id.share_fast_look_layout, "field 'shotBg'", RelativeLayout.class);
    target.shotLayout = Utils.findRequiredViewAsType(source, R.id.shot_fast_look, "field 'shotLayout'", ConstraintLayout.class);
    target.shotHandleLayout = Utils.findRequiredViewAsType(source, R.id.shot_handle_layout, "field 'shotHandleLayout'", ConstraintLayout.class);
    target.shotTitle = Utils.findRequiredViewAsType(source, R.id.shot_fast_title, "field 'shotTitle'", TextView.class);
    target.shotDesc = Utils.findRequiredViewAsType(source, R.id.shot_fast_desc, "field 'shotDesc'", TextView.class);
    target.shotTime = Utils.findRequiredViewAsType(source, R.id.shot_fast_time, "field 'shotTime'", TextView.class);
    target.shotTimeTop = Utils.findRequiredViewAsType(source, R.id.shot_fast_time_top, "field 'shotTimeTop'", TextView.class);
    target.shotImg = Utils.findRequiredViewAsType(source, R.id.shot_fast_img, "field 'shotImg'", ImageView.class);
    target.sendShare = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'sendShare'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.shotScroll = Utils.findRequiredViewAsType(source, R.id.shot_scroll_layout, "field 'shotScroll'", ScrollView.class);
    // A second, parallel set with a mix_ prefix, which adds a data text, a content container and a
    // QR image view. Its ids must also exist in the layout for binding to succeed.
    target.mixShotBg = Utils.findRequiredViewAsType(source, R.id.image_share_preview, "field 'mixShotBg'", RelativeLayout.class);
    target.mixShotLayout = Utils.findRequiredViewAsType(source, R.id.mix_shot_fast_look, "field 'mixShotLayout'", ConstraintLayout.class);
    target.mixShotHandleLayout = Utils.findRequiredViewAsType(source, R.id.mix_shot_handle_layout, "field 'mixShotHandleLayout'", ConstraintLayout.class);
    target.mixShotTitle = Utils.findRequiredViewAsType(source, R.id.mix_shot_fast_title, "field 'mixShotTitle'", TextView.class);
    target.mixShotTime = Utils.findRequiredViewAsType(source, R.id.mix_shot_fast_time, "field 'mixShotTime'", TextView.class);
    target.mixShotData = Utils.findRequiredViewAsType(source, R.id.mix_shot_fast_data, "field 'mixShotData'", TextView.class);
    target.mixSendShare = Utils.findRequiredViewAsType(source, R.id.mix_share_btn, "field 'mixSendShare'", TextView.class);
    target.mixCancelBtn = Utils.findRequiredViewAsType(source, R.id.mix_cancel_btn, "field 'mixCancelBtn'", TextView.class);
    target.mixShotScroll = Utils.findRequiredViewAsType(source, R.id.mix_shot_scroll_layout, "field 'mixShotScroll'", ScrollView.class);
    target.mixShotContentLayout = Utils.findRequiredViewAsType(source, R.id.mix_shot_content_layout, "field 'mixShotContentLayout'", LinearLayout.class);
    target.mixQrImg = Utils.findRequiredViewAsType(source, R.id.mix_shot_qr_img, "field 'mixQrImg'", ImageView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the fields
   * below still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding drops its own reference first, so it no longer points at the activity once this
    // returns.
    this.target = null;
    // After this, any activity code that reads these fields gets null.
    target.mWebview = null;
    target.mCommentCount = null;
    target.mCommentImg = null;
    target.mStoreImg = null;
    target.mStoreLayout = null;
    target.mBackBtn = null;
    target.mCommentEdit = null;
    target.mMoreHandleImg = null;
    target.mShareImg = null;
    target.mVoicePlayLayout = null;
    target.mVoiceTitle = null;
    target.mVoiceClose = null;
    target.mBottomLayout = null;
    target.mSupportImg = null;
    target.mSupportNum = null;
    target.mSupportLayout = null;
    target.shotBg = null;
    target.shotLayout = null;
    target.shotHandleLayout = null;
    target.shotTitle = null;
    target.shotDesc = null;
    target.shotTime = null;
    target.shotTimeTop = null;
    target.shotImg = null;
    target.sendShare = null;
    target.cancelBtn = null;
    target.shotScroll = null;
    target.mixShotBg = null;
    target.mixShotLayout = null;
    target.mixShotHandleLayout = null;
    target.mixShotTitle = null;
    target.mixShotTime = null;
    target.mixShotData = null;
    target.mixSendShare = null;
    target.mixCancelBtn = null;
    target.mixShotScroll = null;
    target.mixShotContentLayout = null;
    target.mixQrImg = null;
  }
}
