/*
 * Gives typed access to the fab_list layout through the data binding library, holding its return
 * icon, its SwipeRecyclerView and the SwipeRefreshLayout around it. The class is abstract. Its
 * inflate and bind factories pass the layout id to ViewDataBinding, which builds the concrete
 * binding for that layout, and the result is typed as this class. Each overload without a
 * component argument supplies DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one.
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

public abstract class FabListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiTvReturnIcon;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Called by the concrete subclass. _localFieldCount goes to ViewDataBinding, which sizes its
   * tracking of observed fields with it.
   */
  protected FabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aiTvReturnIcon, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiTvReturnIcon = aiTvReturnIcon;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, but the binding still refers to
    // the layout's own views.
    return ViewDataBinding.<FabListBinding>inflateInternal(inflater, R.layout.fab_list, root, attachToRoot, component);
  }

  @NonNull
  public static FabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FabListBinding>inflateInternal(inflater, R.layout.fab_list, null, false, component);
  }

  public static FabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view. The cast is needed because
    // the library's bind returns the base ViewDataBinding type.
    return (FabListBinding)bind(component, view, R.layout.fab_list);
  }
}
