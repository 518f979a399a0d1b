/*
 * Binds the notice layout onto a ColumnDetailFragment after the parent refreshing binding has run.
 * Unbind nulls that field and then delegates, throwing if the bindings were already cleared.
 * Because the field is nulled, showNotice's delayed task checks it before hiding.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class ColumnDetailFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  public ColumnDetailFragment target;

  @UiThread
  public ColumnDetailFragment_ViewBinding(ColumnDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // A layout without this id makes binding fail, so the layout from getLayoutId must include it.
    target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.refresh_notice_message_layout, "field 'mNoticeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ColumnDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeLayout = null;

    super.unbind();
  }
}
