/*
 * Declares an abstract data-binding class for the single_list_page layout that exposes its list
 * and its pull-to-refresh container. The static inflate and bind methods hand the layout id and a
 * binding component to ViewDataBinding, which builds and returns the instance. The overloads
 * without a component fill in DataBindingUtil's default component and call the deprecated
 * overloads that take one.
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

public abstract class SingleListPageBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Passes the binding component, root view and count of observed fields to ViewDataBinding, then
   * keeps the two views.
   */
  protected SingleListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static SingleListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, and null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates single_list_page into root, attaching it when attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<SingleListPageBinding>inflateInternal(inflater, R.layout.single_list_page, root, attachToRoot, component);
  }

  @NonNull
  public static SingleListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a container.
    return ViewDataBinding.<SingleListPageBinding>inflateInternal(inflater, R.layout.single_list_page, null, false, component);
  }

  public static SingleListPageBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding for this layout id over the view; the cast only narrows
    // the result to this type.
    return (SingleListPageBinding)bind(component, view, R.layout.single_list_page);
  }
}
