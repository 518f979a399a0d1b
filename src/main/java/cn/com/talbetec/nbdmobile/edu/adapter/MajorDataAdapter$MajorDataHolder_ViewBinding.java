/*
 * Binds the five views of a major data card into a MajorDataHolder: the title text, a PieChart,
 * the source note, the work text and an EduChartView. Each is found by id under the card root and
 * cast to its type, and unbind clears them.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.EduChartView;

import com.github.mikephil.charting.charts.PieChart;

public class MajorDataAdapter$MajorDataHolder_ViewBinding implements Unbinder {
  public MajorDataAdapter.MajorDataHolder target;

  @UiThread
  public MajorDataAdapter$MajorDataHolder_ViewBinding(MajorDataAdapter.MajorDataHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'title'", TextView.class);
    // The cast types must match the views in the layout. findRequiredViewAsType fails if the view
    // with this id is missing or is of another class.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'pieChart'", PieChart.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.pie_item_data_source, "field 'source'", TextView.class);
    target.workTv = Utils.findRequiredViewAsType(source, R.id.major_work_tv, "field 'workTv'", TextView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", EduChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorDataAdapter.MajorDataHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.pieChart = null;
    target.source = null;
    target.workTv = null;
    target.chartView = null;
  }
}
