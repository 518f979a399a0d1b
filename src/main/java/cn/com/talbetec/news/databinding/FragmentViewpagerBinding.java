/*
 * Binds the viewpager fragment layout. Its one field is not a view but the binding of an included
 * layout, so callers reach the pager views through includeVpLayout. As in the other binding
 * classes, the inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_viewpager, and the bind overloads wrap an existing view of that layout.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;

public abstract class FragmentViewpagerBinding extends ViewDataBinding {
  /**
   * This holds the nested binding of the included layout, so its views are reached as
   * includeVpLayout's own fields.
   */
  @NonNull
  public final IncludeViewpagerBinding includeVpLayout;

  protected FragmentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeViewpagerBinding includeVpLayout) {
    // The nested binding is supplied by the subclass and stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeVpLayout = includeVpLayout;
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewpagerBinding>inflateInternal(inflater, R.layout.fragment_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewpagerBinding>inflateInternal(inflater, R.layout.fragment_viewpager, null, false, component);
  }

  public static FragmentViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_viewpager, whose id is passed to the library.
    return (FragmentViewpagerBinding)bind(component, view, R.layout.fragment_viewpager);
  }
}
