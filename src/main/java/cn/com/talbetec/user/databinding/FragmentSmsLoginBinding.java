/*
 * Abstract data binding for the SMS login screen layout (fragment_sms_login). It holds final
 * references to the layout's views, plus two bindable variables: a ProxyClick click handler and a
 * SmsGetCodeViewModel. Static inflate and bind factories produce instances, and the concrete
 * subclass decides how setting either variable updates the views. The overloads without a
 * component argument pass DataBindingUtil's default component into the deprecated overloads, which
 * do the actual inflate or lookup.
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.R;
import cn.com.talbetec.user.ui.fragment.SmsGetCodeFragment;
import cn.com.talbetec.user.viewmodel.SmsGetCodeViewModel;

public abstract class FragmentSmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatButton getSmsCodeBtn;

  @NonNull
  public final View loginMainContentBg;

  @NonNull
  public final AppCompatEditText loginPhoneEt;

  @NonNull
  public final AppCompatTextView loginPhoneTv;

  @NonNull
  public final View loginTopBg;

  @NonNull
  public final AppCompatTextView pwdLogin;

  @NonNull
  public final AppCompatTextView welcomeTitle;

  @NonNull
  public final AppCompatTextView welcomeTitleTips;

  /**
   * Written only by the subclass's setClick, so getClick returns whatever was last set, including
   * null.
   */
  @Bindable
  protected SmsGetCodeFragment.ProxyClick mClick;

  /**
   * Holds the view model whose phone number and button-enabled fields the subclass reads during
   * binding; null until setViewmodel is called.
   */
  @Bindable
  protected SmsGetCodeViewModel mViewmodel;

  /**
   * The subclass finds the views in the inflated root and passes them here; _localFieldCount tells
   * ViewDataBinding how many observable fields it may register.
   */
  protected FragmentSmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatButton getSmsCodeBtn, View loginMainContentBg,
      AppCompatEditText loginPhoneEt, AppCompatTextView loginPhoneTv, View loginTopBg,
      AppCompatTextView pwdLogin, AppCompatTextView welcomeTitle,
      AppCompatTextView welcomeTitleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.getSmsCodeBtn = getSmsCodeBtn;
    this.loginMainContentBg = loginMainContentBg;
    this.loginPhoneEt = loginPhoneEt;
    this.loginPhoneTv = loginPhoneTv;
    this.loginTopBg = loginTopBg;
    this.pwdLogin = pwdLogin;
    this.welcomeTitle = welcomeTitle;
    this.welcomeTitleTips = welcomeTitleTips;
  }

  /**
   * The implementation stores the handler and requests a rebind; clicks read the stored handler
   * only when a tap arrives.
   */
  public abstract void setClick(@Nullable SmsGetCodeFragment.ProxyClick Click);

  @Nullable
  public SmsGetCodeFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable SmsGetCodeViewModel Viewmodel);

  @Nullable
  public SmsGetCodeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sms_login, adding it to root only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<FragmentSmsLoginBinding>inflateInternal(inflater, R.layout.fragment_sms_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentSmsLoginBinding>inflateInternal(inflater, R.layout.fragment_sms_login, null, false, component);
  }

  public static FragmentSmsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from fragment_sms_login; the
    // cast assumes that layout.
    return (FragmentSmsLoginBinding)bind(component, view, R.layout.fragment_sms_login);
  }
}
