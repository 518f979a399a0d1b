/*
 * Wires a CollegeTeachDataHolder's four text fields to the views in its item layout and later
 * releases them. The constructor fills the fields and unbind clears them, so unbind must follow
 * binding and may run only once.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class CollegeTeachDataHolder_ViewBinding implements Unbinder {
  public CollegeTeachDataHolder target;

  @UiThread
  public CollegeTeachDataHolder_ViewBinding(CollegeTeachDataHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is not a
    // TextView, so the layout must contain all four ids.
    target.numLeft = Utils.findRequiredViewAsType(source, R.id.left_num_tv, "field 'numLeft'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'left'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeTeachDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numLeft = null;
    target.left = null;
    target.right = null;
    target.bottom = null;
  }
}
