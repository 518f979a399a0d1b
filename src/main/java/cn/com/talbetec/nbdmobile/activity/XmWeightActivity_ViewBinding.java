/*
 * Binds XmWeightActivity's WeightView by id from the inflated layout and fails if the view is
 * missing or has another type. unbind nulls the field and the target, so a second call throws
 * IllegalStateException, and buildChartData's null check then skips the chart.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.WeightView;

public class XmWeightActivity_ViewBinding implements Unbinder {
  public XmWeightActivity target;

  @UiThread
  public XmWeightActivity_ViewBinding(XmWeightActivity target, View source) {
    this.target = target;

    target.weightView = Utils.findRequiredViewAsType(source, R.id.xm_weight_view, "field 'weightView'", WeightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XmWeightActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.weightView = null;
  }
}
