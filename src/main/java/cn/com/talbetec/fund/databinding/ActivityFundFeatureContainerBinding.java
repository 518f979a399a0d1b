/*
 * Gives typed access to the three views of the activity_fund_feature_container layout: the
 * ImageView backBtn, the FrameLayout fragmentContainerLayout and the TextView titleTv. The static
 * inflate overloads build the view tree from that layout, and the bind overloads wrap a tree
 * already built from it. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin, which does the work through ViewDataBinding. A
 * concrete subclass finds the views and hands them to the protected constructor, which stores each
 * one once in a final field.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

public abstract class ActivityFundFeatureContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backBtn;

  @NonNull
  public final android.widget.FrameLayout fragmentContainerLayout;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Called by a subclass, which looks the three views up and passes its local field count on to
   * ViewDataBinding.
   */
  protected ActivityFundFeatureContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backBtn,
      android.widget.FrameLayout fragmentContainerLayout,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.titleTv = titleTv;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityFundFeatureContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundFeatureContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFundFeatureContainerBinding>inflateInternal(inflater, R.layout.activity_fund_feature_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundFeatureContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundFeatureContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFundFeatureContainerBinding>inflateInternal(inflater, R.layout.activity_fund_feature_container, null, false, component);
  }

  public static ActivityFundFeatureContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundFeatureContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFundFeatureContainerBinding)bind(component, view, R.layout.activity_fund_feature_container);
  }
}
