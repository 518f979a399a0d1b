/*
 * Data binding for debug_main_fragment, exposing a BottomNavigationViewEx and a ViewPager2. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in the base bind. DataBindingUtil's default component is used when no component is
 * passed.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.talbetec.fund.R;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public abstract class DebugMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationViewEx mainBottom;

  @NonNull
  public final ViewPager2 pager2;

  /**
   * Protected, so it is called by a subclass after it has found both views; the two final fields
   * are set only here.
   */
  protected DebugMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationViewEx mainBottom, ViewPager2 pager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottom = mainBottom;
    this.pager2 = pager2;
  }

  @NonNull
  public static DebugMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebugMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebugMainFragmentBinding>inflateInternal(inflater, R.layout.debug_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DebugMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebugMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the result is detached and its root takes no
    // layout params from a container.
    return ViewDataBinding.<DebugMainFragmentBinding>inflateInternal(inflater, R.layout.debug_main_fragment, null, false, component);
  }

  public static DebugMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result for this layout id to this type by a cast.
    return (DebugMainFragmentBinding)bind(component, view, R.layout.debug_main_fragment);
  }
}
