/*
 * Looks up the views of RxColumnFastFragment by resource id and assigns them to its fields after
 * the superclass binds its own views. unbind nulls the same fields and then lets the superclass
 * clear its part. target6 records whether binding is still active.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxColumnFastFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind sets it to null. A null value means the bindings were
   * already cleared.
   */
  public RxColumnFastFragment target6;

  @UiThread
  public RxColumnFastFragment_ViewBinding(RxColumnFastFragment target, View source) {
    // The superclass binds its fields first, so base views exist before these assignments run.
    super(target, source);
    this.target6 = target;

    // Each lookup throws with a message naming the field if the id is missing from source or the
    // view has another type, so a layout change surfaces here.
    target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.refresh_notice_message_layout, "field 'mNoticeLayout'", RelativeLayout.class);
    target.columnRv = Utils.findRequiredViewAsType(source, R.id.ainews_type_rv, "field 'columnRv'", RecyclerView.class);
    target.shotBg = Utils.findRequiredViewAsType(source, R.id.share_fast_look_layout, "field 'shotBg'", RelativeLayout.class);
    target.shotLayout = Utils.findRequiredViewAsType(source, R.id.shot_fast_look, "field 'shotLayout'", ConstraintLayout.class);
    target.shotHandleLayout = Utils.findRequiredViewAsType(source, R.id.shot_handle_layout, "field 'shotHandleLayout'", ConstraintLayout.class);
    target.shotTitle = Utils.findRequiredViewAsType(source, R.id.shot_fast_title, "field 'shotTitle'", TextView.class);
    target.shotDesc = Utils.findRequiredViewAsType(source, R.id.shot_fast_desc, "field 'shotDesc'", TextView.class);
    target.shotTime = Utils.findRequiredViewAsType(source, R.id.shot_fast_time, "field 'shotTime'", TextView.class);
    target.shotTimeTop = Utils.findRequiredViewAsType(source, R.id.shot_fast_time_top, "field 'shotTimeTop'", TextView.class);
    target.shotImg = Utils.findRequiredViewAsType(source, R.id.shot_fast_img, "field 'shotImg'", ImageView.class);
    target.sendShare = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'sendShare'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.shotScroll = Utils.findRequiredViewAsType(source, R.id.shot_scroll_layout, "field 'shotScroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    RxColumnFastFragment target = this.target6;
    // A second unbind call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target6 = null;

    target.mNoticeLayout = null;
    target.columnRv = null;
    target.shotBg = null;
    target.shotLayout = null;
    target.shotHandleLayout = null;
    target.shotTitle = null;
    target.shotDesc = null;
    target.shotTime = null;
    target.shotTimeTop = null;
    target.shotImg = null;
    target.sendShare = null;
    target.cancelBtn = null;
    target.shotScroll = null;

    // Base fields are released last, mirroring the constructor's order.
    super.unbind();
  }
}
