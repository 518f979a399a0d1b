/*
 * Generated binding for RxBaseNewsFragment: after the base class binds its own views, it finds the
 * notice layout in the given view, and on unbind it clears that field before the base class clears
 * its own.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxBaseNewsFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  public RxBaseNewsFragment target;

  @UiThread
  public RxBaseNewsFragment_ViewBinding(RxBaseNewsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.refresh_notice_message_layout, "field 'mNoticeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RxBaseNewsFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeLayout = null;

    super.unbind();
  }
}
