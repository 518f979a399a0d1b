/*
 * Abstract typed handle for fragment_register. It exposes the form's views as final fields
 * assigned once by the constructor and carries two bindable properties, a RegisterViewModel and a
 * RegisterFragment.ProxyClick. The setters for those properties are abstract, so the implementing
 * subclass decides how storing a value leads to a rebind, while the getters here just return what
 * was last stored.
 */
package cn.com.talbetec.user.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.ui.fragment.RegisterFragment;
import cn.com.talbetec.user.viewmodel.RegisterViewModel;

/**
 * Typed handle on fragment_register, bound to a RegisterViewModel and a RegisterFragment.ProxyClick.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView agreeTv;

  @NonNull
  public final AppCompatTextView andTv;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView getSmsCodeTv;

  @NonNull
  public final View loginMainContentBg;

  @NonNull
  public final View loginTopBg;

  @NonNull
  public final AppCompatCheckBox policyCheckBtn;

  @NonNull
  public final AppCompatTextView policyTv;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final AppCompatEditText registerPhoneEt;

  @NonNull
  public final AppCompatTextView registerPhoneTv;

  @NonNull
  public final AppCompatTextView registerProtocolTv;

  @NonNull
  public final AppCompatEditText registerPwdEt;

  @NonNull
  public final AppCompatTextView registerPwdTv;

  @NonNull
  public final AppCompatEditText registerSmsCodeEt;

  @NonNull
  public final AppCompatTextView registerSmsCodeTv;

  @NonNull
  public final AppCompatTextView welcomeTitle;

  /**
   * Backing field for the viewmodel property; it stays null until setViewmodel is called, so
   * getViewmodel can return null.
   */
  @Bindable
  protected RegisterViewModel mViewmodel;

  /**
   * Backing field for the click handler property; it is null until setClick runs and is read back
   * unchanged by getClick.
   */
  @Bindable
  protected RegisterFragment.ProxyClick mClick;

  /**
   * Seventeen views arrive in a fixed order matching the field list. The subclass must pass them
   * in exactly this order, because many of them share the type AppCompatTextView and a swap would
   * compile but wire the wrong views.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView agreeTv,
      AppCompatTextView andTv,
      AppCompatImageView backIcon,
      AppCompatTextView getSmsCodeTv,
      View loginMainContentBg,
      View loginTopBg,
      AppCompatCheckBox policyCheckBtn,
      AppCompatTextView policyTv,
      AppCompatButton registerBtn,
      AppCompatEditText registerPhoneEt,
      AppCompatTextView registerPhoneTv,
      AppCompatTextView registerProtocolTv,
      AppCompatEditText registerPwdEt,
      AppCompatTextView registerPwdTv,
      AppCompatEditText registerSmsCodeEt,
      AppCompatTextView registerSmsCodeTv,
      AppCompatTextView welcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTv = agreeTv;
    this.andTv = andTv;
    this.backIcon = backIcon;
    this.getSmsCodeTv = getSmsCodeTv;
    this.loginMainContentBg = loginMainContentBg;
    this.loginTopBg = loginTopBg;
    this.policyCheckBtn = policyCheckBtn;
    this.policyTv = policyTv;
    this.registerBtn = registerBtn;
    this.registerPhoneEt = registerPhoneEt;
    this.registerPhoneTv = registerPhoneTv;
    this.registerProtocolTv = registerProtocolTv;
    this.registerPwdEt = registerPwdEt;
    this.registerPwdTv = registerPwdTv;
    this.registerSmsCodeEt = registerSmsCodeEt;
    this.registerSmsCodeTv = registerSmsCodeTv;
    this.welcomeTitle = welcomeTitle;
  }

  /**
   * Implemented by the subclass; this class only defines where the value is kept and how it is
   * read back.
   */
  public abstract void setViewmodel(@Nullable RegisterViewModel viewmodel);

  @Nullable
  public RegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Same contract as setViewmodel, for the click handler stored in mClick.
   */
  public abstract void setClick(@Nullable RegisterFragment.ProxyClick click);

  @Nullable
  public RegisterFragment.ProxyClick getClick() {
    return mClick;
  }
}
