/*
 * Assigns the seven AliVideoHeadHolder view fields from a source view and later nulls them again.
 * The constructor looks up each id in source and stores the typed view on the target. unbind
 * clears the same fields and must run at most once.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class AliVideoHeadHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  public AliVideoHeadHolder target;

  @UiThread
  public AliVideoHeadHolder_ViewBinding(AliVideoHeadHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, if the
    // id is absent from source or the view found is not a TextView.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mTitleText'", TextView.class);
    target.mPlayNumTv = Utils.findRequiredViewAsType(source, R.id.video_page_info_num, "field 'mPlayNumTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.video_page_time_text, "field 'mTimeTv'", TextView.class);
    target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.video_page_pay_btn, "field 'mPayBtn'", TextView.class);
    target.mDexcText = Utils.findRequiredViewAsType(source, R.id.video_desc, "field 'mDexcText'", TextView.class);
    target.mDescCover = Utils.findRequiredViewAsType(source, R.id.video_desc_cover, "field 'mDescCover'", TextView.class);
    target.mDescIcon = Utils.findRequiredViewAsType(source, R.id.video_desc_icon, "field 'mDescIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliVideoHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.mTitleText = null;
    target.mPlayNumTv = null;
    target.mTimeTv = null;
    target.mPayBtn = null;
    target.mDexcText = null;
    target.mDescCover = null;
    target.mDescIcon = null;
  }
}
