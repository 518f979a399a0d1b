/*
 * A Butter Knife binder that finds the required input_bottom_text_edit view as a TextView and
 * stores it in mEditText, after the base class binds its own views. unbind clears that field
 * before the base unbind, and a second call throws.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class ReviewDetailFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  public ReviewDetailFragment target;

  @UiThread
  public ReviewDetailFragment_ViewBinding(ReviewDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.input_bottom_text_edit, "field 'mEditText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewDetailFragment target = this.target;
    // Clearing target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    super.unbind();
  }
}
