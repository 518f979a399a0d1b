/*
 * Holds non-null references to the id-carrying views of the fragment_choose_funds_by_stock_search
 * layout, set once by a concrete subclass through the protected constructor. These include the
 * search field etSearch, its ivDel icon, and the tvSelected and tvOk texts. Callers get an
 * instance by inflating the layout through an inflate overload or by binding an existing tree
 * through bind. Overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentChooseFundsByStockSearchBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final View headLine;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final ImageView moreIcon;

  /**
   * rcv and recyclerView are separate SwipeRecyclerView views taken from different ids.
   */
  @NonNull
  public final SwipeRecyclerView rcv;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView titleSearchIcon;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelected;

  /**
   * Subclasses must pass views in exactly this order; the two SwipeRecyclerView parameters sit
   * side by side, so swapping rcv and recyclerView would still compile.
   */
  protected FragmentChooseFundsByStockSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, AppCompatImageView backIcon, AppCompatEditText etSearch,
      View headLine, AppCompatImageView ivDel, LinearLayout llSearch, View moreBtn,
      ImageView moreIcon, SwipeRecyclerView rcv, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, AppCompatTextView title, AppCompatImageView titleSearchIcon,
      TextView tvOk, TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.etSearch = etSearch;
    this.headLine = headLine;
    this.ivDel = ivDel;
    this.llSearch = llSearch;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.rcv = rcv;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.titleSearchIcon = titleSearchIcon;
    this.tvOk = tvOk;
    this.tvSelected = tvSelected;
  }

  @NonNull
  public static FragmentChooseFundsByStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseFundsByStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout params of the layout's root element are not resolved against
    // any parent.
    return ViewDataBinding.<FragmentChooseFundsByStockSearchBinding>inflateInternal(inflater, R.layout.fragment_choose_funds_by_stock_search, null, false, component);
  }

  @NonNull
  public static FragmentChooseFundsByStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not yet inside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseFundsByStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseFundsByStockSearchBinding>inflateInternal(inflater, R.layout.fragment_choose_funds_by_stock_search, root, attachToRoot, component);
  }

  public static FragmentChooseFundsByStockSearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseFundsByStockSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the lookup to the search layout, and the cast assumes the returned
    // binding is of this type.
    return (FragmentChooseFundsByStockSearchBinding)bind(component, view, R.layout.fragment_choose_funds_by_stock_search);
  }
}
