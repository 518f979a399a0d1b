/*
 * Binds and releases the three views a CollegePlanFragment uses. The constructor looks each view
 * up by id under the given root view and writes it into the fragment's fields, and unbind clears
 * those fields again.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.EmptyView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class CollegePlanFragment_ViewBinding implements Unbinder {
  public CollegePlanFragment target;

  @UiThread
  public CollegePlanFragment_ViewBinding(CollegePlanFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has another type, and the
    // quoted field name appears in the error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRv'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegePlanFragment target = this.target;
    // A second unbind throws instead of doing nothing. The target is dropped before the fields are
    // cleared, so this binder holds no reference to the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRv = null;
    target.emptyView = null;
  }
}
