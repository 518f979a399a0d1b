/*
 * Looks up the fragment's SwipeToLoadLayout and RecyclerView in the given root view when the
 * binding is constructed. On unbind it nulls both fields so the fragment no longer holds those
 * views, and it may run only once per binding.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class EduFollowMajorCityFragment_ViewBinding implements Unbinder {
  private EduFollowMajorCityFragment fragment;

  @UiThread
  public EduFollowMajorCityFragment_ViewBinding(EduFollowMajorCityFragment fragment, View source) {
    this.fragment = fragment;

    // The quoted field name is used in the error raised when the id is missing from the layout or
    // has another view type.
    fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    fragment.mRv = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduFollowMajorCityFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mRefreshLayout = null;
    fragment.mRv = null;
  }
}
