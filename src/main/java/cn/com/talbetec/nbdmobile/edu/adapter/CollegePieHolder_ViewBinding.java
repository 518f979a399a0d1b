/*
 * Wires a CollegePieHolder's chart and two text fields to views found in an item view, and clears
 * them again on unbind. The constructor fills the fields, and unbind may run only once per
 * instance.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

import com.github.mikephil.charting.charts.PieChart;

public class CollegePieHolder_ViewBinding implements Unbinder {
  public CollegePieHolder target;

  @UiThread
  public CollegePieHolder_ViewBinding(CollegePieHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that message.
    target.peichart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'peichart'", PieChart.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.source_tv, "field 'sourceTv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegePieHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peichart = null;
    target.sourceTv = null;
    target.title = null;
  }
}
