/*
 * Gives typed access to the fab_list_with_gap layout through the data binding library. Unlike the
 * other list bindings it holds only a SwipeRecyclerView and its SwipeRefreshLayout, with no return
 * icon. The class is abstract. The inflate and bind factories delegate to ViewDataBinding with the
 * fab_list_with_gap layout id, which yields the concrete binding. Overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.news.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FabListWithGapBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Used by the concrete subclass. _localFieldCount tells ViewDataBinding how many observed fields
   * to track.
   */
  protected FabListWithGapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FabListWithGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabListWithGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root. Either way, the returned binding
    // describes the inflated layout.
    return ViewDataBinding.<FabListWithGapBinding>inflateInternal(inflater, R.layout.fab_list_with_gap, root, attachToRoot, component);
  }

  @NonNull
  public static FabListWithGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabListWithGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy
    // itself.
    return ViewDataBinding.<FabListWithGapBinding>inflateInternal(inflater, R.layout.fab_list_with_gap, null, false, component);
  }

  public static FabListWithGapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabListWithGapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view, and the cast narrows its
    // base-typed result.
    return (FabListWithGapBinding)bind(component, view, R.layout.fab_list_with_gap);
  }
}
