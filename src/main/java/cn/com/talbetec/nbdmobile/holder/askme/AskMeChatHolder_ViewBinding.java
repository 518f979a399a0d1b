/*
 * Connects AskMeChatHolder's view fields to the row layout and later releases them. The
 * constructor fills each field once from the source view, and unbind clears them again. Each
 * binding object can be unbound only once, because after that it holds no target.
 */
package cn.com.talbetec.nbdmobile.holder.askme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class AskMeChatHolder_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and that is how a repeated unbind is detected.
   */
  private AskMeChatHolder target;

  @UiThread
  public AskMeChatHolder_ViewBinding(AskMeChatHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the source view or the view is
    // not of the requested class. The quoted field name is used in that exception's message.
    target.qHeadImg = Utils.findRequiredViewAsType(source, R.id.askme_chat_q_head, "field 'qHeadImg'", ImageView.class);
    target.qNameTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_q_name, "field 'qNameTv'", TextView.class);
    target.qContentTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_q_content, "field 'qContentTv'", TextView.class);
    target.rHeadImg = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_head, "field 'rHeadImg'", ImageView.class);
    target.rNameTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_name, "field 'rNameTv'", TextView.class);
    target.rSupportNumTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_support_num, "field 'rSupportNumTv'", TextView.class);
    target.rSupportImg = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_support, "field 'rSupportImg'", ImageView.class);
    target.rContentTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_content, "field 'rContentTv'", TextView.class);
    target.rPictureImg = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_pic, "field 'rPictureImg'", ImageView.class);
    target.rTimeTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_time, "field 'rTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskMeChatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call finds null at the check
    // above and throws instead of touching the holder again.
    this.target = null;

    target.qHeadImg = null;
    target.qNameTv = null;
    target.qContentTv = null;
    target.rHeadImg = null;
    target.rNameTv = null;
    target.rSupportNumTv = null;
    target.rSupportImg = null;
    target.rContentTv = null;
    target.rPictureImg = null;
    target.rTimeTv = null;
  }
}
