/*
 * Fills an AnswerHolder's icon, title and content fields from the views of its item view, and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor reaches this type through the
 * holder's class name.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class CollegeQuestionAdapter$AnswerHolder_ViewBinding implements Unbinder {
  public CollegeQuestionAdapter.AnswerHolder target;

  @UiThread
  public CollegeQuestionAdapter$AnswerHolder_ViewBinding(CollegeQuestionAdapter.AnswerHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws with the quoted field name in the message.
    target.collegeIcon = Utils.findRequiredViewAsType(source, R.id.answer_head, "field 'collegeIcon'", ImageView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'headTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeQuestionAdapter.AnswerHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collegeIcon = null;
    target.headTitle = null;
    target.content = null;
  }
}
