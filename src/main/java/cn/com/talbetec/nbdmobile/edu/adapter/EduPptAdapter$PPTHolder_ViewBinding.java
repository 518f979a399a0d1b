/*
 * Wires the three views of a PPT list row into a PPTHolder and releases them again. The
 * constructor looks each view up by id under the row root and stores it in the holder's field.
 * unbind later sets those fields to null, so the holder no longer keeps the views.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class EduPptAdapter$PPTHolder_ViewBinding implements Unbinder {
  public EduPptAdapter.PPTHolder target;

  @UiThread
  public EduPptAdapter$PPTHolder_ViewBinding(EduPptAdapter.PPTHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.plan_img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.ppt_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduPptAdapter.PPTHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.name = null;
  }
}
