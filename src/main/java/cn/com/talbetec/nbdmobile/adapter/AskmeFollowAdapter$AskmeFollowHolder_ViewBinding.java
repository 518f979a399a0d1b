/*
 * Binds the title, the answer-count view and a third text view of a followed-question row into the
 * holder by id, and clears them on unbind. A second unbind call throws.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class AskmeFollowAdapter$AskmeFollowHolder_ViewBinding implements Unbinder {
  public AskmeFollowAdapter.AskmeFollowHolder target;

  @UiThread
  public AskmeFollowAdapter$AskmeFollowHolder_ViewBinding(AskmeFollowAdapter.AskmeFollowHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or its view is not a
    // TextView, so the follow-row layout must hold all three.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.askme_follow_title, "field 'titleTv'", TextView.class);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.askme_follow_read_tv, "field 'readTv'", TextView.class);
    target.answerTv = Utils.findRequiredViewAsType(source, R.id.askme_follow_answer_tv, "field 'answerTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskmeFollowAdapter.AskmeFollowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.readTv = null;
    target.answerTv = null;
  }
}
