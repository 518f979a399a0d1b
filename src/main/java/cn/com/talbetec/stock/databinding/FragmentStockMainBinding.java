/*
 * Exposes one FrameLayout, fragmentContainerLayout, from the stock main fragment as a final field.
 * Static factories inflate R.layout.fragment_stock_main or bind an already inflated view. Each
 * overload without a component fetches DataBindingUtil's default one and delegates to the
 * deprecated overload that accepts it.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public abstract class FragmentStockMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerLayout;

  /**
   * The container view is stored once here; being final, it cannot be swapped later.
   */
  protected FragmentStockMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerLayout = fragmentContainerLayout;
  }

  @NonNull
  public static FragmentStockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentStockMainBinding>inflateInternal(inflater, R.layout.fragment_stock_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockMainBinding>inflateInternal(inflater, R.layout.fragment_stock_main, null, false, component);
  }

  public static FragmentStockMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this type.
    return (FragmentStockMainBinding)bind(component, view, R.layout.fragment_stock_main);
  }
}
