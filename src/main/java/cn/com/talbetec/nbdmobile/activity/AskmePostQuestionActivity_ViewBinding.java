/*
 * Binds the seven views of the question form from a root view into AskmePostQuestionActivity
 * fields, and clears them again. Each lookup is required, so a missing id or a view of another
 * class stops binding with an exception naming the field. unbind nulls every field and throws on a
 * second call, because the target is already null.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class AskmePostQuestionActivity_ViewBinding implements Unbinder {
  public AskmePostQuestionActivity target;

  @UiThread
  public AskmePostQuestionActivity_ViewBinding(AskmePostQuestionActivity target, View source) {
    this.target = target;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleTv'", TextView.class);
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    // mBackLayout is bound as a TextView, so the activity can use it only as a TextView, and the
    // layout must hold a TextView at this id.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.title_back_section, "field 'mBackLayout'", TextView.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.askme_post_input_layout, "field 'mInputLayout'", EditText.class);
    target.mLeftCountTv = Utils.findRequiredViewAsType(source, R.id.askme_post_input_count_tv, "field 'mLeftCountTv'", TextView.class);
    target.mBtmLeftHint = Utils.findRequiredViewAsType(source, R.id.askme_post_btm_hint_left, "field 'mBtmLeftHint'", TextView.class);
    target.mBtmRightHint = Utils.findRequiredViewAsType(source, R.id.askme_post_btm_hint_right, "field 'mBtmRightHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskmePostQuestionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mTitleTv = null;
    target.mTitleRightTv = null;
    target.mBackLayout = null;
    target.mInputLayout = null;
    target.mLeftCountTv = null;
    target.mBtmLeftHint = null;
    target.mBtmRightHint = null;
  }
}
