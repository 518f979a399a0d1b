/*
 * Exposes the thirteen views of the fragment_brand_buggets_category layout as final typed fields.
 * The static inflate methods create the tree from that layout, and the bind methods wrap an
 * existing one. The shorter overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * longer ones. FragmentBrandBuggetsCategoryBindingImpl collects the views and passes them to the
 * protected constructor.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.stock.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The class declares no layout variables or setters, so it only carries view references;
 * FragmentBrandBuggetsCategoryBindingImpl is the concrete type that fills them.
 */
public abstract class FragmentBrandBuggetsCategoryBinding extends ViewDataBinding {
  /**
   * A Guideline draws nothing; it only serves as a position that other views in a ConstraintLayout
   * are constrained to.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIn;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivTill;

  @NonNull
  public final View line;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvTill;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewIn;

  @NonNull
  public final View viewTill;

  /**
   * Parameters follow alphabetical field order, not layout order. The Impl reads each one from a
   * different slot of its bindings array, for example guideline from slot 13 and ivBack from slot
   * 1, so reordering parameters here means editing the Impl cast list too.
   */
  protected FragmentBrandBuggetsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatImageView ivBack, AppCompatImageView ivIn,
      AppCompatImageView ivMore, AppCompatImageView ivTill, View line, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView tvIn, TextView tvTill, AppCompatTextView tvTitle,
      View viewIn, View viewTill) {
    // The local field count passed up is 0 from the Impl, meaning no observable objects are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivIn = ivIn;
    this.ivMore = ivMore;
    this.ivTill = ivTill;
    this.line = line;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvIn = tvIn;
    this.tvTill = tvTill;
    this.tvTitle = tvTitle;
    this.viewIn = viewIn;
    this.viewTill = viewTill;
  }

  @NonNull
  public static FragmentBrandBuggetsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandBuggetsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library selects the binding class from R.layout.fragment_brand_buggets_category, so the
    // layout id here and in the bind path must stay the same.
    return ViewDataBinding.<FragmentBrandBuggetsCategoryBinding>inflateInternal(inflater, R.layout.fragment_brand_buggets_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandBuggetsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandBuggetsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached for the caller to place.
    return ViewDataBinding.<FragmentBrandBuggetsCategoryBinding>inflateInternal(inflater, R.layout.fragment_brand_buggets_category, null, false, component);
  }

  public static FragmentBrandBuggetsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandBuggetsCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view came from fragment_brand_buggets_category.
    return (FragmentBrandBuggetsCategoryBinding)bind(component, view, R.layout.fragment_brand_buggets_category);
  }
}
