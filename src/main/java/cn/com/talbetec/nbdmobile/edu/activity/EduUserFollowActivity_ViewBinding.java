/*
 * Connects EduUserFollowActivity's four view fields to views in a layout and clears them again.
 * The constructor looks up each ID in source and assigns the cast view to the target field. unbind
 * nulls the same fields and drops the target, so a second unbind throws IllegalStateException.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EduUserFollowActivity_ViewBinding implements Unbinder {
  public EduUserFollowActivity target;

  @UiThread
  public EduUserFollowActivity_ViewBinding(EduUserFollowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the quoted field when the ID is missing
    // or the view has another type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'backBtn'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduUserFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.backBtn = null;
    target.mPager = null;
    target.mTabLayout = null;
  }
}
