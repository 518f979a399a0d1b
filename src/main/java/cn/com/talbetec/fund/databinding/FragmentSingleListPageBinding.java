/*
 * Holds typed references to the SwipeRecyclerView and SwipeRefreshLayout of a single-list page
 * layout, and offers static factories that inflate or bind that layout through the data-binding
 * library. The inflate overloads end in inflateInternal with R.layout.fragment_single_list_page,
 * and the bind overloads end in ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentSingleListPageBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The caller passes both views in already found; after the ViewDataBinding constructor receives
   * the component, root and local field count, the views are only stored.
   */
  protected FragmentSingleListPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSingleListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot false keeps the inflated root out of root, which then
    // serves only for layout parameters.
    return ViewDataBinding.<FragmentSingleListPageBinding>inflateInternal(inflater, R.layout.fragment_single_list_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and there is no attachment, so the root view carries no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSingleListPageBinding>inflateInternal(inflater, R.layout.fragment_single_list_page, null, false, component);
  }

  public static FragmentSingleListPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the fragment_single_list_page layout id, so view should be the root
    // inflated from that layout.
    return (FragmentSingleListPageBinding)bind(component, view, R.layout.fragment_single_list_page);
  }
}
