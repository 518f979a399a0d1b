/*
 * Binds eight view fields of a StockEditActivity, from the select-all and done controls to the
 * list, its refresh container and the delete button parts, to views found by id under a source
 * view. Once unbind has run, all eight fields are nulled and the binding no longer holds the
 * activity.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class StockEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null here marks the binding as already released.
   */
  public StockEditActivity target;

  @UiThread
  public StockEditActivity_ViewBinding(StockEditActivity target, View source) {
    // The activity fields are set here, so StockEditActivity must not touch these views until the
    // constructor has returned.
    this.target = target;

    target.chooseAllBtn = Utils.findRequiredViewAsType(source, R.id.title_back_section, "field 'chooseAllBtn'", TextView.class);
    target.chooseAllIcon = Utils.findRequiredViewAsType(source, R.id.custom_title_back_btn, "field 'chooseAllIcon'", ImageView.class);
    target.completeTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'completeTv'", TextView.class);
    // The list must use the swipe_target id, and the refresh container must be a
    // SwipeToLoadLayout, or this lookup throws.
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.choose_bottom_section, "field 'deleteBtn'", TextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.bottom_del_tv, "field 'deleteTv'", TextView.class);
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.bottom_del_icon, "field 'deleteIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockEditActivity target = this.target;
    // Calling unbind twice fails here instead of repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields by the activity sees null, so the activity must not
    // use them once unbind has run.
    target.chooseAllBtn = null;
    target.chooseAllIcon = null;
    target.completeTv = null;
    target.mRecyleview = null;
    target.mRefreshLayout = null;
    target.deleteBtn = null;
    target.deleteTv = null;
    target.deleteIcon = null;
  }
}
