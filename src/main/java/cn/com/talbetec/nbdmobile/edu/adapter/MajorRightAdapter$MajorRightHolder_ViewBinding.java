/*
 * Binds the seven views of a MajorRightAdapter row, six text views and one plain view, looking
 * each up by id in the row root and storing it on the holder. unbind nulls all seven fields and
 * drops the holder, and a second unbind throws because target is already null.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

/**
 * MajorRightAdapter$MajorRightHolder_ViewBinding 实现 Unbinder，表示这个类是可以解绑的。
 * MajorRightAdapter$MajorRightHolder_ViewBinding(最后生成类名的结构) 需要传入两个参数，
 * 第一个参数是绑定的目标 class，第二个是 view。
 */
public class MajorRightAdapter$MajorRightHolder_ViewBinding implements Unbinder {
  public MajorRightAdapter.MajorRightHolder target;

  @UiThread
  public MajorRightAdapter$MajorRightHolder_ViewBinding(MajorRightAdapter.MajorRightHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.major_name, "field 'name'", TextView.class);
    // enter is looked up with findRequiredView rather than the typed variant, so any view type is
    // accepted for it. The other six must be TextViews or binding throws.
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
    MajorRightAdapter.MajorRightHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches any repeated unbind.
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
