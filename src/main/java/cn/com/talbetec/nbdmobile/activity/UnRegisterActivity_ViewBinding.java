/*
 * Binds UnRegisterActivity's six view fields to the layout: the constructor finds each view by id
 * inside the source view and assigns it to the matching public field of the target. unbind clears
 * those fields and the stored target, and can run only once.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class UnRegisterActivity_ViewBinding implements Unbinder {
  public UnRegisterActivity target;

  @UiThread
  public UnRegisterActivity_ViewBinding(UnRegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mCodeEditl = Utils.findRequiredViewAsType(source, R.id.register_password_edittext, "field 'mCodeEditl'", EditText.class);
    target.mGetCodeBtn = Utils.findRequiredViewAsType(source, R.id.register_getphone_num_img, "field 'mGetCodeBtn'", TextView.class);
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'mNextButton'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnRegisterActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated call fails even if nulling the fields
    // were interrupted.
    this.target = null;

    target.mBackBtn = null;
    target.mTitleText = null;
    target.mCodeEditl = null;
    target.mGetCodeBtn = null;
    target.mNextButton = null;
    target.phoneTv = null;
  }
}
