/*
 * Binds the views of the activity_user_fund layout for data binding. It exposes a back button and
 * icon, a fund name text, a search icon and button, two filter texts, two mood line views, a
 * Guideline and a FrameLayout result container. The inflate overloads build the tree from
 * R.layout.activity_user_fund, and the bind overloads wrap an existing view. Overloads without a
 * component argument fill in DataBindingUtil's default. Every path ends in ViewDataBinding, which
 * returns a concrete subclass that supplies the view references.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.fund.R;

public abstract class ActivityUserFundBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView fundFilterAll;

  @NonNull
  public final TextView fundFilterNew;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final ImageView fundSearchIcon;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final View moodLeftLine;

  @NonNull
  public final View moodRightLine;

  @NonNull
  public final FrameLayout resultContanier;

  @NonNull
  public final View searchBtn;

  /**
   * The view arguments arrive already found and cast by the subclass, in field order. Swapping two
   * of the same type, such as moodLeftLine and moodRightLine, would still compile but would expose
   * the wrong view under each name.
   */
  protected ActivityUserFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, AppCompatImageView backIcon, TextView fundFilterAll, TextView fundFilterNew,
      TextView fundName, ImageView fundSearchIcon, Guideline midLine, View moodLeftLine,
      View moodRightLine, FrameLayout resultContanier, View searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.fundFilterAll = fundFilterAll;
    this.fundFilterNew = fundFilterNew;
    this.fundName = fundName;
    this.fundSearchIcon = fundSearchIcon;
    this.midLine = midLine;
    this.moodLeftLine = moodLeftLine;
    this.moodRightLine = moodRightLine;
    this.resultContanier = resultContanier;
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static ActivityUserFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default; with attachToRoot
    // true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserFundBinding>inflateInternal(inflater, R.layout.activity_user_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the returned root has no parent and no layout params from a container
    // until the caller adds it.
    return ViewDataBinding.<ActivityUserFundBinding>inflateInternal(inflater, R.layout.activity_user_fund, null, false, component);
  }

  public static ActivityUserFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFundBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result for this layout id to this type.
    return (ActivityUserFundBinding)bind(component, view, R.layout.activity_user_fund);
  }
}
