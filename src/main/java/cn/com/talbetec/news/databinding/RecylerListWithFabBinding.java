/*
 * Provides the abstract data-binding type for the recyler_list_with_fab layout, with its
 * swipe-refresh container, swipeable recycler list and scroll-to-top image as public final fields.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind
 * wraps a view that has already been inflated. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. A concrete subclass
 * finds the views and holds the binding state.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.news.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class RecylerListWithFabBinding extends ViewDataBinding {
  public final SwipeRecyclerView recyclerView;

  public final ImageView scrollToTop;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only subclasses call this, passing views they have already found in the inflated layout;
   * _localFieldCount is handed to the base class unchanged.
   */
  protected RecylerListWithFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, ImageView scrollToTop, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollToTop = scrollToTop;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static RecylerListWithFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecylerListWithFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal produces, and the explicit type
    // argument casts the result to this type.
    return ViewDataBinding.<RecylerListWithFabBinding>inflateInternal(inflater, R.layout.recyler_list_with_fab, root, attachToRoot, component);
  }

  @NonNull
  public static RecylerListWithFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecylerListWithFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached to any container.
    return ViewDataBinding.<RecylerListWithFabBinding>inflateInternal(inflater, R.layout.recyler_list_with_fab, null, false, component);
  }

  public static RecylerListWithFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecylerListWithFabBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) resolves the binding registered for this
    // layout, and the cast holds only when the view came from recyler_list_with_fab.
    return (RecylerListWithFabBinding)bind(component, view, R.layout.recyler_list_with_fab);
  }
}
