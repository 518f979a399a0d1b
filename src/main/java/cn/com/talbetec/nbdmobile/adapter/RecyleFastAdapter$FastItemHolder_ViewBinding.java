/*
 * Fills the view fields of a RecyleFastAdapter.FastItemHolder from a row view and clears them
 * again. The constructor finds each view by its resource id under the given source and assigns it
 * to the holder. unbind may run only once per binding: it releases the holder and nulls every
 * field the constructor set, so the holder stops keeping the row's views.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.common.weight.views.FlowLayout;

public class RecyleFastAdapter$FastItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  public RecyleFastAdapter.FastItemHolder target;

  /**
   * Each lookup must find a view with the given id under source, and that view must be of the
   * given class. Otherwise ButterKnife's Utils throws an exception whose message uses the quoted
   * field description. The first failing lookup stops the constructor, so the fields after it stay
   * unset.
   */
  @UiThread
  public RecyleFastAdapter$FastItemHolder_ViewBinding(RecyleFastAdapter.FastItemHolder target,
      View source) {
    this.target = target;

    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.kx_time_txt, "field 'timeTxt'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.kx_content_txt, "field 'contentTv'", TextView.class);
    // shareLayout, the review layout and the link views are looked up as TextView, so the inflated
    // row layout must provide TextView instances under those ids.
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.kx_share_layout, "field 'shareLayout'", TextView.class);
    target.openNewsText = Utils.findRequiredViewAsType(source, R.id.kx_open_text, "field 'openNewsText'", TextView.class);
    target.mOpenContentTv = Utils.findRequiredViewAsType(source, R.id.kx_open_more_content_text, "field 'mOpenContentTv'", TextView.class);
    target.mOpenContentImg = Utils.findRequiredViewAsType(source, R.id.kx_open_more_content_img, "field 'mOpenContentImg'", ImageView.class);
    target.mTimeCircle = Utils.findRequiredViewAsType(source, R.id.kx_time_circle, "field 'mTimeCircle'", ImageView.class);
    target.mReviewLayout = Utils.findRequiredViewAsType(source, R.id.kx_review_layout, "field 'mReviewLayout'", TextView.class);
    target.mReviewImg = Utils.findRequiredViewAsType(source, R.id.kx_review_img, "field 'mReviewImg'", ImageView.class);
    target.mReviewTv = Utils.findRequiredViewAsType(source, R.id.kx_review_text, "field 'mReviewTv'", TextView.class);
    target.mLinkLayout = Utils.findRequiredViewAsType(source, R.id.kx_link_layout, "field 'mLinkLayout'", TextView.class);
    target.mLinkIcon = Utils.findRequiredViewAsType(source, R.id.kx_link_icon, "field 'mLinkIcon'", ImageView.class);
    target.mLinkTag = Utils.findRequiredViewAsType(source, R.id.kx_link_tag, "field 'mLinkTag'", TextView.class);
    target.mLinkLine = Utils.findRequiredViewAsType(source, R.id.kx_link_line, "field 'mLinkLine'", TextView.class);
    target.mLinkTtitle = Utils.findRequiredViewAsType(source, R.id.kx_link_title, "field 'mLinkTtitle'", TextView.class);
    target.mLinkImage = Utils.findRequiredViewAsType(source, R.id.kx_link_image, "field 'mLinkImage'", ImageView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.fast_img_icon, "field 'mImgIcon'", ImageView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.kx_link_content_layout, "field 'mBottomLayout'", ConstraintLayout.class);
    target.mTagsLayout = Utils.findRequiredViewAsType(source, R.id.kx_colors_tags_layout, "field 'mTagsLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyleFastAdapter.FastItemHolder target = this.target;
    // Copies the target into a local first so the field can be cleared before the holder's fields
    // are. A second call finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned, in the same order.
    target.timeTxt = null;
    target.contentTv = null;
    target.shareLayout = null;
    target.openNewsText = null;
    target.mOpenContentTv = null;
    target.mOpenContentImg = null;
    target.mTimeCircle = null;
    target.mReviewLayout = null;
    target.mReviewImg = null;
    target.mReviewTv = null;
    target.mLinkLayout = null;
    target.mLinkIcon = null;
    target.mLinkTag = null;
    target.mLinkLine = null;
    target.mLinkTtitle = null;
    target.mLinkImage = null;
    target.mImgIcon = null;
    target.mBottomLayout = null;
    target.mTagsLayout = null;
  }
}
