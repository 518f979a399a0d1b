/*
 * Connects CollegeMixDataHolder's cirlce, tv and value fields to the views with IDs half_view,
 * half_text and half_value, and clears them on unbind. A missing view or wrong type makes the
 * lookup fail with a message naming the field. A second unbind throws IllegalStateException, since
 * the target is already null.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.HalfCircleView;

public class CollegeMixDataHolder_ViewBinding implements Unbinder {
  public CollegeMixDataHolder target;

  @UiThread
  public CollegeMixDataHolder_ViewBinding(CollegeMixDataHolder target, View source) {
    this.target = target;

    target.cirlce = Utils.findRequiredViewAsType(source, R.id.half_view, "field 'cirlce'", HalfCircleView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.half_text, "field 'tv'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.half_value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeMixDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cirlce = null;
    target.tv = null;
    target.value = null;
  }
}
