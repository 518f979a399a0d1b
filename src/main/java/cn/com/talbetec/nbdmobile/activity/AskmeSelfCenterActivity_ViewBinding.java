/*
 * Wires the activity's annotated view fields to views in a layout and clears them again. The
 * constructor looks up each of ten ids in the source view and casts it to the field's type; unbind
 * nulls the same fields so the activity no longer refers to those views.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class AskmeSelfCenterActivity_ViewBinding implements Unbinder {
  public AskmeSelfCenterActivity target;

  @UiThread
  public AskmeSelfCenterActivity_ViewBinding(AskmeSelfCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type, so the layout
    // must keep all ten ids with matching types.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackLayout'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleTv'", TextView.class);
    target.mLeftSection = Utils.findRequiredViewAsType(source, R.id.tab_section_activity_left_tv, "field 'mLeftSection'", TextView.class);
    target.mMidSection = Utils.findRequiredViewAsType(source, R.id.tab_section_activity_mid_tv, "field 'mMidSection'", TextView.class);
    target.mRightSection = Utils.findRequiredViewAsType(source, R.id.tab_section_activity_right_tv, "field 'mRightSection'", TextView.class);
    target.mLeftLine = Utils.findRequiredViewAsType(source, R.id.tab_section_activity_left_line, "field 'mLeftLine'", TextView.class);
    target.mMidLine = Utils.findRequiredViewAsType(source, R.id.tab_section_activity_mid_line, "field 'mMidLine'", TextView.class);
    target.mRightLine = Utils.findRequiredViewAsType(source, R.id.tab_section_activity_right_line, "field 'mRightLine'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.tab_section_activity_framelayout, "field 'mFrameLayout'", FrameLayout.class);
    target.mMessagePoint = Utils.findRequiredViewAsType(source, R.id.tab_section_activity_right_point, "field 'mMessagePoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskmeSelfCenterActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the layout's views.
    target.mBackLayout = null;
    target.mTitleTv = null;
    target.mLeftSection = null;
    target.mMidSection = null;
    target.mRightSection = null;
    target.mLeftLine = null;
    target.mMidLine = null;
    target.mRightLine = null;
    target.mFrameLayout = null;
    target.mMessagePoint = null;
  }
}
