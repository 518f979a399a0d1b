/*
 * Holds typed, final references to the views of the activity_choose_hot_manager layout: a back
 * ImageView, a SwipeRecyclerView, a SwipeRefreshLayout, a ConstraintLayout and three TextViews.
 * The static inflate overloads create the layout, and the bind overloads attach to a view that was
 * already inflated. Both paths end in ViewDataBinding or DataBindingUtil helpers, which build a
 * subclass such as ActivityChooseHotManagerBindingImpl. That subclass looks the views up and
 * passes them to this constructor. Nothing here sets text, adapters or listeners, so the owning
 * screen must configure every view itself.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

public abstract class ActivityChooseHotManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headBackTn;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView titletv;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tv3;

  /**
   * Each view is assigned once to a final field. The subclass must pass arguments in this declared
   * order, which differs from the order of the layout's ids.
   */
  protected ActivityChooseHotManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView headBackTn,
      com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      android.widget.TextView titletv,
      android.widget.TextView tv2,
      android.widget.TextView tv3) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0, so no field changes are ever observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.headBackTn = headBackTn;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.titletv = titletv;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @NonNull
  public static ActivityChooseHotManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseHotManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only provides
    // layout parameters and the view stays detached.
    return ViewDataBinding.<ActivityChooseHotManagerBinding>inflateInternal(inflater, R.layout.activity_choose_hot_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseHotManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseHotManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root belongs to no ViewGroup
    // until the caller adds it.
    return ViewDataBinding.<ActivityChooseHotManagerBinding>inflateInternal(inflater, R.layout.activity_choose_hot_manager, null, false, component);
  }

  public static ActivityChooseHotManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseHotManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view under the activity_choose_hot_manager layout
    // id; the cast assumes the view really came from that layout.
    return (ActivityChooseHotManagerBinding)bind(component, view, R.layout.activity_choose_hot_manager);
  }
}
