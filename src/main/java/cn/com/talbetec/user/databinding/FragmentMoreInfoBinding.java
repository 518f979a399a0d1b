/*
 * Declares the typed view fields for the fragment_more_info layout and offers static factories
 * that inflate that layout or attach to an existing view. All of them lead to
 * ViewDataBinding.inflateInternal or bind, passing either the default binding component or the one
 * supplied.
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

/**
 * Abstract base whose concrete subclass fills the view fields from the inflated layout; the layout
 * declares no variables, so only views are exposed.
 */
public abstract class FragmentMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView topImgBg;

  @NonNull
  public final AppCompatImageView userHeadImg;

  @NonNull
  public final View userInfoBg;

  @NonNull
  public final View userIpLayout;

  @NonNull
  public final TextView userIpTv;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final TextView userRegisterTime;

  @NonNull
  public final View userTimeLayout;

  /**
   * Takes every view already resolved from the layout; _localFieldCount is the number of
   * observable slots the subclass may register.
   */
  protected FragmentMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, AppCompatImageView backIcon, AppCompatTextView title, ImageView topImgBg,
      AppCompatImageView userHeadImg, View userInfoBg, View userIpLayout, TextView userIpTv,
      AppCompatTextView userNameTv, TextView userRegisterTime, View userTimeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.title = title;
    this.topImgBg = topImgBg;
    this.userHeadImg = userHeadImg;
    this.userInfoBg = userInfoBg;
    this.userIpLayout = userIpLayout;
    this.userIpTv = userIpTv;
    this.userNameTv = userNameTv;
    this.userRegisterTime = userRegisterTime;
    this.userTimeLayout = userTimeLayout;
  }

  /**
   * Uses the default binding component set through DataBindingUtil; attachToRoot has the usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_more_info and returns its binding. The layout must produce a
    // FragmentMoreInfoBinding, or the generic cast fails.
    return ViewDataBinding.<FragmentMoreInfoBinding>inflateInternal(inflater, R.layout.fragment_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreInfoBinding>inflateInternal(inflater, R.layout.fragment_more_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_more_info.
   */
  @NonNull
  public static FragmentMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can check the view and build the matching binding; the
    // cast fails if a binding of another type is returned.
    return (FragmentMoreInfoBinding)bind(component, view, R.layout.fragment_more_info);
  }
}
