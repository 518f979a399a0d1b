/*
 * Fills each view field of a FastItemHolder from its inflated row, and clears those fields again
 * later. The constructor looks up ten views by resource id inside source, each required and cast
 * to the field's widget type. unbind may run only once, after the row's views are no longer
 * needed.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.common.weight.views.FlowLayout;

public class RecyleFastAiAdapter$FastItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  public RecyleFastAiAdapter.FastItemHolder target;

  @UiThread
  public RecyleFastAiAdapter$FastItemHolder_ViewBinding(RecyleFastAiAdapter.FastItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when source has no view with that id or the view is not of the given
    // class. The quoted text names the field in that failure.
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.kx_time_txt, "field 'timeTxt'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.kx_content_txt, "field 'contentTv'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.kx_share_layout, "field 'shareLayout'", TextView.class);
    target.openNewsText = Utils.findRequiredViewAsType(source, R.id.kx_open_text, "field 'openNewsText'", TextView.class);
    target.mOpenContentTv = Utils.findRequiredViewAsType(source, R.id.kx_open_more_content_text, "field 'mOpenContentTv'", TextView.class);
    target.mOpenContentImg = Utils.findRequiredViewAsType(source, R.id.kx_open_more_content_img, "field 'mOpenContentImg'", ImageView.class);
    target.mTimeCircle = Utils.findRequiredViewAsType(source, R.id.kx_time_circle, "field 'mTimeCircle'", ImageView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.fast_img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTagsLayout = Utils.findRequiredViewAsType(source, R.id.kx_colors_tags_layout, "field 'mTagsLayout'", FlowLayout.class);
    target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.kx_detail_layout, "field 'mDetailBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyleFastAiAdapter.FastItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent, so a later unbind hits the check above and
    // throws.
    this.target = null;

    // Drops the holder's references to the row's views so the row can be released.
    target.timeTxt = null;
    target.contentTv = null;
    target.shareLayout = null;
    target.openNewsText = null;
    target.mOpenContentTv = null;
    target.mOpenContentImg = null;
    target.mTimeCircle = null;
    target.mImgIcon = null;
    target.mTagsLayout = null;
    target.mDetailBtn = null;
  }
}
