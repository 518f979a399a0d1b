/*
 * Abstract data-binding holder for the debug main fragment layout, exposing its bottom navigation
 * bar and ViewPager2. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin inflates or binds
 * against debug_main_fragment through ViewDataBinding, and a subclass supplies the binding logic.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.talbetec.stock.R;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public abstract class DebugMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationViewEx mainBottom;

  @NonNull
  public final ViewPager2 mainViewPager;

  protected DebugMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationViewEx mainBottom, ViewPager2 mainViewPager) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottom = mainBottom;
    this.mainViewPager = mainViewPager;
  }

  @NonNull
  public static DebugMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the inflater here, so attaching is left to the inflater.
    return ViewDataBinding.<DebugMainFragmentBinding>inflateInternal(inflater, R.layout.debug_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DebugMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view.
    return ViewDataBinding.<DebugMainFragmentBinding>inflateInternal(inflater, R.layout.debug_main_fragment, null, false, component);
  }

  public static DebugMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is created for the view, and the cast expects it to be
    // this type.
    return (DebugMainFragmentBinding)bind(component, view, R.layout.debug_main_fragment);
  }
}
