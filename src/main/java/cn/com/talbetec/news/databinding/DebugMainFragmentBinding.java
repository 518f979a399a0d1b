/*
 * Gives typed access to a data-binding layout that holds a bottom navigation bar and a ViewPager2.
 * Each static inflate or bind call resolves a binding component, using DataBindingUtil's default
 * when none is given, and hands the debug_main_fragment layout id to ViewDataBinding, which builds
 * the binding and supplies both views to the protected constructor.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.talbetec.news.R;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public abstract class DebugMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationViewEx mainBottom;

  @NonNull
  public final ViewPager2 mainViewPager;

  /**
   * Both views arrive already found in the layout; _bindingComponent, _root and _localFieldCount
   * pass through to ViewDataBinding unchanged before the final fields are set.
   */
  protected DebugMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationViewEx mainBottom, ViewPager2 mainViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottom = mainBottom;
    this.mainViewPager = mainViewPager;
  }

  @NonNull
  public static DebugMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only fill in the default component, so every inflate path ends
    // in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    // A null parent with attach false means the root gets no LayoutParams from a container and
    // stays detached until the caller adds it.
    return ViewDataBinding.<DebugMainFragmentBinding>inflateInternal(inflater, R.layout.debug_main_fragment, null, false, component);
  }

  public static DebugMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast relies on view being the root of
    // debug_main_fragment.
    return (DebugMainFragmentBinding)bind(component, view, R.layout.debug_main_fragment);
  }
}
