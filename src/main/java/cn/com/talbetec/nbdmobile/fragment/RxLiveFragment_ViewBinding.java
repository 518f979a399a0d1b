/*
 * Binds the fragment's notice layout and floating icon from the inflated view after the base
 * binding runs, and unbind clears them again. A second unbind throws, because target13 is cleared
 * on the first call before the base class unbinds its own fields.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxLiveFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  public RxLiveFragment target13;

  @UiThread
  public RxLiveFragment_ViewBinding(RxLiveFragment target13, View source) {
    super(target13, source);
    this.target13 = target13;

    target13.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.refresh_notice_message_layout, "field 'mNoticeLayout'", RelativeLayout.class);
    target13.mXqIcon = Utils.findRequiredViewAsType(source, R.id.main_news_tv_icon, "field 'mXqIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RxLiveFragment target13 = this.target13;
    if (target13 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target13 = null;

    target13.mNoticeLayout = null;
    target13.mXqIcon = null;

    super.unbind();
  }
}
