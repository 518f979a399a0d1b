/*
 * Binds the view with id refresh_notice_message_layout to mNoticeLayout after the base class has
 * done its own binding, and clears that field again on unbind.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxClockFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  public RxClockFragment target;

  @UiThread
  public RxClockFragment_ViewBinding(RxClockFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.refresh_notice_message_layout, "field 'mNoticeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RxClockFragment target = this.target;
    // Calling unbind a second time throws, because target is set to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeLayout = null;

    super.unbind();
  }
}
