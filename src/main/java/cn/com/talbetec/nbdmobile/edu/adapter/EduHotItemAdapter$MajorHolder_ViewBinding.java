/*
 * Binds the text fields and the detail button of the adapter's MajorHolder to views in the major
 * row layout, and nulls them on unbind; ButterKnife.bind in the holder reaches this class by the
 * holder's class name plus _ViewBinding.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EduHotItemAdapter$MajorHolder_ViewBinding implements Unbinder {
  public EduHotItemAdapter.MajorHolder target;

  @UiThread
  public EduHotItemAdapter$MajorHolder_ViewBinding(EduHotItemAdapter.MajorHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.major_name, "field 'name'", TextView.class);
    // enter is looked up without a cast because the holder declares it as a plain View, so a view
    // of any class with this id is accepted.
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
    EduHotItemAdapter.MajorHolder target = this.target;
    // Throws on a second unbind, because target was nulled by the first.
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
