/*
 * Abstract data binding for the SMS verification-code layout (fragment_sms_verfy_code). It holds
 * references to its views, including a VerificationCodeView for code entry, and two bindable
 * variables: a SmsInputCodeFragment.ProxyClick handler and a SmsInputCodeViewModel. The inflate
 * and bind factories work like those of the login binding: the overloads without a component use
 * DataBindingUtil's default component.
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.R;
import cn.com.talbetec.user.ui.fragment.SmsInputCodeFragment;
import cn.com.talbetec.user.ui.view.VerificationCodeView;
import cn.com.talbetec.user.viewmodel.SmsInputCodeViewModel;

public abstract class FragmentSmsVerfyCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final View loginMainContentBg;

  @NonNull
  public final View loginTopBg;

  /**
   * reGetSmsCode (a button) and regetSmsCode (a text view) are separate views whose names differ
   * only in case.
   */
  @NonNull
  public final AppCompatButton reGetSmsCode;

  @NonNull
  public final AppCompatTextView regetSmsCode;

  @NonNull
  public final VerificationCodeView smsCodeInput;

  @NonNull
  public final AppCompatTextView welcomeTitle;

  @NonNull
  public final AppCompatTextView welcomeTitleTips;

  /**
   * Read back through getClick; holds only what the subclass's setClick last stored, possibly
   * null.
   */
  @Bindable
  protected SmsInputCodeFragment.ProxyClick mClick;

  /**
   * Read back through getViewmodel; null until setViewmodel is called.
   */
  @Bindable
  protected SmsInputCodeViewModel mViewmodel;

  /**
   * The subclass passes in the views found in the inflated root; _localFieldCount sizes the
   * observable-field slots ViewDataBinding tracks.
   */
  protected FragmentSmsVerfyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, View loginMainContentBg, View loginTopBg,
      AppCompatButton reGetSmsCode, AppCompatTextView regetSmsCode, VerificationCodeView smsCodeInput,
      AppCompatTextView welcomeTitle, AppCompatTextView welcomeTitleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.loginMainContentBg = loginMainContentBg;
    this.loginTopBg = loginTopBg;
    this.reGetSmsCode = reGetSmsCode;
    this.regetSmsCode = regetSmsCode;
    this.smsCodeInput = smsCodeInput;
    this.welcomeTitle = welcomeTitle;
    this.welcomeTitleTips = welcomeTitleTips;
  }

  /**
   * Left to the subclass, which stores the handler and decides which views need rebinding.
   */
  public abstract void setClick(@Nullable SmsInputCodeFragment.ProxyClick Click);

  @Nullable
  public SmsInputCodeFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable SmsInputCodeViewModel Viewmodel);

  @Nullable
  public SmsInputCodeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSmsVerfyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsVerfyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sms_verfy_code, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSmsVerfyCodeBinding>inflateInternal(inflater, R.layout.fragment_sms_verfy_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsVerfyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsVerfyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is not attached and takes no parent layout params.
    return ViewDataBinding.<FragmentSmsVerfyCodeBinding>inflateInternal(inflater, R.layout.fragment_sms_verfy_code, null, false, component);
  }

  public static FragmentSmsVerfyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsVerfyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_sms_verfy_code.
    return (FragmentSmsVerfyCodeBinding)bind(component, view, R.layout.fragment_sms_verfy_code);
  }
}
