/*
 * ButterKnife binding for RxAmGuestFragment. The constructor first lets the base binding set up
 * the inherited views, then looks up the six bar views by id and stores them in the fragment's
 * fields. unbind clears those fields, then the base ones.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxAmGuestFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  public RxAmGuestFragment fragment;

  @UiThread
  public RxAmGuestFragment_ViewBinding(RxAmGuestFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type. The string names the field in that error.
    fragment.mLeftSection = Utils.findRequiredViewAsType(source, R.id.left_section, "field 'mLeftSection'", TextView.class);
    fragment.mLeftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'mLeftText'", TextView.class);
    fragment.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mLeftIcon'", ImageView.class);
    fragment.mRightSection = Utils.findRequiredViewAsType(source, R.id.right_section, "field 'mRightSection'", TextView.class);
    fragment.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mRightTv'", TextView.class);
    fragment.mMidSection = Utils.findRequiredViewAsType(source, R.id.mid_section, "field 'mMidSection'", TextView.class);
  }

  @Override
  public void unbind() {
    RxAmGuestFragment fragment = this.fragment;
    // A second unbind throws, because the first one nulls this.fragment.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mLeftSection = null;
    fragment.mLeftText = null;
    fragment.mLeftIcon = null;
    fragment.mRightSection = null;
    fragment.mRightTv = null;
    fragment.mMidSection = null;

    // The fragment's own fields are cleared before the base binding releases the inherited ones.
    super.unbind();
  }
}
