/*
 * Declares non-null, typed references to the id-carrying views of the
 * fragment_choose_funds_by_stock_list layout, set once by a concrete subclass through the
 * protected constructor. The static inflate overloads inflate that layout, and the bind overloads
 * wrap a view tree that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentChooseFundsByStockListBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View headLine;

  @NonNull
  public final ImageView ivPercent;

  @NonNull
  public final ImageView ivTotal;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final ImageView moreIcon;

  /**
   * rcv and recyclerView are two separate SwipeRecyclerView views from different ids, not two
   * names for one view.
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
  public final TextView tvCol1;

  @NonNull
  public final TextView tvCol2;

  @NonNull
  public final TextView tvCol3;

  /**
   * The parameter order here fixes which array slot a subclass must pass in each position;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentChooseFundsByStockListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, AppCompatImageView backIcon, Guideline guideline1,
      Guideline guideline2, View headLine, ImageView ivPercent, ImageView ivTotal,
      LinearLayout llAdd, View moreBtn, ImageView moreIcon, SwipeRecyclerView rcv,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AppCompatTextView title,
      TextView tvCol1, TextView tvCol2, TextView tvCol3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.headLine = headLine;
    this.ivPercent = ivPercent;
    this.ivTotal = ivTotal;
    this.llAdd = llAdd;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.rcv = rcv;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.tvCol1 = tvCol1;
    this.tvCol2 = tvCol2;
    this.tvCol3 = tvCol3;
  }

  @NonNull
  public static FragmentChooseFundsByStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseFundsByStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the layout params on the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<FragmentChooseFundsByStockListBinding>inflateInternal(inflater, R.layout.fragment_choose_funds_by_stock_list, null, false, component);
  }

  @NonNull
  public static FragmentChooseFundsByStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // yet added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseFundsByStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseFundsByStockListBinding>inflateInternal(inflater, R.layout.fragment_choose_funds_by_stock_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, without inflating it again.
   */
  public static FragmentChooseFundsByStockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseFundsByStockListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this layout's binding, and the cast assumes the returned binding is of
    // this type.
    return (FragmentChooseFundsByStockListBinding)bind(component, view, R.layout.fragment_choose_funds_by_stock_list);
  }
}
