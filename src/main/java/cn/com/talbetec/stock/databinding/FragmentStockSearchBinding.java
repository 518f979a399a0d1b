/*
 * Exposes six views of the stock search fragment as final fields: a title, a search icon and its
 * container, a RecyclerView, a button and an edit field. Static factories create the binding by
 * inflating R.layout.fragment_stock_search, or attach it to an already inflated view. Each
 * overload without a component supplies DataBindingUtil's default one and forwards to the
 * deprecated overload taking it.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.talbetec.stock.R;

public abstract class FragmentStockSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotStockTitle;

  @NonNull
  public final AppCompatImageView mainTitleSearchIcon;

  /**
   * Typed as plain View, so a caller needs a cast to use any subclass method of the search
   * container.
   */
  @NonNull
  public final View mainTitleSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchEt;

  /**
   * Views arrive in parameter order and each is stored in the final field of the same name. Two
   * parameters are TextView, so swapping hotStockTitle and searchBtn would still compile.
   */
  protected FragmentStockSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotStockTitle, AppCompatImageView mainTitleSearchIcon, View mainTitleSearchLayout,
      RecyclerView recyclerView, TextView searchBtn, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotStockTitle = hotStockTitle;
    this.mainTitleSearchIcon = mainTitleSearchIcon;
    this.mainTitleSearchLayout = mainTitleSearchLayout;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
  }

  @NonNull
  public static FragmentStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockSearchBinding>inflateInternal(inflater, R.layout.fragment_stock_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller adds the root to a
    // container itself.
    return ViewDataBinding.<FragmentStockSearchBinding>inflateInternal(inflater, R.layout.fragment_stock_search, null, false, component);
  }

  public static FragmentStockSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this type.
    return (FragmentStockSearchBinding)bind(component, view, R.layout.fragment_stock_search);
  }
}
