/*
 * Binds the views of a major row into a MajorRightHolder. The constructor finds each view by id
 * under the row root, typing six as TextView and keeping the detail button as a plain View. unbind
 * clears those fields again. The quoted field names only appear in the error raised when a
 * required view is missing.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class EduSubjectMajorAdapter$MajorRightHolder_ViewBinding implements Unbinder {
  public EduSubjectMajorAdapter.MajorRightHolder target;

  @UiThread
  public EduSubjectMajorAdapter$MajorRightHolder_ViewBinding(EduSubjectMajorAdapter.MajorRightHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.major_name, "field 'name'", TextView.class);
    // enter is looked up without a type cast, so any View with this id is accepted.
    target.enter = Utils.findRequiredView(source, R.id.edu_major_detail_btn, "field 'enter'");
    target.infoLt = Utils.findRequiredViewAsType(source, R.id.edu_major_sub_lt, "field 'infoLt'", TextView.class);
    target.infoRt = Utils.findRequiredViewAsType(source, R.id.edu_major_sub_rt, "field 'infoRt'", TextView.class);
    target.infoLb = Utils.findRequiredViewAsType(source, R.id.edu_major_sub_lb, "field 'infoLb'", TextView.class);
    target.infoRb = Utils.findRequiredViewAsType(source, R.id.edu_major_sub_rb, "field 'infoRb'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.edu_major_desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduSubjectMajorAdapter.MajorRightHolder target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.enter = null;
    target.infoLt = null;
    target.infoRt = null;
    target.infoLb = null;
    target.infoRb = null;
    target.desc = null;
  }
}
