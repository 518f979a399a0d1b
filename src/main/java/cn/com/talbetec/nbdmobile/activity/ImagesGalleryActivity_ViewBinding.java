/*
 * Fills twenty view fields of ImagesGalleryActivity with views looked up by id in the given source
 * view. These cover the title bar, the paged image viewer, the page counters, the caption in its
 * scroll view, and the bottom bar with comment, share, store and support controls. unbind drops
 * the target and sets every one of those fields back to null. It may run only once per binding
 * object.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.imagezoom.HackyViewPager;

public class ImagesGalleryActivity_ViewBinding implements Unbinder {
  /**
   * Set only in the constructor. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  public ImagesGalleryActivity target;

  @UiThread
  public ImagesGalleryActivity_ViewBinding(ImagesGalleryActivity target, View source) {
    this.target = target;

    // Field types follow the class argument, not the field name. mBackImg, mMoreImg, mShareImg,
    // mStoreLayout and mSupportLayout are all looked up as TextView.
    target.mHeadTitleText = Utils.findRequiredViewAsType(source, R.id.gallert_content_title, "field 'mHeadTitleText'", TextView.class);
    // The image pager is bound as HackyViewPager, so a layout that puts a plain ViewPager under
    // this id fails the required type check.
    target.mImageViewpager = Utils.findRequiredViewAsType(source, R.id.gallery_viewpager, "field 'mImageViewpager'", HackyViewPager.class);
    target.mCurPageText = Utils.findRequiredViewAsType(source, R.id.gallery_curpage_num, "field 'mCurPageText'", TextView.class);
    target.mTotalCountText = Utils.findRequiredViewAsType(source, R.id.gallery_total_page_num, "field 'mTotalCountText'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.gallery_content_txt, "field 'mContentText'", TextView.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackImg'", TextView.class);
    target.mMoreImg = Utils.findRequiredViewAsType(source, R.id.news_detail_more_layout, "field 'mMoreImg'", TextView.class);
    target.mCommentNumLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_layout, "field 'mCommentNumLayout'", TextView.class);
    // mBottomLayout is the only ConstraintLayout here. The caption container, mContentLayout, is
    // bound as a TextView.
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.article_bottom_layout, "field 'mBottomLayout'", ConstraintLayout.class);
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_edit, "field 'mCommentEdit'", TextView.class);
    target.mCommentNumText = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_num, "field 'mCommentNumText'", TextView.class);
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.news_detail_share_layout, "field 'mShareImg'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.gallery_content_layout, "field 'mContentLayout'", TextView.class);
    // The caption text scrolls inside this ScrollView, which is bound separately from the text
    // itself.
    target.contentScroll = Utils.findRequiredViewAsType(source, R.id.gallery_scroll_layout, "field 'contentScroll'", ScrollView.class);
    // The store and support icons are ImageViews. Their surrounding layouts and the support count
    // are TextViews.
    target.mStoreImg = Utils.findRequiredViewAsType(source, R.id.news_detail_stored_icon, "field 'mStoreImg'", ImageView.class);
    target.mStoreLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_stored_layout, "field 'mStoreLayout'", TextView.class);
    // titeLogo is bound to the shared title bar's text id.
    target.titeLogo = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titeLogo'", TextView.class);
    target.mSupportImg = Utils.findRequiredViewAsType(source, R.id.news_detail_support_icon, "field 'mSupportImg'", ImageView.class);
    target.mSupportNum = Utils.findRequiredViewAsType(source, R.id.news_detail_support_num, "field 'mSupportNum'", TextView.class);
    target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.news_detail_support_layout, "field 'mSupportLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesGalleryActivity target = this.target;
    // Guards against a second unbind, after this.target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared in the same order, so the activity keeps no
    // references to these views after unbinding.
    target.mHeadTitleText = null;
    target.mImageViewpager = null;
    target.mCurPageText = null;
    target.mTotalCountText = null;
    target.mContentText = null;
    target.mBackImg = null;
    target.mMoreImg = null;
    target.mCommentNumLayout = null;
    target.mBottomLayout = null;
    target.mCommentEdit = null;
    target.mCommentNumText = null;
    target.mShareImg = null;
    target.mContentLayout = null;
    target.contentScroll = null;
    target.mStoreImg = null;
    target.mStoreLayout = null;
    target.titeLogo = null;
    target.mSupportImg = null;
    target.mSupportNum = null;
    target.mSupportLayout = null;
  }
}
