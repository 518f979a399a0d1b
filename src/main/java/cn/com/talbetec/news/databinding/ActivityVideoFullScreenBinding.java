/*
 * Exposes the single fullscreenLayout container of the full-screen video layout. It offers the
 * same inflate and bind entry points as the other data-binding classes here: overloads without a
 * component use DataBindingUtil's default and forward to deprecated overloads that take it as an
 * Object, which pass the activity_video_full_screen resource id to ViewDataBinding.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;

/**
 * Abstract; inflate and bind return the subclass registered for activity_video_full_screen.
 */
public abstract class ActivityVideoFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat fullscreenLayout;

  /**
   * fullscreenLayout is final, so it is set once here and never changes.
   */
  protected ActivityVideoFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat fullscreenLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenLayout = fullscreenLayout;
  }

  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated view, and the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityVideoFullScreenBinding>inflateInternal(inflater, R.layout.activity_video_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityVideoFullScreenBinding>inflateInternal(inflater, R.layout.activity_video_full_screen, null, false, component);
  }

  @NonNull
  public static ActivityVideoFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from activity_video_full_screen, because the
    // binding class is resolved from that layout id.
    return (ActivityVideoFullScreenBinding)bind(component, view, R.layout.activity_video_full_screen);
  }
}
