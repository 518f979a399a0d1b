/*
 * Gives typed access to the one view with an id in fragment_main_tab_page, a plain RecyclerView.
 * Callers get it by inflating the layout through an inflate overload or by binding an existing
 * tree. ViewDataBinding then creates the concrete subclass, which passes the found view to the
 * protected constructor.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.talbetec.fund.R;

/**
 * Abstract; the static factories return the concrete subclass created by ViewDataBinding.
 */
public abstract class FragmentMainTabPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the single view once; the field is final.
   */
  protected FragmentMainTabPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Adds the default component from DataBindingUtil. root is the intended parent, and the tree
   * joins it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMainTabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMainTabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_main_tab_page through inflateInternal and returns the binding for
    // its root.
    return ViewDataBinding.<FragmentMainTabPageBinding>inflateInternal(inflater, R.layout.fragment_main_tab_page, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root lacks container layout params until it is attached.
   */
  @NonNull
  public static FragmentMainTabPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMainTabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTabPageBinding>inflateInternal(inflater, R.layout.fragment_main_tab_page, null, false, component);
  }

  /**
   * Use when the tree was inflated by other means; no new views are created.
   */
  public static FragmentMainTabPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMainTabPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base ViewDataBinding result, with the layout id selecting this layout's
    // binding.
    return (FragmentMainTabPageBinding)bind(component, view, R.layout.fragment_main_tab_page);
  }
}
