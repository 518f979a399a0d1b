/*
 * Butter Knife binding for TabSectionActivity: the constructor finds nine views by id in source
 * and assigns them to the activity's fields, and unbind clears those fields again.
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

public class TabSectionActivity_ViewBinding implements Unbinder {
  public TabSectionActivity target;

  @UiThread
  public TabSectionActivity_ViewBinding(TabSectionActivity target, View source) {
    // Held so unbind can later clear the same activity's fields.
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type, and
    // the quoted field name appears in that error.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackLayout'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleTv'", TextView.class);
    target.mLeftSection = Utils.findRequiredViewAsType(source, R.id.top_tab_left_section, "field 'mLeftSection'", TextView.class);
    target.mRightSection = Utils.findRequiredViewAsType(source, R.id.top_tab_right_section, "field 'mRightSection'", TextView.class);
    target.mLeftLine = Utils.findRequiredViewAsType(source, R.id.top_tab_left_line, "field 'mLeftLine'", TextView.class);
    target.mRightLine = Utils.findRequiredViewAsType(source, R.id.top_tab_right_line, "field 'mRightLine'", TextView.class);
    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.top_tab_left_tv, "field 'mLeftTv'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_tab_right_tv, "field 'mRightTv'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.tab_section_activity_framelayout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabSectionActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the layout's views once
    // unbinding is done.
    target.mBackLayout = null;
    target.mTitleTv = null;
    target.mLeftSection = null;
    target.mRightSection = null;
    target.mLeftLine = null;
    target.mRightLine = null;
    target.mLeftTv = null;
    target.mRightTv = null;
    target.mFrameLayout = null;
  }
}
