/*
 * Connects the five view fields of MainExtendInvestTabFragment to an inflated layout and
 * disconnects them again. The constructor looks up each view in source by id with a required,
 * typed lookup and writes it directly into the target's field. unbind nulls those same fields and
 * forgets the target. A second unbind finds no target and throws IllegalStateException.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.widget.SkinIndicator;

public class MainExtendInvestTabFragment_ViewBinding implements Unbinder {
  public MainExtendInvestTabFragment target;

  @UiThread
  public MainExtendInvestTabFragment_ViewBinding(MainExtendInvestTabFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is missing from source or the view is not of the given class. The
    // quoted field name goes into that error message.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_right_layout, "field 'mSearchLayout'", RelativeLayout.class);
    target.mPaperLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_left_layout, "field 'mPaperLayout'", RelativeLayout.class);
    target.mQrLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_qr_layout, "field 'mQrLayout'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SkinIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainExtendInvestTabFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mSearchLayout = null;
    target.mPaperLayout = null;
    target.mQrLayout = null;
    target.mTabLayout = null;
  }
}
