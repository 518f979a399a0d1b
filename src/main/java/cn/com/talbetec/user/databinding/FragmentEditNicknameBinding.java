/*
 * Declares the binding for the fragment_edit_nickname layout: it holds five view references, a
 * bindable EditNickNameViewModel and ProxyClick, and static factories that either inflate the
 * layout or wrap an already-inflated view. Subclasses implement setViewmodel and setClick, while
 * the getters return whatever mViewmodel and mClick hold, null until set.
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
import cn.com.talbetec.user.ui.fragment.EditNicknameFragment;
import cn.com.talbetec.user.viewmodel.EditNickNameViewModel;

public abstract class FragmentEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView pageName;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final AppCompatEditText registerPhoneEt;

  @NonNull
  public final AppCompatTextView registerPhoneTv;

  @Bindable
  protected EditNickNameViewModel mViewmodel;

  @Bindable
  protected EditNicknameFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the views are stored as
   * passed, so the caller's argument order decides which view lands in which field.
   */
  protected FragmentEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatTextView pageName, AppCompatButton registerBtn,
      AppCompatEditText registerPhoneEt, AppCompatTextView registerPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.pageName = pageName;
    this.registerBtn = registerBtn;
    this.registerPhoneEt = registerPhoneEt;
    this.registerPhoneTv = registerPhoneTv;
  }

  @Nullable
  public EditNickNameViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable EditNickNameViewModel viewmodel);

  @Nullable
  public EditNicknameFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable EditNicknameFragment.ProxyClick click);

  @NonNull
  public static FragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for the inflated layout, and attachToRoot decides whether the new
    // view is added to it.
    return ViewDataBinding.<FragmentEditNicknameBinding>inflateInternal(inflater, R.layout.fragment_edit_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached to anything.
    return ViewDataBinding.<FragmentEditNicknameBinding>inflateInternal(inflater, R.layout.fragment_edit_nickname, null, false, component);
  }

  @NonNull
  public static FragmentEditNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_edit_nickname instead of inflating a new one.
    return (FragmentEditNicknameBinding)bind(component, view, R.layout.fragment_edit_nickname);
  }
}
