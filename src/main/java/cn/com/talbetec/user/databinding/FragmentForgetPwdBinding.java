/*
 * Declares the base binding for the forget-password layout. It holds final references to the
 * layout's twelve views and bindable view-model and click-handler fields, and leaves the setters
 * abstract. Static inflate and bind factories build instances through ViewDataBinding for
 * R.layout.fragment_forget_pwd. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component.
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
import cn.com.talbetec.user.ui.fragment.ForgetPwdFragment;
import cn.com.talbetec.user.viewmodel.ForgetPwdViewModel;

public abstract class FragmentForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatEditText confirmPwdEt;

  @NonNull
  public final AppCompatTextView confirmPwdTv;

  @NonNull
  public final AppCompatTextView getSmsCodeTv;

  @NonNull
  public final AppCompatTextView pageName;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final AppCompatEditText registerPhoneEt;

  @NonNull
  public final AppCompatTextView registerPhoneTv;

  @NonNull
  public final AppCompatEditText registerPwdEt;

  @NonNull
  public final AppCompatTextView registerPwdTv;

  @NonNull
  public final AppCompatEditText registerSmsCodeEt;

  @NonNull
  public final AppCompatTextView registerSmsCodeTv;

  @Bindable
  protected ForgetPwdViewModel mViewmodel;

  /**
   * getClick returns this field as it stands, which is null until something assigns it.
   */
  @Bindable
  protected ForgetPwdFragment.ProxyClick mClick;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The view arguments
   * are stored in the order given, so callers must pass them in this order.
   */
  protected FragmentForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatEditText confirmPwdEt, AppCompatTextView confirmPwdTv,
      AppCompatTextView getSmsCodeTv, AppCompatTextView pageName, AppCompatButton registerBtn,
      AppCompatEditText registerPhoneEt, AppCompatTextView registerPhoneTv,
      AppCompatEditText registerPwdEt, AppCompatTextView registerPwdTv,
      AppCompatEditText registerSmsCodeEt, AppCompatTextView registerSmsCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.confirmPwdEt = confirmPwdEt;
    this.confirmPwdTv = confirmPwdTv;
    this.getSmsCodeTv = getSmsCodeTv;
    this.pageName = pageName;
    this.registerBtn = registerBtn;
    this.registerPhoneEt = registerPhoneEt;
    this.registerPhoneTv = registerPhoneTv;
    this.registerPwdEt = registerPwdEt;
    this.registerPwdTv = registerPwdTv;
    this.registerSmsCodeEt = registerSmsCodeEt;
    this.registerSmsCodeTv = registerSmsCodeTv;
  }

  public abstract void setViewmodel(@Nullable ForgetPwdViewModel viewmodel);

  @Nullable
  public ForgetPwdViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable ForgetPwdFragment.ProxyClick click);

  @Nullable
  public ForgetPwdFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_forget_pwd and returns the binding created for that
    // layout.
    return ViewDataBinding.<FragmentForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pwd, null, false, component);
  }

  @NonNull
  public static FragmentForgetPwdBinding bind(@NonNull View view) {
    // The view must already have been inflated from fragment_forget_pwd, because the binding is
    // looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for fragment_forget_pwd being of this type.
    return (FragmentForgetPwdBinding)bind(component, view, R.layout.fragment_forget_pwd);
  }
}
