/*
 * Declares the data-binding type for the item_user_stock_news layout and exposes its four
 * TextViews as fields. Every inflate and bind overload ends in a ViewDataBinding static helper
 * keyed by R.layout.item_user_stock_news. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component from the
 * caller.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public abstract class ItemUserStockNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView stockNewsCollectTv;

  @NonNull
  public final TextView stockNewsTagIndex;

  @NonNull
  public final TextView stockNewsTagName;

  @NonNull
  public final TextView stockNewsTitle;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then
   * stores the child views it is given. The class is abstract, so instances are obtained through
   * the static helpers below.
   */
  protected ItemUserStockNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stockNewsCollectTv, TextView stockNewsTagIndex, TextView stockNewsTagName,
      TextView stockNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockNewsCollectTv = stockNewsCollectTv;
    this.stockNewsTagIndex = stockNewsTagIndex;
    this.stockNewsTagName = stockNewsTagName;
    this.stockNewsTitle = stockNewsTitle;
  }

  @NonNull
  public static ItemUserStockNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserStockNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is created. The type argument only types the returned
    // value, so the layout must map to this type.
    return ViewDataBinding.<ItemUserStockNewsBinding>inflateInternal(inflater, R.layout.item_user_stock_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStockNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserStockNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserStockNewsBinding>inflateInternal(inflater, R.layout.item_user_stock_news, null, false, component);
  }

  public static ItemUserStockNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserStockNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserStockNewsBinding)bind(component, view, R.layout.item_user_stock_news);
  }
}
