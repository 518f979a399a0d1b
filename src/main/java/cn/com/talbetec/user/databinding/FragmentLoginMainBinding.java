/*
 * Provides typed access to the login screen layout through Android Data Binding, holding a final
 * reference to each of its views plus two bindable variables: a login view model and a click
 * proxy. The static inflate overloads create the views from the layout resource, while bind wraps
 * a view that already exists. The overloads without a component pass DataBindingUtil's default
 * component. Callers typically create the binding first and then call setViewmodel and setClick,
 * since the getters return null until those setters run.
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.R;
import cn.com.talbetec.user.ui.fragment.LoginMainFragment;
import cn.com.talbetec.user.viewmodel.LoginViewModel;

public abstract class FragmentLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView forgetPwdTv;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final View loginMainContentBg;

  @NonNull
  public final AppCompatEditText loginPhoneEt;

  @NonNull
  public final AppCompatTextView loginPhoneTv;

  @NonNull
  public final AppCompatEditText loginPwdEt;

  @NonNull
  public final AppCompatTextView loginPwdTv;

  @NonNull
  public final View loginTopBg;

  @NonNull
  public final AppCompatTextView otherLoginTv;

  @NonNull
  public final AppCompatCheckBox policyCheckBtn;

  @NonNull
  public final AppCompatTextView policyTv;

  @NonNull
  public final AppCompatImageView qqLogin;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final AppCompatImageView sinaLogin;

  @NonNull
  public final AppCompatTextView smsLogin;

  @NonNull
  public final AppCompatImageView wechatLogin;

  @NonNull
  public final AppCompatTextView welcomeTitle;

  /**
   * Written by a concrete subclass's setViewmodel; it stays null until that setter is called with
   * a value.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Holds the fragment's click proxy that layout expressions can call; it is null until setClick
   * stores one.
   */
  @Bindable
  protected LoginMainFragment.ProxyClick mClick;

  /**
   * The superclass receives the binding component, the root view and the local field count. Each
   * view argument is stored unchanged in its final field, so the parameter order must match the
   * field assignments below.
   */
  protected FragmentLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatTextView forgetPwdTv, AppCompatButton loginBtn,
      View loginMainContentBg, AppCompatEditText loginPhoneEt, AppCompatTextView loginPhoneTv,
      AppCompatEditText loginPwdEt, AppCompatTextView loginPwdTv, View loginTopBg,
      AppCompatTextView otherLoginTv, AppCompatCheckBox policyCheckBtn, AppCompatTextView policyTv,
      AppCompatImageView qqLogin, AppCompatButton registerBtn, AppCompatImageView sinaLogin,
      AppCompatTextView smsLogin, AppCompatImageView wechatLogin, AppCompatTextView welcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.forgetPwdTv = forgetPwdTv;
    this.loginBtn = loginBtn;
    this.loginMainContentBg = loginMainContentBg;
    this.loginPhoneEt = loginPhoneEt;
    this.loginPhoneTv = loginPhoneTv;
    this.loginPwdEt = loginPwdEt;
    this.loginPwdTv = loginPwdTv;
    this.loginTopBg = loginTopBg;
    this.otherLoginTv = otherLoginTv;
    this.policyCheckBtn = policyCheckBtn;
    this.policyTv = policyTv;
    this.qqLogin = qqLogin;
    this.registerBtn = registerBtn;
    this.sinaLogin = sinaLogin;
    this.smsLogin = smsLogin;
    this.wechatLogin = wechatLogin;
    this.welcomeTitle = welcomeTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and how bindings are
   * refreshed; null is an accepted argument.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable LoginMainFragment.ProxyClick click);

  @Nullable
  public LoginMainFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login_main with root as the parent. When attachToRoot is true the new view
    // is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentLoginMainBinding>inflateInternal(inflater, R.layout.fragment_login_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentLoginMainBinding>inflateInternal(inflater, R.layout.fragment_login_main, null, false, component);
  }

  public static FragmentLoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from fragment_login_main, and the cast assumes the
    // binding returned for that layout is this type.
    return (FragmentLoginMainBinding)bind(component, view, R.layout.fragment_login_main);
  }
}
