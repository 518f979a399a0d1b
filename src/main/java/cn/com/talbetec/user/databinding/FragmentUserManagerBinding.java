/*
 * Holds typed handles to the views of the fragment_user_manager layout, among them the head-image,
 * nickname, phone, password and third-party account rows and two buttons. It also carries a
 * UserManagerViewModel and a UserManagerFragment.ProxyClick as data-binding variables. Views are
 * fixed in final fields at construction, while the two variables are assigned through abstract
 * setters and read back through plain getters. Instances come from inflate, which inflates the
 * layout, or from bind, which wraps an existing view; both reach ViewDataBinding with
 * R.layout.fragment_user_manager.
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.R;
import cn.com.talbetec.user.ui.fragment.UserManagerFragment;
import cn.com.talbetec.user.viewmodel.UserManagerViewModel;

/**
 * Abstract because setViewmodel and setClick have no body here, so inflate and bind always return
 * a concrete subclass.
 */
public abstract class FragmentUserManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatButton exitBtn;

  @NonNull
  public final View headBottomLine;

  @NonNull
  public final View headClickBtn;

  @NonNull
  public final TextView headEditState;

  @NonNull
  public final TextView nameEditState;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final AppCompatTextView thirdAccountTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatButton unRegisterBtn;

  @NonNull
  public final View userEditPwdLayout;

  @NonNull
  public final AppCompatImageView userHeadImg;

  @NonNull
  public final View userInfoGap;

  @NonNull
  public final View userNicknameLayout;

  @NonNull
  public final View userPhoneLayout;

  /**
   * The three third-party rows (userQqLayout, userSinaLayout, userWechatLayout) are typed as plain
   * View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View userQqLayout;

  @NonNull
  public final View userSinaLayout;

  @NonNull
  public final View userWechatLayout;

  @Bindable
  protected UserManagerViewModel mViewmodel;

  /**
   * Same pattern for the click proxy; it is null until assigned.
   */
  @Bindable
  protected UserManagerFragment.ProxyClick mClick;

  /**
   * Passes the first three arguments to ViewDataBinding and then stores each view. The view
   * parameters follow the fields' alphabetical order, and same-typed neighbours such as
   * headEditState and nameEditState would still compile if swapped.
   */
  protected FragmentUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatButton exitBtn, View headBottomLine, View headClickBtn,
      TextView headEditState, TextView nameEditState, TextView nickNameTv,
      AppCompatTextView thirdAccountTitle, AppCompatTextView title, AppCompatButton unRegisterBtn,
      View userEditPwdLayout, AppCompatImageView userHeadImg, View userInfoGap,
      View userNicknameLayout, View userPhoneLayout, View userQqLayout, View userSinaLayout,
      View userWechatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.exitBtn = exitBtn;
    this.headBottomLine = headBottomLine;
    this.headClickBtn = headClickBtn;
    this.headEditState = headEditState;
    this.nameEditState = nameEditState;
    this.nickNameTv = nickNameTv;
    this.thirdAccountTitle = thirdAccountTitle;
    this.title = title;
    this.unRegisterBtn = unRegisterBtn;
    this.userEditPwdLayout = userEditPwdLayout;
    this.userHeadImg = userHeadImg;
    this.userInfoGap = userInfoGap;
    this.userNicknameLayout = userNicknameLayout;
    this.userPhoneLayout = userPhoneLayout;
    this.userQqLayout = userQqLayout;
    this.userSinaLayout = userSinaLayout;
    this.userWechatLayout = userWechatLayout;
  }

  /**
   * The body lives in a concrete subclass; nothing in this class stores the value.
   */
  public abstract void setViewmodel(@Nullable UserManagerViewModel viewmodel);

  /**
   * Returns the field directly, so the result is null until a view model has been assigned.
   */
  @Nullable
  public UserManagerViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract like setViewmodel; the subclass decides what happens to the value.
   */
  public abstract void setClick(@Nullable UserManagerFragment.ProxyClick click);

  @Nullable
  public UserManagerFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot true adds the view to root, while false
   * only borrows root's layout params.
   */
  @NonNull
  public static FragmentUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserManagerBinding>inflateInternal(inflater, R.layout.fragment_user_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, unattached.
   */
  @NonNull
  public static FragmentUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserManagerBinding>inflateInternal(inflater, R.layout.fragment_user_manager, null, false, component);
  }

  /**
   * For a view already inflated from fragment_user_manager, using the default component.
   */
  public static FragmentUserManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserManagerBinding)bind(component, view, R.layout.fragment_user_manager);
  }
}
