/*
 * Binds WelcomeGuideActivity's pager and skip button by id from the inflated layout and fails if
 * either view is missing or has the wrong type. unbind nulls both fields and the target, so a
 * second call throws IllegalStateException. The activity's null check on mGuideVp relies on this
 * clearing.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class WelcomeGuideActivity_ViewBinding implements Unbinder {
  public WelcomeGuideActivity target;

  @UiThread
  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target, View source) {
    this.target = target;

    target.mGuideVp = Utils.findRequiredViewAsType(source, R.id.welcome_vp, "field 'mGuideVp'", ViewPager.class);
    target.mSkipBtn = Utils.findRequiredViewAsType(source, R.id.skip_to_main_btn, "field 'mSkipBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeGuideActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mGuideVp = null;
    target.mSkipBtn = null;
  }
}
