/*
 * Looks up mNoticeLayout in the source view when constructed and clears it in unbind, leaving the
 * base bindings to BaseRefreshingFragment_ViewBinding. A second unbind throws
 * IllegalStateException.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxVideoFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  public RxVideoFragment target21;

  @UiThread
  public RxVideoFragment_ViewBinding(RxVideoFragment target, View source) {
    super(target, source);

    this.target21 = target;

    // The lookup fails when the id is missing or the view is not a RelativeLayout.
    target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.refresh_notice_message_layout, "field 'mNoticeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RxVideoFragment target = target21;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target21 = null;

    target.mNoticeLayout = null;

    super.unbind();
  }
}
