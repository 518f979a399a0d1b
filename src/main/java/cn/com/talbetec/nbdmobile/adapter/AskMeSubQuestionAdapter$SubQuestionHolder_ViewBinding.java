/*
 * Binds the ten views of the sub-question header row into the holder's public fields by resource
 * id, and clears them again on unbind. The constructor runs on the UI thread when the holder's
 * ButterKnife.bind call passes in the row's root view. After that, unbind may run only once.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class AskMeSubQuestionAdapter$SubQuestionHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which also marks the binder as used up.
   */
  public AskMeSubQuestionAdapter.SubQuestionHolder target;

  @UiThread
  public AskMeSubQuestionAdapter$SubQuestionHolder_ViewBinding(AskMeSubQuestionAdapter.SubQuestionHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view is not of the given class, so the layout must contain every id here with a matching
    // type.
    target.qTitleTv = Utils.findRequiredViewAsType(source, R.id.askme_q_title, "field 'qTitleTv'", TextView.class);
    target.qLayout = Utils.findRequiredViewAsType(source, R.id.askme_q_layout, "field 'qLayout'", TextView.class);
    target.qResponNumTv = Utils.findRequiredViewAsType(source, R.id.askme_q_respon_num, "field 'qResponNumTv'", TextView.class);
    target.rHeadImg = Utils.findRequiredViewAsType(source, R.id.askme_r_head, "field 'rHeadImg'", ImageView.class);
    target.rNameTv = Utils.findRequiredViewAsType(source, R.id.askme_r_name, "field 'rNameTv'", TextView.class);
    target.rSupportIcon = Utils.findRequiredViewAsType(source, R.id.askme_r_support_icon, "field 'rSupportIcon'", ImageView.class);
    target.rSupportNum = Utils.findRequiredViewAsType(source, R.id.askme_r_support_num, "field 'rSupportNum'", TextView.class);
    target.rContentTv = Utils.findRequiredViewAsType(source, R.id.askme_r_content, "field 'rContentTv'", TextView.class);
    target.rCommentNum = Utils.findRequiredViewAsType(source, R.id.askme_r_comment_num, "field 'rCommentNum'", TextView.class);
    target.rSupportLayout = Utils.findRequiredViewAsType(source, R.id.askme_r_support_layout, "field 'rSupportLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskMeSubQuestionAdapter.SubQuestionHolder target = this.target;
    // A second unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qTitleTv = null;
    target.qLayout = null;
    target.qResponNumTv = null;
    target.rHeadImg = null;
    target.rNameTv = null;
    target.rSupportIcon = null;
    target.rSupportNum = null;
    target.rContentTv = null;
    target.rCommentNum = null;
    target.rSupportLayout = null;
  }
}
