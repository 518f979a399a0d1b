/*
 * Holds typed references to the SwipeRecyclerView and SwipeRefreshLayout of the search fund list
 * layout, and offers static factories that inflate or bind it through the data-binding library.
 * The inflate overloads reach inflateInternal with R.layout.fragment_search_fund_list, and the
 * bind overloads reach ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class FragmentSearchFundListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The caller supplies both views already found; the constructor hands the component, root and
   * local field count to ViewDataBinding and only stores the views.
   */
  protected FragmentSearchFundListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSearchFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // does not receive it as a child.
    return ViewDataBinding.<FragmentSearchFundListBinding>inflateInternal(inflater, R.layout.fragment_search_fund_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view and its layout
    // parameters are left at their defaults.
    return ViewDataBinding.<FragmentSearchFundListBinding>inflateInternal(inflater, R.layout.fragment_search_fund_list, null, false, component);
  }

  public static FragmentSearchFundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFundListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the fragment_search_fund_list layout id, so view is expected to
    // be the root of that layout.
    return (FragmentSearchFundListBinding)bind(component, view, R.layout.fragment_search_fund_list);
  }
}
