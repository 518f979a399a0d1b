/*
 * Binds the fragment's five bar views for ButterKnife. The constructor first lets the base binding
 * bind its own views, then looks up each id in the source view and stores it in the matching
 * fragment field. unbind nulls those fields and then hands over to the base binding, and it may be
 * called only once.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxAmQusFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  public RxAmQusFragment target;

  @UiThread
  public RxAmQusFragment_ViewBinding(RxAmQusFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class,
    // and names the field in the message.
    target.mLeftSection = Utils.findRequiredViewAsType(source, R.id.left_section, "field 'mLeftSection'", TextView.class);
    target.mLeftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'mLeftText'", TextView.class);
    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mLeftIcon'", ImageView.class);
    target.mMidSection = Utils.findRequiredViewAsType(source, R.id.mid_section, "field 'mMidSection'", TextView.class);
    target.mRightSection = Utils.findRequiredViewAsType(source, R.id.right_section, "field 'mRightSection'", TextView.class);
  }

  @Override
  public void unbind() {
    RxAmQusFragment target = this.target;
    // target is cleared on the first unbind, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftSection = null;
    target.mLeftText = null;
    target.mLeftIcon = null;
    target.mMidSection = null;
    target.mRightSection = null;

    super.unbind();
  }
}
