/*
 * Declares the view fields and the viewmodel and click variables for the edit-password layout,
 * leaving both setters to a concrete subclass. The constructor stores the twelve views it is
 * handed as public final fields. The static inflate and bind methods turn
 * R.layout.fragment_edit_pwd, or a view already inflated from it, into an instance through
 * ViewDataBinding, passing the default component when none is given.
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
import cn.com.talbetec.user.ui.fragment.EditPwdFragment;
import cn.com.talbetec.user.viewmodel.EditPwdViewModel;

public abstract class FragmentEditPwdBinding extends ViewDataBinding {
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

  /**
   * Protected so the implementing setter can store it; getViewmodel returns it as is, so it may be
   * null before a view model is set.
   */
  @Bindable
  protected EditPwdViewModel mViewmodel;

  /**
   * Like mViewmodel, written through the abstract setClick and returned unchanged by getClick,
   * possibly null.
   */
  @Bindable
  protected EditPwdFragment.ProxyClick mClick;

  protected FragmentEditPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatEditText confirmPwdEt, AppCompatTextView confirmPwdTv,
      AppCompatTextView getSmsCodeTv, AppCompatTextView pageName, AppCompatButton registerBtn,
      AppCompatEditText registerPhoneEt, AppCompatTextView registerPhoneTv,
      AppCompatEditText registerPwdEt, AppCompatTextView registerPwdTv,
      AppCompatEditText registerSmsCodeEt, AppCompatTextView registerSmsCodeTv) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
    // will watch.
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

  public abstract void setViewmodel(@Nullable EditPwdViewModel viewmodel);

  @Nullable
  public EditPwdViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable EditPwdFragment.ProxyClick click);

  @Nullable
  public EditPwdFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding build the binding for this layout; the type
    // argument fixes the returned type.
    return ViewDataBinding.<FragmentEditPwdBinding>inflateInternal(inflater, R.layout.fragment_edit_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentEditPwdBinding>inflateInternal(inflater, R.layout.fragment_edit_pwd, null, false, component);
  }

  public static FragmentEditPwdBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_edit_pwd; it forwards to the two-argument form
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from this layout.
    return (FragmentEditPwdBinding)bind(component, view, R.layout.fragment_edit_pwd);
  }
}
