/*
 * Binds the views of the push-settings screen into fields of a PushSettingActivity and releases
 * them again. The constructor looks up each view by id under the given root view and assigns it to
 * the matching field. unbind clears those same fields and drops the held target, so it must come
 * after construction and can succeed only once.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class PushSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as already cleared.
   */
  public PushSettingActivity target;

  /**
   * Each lookup uses ButterKnife's required variant, so a view missing from source or of another
   * type makes construction throw instead of leaving a field null; the quoted string names the
   * field in that error.
   */
  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target, View source) {
    this.target = target;

    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mPushToggle = Utils.findRequiredViewAsType(source, R.id.push_setting_toggle, "field 'mPushToggle'", ToggleButton.class);
    target.mPushOneSection = Utils.findRequiredViewAsType(source, R.id.push_option_one_section, "field 'mPushOneSection'", TextView.class);
    target.mPushTwoSection = Utils.findRequiredViewAsType(source, R.id.push_option_two_section, "field 'mPushTwoSection'", TextView.class);
    target.mPushOneIcon = Utils.findRequiredViewAsType(source, R.id.push_option_one_imageview, "field 'mPushOneIcon'", ImageView.class);
    target.mPushTwoIcon = Utils.findRequiredViewAsType(source, R.id.push_option_two_imageview, "field 'mPushTwoIcon'", ImageView.class);
    target.mPushOneTv = Utils.findRequiredViewAsType(source, R.id.push_option_one_textview, "field 'mPushOneTv'", TextView.class);
    target.mPushTwoTv = Utils.findRequiredViewAsType(source, R.id.push_option_two_textview, "field 'mPushTwoTv'", TextView.class);
    target.mPushTwoTips = Utils.findRequiredViewAsType(source, R.id.push_option_two_textview2, "field 'mPushTwoTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSettingActivity target = this.target;
    // Because this.target is cleared before the fields, a second call finds null here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor so the activity no longer holds these views
    // after unbinding.
    target.mBackBtn = null;
    target.mTitleText = null;
    target.mPushToggle = null;
    target.mPushOneSection = null;
    target.mPushTwoSection = null;
    target.mPushOneIcon = null;
    target.mPushTwoIcon = null;
    target.mPushOneTv = null;
    target.mPushTwoTv = null;
    target.mPushTwoTips = null;
  }
}
