/*
 * Exposes typed, final references to the 13 views of activity_choose_risk_result, along with
 * static inflate and bind helpers. The views are three chooseRiskTv TextViews, six
 * itemChoRiskResult TextViews, a back ImageView, a LinearLayout, a SwipeRecyclerView and a
 * SwipeRefreshLayout. The helpers delegate to ViewDataBinding or DataBindingUtil, which construct
 * a subclass such as ActivityChooseRiskResultBindingImpl that supplies the views through this
 * constructor. The binding sets no text, adapters or listeners, so the owning screen fills and
 * wires every view.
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

public abstract class ActivityChooseRiskResultBinding extends ViewDataBinding {
  /**
   * chooseRiskTv1 to chooseRiskTv3 are plain TextViews; the binding writes nothing to them.
   */
  @NonNull
  public final android.widget.TextView chooseRiskTv1;

  @NonNull
  public final android.widget.TextView chooseRiskTv2;

  @NonNull
  public final android.widget.TextView chooseRiskTv3;

  /**
   * The back ImageView gets no click listener from the binding.
   */
  @NonNull
  public final android.widget.ImageView headBackTn;

  /**
   * The itemChoRiskResult TextViews have suffixes 1, 2, 4, 6, 7 and 8. Each one shows only what
   * the layout or the owner sets.
   */
  @NonNull
  public final android.widget.TextView itemChoRiskResultTv1;

  @NonNull
  public final android.widget.TextView itemChoRiskResultTv2;

  @NonNull
  public final android.widget.TextView itemChoRiskResultTv4;

  @NonNull
  public final android.widget.TextView itemChoRiskResultTv6;

  @NonNull
  public final android.widget.TextView itemChoRiskResultTv7;

  @NonNull
  public final android.widget.TextView itemChoRiskResultTv8;

  /**
   * The LinearLayout is exposed for direct access only.
   */
  @NonNull
  public final android.widget.LinearLayout linear;

  /**
   * This is the only list on the screen. The binding attaches no adapter or layout manager, so the
   * owner must set both before items appear.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  /**
   * The owner must set a refresh listener and reset the refreshing state itself.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Takes 13 views in this declared order after the base arguments. Same-typed TextViews could be
   * swapped by a caller without a compile error, so the order must match the fields.
   */
  protected ActivityChooseRiskResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chooseRiskTv1,
      android.widget.TextView chooseRiskTv2,
      android.widget.TextView chooseRiskTv3,
      android.widget.ImageView headBackTn,
      android.widget.TextView itemChoRiskResultTv1,
      android.widget.TextView itemChoRiskResultTv2,
      android.widget.TextView itemChoRiskResultTv4,
      android.widget.TextView itemChoRiskResultTv6,
      android.widget.TextView itemChoRiskResultTv7,
      android.widget.TextView itemChoRiskResultTv8,
      android.widget.LinearLayout linear,
      com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    // _localFieldCount is passed through; the subclass uses 0, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseRiskTv1 = chooseRiskTv1;
    this.chooseRiskTv2 = chooseRiskTv2;
    this.chooseRiskTv3 = chooseRiskTv3;
    this.headBackTn = headBackTn;
    this.itemChoRiskResultTv1 = itemChoRiskResultTv1;
    this.itemChoRiskResultTv2 = itemChoRiskResultTv2;
    this.itemChoRiskResultTv4 = itemChoRiskResultTv4;
    this.itemChoRiskResultTv6 = itemChoRiskResultTv6;
    this.itemChoRiskResultTv7 = itemChoRiskResultTv7;
    this.itemChoRiskResultTv8 = itemChoRiskResultTv8;
    this.linear = linear;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityChooseRiskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRiskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root gains the inflated view or only lends it layout
    // parameters.
    return ViewDataBinding.<ActivityChooseRiskResultBinding>inflateInternal(inflater, R.layout.activity_choose_risk_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseRiskResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRiskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must place the returned root.
    return ViewDataBinding.<ActivityChooseRiskResultBinding>inflateInternal(inflater, R.layout.activity_choose_risk_result, null, false, component);
  }

  public static ActivityChooseRiskResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseRiskResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_choose_risk_result.
    return (ActivityChooseRiskResultBinding)bind(component, view, R.layout.activity_choose_risk_result);
  }
}
