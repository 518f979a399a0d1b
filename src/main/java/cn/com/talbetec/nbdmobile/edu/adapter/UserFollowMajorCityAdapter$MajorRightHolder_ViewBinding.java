/*
 * Connects the seven view fields of a major row holder to views under its item root by resource
 * id, and clears them on unbind. Six fields are fetched and cast to TextView, while enter is
 * fetched as a plain View, so any view with that id fits. Every lookup is required and throws if
 * the id is absent. unbind sets all fields and its holder reference to null, and a second call
 * throws.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class UserFollowMajorCityAdapter$MajorRightHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is rejected.
   */
  public UserFollowMajorCityAdapter.MajorRightHolder target;

  @UiThread
  public UserFollowMajorCityAdapter$MajorRightHolder_ViewBinding(
      UserFollowMajorCityAdapter.MajorRightHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.major_name, "field 'name'", TextView.class);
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
    UserFollowMajorCityAdapter.MajorRightHolder target = this.target;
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
