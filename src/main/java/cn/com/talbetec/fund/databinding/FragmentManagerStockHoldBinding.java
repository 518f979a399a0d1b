/*
 * Exposes the nodataTv TextView and the SwipeRecyclerView of fragment_manager_stock_hold as final
 * fields, plus static factories for the binding. Each inflate overload reaches inflateInternal
 * with that layout id, and each bind overload reaches ViewDataBinding.bind with it. Overloads
 * lacking a component pass DataBindingUtil's default one into the deprecated variants.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

public abstract class FragmentManagerStockHoldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nodataTv;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  protected FragmentManagerStockHoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nodataTv,
      com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once in the constructor; the fields are final, so a binding never switches to other
    // views.
    this.nodataTv = nodataTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentManagerStockHoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerStockHoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the given parent; false uses the parent only for layout
    // params.
    return ViewDataBinding.<FragmentManagerStockHoldBinding>inflateInternal(inflater, R.layout.fragment_manager_stock_hold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagerStockHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerStockHoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means the root's layout_ attributes are dropped and the caller must attach the
    // root itself.
    return ViewDataBinding.<FragmentManagerStockHoldBinding>inflateInternal(inflater, R.layout.fragment_manager_stock_hold, null, false, component);
  }

  public static FragmentManagerStockHoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagerStockHoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_manager_stock_hold layout.
    return (FragmentManagerStockHoldBinding)bind(component, view, R.layout.fragment_manager_stock_hold);
  }
}
