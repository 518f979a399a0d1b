/*
 * Declares the typed view fields of the item_user_stock_search layout for use with the data
 * binding library, through ViewDataBinding. Each inflate and bind overload that takes no component
 * fetches DataBindingUtil's default component. It then forwards to the deprecated overload that
 * does take one. Those overloads pass this layout's id to ViewDataBinding's inflateInternal or
 * bind and return the result typed as this class.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public abstract class ItemUserStockSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView stockAdd;

  @NonNull
  public final View stockAddBtn;

  @NonNull
  public final ImageView stockAddIcon;

  @NonNull
  public final View stockAiBtn;

  @NonNull
  public final ImageView stockAiIcon;

  @NonNull
  public final TextView stockAiTv;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The view arguments are stored in
   * final fields, so they never change after construction.
   */
  protected ItemUserStockSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stockAdd, View stockAddBtn, ImageView stockAddIcon, View stockAiBtn,
      ImageView stockAiIcon, TextView stockAiTv, TextView stockCode, TextView stockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockAdd = stockAdd;
    this.stockAddBtn = stockAddBtn;
    this.stockAddIcon = stockAddIcon;
    this.stockAiBtn = stockAiBtn;
    this.stockAiIcon = stockAiIcon;
    this.stockAiTv = stockAiTv;
    this.stockCode = stockCode;
    this.stockName = stockName;
  }

  @NonNull
  public static ItemUserStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one. root and attachToRoot
    // reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStockSearchBinding>inflateInternal(inflater, R.layout.item_user_stock_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the new layout has no
    // parent and no container LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserStockSearchBinding>inflateInternal(inflater, R.layout.item_user_stock_search, null, false, component);
  }

  public static ItemUserStockSearchBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an inflated item_user_stock_search
    // layout for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserStockSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding for the layout id. The cast narrows it to
    // this type and fails if the view's binding is of another class.
    return (ItemUserStockSearchBinding)bind(component, view, R.layout.item_user_stock_search);
  }
}
