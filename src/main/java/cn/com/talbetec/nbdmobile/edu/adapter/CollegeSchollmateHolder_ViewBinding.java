/*
 * Copies the eight alumni-row views of an item view into a CollegeSchollmateHolder's fields and
 * nulls them all on unbind. The constructor runs once per holder, and unbind may run only once,
 * after which target is null.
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

public class CollegeSchollmateHolder_ViewBinding implements Unbinder {
  public CollegeSchollmateHolder target;

  @UiThread
  public CollegeSchollmateHolder_ViewBinding(CollegeSchollmateHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given type. The head view
    // must be an ImageView, and the other seven must be TextViews.
    target.head = Utils.findRequiredViewAsType(source, R.id.college_person_head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.college_person_name, "field 'name'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.college_person_describe, "field 'des'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.college_person_company, "field 'company'", TextView.class);
    target.tail = Utils.findRequiredViewAsType(source, R.id.college_person_change, "field 'tail'", TextView.class);
    target.tailLine = Utils.findRequiredViewAsType(source, R.id.college_person_change_line, "field 'tailLine'", TextView.class);
    target.tailText = Utils.findRequiredViewAsType(source, R.id.college_person_change_last, "field 'tailText'", TextView.class);
    target.lastSource = Utils.findRequiredViewAsType(source, R.id.student_last_source, "field 'lastSource'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeSchollmateHolder target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind throw, while the
    // local still lets the fields be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.des = null;
    target.company = null;
    target.tail = null;
    target.tailLine = null;
    target.tailText = null;
    target.lastSource = null;
  }
}
