/*
 * Binds the nine view fields of EduProviceDetailActivity from an inflated layout and clears them
 * again. The constructor looks up each id in source and casts it with
 * Utils.findRequiredViewAsType, whose description string names the field in the error raised when
 * a view is missing or of the wrong type. unbind drops the target reference before nulling every
 * bound field, so it works once and a second call throws IllegalStateException.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.common.weight.views.FlowLayout;

public class EduProviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  public EduProviceDetailActivity target;

  @UiThread
  public EduProviceDetailActivity_ViewBinding(EduProviceDetailActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'backBtn'", TextView.class);
    target.cityFlow = Utils.findRequiredViewAsType(source, R.id.provice_detail_flow, "field 'cityFlow'", FlowLayout.class);
    target.collegeRv = Utils.findRequiredViewAsType(source, R.id.provice_detail_college_rv, "field 'collegeRv'", RecyclerView.class);
    target.titlerightIcon = Utils.findRequiredViewAsType(source, R.id.edu_title_right_icon_1, "field 'titlerightIcon'", ImageView.class);
    target.titlerightBtn = Utils.findRequiredViewAsType(source, R.id.edu_title_right_layout1, "field 'titlerightBtn'", TextView.class);
    target.followBtn = Utils.findRequiredViewAsType(source, R.id.college_follow_btn, "field 'followBtn'", TextView.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.college_follow_text, "field 'followTv'", TextView.class);
    target.followIcon = Utils.findRequiredViewAsType(source, R.id.college_follow_icon, "field 'followIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduProviceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.backBtn = null;
    target.cityFlow = null;
    target.collegeRv = null;
    target.titlerightIcon = null;
    target.titlerightBtn = null;
    target.followBtn = null;
    target.followTv = null;
    target.followIcon = null;
  }
}
