/*
 * Gives typed access to the fab_list_trans layout through the data binding library, with the same
 * three views as the fab_list binding: a return icon, a SwipeRecyclerView and a
 * SwipeRefreshLayout. The class is abstract. Every factory ends in ViewDataBinding with the
 * fab_list_trans layout id, and that call produces the concrete instance. The overloads without a
 * component fill in DataBindingUtil's default component and call the deprecated overloads that
 * take one.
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

public abstract class FabListTransBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiTvReturnIcon;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Used by the concrete subclass. _localFieldCount is handed to ViewDataBinding to size its
   * tracking of observed fields.
   */
  protected FabListTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aiTvReturnIcon, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiTvReturnIcon = aiTvReturnIcon;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FabListTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabListTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is optional. When attachToRoot is true the inflated layout is added to it, and the
    // binding's fields still point into that layout.
    return ViewDataBinding.<FabListTransBinding>inflateInternal(inflater, R.layout.fab_list_trans, root, attachToRoot, component);
  }

  @NonNull
  public static FabListTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabListTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FabListTransBinding>inflateInternal(inflater, R.layout.fab_list_trans, null, false, component);
  }

  public static FabListTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabListTransBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree as fab_list_trans. The cast narrows the ViewDataBinding that the
    // library returns.
    return (FabListTransBinding)bind(component, view, R.layout.fab_list_trans);
  }
}
