/*
 * Looks up the eight header and tab views of DoubleFragmentActivity in the source view and stores
 * them in its fields, then unbind() sets those fields back to null. The constructor has to run
 * before the activity touches any of these fields.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class DoubleFragmentActivity_ViewBinding implements Unbinder {
  public DoubleFragmentActivity target;

  @UiThread
  public DoubleFragmentActivity_ViewBinding(DoubleFragmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class; the quoted field name is what its error message names.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackLayout'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mLeftSection = Utils.findRequiredViewAsType(source, R.id.top_tab_left_section, "field 'mLeftSection'", TextView.class);
    target.mRightSection = Utils.findRequiredViewAsType(source, R.id.top_tab_right_section, "field 'mRightSection'", TextView.class);
    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.top_tab_left_tv, "field 'mLeftTv'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_tab_right_tv, "field 'mRightTv'", TextView.class);
    // The tab underlines are bound as TextView, matching the field type in the activity.
    target.mLeftLine = Utils.findRequiredViewAsType(source, R.id.top_tab_left_line, "field 'mLeftLine'", TextView.class);
    target.mRightLine = Utils.findRequiredViewAsType(source, R.id.top_tab_right_line, "field 'mRightLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target first makes a repeated unbind() call throw instead of clearing the fields
    // again.
    DoubleFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer holds the views.
    target.mBackLayout = null;
    target.mTitleText = null;
    target.mLeftSection = null;
    target.mRightSection = null;
    target.mLeftTv = null;
    target.mRightTv = null;
    target.mLeftLine = null;
    target.mRightLine = null;
  }
}
