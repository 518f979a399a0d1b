/*
 * Connects CollegeEightHolder's polygonView field to the view with ID polygonview, failing with a
 * message naming the field if that view is absent or not a PolygonView. unbind clears the field,
 * and a second unbind throws IllegalStateException.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.PolygonView;

public class CollegeEightHolder_ViewBinding implements Unbinder {
  public CollegeEightHolder target;

  @UiThread
  public CollegeEightHolder_ViewBinding(CollegeEightHolder target, View source) {
    this.target = target;

    target.polygonView = Utils.findRequiredViewAsType(source, R.id.polygonview, "field 'polygonView'", PolygonView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeEightHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.polygonView = null;
  }
}
