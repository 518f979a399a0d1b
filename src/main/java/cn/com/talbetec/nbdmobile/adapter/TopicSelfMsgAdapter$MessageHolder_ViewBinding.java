/*
 * Binds four view fields of TopicSelfMsgAdapter.MessageHolder to views looked up by id in source,
 * and clears them again on unbind. The constructor writes straight into the holder's fields and
 * runs when the holder calls ButterKnife.bind. unbind may be called only once: it nulls target
 * first, so a second call hits the check and throws.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class TopicSelfMsgAdapter$MessageHolder_ViewBinding implements Unbinder {
  public TopicSelfMsgAdapter.MessageHolder target;

  @UiThread
  public TopicSelfMsgAdapter$MessageHolder_ViewBinding(TopicSelfMsgAdapter.MessageHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted description names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.askme_item_join_title, "field 'titleTv'", TextView.class);
    target.tagIcon = Utils.findRequiredViewAsType(source, R.id.askme_item_join_icon, "field 'tagIcon'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.askme_item_join_content, "field 'contentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.askme_item_join_time, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicSelfMsgAdapter.MessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind fails the check above
    // instead of running again.
    this.target = null;

    target.titleTv = null;
    target.tagIcon = null;
    target.contentTv = null;
    target.timeTv = null;
  }
}
