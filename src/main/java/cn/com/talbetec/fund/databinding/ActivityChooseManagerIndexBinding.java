/*
 * Gives typed, final access to the 23 views of the activity_choose_manager_index layout, along
 * with static ways to inflate or bind it. Those views are five RelativeLayout buttons, five
 * SwipeRecyclerViews, nine TextViews, a plain View, a LinearLayout, an ImageView and a
 * SwipeRefreshLayout. The inflate and bind overloads delegate to ViewDataBinding or
 * DataBindingUtil, which produce a concrete subclass such as
 * ActivityChooseManagerIndexBindingImpl. That subclass fills the fields through this constructor.
 * The binding wires no listeners, adapters or text, so the owning screen configures all of them.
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

public abstract class ActivityChooseManagerIndexBinding extends ViewDataBinding {
  /**
   * doubleTenBtn, fiveBtn, fixedBtn, hotManagerBtn and rankCompanyBtn are the RelativeLayout
   * fields. No click handling is attached here, so any reaction to taps must be set by the caller.
   */
  @NonNull
  public final android.widget.RelativeLayout doubleTenBtn;

  @NonNull
  public final android.widget.RelativeLayout fiveBtn;

  @NonNull
  public final android.widget.RelativeLayout fixedBtn;

  /**
   * The back ImageView also carries no listener from the binding.
   */
  @NonNull
  public final android.widget.ImageView headBackTn;

  @NonNull
  public final android.widget.RelativeLayout hotManagerBtn;

  /**
   * This is one of five SwipeRecyclerView fields. The binding sets no adapter or layout manager on
   * any of them, and a RecyclerView without a layout manager shows no items.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView hotManagerRecyclerView;

  /**
   * Typed only as android.view.View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final android.view.View itemLine;

  /**
   * itemTv1 through itemTv8 and itemTv21 are plain TextViews whose text comes from the layout
   * until code replaces it; executeBindings never writes to them.
   */
  @NonNull
  public final android.widget.TextView itemTv1;

  @NonNull
  public final android.widget.TextView itemTv2;

  @NonNull
  public final android.widget.TextView itemTv21;

  @NonNull
  public final android.widget.TextView itemTv3;

  @NonNull
  public final android.widget.TextView itemTv4;

  @NonNull
  public final android.widget.TextView itemTv5;

  @NonNull
  public final android.widget.TextView itemTv6;

  @NonNull
  public final android.widget.TextView itemTv7;

  @NonNull
  public final android.widget.TextView itemTv8;

  /**
   * The LinearLayout is exposed only for direct access; the binding never changes its children or
   * visibility.
   */
  @NonNull
  public final android.widget.LinearLayout linear;

  @NonNull
  public final android.widget.RelativeLayout rankCompanyBtn;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rankCompanyRecyclerView;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rankDoubletenRecyclerView;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rankFiveRecyclerView;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rankFixedRecyclerView;

  /**
   * Refresh listeners and the spinner state are left to the owner; nothing here stops the refresh
   * indicator.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Takes 23 views in this fixed order after the three base arguments. A subclass that swaps two
   * same-typed arguments, such as two SwipeRecyclerViews, would still compile but point the fields
   * at the wrong views.
   */
  protected ActivityChooseManagerIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout doubleTenBtn,
      android.widget.RelativeLayout fiveBtn,
      android.widget.RelativeLayout fixedBtn,
      android.widget.ImageView headBackTn,
      android.widget.RelativeLayout hotManagerBtn,
      com.yanzhenjie.recyclerview.SwipeRecyclerView hotManagerRecyclerView,
      android.view.View itemLine,
      android.widget.TextView itemTv1,
      android.widget.TextView itemTv2,
      android.widget.TextView itemTv21,
      android.widget.TextView itemTv3,
      android.widget.TextView itemTv4,
      android.widget.TextView itemTv5,
      android.widget.TextView itemTv6,
      android.widget.TextView itemTv7,
      android.widget.TextView itemTv8,
      android.widget.LinearLayout linear,
      android.widget.RelativeLayout rankCompanyBtn,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rankCompanyRecyclerView,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rankDoubletenRecyclerView,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rankFiveRecyclerView,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rankFixedRecyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    // The base receives _localFieldCount unchanged; the subclass passes 0, so no observable fields
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.doubleTenBtn = doubleTenBtn;
    this.fiveBtn = fiveBtn;
    this.fixedBtn = fixedBtn;
    this.headBackTn = headBackTn;
    this.hotManagerBtn = hotManagerBtn;
    this.hotManagerRecyclerView = hotManagerRecyclerView;
    this.itemLine = itemLine;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.itemTv21 = itemTv21;
    this.itemTv3 = itemTv3;
    this.itemTv4 = itemTv4;
    this.itemTv5 = itemTv5;
    this.itemTv6 = itemTv6;
    this.itemTv7 = itemTv7;
    this.itemTv8 = itemTv8;
    this.linear = linear;
    this.rankCompanyBtn = rankCompanyBtn;
    this.rankCompanyRecyclerView = rankCompanyRecyclerView;
    this.rankDoubletenRecyclerView = rankDoubletenRecyclerView;
    this.rankFiveRecyclerView = rankFiveRecyclerView;
    this.rankFixedRecyclerView = rankFixedRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityChooseManagerIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseManagerIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized against it.
    return ViewDataBinding.<ActivityChooseManagerIndexBinding>inflateInternal(inflater, R.layout.activity_choose_manager_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseManagerIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseManagerIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned view has no parent, so the caller must add it to a hierarchy or set it as
    // content.
    return ViewDataBinding.<ActivityChooseManagerIndexBinding>inflateInternal(inflater, R.layout.activity_choose_manager_index, null, false, component);
  }

  public static ActivityChooseManagerIndexBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as an activity content view, this builds or
    // returns its binding under the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseManagerIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid if the view was inflated from activity_choose_manager_index.
    return (ActivityChooseManagerIndexBinding)bind(component, view, R.layout.activity_choose_manager_index);
  }
}
