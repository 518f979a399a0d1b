/*
 * Declares typed fields for the fragment_manager_dynamic layout's no-data text and
 * SwipeRecyclerView, plus static factories. The non-deprecated inflate and bind overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which either inflate
 * through inflateInternal or bind an existing view.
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

public abstract class FragmentManagerDynamicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nodataTv;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  /**
   * Stores the two views after the superclass receives the component, root and field count.
   */
  protected FragmentManagerDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nodataTv,
      com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodataTv = nodataTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentManagerDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentManagerDynamicBinding>inflateInternal(inflater, R.layout.fragment_manager_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagerDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached.
    return ViewDataBinding.<FragmentManagerDynamicBinding>inflateInternal(inflater, R.layout.fragment_manager_dynamic, null, false, component);
  }

  public static FragmentManagerDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagerDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind(Object, View, int) returns a ViewDataBinding.
    return (FragmentManagerDynamicBinding)bind(component, view, R.layout.fragment_manager_dynamic);
  }
}
