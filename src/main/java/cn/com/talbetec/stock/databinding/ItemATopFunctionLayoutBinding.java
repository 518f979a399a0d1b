/*
 * Ties the item_a_top_function_layout layout, through the data binding library, to a binding type
 * that exposes the layout's RecyclerView as topFuncRv. Each inflate or bind overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * Object-typed overload of the same shape. That overload asks ViewDataBinding for the binding tied
 * to this layout's id and returns it cast to this type.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.talbetec.stock.R;

public abstract class ItemATopFunctionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView topFuncRv;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding before keeping
   * the list view, which is final and fixed for the life of the binding.
   */
  protected ItemATopFunctionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView topFuncRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topFuncRv = topFuncRv;
  }

  @NonNull
  public static ItemATopFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemATopFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id together with the caller's root and attach flag, so inflating and
    // optional attaching happen inside ViewDataBinding.
    return ViewDataBinding.<ItemATopFunctionLayoutBinding>inflateInternal(inflater, R.layout.item_a_top_function_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemATopFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemATopFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form but with no parent, so the inflated view is never attached.
    return ViewDataBinding.<ItemATopFunctionLayoutBinding>inflateInternal(inflater, R.layout.item_a_top_function_layout, null, false, component);
  }

  @NonNull
  public static ItemATopFunctionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemATopFunctionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so view is expected to come from
    // item_a_top_function_layout for the cast to this type to hold.
    return (ItemATopFunctionLayoutBinding)bind(component, view, R.layout.item_a_top_function_layout);
  }
}
