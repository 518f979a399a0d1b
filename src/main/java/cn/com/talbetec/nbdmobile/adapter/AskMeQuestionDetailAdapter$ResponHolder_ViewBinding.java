/*
 * Binds the nine views of an answer row to the fields of AskMeQuestionDetailAdapter.ResponHolder
 * when that holder calls ButterKnife.bind, and releases them on unbind. Lookups happen once, when
 * the holder is created, so the adapter's bind methods can use the fields directly each time the
 * row is recycled. unbind reverses the assignments and leaves the holder with null fields.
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

public class AskMeQuestionDetailAdapter$ResponHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run.
   */
  public AskMeQuestionDetailAdapter.ResponHolder target;

  @UiThread
  public AskMeQuestionDetailAdapter$ResponHolder_ViewBinding(AskMeQuestionDetailAdapter.ResponHolder target,
      View source) {
    this.target = target;

    // Each view must exist under source with the stated id and type, or construction throws and
    // the holder is never created; openLayout and enterLayout are typed as TextView, so their
    // views must be TextViews or subclasses.
    target.rHeadImg = Utils.findRequiredViewAsType(source, R.id.askme_r_head, "field 'rHeadImg'", ImageView.class);
    target.rNameTv = Utils.findRequiredViewAsType(source, R.id.askme_r_name, "field 'rNameTv'", TextView.class);
    target.rSupportNumTv = Utils.findRequiredViewAsType(source, R.id.askme_r_support_num, "field 'rSupportNumTv'", TextView.class);
    target.rCommentNumTv = Utils.findRequiredViewAsType(source, R.id.askme_r_comment_num, "field 'rCommentNumTv'", TextView.class);
    target.rContentTv = Utils.findRequiredViewAsType(source, R.id.askme_r_content, "field 'rContentTv'", TextView.class);
    target.openText = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_open, "field 'openText'", TextView.class);
    target.openIcon = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_open_icon, "field 'openIcon'", ImageView.class);
    target.openLayout = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_open_layout, "field 'openLayout'", TextView.class);
    target.enterLayout = Utils.findRequiredViewAsType(source, R.id.askme_bottom_enter_sub_layout, "field 'enterLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before any holder field is touched, so the
    // binding counts as cleared and a repeated call throws.
    AskMeQuestionDetailAdapter.ResponHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rHeadImg = null;
    target.rNameTv = null;
    target.rSupportNumTv = null;
    target.rCommentNumTv = null;
    target.rContentTv = null;
    target.openText = null;
    target.openIcon = null;
    target.openLayout = null;
    target.enterLayout = null;
  }
}
