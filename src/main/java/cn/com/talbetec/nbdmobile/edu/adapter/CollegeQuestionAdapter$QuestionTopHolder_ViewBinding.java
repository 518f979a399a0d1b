/*
 * Looks up the four TextViews of a QuestionTopHolder in its item view and clears them on unbind.
 * CollegeQuestionAdapter then sets their text, visibility and background for each question row.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class CollegeQuestionAdapter$QuestionTopHolder_ViewBinding implements Unbinder {
  public CollegeQuestionAdapter.QuestionTopHolder target;

  @UiThread
  public CollegeQuestionAdapter$QuestionTopHolder_ViewBinding(CollegeQuestionAdapter.QuestionTopHolder target,
      View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'headTitle'", TextView.class);
    target.headLine = Utils.findRequiredViewAsType(source, R.id.main_title_line, "field 'headLine'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'content'", TextView.class);
    // main_bg is also cast to TextView, so the layout must use a TextView or a subclass for it, or
    // this lookup throws.
    target.bg = Utils.findRequiredViewAsType(source, R.id.main_bg, "field 'bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeQuestionAdapter.QuestionTopHolder target = this.target;
    // Unbind works only once; the null check turns a repeat call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.headLine = null;
    target.content = null;
    target.bg = null;
  }
}
