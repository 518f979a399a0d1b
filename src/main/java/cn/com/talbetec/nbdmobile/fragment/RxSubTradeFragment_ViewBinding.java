/*
 * Attaches the notice layout of RxSubTradeFragment from its inflated view and clears it on unbind,
 * alongside the base refreshing fragment's own bindings.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxSubTradeFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  private RxSubTradeFragment target;

  @UiThread
  public RxSubTradeFragment_ViewBinding(RxSubTradeFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if the layout has no view with this id or it is not a
    // RelativeLayout.
    target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.refresh_notice_message_layout, "field 'mNoticeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RxSubTradeFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeLayout = null;

    super.unbind();
  }
}
