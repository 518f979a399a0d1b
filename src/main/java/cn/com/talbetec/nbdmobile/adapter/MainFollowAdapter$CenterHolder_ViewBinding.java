/*
 * Attaches the four text views of the follow header row to a CenterHolder and releases them.
 * Construction resolves each view by id within source and fails, naming the quoted field, when a
 * view is missing. unbind nulls the fields and may run only once, since it clears target first.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class MainFollowAdapter$CenterHolder_ViewBinding implements Unbinder {
  public MainFollowAdapter.CenterHolder target;

  @UiThread
  public MainFollowAdapter$CenterHolder_ViewBinding(MainFollowAdapter.CenterHolder target,
      View source) {
    this.target = target;

    // leftTv and rightTv are bound the same way as the two section views, although
    // MainFollowAdapter attaches clicks only to the sections.
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.leftSection = Utils.findRequiredViewAsType(source, R.id.left_section, "field 'leftSection'", TextView.class);
    target.rightSection = Utils.findRequiredViewAsType(source, R.id.right_section, "field 'rightSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFollowAdapter.CenterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.rightTv = null;
    target.leftSection = null;
    target.rightSection = null;
  }
}
