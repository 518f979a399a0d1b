/*
 * Connects the item_filter_chart layout to eighteen typed views under a ConstraintLayout root.
 * They include line Views, min/max and count TextViews, an ImageView, a MarqueeView and a
 * ChartView. inflate inflates the layout without attaching it, optionally adds it to the parent,
 * and then calls bind. bind resolves every id beneath the root in field-name order and fails fast,
 * naming the first id it cannot find. Callers read the views through public final fields, which
 * never hold null once an instance exists.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.ChartView;
import cn.com.talbetec.fund.R;

import com.sunfusheng.marqueeview.MarqueeView;

public final class ItemFilterChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomInfoView;

  @NonNull
  public final View chartBottomLine;

  @NonNull
  public final View chartBottomMidLine;

  @NonNull
  public final TextView chartLeftMax;

  @NonNull
  public final TextView chartLeftMin;

  @NonNull
  public final TextView chartRightMax;

  @NonNull
  public final TextView chartRightMin;

  @NonNull
  public final View chartTopLine;

  @NonNull
  public final TextView downNum;

  @NonNull
  public final TextView downNumTitle;

  /**
   * The field uses R.id.enter_btn, the same id the easy-fund item binds. Lookups are limited to
   * this binding's root, so the two layouts do not interfere.
   */
  @NonNull
  public final ImageView enterBtn;

  /**
   * The field is typed as the marquee library's MarqueeView. The view with this id must be that
   * class or a subclass; any other class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final MarqueeView indexChangeMarquee;

  /**
   * The field is typed as ChartView. As with the marquee, the view found under this id must have a
   * compatible class, or bind fails on assignment.
   */
  @NonNull
  public final ChartView mainFilterChartLine;

  @NonNull
  public final TextView mainFilterChartType;

  @NonNull
  public final TextView mainFilterIndexPercent;

  @NonNull
  public final TextView mainFilterIndexValue;

  @NonNull
  public final TextView upNum;

  @NonNull
  public final TextView upNumTitle;

  /**
   * The constructor is private, so instances come only from bind. The eighteen view arguments
   * arrive in the same alphabetical order in which the lookups run.
   */
  private ItemFilterChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomInfoView, @NonNull View chartBottomLine,
      @NonNull View chartBottomMidLine, @NonNull TextView chartLeftMax,
      @NonNull TextView chartLeftMin, @NonNull TextView chartRightMax,
      @NonNull TextView chartRightMin, @NonNull View chartTopLine, @NonNull TextView downNum,
      @NonNull TextView downNumTitle, @NonNull ImageView enterBtn,
      @NonNull MarqueeView indexChangeMarquee, @NonNull ChartView mainFilterChartLine,
      @NonNull TextView mainFilterChartType, @NonNull TextView mainFilterIndexPercent,
      @NonNull TextView mainFilterIndexValue, @NonNull TextView upNum,
      @NonNull TextView upNumTitle) {
    this.rootView = rootView;
    this.bottomInfoView = bottomInfoView;
    this.chartBottomLine = chartBottomLine;
    this.chartBottomMidLine = chartBottomMidLine;
    this.chartLeftMax = chartLeftMax;
    this.chartLeftMin = chartLeftMin;
    this.chartRightMax = chartRightMax;
    this.chartRightMin = chartRightMin;
    this.chartTopLine = chartTopLine;
    this.downNum = downNum;
    this.downNumTitle = downNumTitle;
    this.enterBtn = enterBtn;
    this.indexChangeMarquee = indexChangeMarquee;
    this.mainFilterChartLine = mainFilterChartLine;
    this.mainFilterChartType = mainFilterChartType;
    this.mainFilterIndexPercent = mainFilterIndexPercent;
    this.mainFilterIndexValue = mainFilterIndexValue;
    this.upNum = upNum;
    this.upNumTitle = upNumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, while parent still provides
    // layout params, so bind receives the item and not the container.
    View root = inflater.inflate(R.layout.item_filter_chart, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any view
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The eighteen lookups run in field-name order, and any null breaks to the error path with id
    // still set to that entry. For example, if down_num is absent, the first eight lookups succeed
    // and the ninth breaks out with id equal to R.id.down_num. Those eight references go out of
    // scope with the block.
    missingId: {
      id = R.id.bottom_info_view;
      View bottomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoView == null) {
        break missingId;
      }

      id = R.id.chart_bottom_line;
      View chartBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (chartBottomLine == null) {
        break missingId;
      }

      id = R.id.chart_bottom_mid_line;
      View chartBottomMidLine = ViewBindings.findChildViewById(rootView, id);
      if (chartBottomMidLine == null) {
        break missingId;
      }

      id = R.id.chart_left_max;
      TextView chartLeftMax = ViewBindings.findChildViewById(rootView, id);
      if (chartLeftMax == null) {
        break missingId;
      }

      id = R.id.chart_left_min;
      TextView chartLeftMin = ViewBindings.findChildViewById(rootView, id);
      if (chartLeftMin == null) {
        break missingId;
      }

      id = R.id.chart_right_max;
      TextView chartRightMax = ViewBindings.findChildViewById(rootView, id);
      if (chartRightMax == null) {
        break missingId;
      }

      id = R.id.chart_right_min;
      TextView chartRightMin = ViewBindings.findChildViewById(rootView, id);
      if (chartRightMin == null) {
        break missingId;
      }

      id = R.id.chart_top_line;
      View chartTopLine = ViewBindings.findChildViewById(rootView, id);
      if (chartTopLine == null) {
        break missingId;
      }

      id = R.id.down_num;
      TextView downNum = ViewBindings.findChildViewById(rootView, id);
      if (downNum == null) {
        break missingId;
      }

      id = R.id.down_num_title;
      TextView downNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (downNumTitle == null) {
        break missingId;
      }

      id = R.id.enter_btn;
      ImageView enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.index_change_marquee;
      MarqueeView indexChangeMarquee = ViewBindings.findChildViewById(rootView, id);
      if (indexChangeMarquee == null) {
        break missingId;
      }

      id = R.id.main_filter_chart_line;
      ChartView mainFilterChartLine = ViewBindings.findChildViewById(rootView, id);
      if (mainFilterChartLine == null) {
        break missingId;
      }

      id = R.id.main_filter_chart_type;
      TextView mainFilterChartType = ViewBindings.findChildViewById(rootView, id);
      if (mainFilterChartType == null) {
        break missingId;
      }

      id = R.id.main_filter_index_percent;
      TextView mainFilterIndexPercent = ViewBindings.findChildViewById(rootView, id);
      if (mainFilterIndexPercent == null) {
        break missingId;
      }

      id = R.id.main_filter_index_value;
      TextView mainFilterIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (mainFilterIndexValue == null) {
        break missingId;
      }

      id = R.id.up_num;
      TextView upNum = ViewBindings.findChildViewById(rootView, id);
      if (upNum == null) {
        break missingId;
      }

      id = R.id.up_num_title;
      TextView upNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (upNumTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A different root class throws
      // ClassCastException here, after all eighteen lookups have passed.
      return new ItemFilterChartBinding((ConstraintLayout) rootView, bottomInfoView,
          chartBottomLine, chartBottomMidLine, chartLeftMax, chartLeftMin, chartRightMax,
          chartRightMin, chartTopLine, downNum, downNumTitle, enterBtn, indexChangeMarquee,
          mainFilterChartLine, mainFilterChartType, mainFilterIndexPercent, mainFilterIndexValue,
          upNum, upNumTitle);
    }
    // The message uses the resource entry name, not the raw integer, so the log shows which id is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
