/*
 * Connects MajorCollegeListFragment's refresh layout and RecyclerView fields to views found by id
 * in a given root view, and clears them again on unbind. The null checks in the fragment's stop
 * methods and callbacks depend on that clearing.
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

public class MajorCollegeListFragment_ViewBinding implements Unbinder {
  public MajorCollegeListFragment target;

  @UiThread
  public MajorCollegeListFragment_ViewBinding(MajorCollegeListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or belongs to a view of another type. The
    // quoted field name only goes into that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorCollegeListFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRv = null;
  }
}
