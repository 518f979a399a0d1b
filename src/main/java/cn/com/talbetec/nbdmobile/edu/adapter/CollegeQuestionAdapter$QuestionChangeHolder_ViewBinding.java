/*
 * Binds the three views of a QuestionChangeHolder, the row that CollegeQuestionAdapter places
 * right after its questions, and releases them on unbind.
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

public class CollegeQuestionAdapter$QuestionChangeHolder_ViewBinding implements Unbinder {
  public CollegeQuestionAdapter.QuestionChangeHolder target;

  @UiThread
  public CollegeQuestionAdapter$QuestionChangeHolder_ViewBinding(CollegeQuestionAdapter.QuestionChangeHolder target,
      View source) {
    this.target = target;

    // The view with id tail_change_layout must be a TextView, as the type passed to the lookup
    // requires; any other type throws.
    target.changeLayout = Utils.findRequiredViewAsType(source, R.id.tail_change_layout, "field 'changeLayout'", TextView.class);
    target.tailIcon = Utils.findRequiredViewAsType(source, R.id.change_icon, "field 'tailIcon'", ImageView.class);
    target.tailTv = Utils.findRequiredViewAsType(source, R.id.change_tv, "field 'tailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeQuestionAdapter.QuestionChangeHolder target = this.target;
    // Nulling target before the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeLayout = null;
    target.tailIcon = null;
    target.tailTv = null;
  }
}
