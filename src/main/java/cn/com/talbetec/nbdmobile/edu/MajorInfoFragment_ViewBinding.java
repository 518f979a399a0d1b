/*
 * Binds MajorInfoFragment's RecyclerView by id from a root view and clears that reference on
 * unbind.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class MajorInfoFragment_ViewBinding implements Unbinder {
  public MajorInfoFragment target;

  @UiThread
  public MajorInfoFragment_ViewBinding(MajorInfoFragment target, View source) {
    this.target = target;

    // Throws if the layout has no edu_pure_rv view of RecyclerView type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.edu_pure_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorInfoFragment target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
