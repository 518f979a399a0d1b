/*
 * Gives typed access to the activity_choose_funds_by_stock layout and exposes its
 * FragmentContainerView as fragment. Each inflate overload without a component passes
 * DataBindingUtil's default component to the matching overload that takes one. That overload
 * inflates R.layout.activity_choose_funds_by_stock through ViewDataBinding.inflateInternal, and
 * bind does the same for a view that already exists. A subclass fills the field through the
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
import cn.com.talbetec.fund.R;

public abstract class ActivityChooseFundsByStockBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragment;

  protected ActivityChooseFundsByStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView fragment) {
    // The parent keeps the binding component, the root and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityChooseFundsByStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFundsByStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseFundsByStockBinding>inflateInternal(inflater, R.layout.activity_choose_funds_by_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseFundsByStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFundsByStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root to a container.
    return ViewDataBinding.<ActivityChooseFundsByStockBinding>inflateInternal(inflater, R.layout.activity_choose_funds_by_stock, null, false, component);
  }

  public static ActivityChooseFundsByStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseFundsByStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_choose_funds_by_stock layout.
    return (ActivityChooseFundsByStockBinding)bind(component, view, R.layout.activity_choose_funds_by_stock);
  }
}
