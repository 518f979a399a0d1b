/*
 * Connects five views from the splash layout to SplashActivity's fields, and clears them again on
 * unbind, following Butter Knife's Unbinder contract. The constructor looks up each id in source
 * and casts it; unbind nulls the same five fields. The binding holds the activity until unbind
 * runs.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mFullContent = Utils.findRequiredViewAsType(source, R.id.splash_full_adv_img, "field 'mFullContent'", ImageView.class);
    target.mHalfContent = Utils.findRequiredViewAsType(source, R.id.splsh_half_adv_img, "field 'mHalfContent'", ImageView.class);
    target.mBottomLogoLayout = Utils.findRequiredViewAsType(source, R.id.splash_bottom_logo_layout, "field 'mBottomLogoLayout'", RelativeLayout.class);
    target.mBottomLogoIcon = Utils.findRequiredViewAsType(source, R.id.splash_bottom_logo_icon, "field 'mBottomLogoIcon'", ImageView.class);
    target.mSimpleText = Utils.findRequiredViewAsType(source, R.id.splash_button, "field 'mSimpleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops referencing the activity even before the fields are
    // reset.
    this.target = null;

    // Drops the activity's references to the bound views, so they can be released after unbinding.
    target.mFullContent = null;
    target.mHalfContent = null;
    target.mBottomLogoLayout = null;
    target.mBottomLogoIcon = null;
    target.mSimpleText = null;
  }
}
