/*
 * Connects EduCollegeChartAdapter.CollegeDataTopHolder's three filter labels and their three
 * content texts to views in the header item view, and nulls them in unbind, which may run only
 * once.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EduCollegeChartAdapter$CollegeDataTopHolder_ViewBinding implements Unbinder {
  public EduCollegeChartAdapter.CollegeDataTopHolder target;

  @UiThread
  public EduCollegeChartAdapter$CollegeDataTopHolder_ViewBinding(
      EduCollegeChartAdapter.CollegeDataTopHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent or the view is not a TextView.
    target.case1 = Utils.findRequiredViewAsType(source, R.id.college_group_layout1, "field 'case1'", TextView.class);
    target.case1Content = Utils.findRequiredViewAsType(source, R.id.college_group_tv_1, "field 'case1Content'", TextView.class);
    target.case2 = Utils.findRequiredViewAsType(source, R.id.college_group_layout2, "field 'case2'", TextView.class);
    target.case2Content = Utils.findRequiredViewAsType(source, R.id.college_group_tv_2, "field 'case2Content'", TextView.class);
    target.case3 = Utils.findRequiredViewAsType(source, R.id.college_group_layout3, "field 'case3'", TextView.class);
    target.case3Content = Utils.findRequiredViewAsType(source, R.id.college_group_tv_3, "field 'case3Content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduCollegeChartAdapter.CollegeDataTopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so the check above turns a repeated unbind into an
    // IllegalStateException.
    this.target = null;

    // Dropping these references means the holder no longer points at the header's views once
    // unbound.
    target.case1 = null;
    target.case1Content = null;
    target.case2 = null;
    target.case2Content = null;
    target.case3 = null;
    target.case3Content = null;
  }
}
