/*
 * Holds the views of the fragment_user_pocket layout as final fields set once in the constructor.
 * These are a back button and icon, a loading view, image backgrounds, and text views for the
 * pocket amount, remaining amount, scale, detail, question, take action and tips, plus a title.
 * Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_user_pocket. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). No variables or observable fields are declared here.
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.R;

public abstract class FragmentUserPocketBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ImageView pocketContentBg;

  @NonNull
  public final TextView pocketDetailTv;

  @NonNull
  public final TextView pocketDoTakeBtn;

  @NonNull
  public final TextView pocketMoney;

  @NonNull
  public final TextView pocketMoneyLeft;

  @NonNull
  public final TextView pocketQusTv;

  @NonNull
  public final TextView pocketScaleTv;

  @NonNull
  public final TextView subTipsTv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View topImgBg;

  /**
   * Passes _localFieldCount to ViewDataBinding and stores each view once. The fields are final, so
   * the view set cannot change after construction.
   */
  protected FragmentUserPocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, AppCompatImageView backIcon, View loadingView, ImageView pocketContentBg,
      TextView pocketDetailTv, TextView pocketDoTakeBtn, TextView pocketMoney,
      TextView pocketMoneyLeft, TextView pocketQusTv, TextView pocketScaleTv, TextView subTipsTv,
      AppCompatTextView title, View topImgBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.loadingView = loadingView;
    this.pocketContentBg = pocketContentBg;
    this.pocketDetailTv = pocketDetailTv;
    this.pocketDoTakeBtn = pocketDoTakeBtn;
    this.pocketMoney = pocketMoney;
    this.pocketMoneyLeft = pocketMoneyLeft;
    this.pocketQusTv = pocketQusTv;
    this.pocketScaleTv = pocketScaleTv;
    this.subTipsTv = subTipsTv;
    this.title = title;
    this.topImgBg = topImgBg;
  }

  @NonNull
  public static FragmentUserPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentUserPocketBinding>inflateInternal(inflater, R.layout.fragment_user_pocket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the caller must place the returned root view in a
    // container.
    return ViewDataBinding.<FragmentUserPocketBinding>inflateInternal(inflater, R.layout.fragment_user_pocket, null, false, component);
  }

  @NonNull
  public static FragmentUserPocketBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPocketBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for fragment_user_pocket on the given view. The cast assumes view is the
    // root of that layout.
    return (FragmentUserPocketBinding)bind(component, view, R.layout.fragment_user_pocket);
  }
}
