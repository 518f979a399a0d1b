/*
 * Butter Knife binding for AccountSafeActivity. The constructor looks up each of the twelve
 * annotated views in source by its id and writes it, cast to the field's type, straight into the
 * activity's fields; unbind clears them again. findRequiredViewAsType throws an exception naming
 * the field when a view is missing or has the wrong type, so a layout that drops one of these ids
 * fails at bind time. The binding holds the activity in target until unbind.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  public AccountSafeActivity target;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target, View source) {
    this.target = target;

    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.self_setting_name_layout, "field 'mPhoneLayout'", RelativeLayout.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.self_setting_name_text, "field 'mPhoneText'", TextView.class);
    target.mPhoneArrow = Utils.findRequiredViewAsType(source, R.id.self_setting_phone_arrow, "field 'mPhoneArrow'", ImageView.class);
    target.mPasswordChangeLayout = Utils.findRequiredViewAsType(source, R.id.self_setting_password_layout, "field 'mPasswordChangeLayout'", RelativeLayout.class);
    target.mSinaLayout = Utils.findRequiredViewAsType(source, R.id.self_setting_sina_layout, "field 'mSinaLayout'", RelativeLayout.class);
    target.mSinaText = Utils.findRequiredViewAsType(source, R.id.self_setting_sina_text, "field 'mSinaText'", TextView.class);
    target.mWeixinLayout = Utils.findRequiredViewAsType(source, R.id.self_setting_weixin_layout, "field 'mWeixinLayout'", RelativeLayout.class);
    target.mWeixinText = Utils.findRequiredViewAsType(source, R.id.self_setting_weixin_text, "field 'mWeixinText'", TextView.class);
    target.mQQLayout = Utils.findRequiredViewAsType(source, R.id.self_setting_qq_layout, "field 'mQQLayout'", RelativeLayout.class);
    target.mQQText = Utils.findRequiredViewAsType(source, R.id.self_setting_qq_text, "field 'mQQText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafeActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view drops the activity's references to the layout; any of these fields read
    // after this point is null.
    target.mBackBtn = null;
    target.mTitleText = null;
    target.mPhoneLayout = null;
    target.mPhoneText = null;
    target.mPhoneArrow = null;
    target.mPasswordChangeLayout = null;
    target.mSinaLayout = null;
    target.mSinaText = null;
    target.mWeixinLayout = null;
    target.mWeixinText = null;
    target.mQQLayout = null;
    target.mQQText = null;
  }
}
