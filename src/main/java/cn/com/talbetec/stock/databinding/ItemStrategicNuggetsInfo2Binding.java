/*
 * Gives callers typed entry points to the item_strategic_nuggets_info2 layout. Each inflate
 * overload inflates that layout, and bind attaches to a view that is already inflated. All of them
 * pass the layout id to the library's inflateInternal or bind. Overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads that take one.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.stock.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemStrategicNuggetsInfo2Binding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields a subclass watches; the Impl passes 0.
   */
  protected ItemStrategicNuggetsInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStrategicNuggetsInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrategicNuggetsInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ItemStrategicNuggetsInfo2Binding>inflateInternal(inflater, R.layout.item_strategic_nuggets_info2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrategicNuggetsInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrategicNuggetsInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the inflated view comes back detached, with default layout
    // params.
    return ViewDataBinding.<ItemStrategicNuggetsInfo2Binding>inflateInternal(inflater, R.layout.item_strategic_nuggets_info2, null, false, component);
  }

  public static ItemStrategicNuggetsInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrategicNuggetsInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view under this layout id, then narrows it to
    // this type.
    return (ItemStrategicNuggetsInfo2Binding)bind(component, view, R.layout.item_strategic_nuggets_info2);
  }
}
