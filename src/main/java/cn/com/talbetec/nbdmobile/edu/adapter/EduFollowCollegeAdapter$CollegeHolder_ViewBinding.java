/*
 * Connects the view fields of the followed-college row holder to the children of one row view by
 * resource id, and clears them on unbind. The constructor looks up each view at once and fails if
 * one is missing or has the wrong type. Only the header, location and percentage views are bound
 * here; this holder has no score block. A second unbind throws.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EduFollowCollegeAdapter$CollegeHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; cleared by unbind to record that the binding is released.
   */
  public EduFollowCollegeAdapter.CollegeHolder target;

  @UiThread
  public EduFollowCollegeAdapter$CollegeHolder_ViewBinding(EduFollowCollegeAdapter.CollegeHolder target, View source) {
    this.target = target;

    // The ids match those of the college row layout that the adapter inflates, so a change to that
    // layout affects both holders.
    target.icon = Utils.findRequiredViewAsType(source, R.id.edu_item_img, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.edu_item_name, "field 'name'", TextView.class);
    target.typeTag = Utils.findRequiredViewAsType(source, R.id.edu_item_type, "field 'typeTag'", TextView.class);
    target.typeTagBg = Utils.findRequiredViewAsType(source, R.id.edu_item_type_bg, "field 'typeTagBg'", ImageView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.edu_item_location_tv, "field 'location'", TextView.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.edu_item_location_icon, "field 'locationIcon'", ImageView.class);
    target.percentLayout = Utils.findRequiredViewAsType(source, R.id.edu_item_precent_layout, "field 'percentLayout'", ConstraintLayout.class);
    target.percentLt = Utils.findRequiredViewAsType(source, R.id.edu_item_precent_lt_tv, "field 'percentLt'", TextView.class);
    target.percentRt = Utils.findRequiredViewAsType(source, R.id.edu_item_precent_rt_tv, "field 'percentRt'", TextView.class);
    target.percentLb = Utils.findRequiredViewAsType(source, R.id.edu_item_precent_lb_tv, "field 'percentLb'", TextView.class);
    target.percentRb = Utils.findRequiredViewAsType(source, R.id.edu_item_precent_rb_tv, "field 'percentRb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field first makes a second unbind throw instead of
    // running twice.
    EduFollowCollegeAdapter.CollegeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the row views.
    target.icon = null;
    target.name = null;
    target.typeTag = null;
    target.typeTagBg = null;
    target.location = null;
    target.locationIcon = null;
    target.percentLayout = null;
    target.percentLt = null;
    target.percentRt = null;
    target.percentLb = null;
    target.percentRb = null;
  }
}
