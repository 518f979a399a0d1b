/*
 * Abstract binding type for the activity_data_nuggets layout, exposing final references to its
 * views. These are a SwipeRefreshLayout, a LineChart, TextViews lendtv1 and lendtv2, the View
 * profitLine, two MagicIndicator views, two FrameLayout containers, and several LinearLayout and
 * RelativeLayout sections. An implementation pulls these views from its mapped binding array and
 * passes them to the protected constructor in a fixed order. Callers obtain an instance through
 * the static inflate and bind factories, and those without a component argument forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that inflate or bind
 * R.layout.activity_data_nuggets.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.stock.R;

import com.github.mikephil.charting.charts.LineChart;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDataNuggetsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout fragmentModelLayout;

  @NonNull
  public final FrameLayout fragmentPersnalLayout;

  @NonNull
  public final TextView lendtv1;

  @NonNull
  public final TextView lendtv2;

  @NonNull
  public final MagicIndicator modelIndicator;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final LinearLayout modelTodayselectlayout;

  @NonNull
  public final MagicIndicator persnalIndicator;

  @NonNull
  public final RelativeLayout persnalLayout;

  @NonNull
  public final View profitLine;

  /**
   * In ActivityDataNuggetsBindingImpl this is bindings[0], the root view of the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Fourteen view arguments follow the field order. Passing two same-typed views in swapped
   * positions, such as the two FrameLayouts or the two MagicIndicators, compiles but mixes up the
   * fields.
   */
  protected ActivityDataNuggetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chart, FrameLayout fragmentModelLayout,
      FrameLayout fragmentPersnalLayout, TextView lendtv1, TextView lendtv2,
      MagicIndicator modelIndicator, LinearLayout modelLayout, LinearLayout modelTodayselectlayout,
      MagicIndicator persnalIndicator, RelativeLayout persnalLayout, View profitLine,
      SwipeRefreshLayout swipeRefresh, LinearLayout todayLayout, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.fragmentModelLayout = fragmentModelLayout;
    this.fragmentPersnalLayout = fragmentPersnalLayout;
    this.lendtv1 = lendtv1;
    this.lendtv2 = lendtv2;
    this.modelIndicator = modelIndicator;
    this.modelLayout = modelLayout;
    this.modelTodayselectlayout = modelTodayselectlayout;
    this.persnalIndicator = persnalIndicator;
    this.persnalLayout = persnalLayout;
    this.profitLine = profitLine;
    this.swipeRefresh = swipeRefresh;
    this.todayLayout = todayLayout;
    this.topLayout = topLayout;
  }

  public static ActivityDataNuggetsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataNuggetsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityDataNuggetsBinding>inflateInternal(inflater, R.layout.activity_data_nuggets, root, attachToRoot, component);
  }

  public static ActivityDataNuggetsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataNuggetsBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and false, the view is returned unattached.
    return ViewDataBinding.<ActivityDataNuggetsBinding>inflateInternal(inflater, R.layout.activity_data_nuggets, null, false, component);
  }

  public static ActivityDataNuggetsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataNuggetsBinding bind(View view, Object component) {
    return (ActivityDataNuggetsBinding)bind(component, view, R.layout.activity_data_nuggets);
  }
}
