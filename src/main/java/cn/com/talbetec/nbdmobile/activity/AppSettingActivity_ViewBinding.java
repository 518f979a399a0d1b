/*
 * Binds the settings screen's widgets from a root view into an AppSettingActivity's fields, and
 * clears them later. The constructor looks up each id in source and stores the cast view in the
 * matching field. unbind nulls the same fields and drops target, so calling it a second time
 * fails. Both methods are meant for the UI thread.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class AppSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  public AppSettingActivity target;

  @UiThread
  public AppSettingActivity_ViewBinding(AppSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has the wrong class, so all eleven ids must exist in the layout.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleTv'", TextView.class);
    target.mCacheLayout = Utils.findRequiredViewAsType(source, R.id.app_setting_cache_layout, "field 'mCacheLayout'", RelativeLayout.class);
    // mCacheText is bound to app_setting_name_text; the names differ, so a rename must update
    // both.
    target.mCacheText = Utils.findRequiredViewAsType(source, R.id.app_setting_name_text, "field 'mCacheText'", TextView.class);
    target.mSizeLayout = Utils.findRequiredViewAsType(source, R.id.app_setting_size_layout, "field 'mSizeLayout'", RelativeLayout.class);
    target.mSizeText = Utils.findRequiredViewAsType(source, R.id.app_setting_size_text, "field 'mSizeText'", TextView.class);
    target.mAboutLayout = Utils.findRequiredViewAsType(source, R.id.app_setting_about_layout, "field 'mAboutLayout'", RelativeLayout.class);
    target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.app_setting_notice_layout, "field 'mNoticeLayout'", RelativeLayout.class);
    target.mAccountLayout = Utils.findRequiredViewAsType(source, R.id.app_setting_account_layout, "field 'mAccountLayout'", RelativeLayout.class);
    target.mUpdateLayout = Utils.findRequiredViewAsType(source, R.id.app_setting_update_layout, "field 'mUpdateLayout'", RelativeLayout.class);
    target.mVersionText = Utils.findRequiredViewAsType(source, R.id.app_setting_version_text, "field 'mVersionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the method clear the views after this binding already counts
    // as cleared.
    AppSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the constructor's, or some view stays referenced after unbind.
    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mCacheLayout = null;
    target.mCacheText = null;
    target.mSizeLayout = null;
    target.mSizeText = null;
    target.mAboutLayout = null;
    target.mNoticeLayout = null;
    target.mAccountLayout = null;
    target.mUpdateLayout = null;
    target.mVersionText = null;
  }
}
