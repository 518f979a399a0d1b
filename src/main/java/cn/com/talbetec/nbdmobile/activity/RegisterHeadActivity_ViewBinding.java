/*
 * Binds the seven view fields of RegisterHeadActivity from a root view and later clears them. The
 * constructor looks up each id with findRequiredViewAsType, which fails if a view is missing or
 * has the wrong type. unbind nulls every field so the activity stops holding the views.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class RegisterHeadActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public RegisterHeadActivity target;

  @UiThread
  public RegisterHeadActivity_ViewBinding(RegisterHeadActivity target, View source) {
    this.target = target;

    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", TextView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mHeadImgView = Utils.findRequiredViewAsType(source, R.id.register_head_img, "field 'mHeadImgView'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.password_set_user_edittext, "field 'mNameText'", EditText.class);
    target.mAgreeBox = Utils.findRequiredViewAsType(source, R.id.register_head_agree_checkbox, "field 'mAgreeBox'", CheckBox.class);
    target.mRedTips = Utils.findRequiredViewAsType(source, R.id.register_red_tips, "field 'mRedTips'", TextView.class);
    target.mCompleteButton = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'mCompleteButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterHeadActivity target = this.target;
    // A second unbind throws rather than running again, because target is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mTitleText = null;
    target.mHeadImgView = null;
    target.mNameText = null;
    target.mAgreeBox = null;
    target.mRedTips = null;
    target.mCompleteButton = null;
  }
}
