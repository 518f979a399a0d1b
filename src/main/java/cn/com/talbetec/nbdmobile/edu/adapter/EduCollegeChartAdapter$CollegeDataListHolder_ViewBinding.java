/*
 * Connects EduCollegeChartAdapter.CollegeDataListHolder's row layout and five text fields to views
 * in the row's item view, and nulls them all in unbind, which may run only once.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EduCollegeChartAdapter$CollegeDataListHolder_ViewBinding implements Unbinder {
  public EduCollegeChartAdapter.CollegeDataListHolder target;

  @UiThread
  public EduCollegeChartAdapter$CollegeDataListHolder_ViewBinding(
      EduCollegeChartAdapter.CollegeDataListHolder target, View source) {
    this.target = target;

    // The row root is looked up as a ConstraintLayout, so the edu_data_list_main id must sit on a
    // view of that type or the lookup throws.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.edu_data_list_main, "field 'mainLayout'", ConstraintLayout.class);
    target.provice = Utils.findRequiredViewAsType(source, R.id.college_data_provice, "field 'provice'", TextView.class);
    target.low = Utils.findRequiredViewAsType(source, R.id.college_data_point_low, "field 'low'", TextView.class);
    target.ava = Utils.findRequiredViewAsType(source, R.id.college_data_point_ava, "field 'ava'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.college_data_point_rank, "field 'rank'", TextView.class);
    // data_source is the note that the adapter shows only on the last row.
    target.source = Utils.findRequiredViewAsType(source, R.id.data_source, "field 'source'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduCollegeChartAdapter.CollegeDataListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching a released holder.
    this.target = null;

    target.mainLayout = null;
    target.provice = null;
    target.low = null;
    target.ava = null;
    target.rank = null;
    target.source = null;
  }
}
