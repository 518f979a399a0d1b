/*
 * Binds two views of RxMainNewsFragment, mXqIcon and mNoticeLayout, by id on top of the base
 * binding, and clears them again in unbind. ButterKnife's findRequiredViewAsType fails if a view
 * is missing or has the wrong type.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxMainNewsFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  public RxMainNewsFragment target;

  @UiThread
  public RxMainNewsFragment_ViewBinding(RxMainNewsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mXqIcon = Utils.findRequiredViewAsType(source, R.id.main_news_xq_icon, "field 'mXqIcon'", ImageView.class);
    target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.refresh_notice_message_layout, "field 'mNoticeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RxMainNewsFragment target = this.target;
    // A second unbind throws, because target was already set to null; the fragment's fields are
    // cleared before the base class unbinds its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXqIcon = null;
    target.mNoticeLayout = null;

    super.unbind();
  }
}
