/*
 * Exposes fifteen views of the strategic nuggets history fragment as final fields. They include an
 * app bar with a collapsing toolbar, a ConstraintLayout Group, date, back and more icons, a
 * MyStickyHeaderLayout, a swipe-refresh container with a SwipeRecyclerView, and several text
 * views. A subclass passes them to the protected constructor after mapping them from the layout.
 * Static factories inflate R.layout.fragment_strategic_nuggets_history or bind an already inflated
 * view. Overloads without a component take DataBindingUtil's default one and forward to the
 * deprecated overload that accepts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.stock.R;
import cn.com.talbetec.stock.ui.view.MyStickyHeaderLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentStrategicNuggetsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to the views it
   * references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDatetime;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * A custom layout from this app's ui.view package, typed exactly so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final MyStickyHeaderLayout stickyLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTitleLarge;

  /**
   * Parameters follow the fields' alphabetical order. Adjacent ones share types, so swapped
   * arguments still compile: ivBack, ivDatetime and ivMore are AppCompatImageView, while
   * tvDatetime and tvDelete are TextView.
   */
  protected FragmentStrategicNuggetsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout ctl, Group group,
      AppCompatImageView ivBack, AppCompatImageView ivDatetime, AppCompatImageView ivMore,
      SwipeRecyclerView recyclerView, MyStickyHeaderLayout stickyLayout,
      SwipeRefreshLayout swipeRefresh, TextView tvDatetime, TextView tvDelete,
      AppCompatTextView tvTitle, TextView tvTitleLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ctl = ctl;
    this.group = group;
    this.ivBack = ivBack;
    this.ivDatetime = ivDatetime;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.stickyLayout = stickyLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvDatetime = tvDatetime;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.tvTitleLarge = tvTitleLarge;
  }

  @NonNull
  public static FragmentStrategicNuggetsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrategicNuggetsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root joins root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<FragmentStrategicNuggetsHistoryBinding>inflateInternal(inflater, R.layout.fragment_strategic_nuggets_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrategicNuggetsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrategicNuggetsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached for the caller to place.
    return ViewDataBinding.<FragmentStrategicNuggetsHistoryBinding>inflateInternal(inflater, R.layout.fragment_strategic_nuggets_history, null, false, component);
  }

  public static FragmentStrategicNuggetsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrategicNuggetsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this type.
    return (FragmentStrategicNuggetsHistoryBinding)bind(component, view, R.layout.fragment_strategic_nuggets_history);
  }
}
