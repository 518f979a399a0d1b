/*
 * Exposes the back button and title text of the stock fragment container layout as typed fields,
 * and gives static ways to obtain an instance. The inflate overloads build the view tree from
 * R.layout.activity_stock_fragment_container, and bind wraps a tree that already exists. Each
 * shorter overload forwards to a longer one with DataBindingUtil's default component, so every
 * path ends in inflateInternal or ViewDataBinding.bind with the same layout id.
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

public abstract class ActivityStockFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backBtn;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Subclasses pass the views already cast and in this parameter order; the fields are final, so
   * they are set only here.
   */
  protected ActivityStockFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backBtn, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityStockFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root may be null when attachToRoot is false; when it is true, the new tree is added
    // under root.
    return ViewDataBinding.<ActivityStockFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_stock_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityStockFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_stock_fragment_container, null, false, component);
  }

  public static ActivityStockFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id so the library can match the view to this binding type before the
    // cast.
    return (ActivityStockFragmentContainerBinding)bind(component, view, R.layout.activity_stock_fragment_container);
  }
}
