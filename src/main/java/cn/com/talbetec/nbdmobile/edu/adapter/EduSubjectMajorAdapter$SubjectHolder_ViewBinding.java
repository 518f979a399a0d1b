/*
 * Binds the views of a subject row into a SubjectHolder. Each field is filled from the view with
 * the matching id under the row root, and unbind sets them back to null. The left/right text ids
 * map to fields named for top and bottom positions, for example left_sub_tv to tvLb.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class EduSubjectMajorAdapter$SubjectHolder_ViewBinding implements Unbinder {
  public EduSubjectMajorAdapter.SubjectHolder target;

  @UiThread
  public EduSubjectMajorAdapter$SubjectHolder_ViewBinding(EduSubjectMajorAdapter.SubjectHolder target,
      View source) {
    this.target = target;

    // topLine and bottomGap stay plain Views because the adapter only changes their visibility.
    target.topLine = Utils.findRequiredView(source, R.id.left_line, "field 'topLine'");
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.single_text, "field 'topTitle'", TextView.class);
    target.tvLt = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'tvLt'", TextView.class);
    target.tvLb = Utils.findRequiredViewAsType(source, R.id.left_sub_tv, "field 'tvLb'", TextView.class);
    target.tvRt = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'tvRt'", TextView.class);
    target.tvRb = Utils.findRequiredViewAsType(source, R.id.right_sub_tv, "field 'tvRb'", TextView.class);
    target.bottomGap = Utils.findRequiredView(source, R.id.bottom_gap, "field 'bottomGap'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EduSubjectMajorAdapter.SubjectHolder target = this.target;
    // A cleared binding throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLine = null;
    target.topTitle = null;
    target.tvLt = null;
    target.tvLb = null;
    target.tvRt = null;
    target.tvRb = null;
    target.bottomGap = null;
  }
}
