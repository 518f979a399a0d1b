/*
 * Assigns LoginActivity's twelve view fields from views looked up by id in the given source view.
 * These include the title bar, the user and password inputs, the login, forgot-password and
 * register controls, three social login icons, and the agreement checkbox with its policy link.
 * unbind can run once: it drops the target and sets every field back to null.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The back control is looked up as a TextView, even though the same id is bound as a
    // RelativeLayout on the invite page.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleTv'", TextView.class);
    // Both input fields are EditText, so the activity can read the typed user id and password from
    // them.
    target.mUserIdEdit = Utils.findRequiredViewAsType(source, R.id.login_user_edittext, "field 'mUserIdEdit'", EditText.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_password_edittext, "field 'mPasswordEdit'", EditText.class);
    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'mLoginButton'", TextView.class);
    target.mForgetBtn = Utils.findRequiredViewAsType(source, R.id.login_forget_textview, "field 'mForgetBtn'", TextView.class);
    target.mRegisterLayout = Utils.findRequiredViewAsType(source, R.id.login_register_account, "field 'mRegisterLayout'", TextView.class);
    // The three social login icons, mWeiboLoginLayout, mQqLoginLayout and mWeixinLayout, are
    // ImageViews despite their Layout names.
    target.mWeiboLoginLayout = Utils.findRequiredViewAsType(source, R.id.login_weibo_icon, "field 'mWeiboLoginLayout'", ImageView.class);
    target.mQqLoginLayout = Utils.findRequiredViewAsType(source, R.id.login_qq_icon, "field 'mQqLoginLayout'", ImageView.class);
    target.mWeixinLayout = Utils.findRequiredViewAsType(source, R.id.login_weixin_icon, "field 'mWeixinLayout'", ImageView.class);
    // The agreement checkbox uses the register_head_agree_checkbox id in this layout.
    target.mAgreeBox = Utils.findRequiredViewAsType(source, R.id.register_head_agree_checkbox, "field 'mAgreeBox'", CheckBox.class);
    target.mPolicyBtn = Utils.findRequiredViewAsType(source, R.id.login_policy_btn, "field 'mPolicyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound.
    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mUserIdEdit = null;
    target.mPasswordEdit = null;
    target.mLoginButton = null;
    target.mForgetBtn = null;
    target.mRegisterLayout = null;
    target.mWeiboLoginLayout = null;
    target.mQqLoginLayout = null;
    target.mWeixinLayout = null;
    target.mAgreeBox = null;
    target.mPolicyBtn = null;
  }
}
