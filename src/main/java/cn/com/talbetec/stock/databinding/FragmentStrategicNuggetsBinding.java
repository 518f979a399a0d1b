/*
 * Exposes ten views of the strategic nuggets fragment as final fields. They include an app bar
 * with a collapsing toolbar, a background image, back and more icons, a title, a swipe-refresh
 * container and a SwipeRecyclerView, all inside a CoordinatorLayout. A subclass hands these views
 * to the protected constructor once it has mapped them from the layout. The static inflate and
 * bind factories create such a binding for R.layout.fragment_strategic_nuggets. Each overload
 * without a component uses DataBindingUtil's default one.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentStrategicNuggetsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds the CollapsingToolbarLayout inside appBarLayout's view tree as mapped from the layout.
   */
  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow the fields' alphabetical order. ivBack and ivMore share a type, so passing
   * them swapped would still compile and bind the wrong icons.
   */
  protected FragmentStrategicNuggetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout ctl, AppCompatImageView ivBack,
      AppCompatImageView ivMore, ImageView ivTopBg, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ctl = ctl;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivTopBg = ivTopBg;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentStrategicNuggetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrategicNuggetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are where the layout id is fixed; the others reach them.
    return ViewDataBinding.<FragmentStrategicNuggetsBinding>inflateInternal(inflater, R.layout.fragment_strategic_nuggets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrategicNuggetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrategicNuggetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<FragmentStrategicNuggetsBinding>inflateInternal(inflater, R.layout.fragment_strategic_nuggets, null, false, component);
  }

  public static FragmentStrategicNuggetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrategicNuggetsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this type.
    return (FragmentStrategicNuggetsBinding)bind(component, view, R.layout.fragment_strategic_nuggets);
  }
}
