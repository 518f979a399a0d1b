/*
 * Binds the seven views of a UserCardInfoActivity layout to its fields and clears them again. The
 * constructor finds each id under the source view, casts it and assigns it, so the fields are set
 * before the activity's own setup reads them. unbind nulls the same seven fields and rejects a
 * second call.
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

public class UserCardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; null afterwards, which unbind treats as
   * already cleared.
   */
  public UserCardInfoActivity target;

  @UiThread
  public UserCardInfoActivity_ViewBinding(UserCardInfoActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws, with the quoted field name in the message.
    // mSaveBtn is looked up as a TextView, so any TextView subclass works at save_button.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.user_phone_edit, "field 'mPhoneEt'", EditText.class);
    target.mMailEt = Utils.findRequiredViewAsType(source, R.id.user_mail_edit, "field 'mMailEt'", EditText.class);
    target.mCompanyEt = Utils.findRequiredViewAsType(source, R.id.user_company_edit, "field 'mCompanyEt'", EditText.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'mSaveBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mBackBtn = null;
    target.mTitleText = null;
    target.mNameEt = null;
    target.mPhoneEt = null;
    target.mMailEt = null;
    target.mCompanyEt = null;
    target.mSaveBtn = null;
  }
}
