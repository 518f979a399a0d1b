/*
 * Holds references to the views of the push-setting screen and its two bound variables, a
 * PushManagerViewModel and the fragment's ProxyClick, and offers static factories that inflate or
 * bind that layout. Every inflate and bind overload ends in a base-class helper keyed by
 * R.layout.fragment_user_push_setting, which returns the binding for that layout. The setters are
 * abstract so the subclass can record the value, mark it dirty and schedule a rebind. The view
 * fields are final and set once in the constructor, so they stay valid for the binding's whole
 * life.
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.R;
import cn.com.talbetec.user.ui.fragment.UserPushManagerFragment;
import cn.com.talbetec.user.viewmodel.PushManagerViewModel;

public abstract class FragmentUserPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final View newsPushBottomGag;

  @NonNull
  public final View newsPushTag;

  @NonNull
  public final AppCompatCheckBox pushAiCheckbox;

  @NonNull
  public final View pushAiLayout;

  @NonNull
  public final AppCompatTextView pushAiSubTitle;

  @NonNull
  public final AppCompatTextView pushAiTitle;

  @NonNull
  public final AppCompatCheckBox pushFirelineCheckbox;

  @NonNull
  public final View pushFirelineLayout;

  @NonNull
  public final AppCompatTextView pushFirelineSubTitle;

  @NonNull
  public final AppCompatTextView pushFirelineTitle;

  @NonNull
  public final AppCompatCheckBox pushNewsCheckbox;

  @NonNull
  public final View pushNewsLayout;

  @NonNull
  public final AppCompatTextView pushNewsSubTitle;

  @NonNull
  public final AppCompatTextView pushNewsTitle;

  @NonNull
  public final AppCompatCheckBox pushOpenCheckbox;

  @NonNull
  public final View pushOpenLayout;

  @NonNull
  public final AppCompatCheckBox pushSilenceCheckbox;

  @NonNull
  public final View pushSilenceLayout;

  @NonNull
  public final AppCompatTextView pushSilenceSubTitle;

  @NonNull
  public final AppCompatTextView pushSilenceTitle;

  @NonNull
  public final AppCompatTextView pushTopSubTitle;

  @NonNull
  public final AppCompatTextView pushTopTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View userInfoGap;

  /**
   * Current view model, read by the subclass each time it evaluates bindings; it stays null until
   * setViewmodel is called.
   */
  @Bindable
  protected PushManagerViewModel mViewmodel;

  /**
   * Click holder whose checkbox listeners and back action the subclass wires up after setClick; it
   * can be null.
   */
  @Bindable
  protected UserPushManagerFragment.ProxyClick mClick;

  /**
   * The views arrive already resolved from the inflated hierarchy and must be passed in exactly
   * this parameter order; _localFieldCount tells the base class how many observable slots to
   * reserve for change listeners.
   */
  protected FragmentUserPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, AppCompatImageView backIcon, View newsPushBottomGag, View newsPushTag,
      AppCompatCheckBox pushAiCheckbox, View pushAiLayout, AppCompatTextView pushAiSubTitle,
      AppCompatTextView pushAiTitle, AppCompatCheckBox pushFirelineCheckbox, View pushFirelineLayout,
      AppCompatTextView pushFirelineSubTitle, AppCompatTextView pushFirelineTitle,
      AppCompatCheckBox pushNewsCheckbox, View pushNewsLayout, AppCompatTextView pushNewsSubTitle,
      AppCompatTextView pushNewsTitle, AppCompatCheckBox pushOpenCheckbox, View pushOpenLayout,
      AppCompatCheckBox pushSilenceCheckbox, View pushSilenceLayout,
      AppCompatTextView pushSilenceSubTitle, AppCompatTextView pushSilenceTitle,
      AppCompatTextView pushTopSubTitle, AppCompatTextView pushTopTitle, AppCompatTextView title,
      View userInfoGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.newsPushBottomGag = newsPushBottomGag;
    this.newsPushTag = newsPushTag;
    this.pushAiCheckbox = pushAiCheckbox;
    this.pushAiLayout = pushAiLayout;
    this.pushAiSubTitle = pushAiSubTitle;
    this.pushAiTitle = pushAiTitle;
    this.pushFirelineCheckbox = pushFirelineCheckbox;
    this.pushFirelineLayout = pushFirelineLayout;
    this.pushFirelineSubTitle = pushFirelineSubTitle;
    this.pushFirelineTitle = pushFirelineTitle;
    this.pushNewsCheckbox = pushNewsCheckbox;
    this.pushNewsLayout = pushNewsLayout;
    this.pushNewsSubTitle = pushNewsSubTitle;
    this.pushNewsTitle = pushNewsTitle;
    this.pushOpenCheckbox = pushOpenCheckbox;
    this.pushOpenLayout = pushOpenLayout;
    this.pushSilenceCheckbox = pushSilenceCheckbox;
    this.pushSilenceLayout = pushSilenceLayout;
    this.pushSilenceSubTitle = pushSilenceSubTitle;
    this.pushSilenceTitle = pushSilenceTitle;
    this.pushTopSubTitle = pushTopSubTitle;
    this.pushTopTitle = pushTopTitle;
    this.title = title;
    this.userInfoGap = userInfoGap;
  }

  /**
   * A null view model is allowed; the subclass then binds default values, unchecked boxes and
   * visibility 0.
   */
  public abstract void setViewmodel(@Nullable PushManagerViewModel viewmodel);

  /**
   * Returns the stored view model without triggering any binding work; it can be null.
   */
  @Nullable
  public PushManagerViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Same contract as setViewmodel, for the click holder; with null, a later back-button tap does
   * nothing because the subclass checks mClick at tap time.
   */
  public abstract void setClick(@Nullable UserPushManagerFragment.ProxyClick click);

  @Nullable
  public UserPushManagerFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the process-wide default DataBindingComponent; with attachToRoot true the new root view
   * is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUserPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component variant; an explicit component lets custom binding adapters be supplied for this one
   * inflation.
   */
  @NonNull
  @Deprecated
  public static FragmentUserPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPushSettingBinding>inflateInternal(inflater, R.layout.fragment_user_push_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentUserPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPushSettingBinding>inflateInternal(inflater, R.layout.fragment_user_push_setting, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be the root of an inflated
   * fragment_user_push_setting layout.
   */
  public static FragmentUserPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPushSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the helper picks the binding class from the layout id passed here.
    return (FragmentUserPushSettingBinding)bind(component, view, R.layout.fragment_user_push_setting);
  }
}
