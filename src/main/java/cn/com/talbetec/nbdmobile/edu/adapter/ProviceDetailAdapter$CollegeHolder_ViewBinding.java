/*
 * Connects a college row holder's view fields to the child views of its inflated layout, and
 * clears them again on unbind. The constructor looks up each view by resource id under the given
 * root and assigns it, cast to the stated class, to the matching public field of the holder.
 * unbind then sets every one of those fields to null and drops this binding's reference to the
 * holder, so calling it a second time fails.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class ProviceDetailAdapter$CollegeHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public ProviceDetailAdapter.CollegeHolder target;

  @UiThread
  public ProviceDetailAdapter$CollegeHolder_ViewBinding(ProviceDetailAdapter.CollegeHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if no view with the id exists under source or if the view is not
    // of the given class. The quoted text names the field in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.edu_item_img, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.edu_item_name, "field 'name'", TextView.class);
    target.typeTag = Utils.findRequiredViewAsType(source, R.id.edu_item_type, "field 'typeTag'", TextView.class);
    target.specialty = Utils.findRequiredViewAsType(source, R.id.edu_item_sub_text, "field 'specialty'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.edu_item_location_tv, "field 'location'", TextView.class);
    target.locationBg = Utils.findRequiredViewAsType(source, R.id.edu_item_rt_tag, "field 'locationBg'", TextView.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.edu_item_location_icon, "field 'locationIcon'", ImageView.class);
    target.typeTagBg = Utils.findRequiredViewAsType(source, R.id.edu_item_type_bg, "field 'typeTagBg'", ImageView.class);
    target.percentLayout = Utils.findRequiredViewAsType(source, R.id.edu_item_precent_layout, "field 'percentLayout'", ConstraintLayout.class);
    target.percentLt = Utils.findRequiredViewAsType(source, R.id.edu_item_precent_lt_tv, "field 'percentLt'", TextView.class);
    target.percentRt = Utils.findRequiredViewAsType(source, R.id.edu_item_precent_rt_tv, "field 'percentRt'", TextView.class);
    target.percentLb = Utils.findRequiredViewAsType(source, R.id.edu_item_precent_lb_tv, "field 'percentLb'", TextView.class);
    target.percentRb = Utils.findRequiredViewAsType(source, R.id.edu_item_precent_rb_tv, "field 'percentRb'", TextView.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the views are released. A
    // second call then finds null and throws instead of touching the holder again.
    ProviceDetailAdapter.CollegeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.typeTag = null;
    target.specialty = null;
    target.location = null;
    target.locationBg = null;
    target.locationIcon = null;
    target.typeTagBg = null;
    target.percentLayout = null;
    target.percentLt = null;
    target.percentRt = null;
    target.percentLb = null;
    target.percentRb = null;
  }
}
