/*
 * Looks up CollegeCoreDataHolder's four text views by ID in the item view, assigns each to its
 * field, and nulls them all on unbind. A lookup fails with a message naming the field when a view
 * is missing or is not a TextView.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class CollegeCoreDataHolder_ViewBinding implements Unbinder {
  public CollegeCoreDataHolder target;

  @UiThread
  public CollegeCoreDataHolder_ViewBinding(CollegeCoreDataHolder target, View source) {
    this.target = target;

    target.numLeft = Utils.findRequiredViewAsType(source, R.id.left_num_tv, "field 'numLeft'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'left'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeCoreDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, which is what makes a repeat unbind
    // throw IllegalStateException.
    this.target = null;

    target.numLeft = null;
    target.left = null;
    target.right = null;
    target.bottom = null;
  }
}
