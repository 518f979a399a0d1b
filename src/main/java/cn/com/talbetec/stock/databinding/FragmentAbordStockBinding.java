/*
 * Gives typed access to the two views of the fragment_abord_stock layout: a SwipeRefreshLayout and
 * a SwipeRecyclerView. The inflate overloads build a new tree from the layout, and the bind
 * overloads wrap one that already exists. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.stock.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentAbordStockBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass must pass the list first and the refresh layout second, matching the parameter
   * order; both have different types, so a swap fails to compile.
   */
  protected FragmentAbordStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentAbordStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbordStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking paths name R.layout.fragment_abord_stock, so a binding made here
    // always matches that layout.
    return ViewDataBinding.<FragmentAbordStockBinding>inflateInternal(inflater, R.layout.fragment_abord_stock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAbordStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbordStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses a null parent and false for attachToRoot, so the caller must add the returned root
    // to a container.
    return ViewDataBinding.<FragmentAbordStockBinding>inflateInternal(inflater, R.layout.fragment_abord_stock, null, false, component);
  }

  public static FragmentAbordStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAbordStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this same layout.
    return (FragmentAbordStockBinding)bind(component, view, R.layout.fragment_abord_stock);
  }
}
