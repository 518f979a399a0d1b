/*
 * Binds the seven views of a question row to the fields of
 * AskMeQuestionDetailAdapter.QuestionHolder, which calls ButterKnife.bind in its constructor, and
 * clears them again on unbind. The constructor looks up each view by id inside the row's root view
 * and stores it in the holder. unbind nulls the same fields and the stored target, so it can
 * succeed only once per binding.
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

public class AskMeQuestionDetailAdapter$QuestionHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null to mark the binding as cleared.
   */
  public AskMeQuestionDetailAdapter.QuestionHolder target;

  @UiThread
  public AskMeQuestionDetailAdapter$QuestionHolder_ViewBinding(AskMeQuestionDetailAdapter.QuestionHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.qTitleTv = Utils.findRequiredViewAsType(source, R.id.askme_q_title, "field 'qTitleTv'", TextView.class);
    target.qContentTv = Utils.findRequiredViewAsType(source, R.id.askme_q_content, "field 'qContentTv'", TextView.class);
    target.qReadNumTv = Utils.findRequiredViewAsType(source, R.id.askme_q_read_num, "field 'qReadNumTv'", TextView.class);
    target.qResponNumTv = Utils.findRequiredViewAsType(source, R.id.askme_q_respon_num, "field 'qResponNumTv'", TextView.class);
    target.qFollowLayout = Utils.findRequiredViewAsType(source, R.id.askme_q_follow_bg, "field 'qFollowLayout'", TextView.class);
    target.qFollowIcon = Utils.findRequiredViewAsType(source, R.id.askme_q_follow_icon, "field 'qFollowIcon'", ImageView.class);
    target.qFollowTv = Utils.findRequiredViewAsType(source, R.id.askme_q_follow_tv, "field 'qFollowTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskMeQuestionDetailAdapter.QuestionHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qTitleTv = null;
    target.qContentTv = null;
    target.qReadNumTv = null;
    target.qResponNumTv = null;
    target.qFollowLayout = null;
    target.qFollowIcon = null;
    target.qFollowTv = null;
  }
}
