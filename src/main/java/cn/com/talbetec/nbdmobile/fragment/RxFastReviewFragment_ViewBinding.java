/*
 * Binds the fragment's five bottom-bar views by id when the binding is created, through
 * ButterKnife's findRequiredViewAsType, which throws if a view is missing or has the wrong type;
 * the parent binding is set up first. unbind clears these fields, then the parent's, and throws if
 * it is called a second time.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

/**
 * @func 快速回答页面的视图绑定
 */

public class RxFastReviewFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  public RxFastReviewFragment target;

  @UiThread
  public RxFastReviewFragment_ViewBinding(RxFastReviewFragment target, View source) {
    super(target, source);
    this.target = target;
    target.mLeftSection = Utils.findRequiredViewAsType(source, R.id.left_section, "field 'mLeftSection'", TextView.class);
    target.mLeftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'mLeftText'", TextView.class);
    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mLeftIcon'", ImageView.class);
    target.mMidSection = Utils.findRequiredViewAsType(source, R.id.mid_section, "field 'mMidSection'", TextView.class);
    target.mRightSection = Utils.findRequiredViewAsType(source, R.id.right_section, "field 'mRightSection'", TextView.class);
  }

  @Override
  public void unbind() {
    RxFastReviewFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the view fields, so a later unbind call hits the guard above.
    this.target = null;

    target.mLeftSection = null;
    target.mLeftText = null;
    target.mLeftIcon = null;
    target.mMidSection = null;
    target.mRightSection = null;

    super.unbind();
  }
}
