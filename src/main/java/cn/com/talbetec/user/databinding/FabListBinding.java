/*
 * Abstract data binding for the fab_list layout, whose one public member is includeRvLayout, the
 * nested binding of an included layout. The inflate and bind overloads all reach ViewDataBinding
 * with R.layout.fab_list; overloads without a component use DataBindingUtil.getDefaultComponent().
 * The included binding is handed in by the concrete subclass's constructor, not looked up here.
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.R;

public abstract class FabListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRecyclerviewBinding includeRvLayout;

  protected FabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRecyclerviewBinding includeRvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The nested binding comes from the subclass's mapped bindings array rather than from a view
    // lookup.
    this.includeRvLayout = includeRvLayout;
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
    // root serves as the inflation parent; attachToRoot decides whether the result is added to it.
    return (FabListBinding)ViewDataBinding.<FabListBinding>inflateInternal(inflater, R.layout.fab_list, root, attachToRoot, component);
  }

  @NonNull
  public static FabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view whose XML root layout params were not resolved against a parent.
    return (FabListBinding)ViewDataBinding.<FabListBinding>inflateInternal(inflater, R.layout.fab_list, null, false, component);
  }

  public static FabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fab_list.
    return (FabListBinding)bind(component, view, R.layout.fab_list);
  }
}
