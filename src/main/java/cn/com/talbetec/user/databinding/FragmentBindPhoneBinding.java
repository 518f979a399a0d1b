/*
 * Abstract data binding for the fragment_bind_phone layout: it holds nine child views, among them
 * two edit fields, a button and several text views, plus two bindable variables of types
 * BindPhoneFragment.ProxyClick and BindPhoneViewModel. The setters for the variables are abstract
 * and left to the concrete subclass; the getters here just read mClick and mViewmodel. All static
 * inflate and bind overloads reach ViewDataBinding with R.layout.fragment_bind_phone, and the ones
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import cn.com.talbetec.user.ui.fragment.BindPhoneFragment;
import cn.com.talbetec.user.viewmodel.BindPhoneViewModel;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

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
  public final AppCompatEditText registerSmsCodeEt;

  @NonNull
  public final AppCompatTextView registerSmsCodeTv;

  @NonNull
  public final ImageView tipsIcon;

  @Bindable
  protected BindPhoneFragment.ProxyClick mClick;

  /**
   * Bindable view-model variable; the field stays null until setViewmodel supplies one.
   */
  @Bindable
  protected BindPhoneViewModel mViewmodel;

  protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatTextView getSmsCodeTv, AppCompatTextView pageName,
      AppCompatButton registerBtn, AppCompatEditText registerPhoneEt,
      AppCompatTextView registerPhoneTv, AppCompatEditText registerSmsCodeEt,
      AppCompatTextView registerSmsCodeTv, ImageView tipsIcon) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass supplies the
    // number.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.getSmsCodeTv = getSmsCodeTv;
    this.pageName = pageName;
    this.registerBtn = registerBtn;
    this.registerPhoneEt = registerPhoneEt;
    this.registerPhoneTv = registerPhoneTv;
    this.registerSmsCodeEt = registerSmsCodeEt;
    this.registerSmsCodeTv = registerSmsCodeTv;
    this.tipsIcon = tipsIcon;
  }

  /**
   * Implemented by the concrete subclass; a null argument is allowed by the annotation.
   */
  public abstract void setClick(@Nullable BindPhoneFragment.ProxyClick click);

  @Nullable
  public BindPhoneFragment.ProxyClick getClick() {
    // Returns whatever mClick holds, which is null before any set.
    return mClick;
  }

  /**
   * Implemented by the concrete subclass; may be called with null.
   */
  public abstract void setViewmodel(@Nullable BindPhoneViewModel viewmodel);

  @Nullable
  public BindPhoneViewModel getViewmodel() {
    // Returns the current mViewmodel, which is null until one is set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers pass only inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent during inflation; attachToRoot decides whether the view is added
    // to it.
    return (FragmentBindPhoneBinding)ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view is returned detached and its XML root layout
    // params are not resolved against a container.
    return (FragmentBindPhoneBinding)ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bind_phone.
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
