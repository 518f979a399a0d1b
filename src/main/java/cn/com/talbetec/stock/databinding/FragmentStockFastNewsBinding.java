/*
 * Exposes the two views of the fast news fragment, a SwipeRefreshLayout and a SwipeRecyclerView,
 * as final fields. Its static factories either inflate R.layout.fragment_stock_fast_news or attach
 * to a view already inflated from it. Each overload without a component fetches DataBindingUtil's
 * default component and passes it to the deprecated overload that takes one.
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

public abstract class FragmentStockFastNewsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A subclass passes the views in after mapping them from the layout, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentStockFastNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentStockFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockFastNewsBinding>inflateInternal(inflater, R.layout.fragment_stock_fast_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockFastNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left unattached for the caller to place.
    return ViewDataBinding.<FragmentStockFastNewsBinding>inflateInternal(inflater, R.layout.fragment_stock_fast_news, null, false, component);
  }

  public static FragmentStockFastNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockFastNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this type.
    return (FragmentStockFastNewsBinding)bind(component, view, R.layout.fragment_stock_fast_news);
  }
}
