/*
 * Binds four views of RxFollowFragment by resource id after the base class binds its own views.
 * unbind clears them again.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxFollowFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  /**
   * Held until unbind, which sets it to null to mark the binding as released.
   */
  public RxFollowFragment target;

  @UiThread
  public RxFollowFragment_ViewBinding(RxFollowFragment target, View source) {
    super(target, source);
    this.target = target;

    // The field description is used in ButterKnife's error when the view is missing or has the
    // wrong type.
    target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.refresh_notice_message_layout, "field 'mNoticeLayout'", RelativeLayout.class);
    target.mEnterRobotLayout = Utils.findRequiredViewAsType(source, R.id.askme_post_question, "field 'mEnterRobotLayout'", TextView.class);
    target.mEnterRobotIcon = Utils.findRequiredViewAsType(source, R.id.question_icon, "field 'mEnterRobotIcon'", ImageView.class);
    target.mEnterRobotTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'mEnterRobotTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RxFollowFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeLayout = null;
    target.mEnterRobotLayout = null;
    target.mEnterRobotIcon = null;
    target.mEnterRobotTv = null;

    // The base bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
