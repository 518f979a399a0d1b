/*
 * Exposes the fragment host of the activity_user_stock_main_contanier layout as a typed field, and
 * holds the same click handler type as the stock main binding. The inflate overloads inflate that
 * layout and build the concrete binding, and bind wraps a view already inflated from it. Each
 * overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component. setClick is left to the subclass, which decides how the stored handler is used.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.com.talbetec.stock.R;
import cn.com.talbetec.stock.ui.activity.CustomStockMainActivity;

public abstract class ActivityUserStockMainContanierBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  /**
   * Protected so the subclass can store into it; it stays null until setClick is called.
   */
  @Bindable
  protected CustomStockMainActivity.Proxy mClick;

  /**
   * The fragment view arrives already located in the inflated tree and is stored unchanged.
   */
  protected ActivityUserStockMainContanierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  public abstract void setClick(@Nullable CustomStockMainActivity.Proxy click);

  @Nullable
  public CustomStockMainActivity.Proxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserStockMainContanierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStockMainContanierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityUserStockMainContanierBinding>inflateInternal(inflater, R.layout.activity_user_stock_main_contanier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserStockMainContanierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStockMainContanierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters taken from a container are applied to the
    // root.
    return ViewDataBinding.<ActivityUserStockMainContanierBinding>inflateInternal(inflater, R.layout.activity_user_stock_main_contanier, null, false, component);
  }

  public static ActivityUserStockMainContanierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStockMainContanierBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserStockMainContanierBinding)bind(component, view, R.layout.activity_user_stock_main_contanier);
  }
}
