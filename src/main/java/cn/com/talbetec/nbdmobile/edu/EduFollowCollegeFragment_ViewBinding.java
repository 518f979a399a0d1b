/*
 * Binds and unbinds the refresh layout and RecyclerView of an EduFollowCollegeFragment, looking
 * both up by id under the supplied root view.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class EduFollowCollegeFragment_ViewBinding implements Unbinder {
  public EduFollowCollegeFragment target;

  @UiThread
  public EduFollowCollegeFragment_ViewBinding(EduFollowCollegeFragment target, View source) {
    this.target = target;

    // The view is required, so a missing id or a wrong view type raises an error that names the
    // field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduFollowCollegeFragment target = this.target;
    // A repeated unbind throws, and the fragment reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRv = null;
  }
}
