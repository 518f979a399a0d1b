/*
 * Gives typed, final references to thirteen views of the fragment_fund_filter_result_container
 * layout, so callers reach them without findViewById lookups. The inflate overloads create the
 * tree from that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a tree
 * that already exists. Overloads that take no component fall back to DataBindingUtil's default. A
 * concrete subclass hands the views to the protected constructor, which stores each one once.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.fund.R;

public abstract class FragmentFundFilterResultContainerBinding extends ViewDataBinding {
  /**
   * backBtn, filterBtn, fundLine, fundManLine and searchBtn are typed only as View, so
   * widget-specific calls on them need a cast.
   */
  @NonNull
  public final View backBtn;

  /**
   * Typed as AppCompatImageView, unlike the two plain ImageView fields, so AppCompat-specific
   * methods are reachable without a cast.
   */
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final View filterBtn;

  @NonNull
  public final ImageView fundFilterIcon;

  @NonNull
  public final View fundLine;

  @NonNull
  public final View fundManLine;

  @NonNull
  public final TextView fundManName;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final ImageView fundSearchIcon;

  /**
   * midLine and rightLine are ConstraintLayout guidelines that only anchor constraints and draw
   * nothing.
   */
  @NonNull
  public final Guideline midLine;

  /**
   * The only ViewGroup among these fields, so it is the one that can hold child views.
   */
  @NonNull
  public final FrameLayout resultContanier;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final View searchBtn;

  /**
   * The subclass passes every view already cast, in this parameter order. _localFieldCount sets
   * how many observable fields ViewDataBinding tracks.
   */
  protected FragmentFundFilterResultContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, AppCompatImageView backIcon, View filterBtn,
      ImageView fundFilterIcon, View fundLine, View fundManLine, TextView fundManName,
      TextView fundName, ImageView fundSearchIcon, Guideline midLine, FrameLayout resultContanier,
      Guideline rightLine, View searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.filterBtn = filterBtn;
    this.fundFilterIcon = fundFilterIcon;
    this.fundLine = fundLine;
    this.fundManLine = fundManLine;
    this.fundManName = fundManName;
    this.fundName = fundName;
    this.fundSearchIcon = fundSearchIcon;
    this.midLine = midLine;
    this.resultContanier = resultContanier;
    this.rightLine = rightLine;
    this.searchBtn = searchBtn;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root only lends
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentFundFilterResultContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller supplies the binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentFundFilterResultContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundFilterResultContainerBinding>inflateInternal(inflater, R.layout.fragment_fund_filter_result_container, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so no container-derived layout parameters are
   * applied to the root.
   */
  @NonNull
  public static FragmentFundFilterResultContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundFilterResultContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundFilterResultContainerBinding>inflateInternal(inflater, R.layout.fragment_fund_filter_result_container, null, false, component);
  }

  public static FragmentFundFilterResultContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundFilterResultContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can match the view to this layout's binding. The
    // cast assumes the view was inflated from fragment_fund_filter_result_container.
    return (FragmentFundFilterResultContainerBinding)bind(component, view, R.layout.fragment_fund_filter_result_container);
  }
}
