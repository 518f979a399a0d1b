/*
 * Exposes the fourteen views of the fragment_brand_nuggets layout as final typed fields, including
 * a CoordinatorLayout, an AppBarLayout, a CollapsingToolbarLayout, a LunBoView, a MagicIndicator,
 * and a SwipeRecyclerView alongside a SwipeRefreshLayout. The inflate methods build the tree from
 * the layout, and the bind methods wrap an existing one; both resolve through ViewDataBinding with
 * the layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * FragmentBrandNuggetsBindingImpl supplies the views, and it is also where ivBack gets its click
 * listener.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.stock.R;
import cn.com.talbetec.stock.ui.view.LunBoView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Unlike FragmentBrandBuggetsCategoryBinding, this class exposes the root view as a field,
 * coordinatorLayout, because the Impl passes slot 0 into it.
 */
public abstract class FragmentBrandNuggetsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LunBoView lbv;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHeaderArea;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow alphabetical field order, while the Impl takes them from unrelated slots,
   * for example coordinatorLayout from slot 0 and ivBack from slot 1. Changing the order here
   * requires the same change to the Impl cast list, since same-typed arguments such as the two
   * ConstraintLayouts, two LinearLayouts or two AppCompatImageViews would swap silently.
   */
  protected FragmentBrandNuggetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clHeader, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout ctl, AppCompatImageView ivBack,
      AppCompatImageView ivMore, LunBoView lbv, LinearLayout llHeader,
      LinearLayout llHeaderArea, MagicIndicator magicIndicator, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, AppCompatTextView tvTitle) {
    // The base class must hold the root and component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clHeader = clHeader;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ctl = ctl;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.lbv = lbv;
    this.llHeader = llHeader;
    this.llHeaderArea = llHeaderArea;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBrandNuggetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root or only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandNuggetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every component-taking path names R.layout.fragment_brand_nuggets, and the library chooses
    // the binding class from that id.
    return ViewDataBinding.<FragmentBrandNuggetsBinding>inflateInternal(inflater, R.layout.fragment_brand_nuggets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandNuggetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandNuggetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, which the caller must attach.
    return ViewDataBinding.<FragmentBrandNuggetsBinding>inflateInternal(inflater, R.layout.fragment_brand_nuggets, null, false, component);
  }

  public static FragmentBrandNuggetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandNuggetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_brand_nuggets.
    return (FragmentBrandNuggetsBinding)bind(component, view, R.layout.fragment_brand_nuggets);
  }
}
