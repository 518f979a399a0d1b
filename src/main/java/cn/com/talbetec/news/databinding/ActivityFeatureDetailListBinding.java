/*
 * Gives typed access to a fragment container and a rounded-corner reading panel in the
 * activity_feature_detail_list layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. They differ only in the parent, the attach
 * flag and the binding component. bind wraps a view that has already been inflated. A subclass
 * constructor supplies both views, and they stay fixed for the life of the binding.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.common.weight.RounderCornerLayout;
import cn.com.talbetec.news.R;

public abstract class ActivityFeatureDetailListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final RounderCornerLayout newsReadingPanel;

  protected ActivityFeatureDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainerLayout, RounderCornerLayout newsReadingPanel) {
    // _localFieldCount tells the superclass how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.newsReadingPanel = newsReadingPanel;
  }

  @NonNull
  public static ActivityFeatureDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is false, root supplies
    // only the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeatureDetailListBinding>inflateInternal(inflater, R.layout.activity_feature_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeatureDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attach is false, the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ActivityFeatureDetailListBinding>inflateInternal(inflater, R.layout.activity_feature_detail_list, null, false, component);
  }

  public static ActivityFeatureDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeatureDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_feature_detail_list. The view
    // must be the root of that layout.
    return (ActivityFeatureDetailListBinding)bind(component, view, R.layout.activity_feature_detail_list);
  }
}
