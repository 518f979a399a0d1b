/*
 * Connects the ten view fields of MainExtendNewsTabFragment to an inflated layout and disconnects
 * them again. For each field, the constructor finds the view by id in source with a required,
 * typed lookup and assigns it straight to the target, so those fields must be accessible from this
 * package. unbind clears the same ten fields and drops the target. Calling it a second time throws
 * IllegalStateException because the target is already gone. Any field added to the fragment needs
 * a matching assignment here and a matching null in unbind.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.widget.SkinIndicator;

public class MainExtendNewsTabFragment_ViewBinding implements Unbinder {
  public MainExtendNewsTabFragment target;

  @UiThread
  public MainExtendNewsTabFragment_ViewBinding(MainExtendNewsTabFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view's class differs. The quoted
    // field name appears in that error.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_right_layout, "field 'mSearchLayout'", RelativeLayout.class);
    target.mPaperLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_left_layout, "field 'mPaperLayout'", RelativeLayout.class);
    target.mVoicePlayLayout = Utils.findRequiredViewAsType(source, R.id.voice_play_layout, "field 'mVoicePlayLayout'", LinearLayout.class);
    target.mVoiceTitle = Utils.findRequiredViewAsType(source, R.id.reading_panel_title, "field 'mVoiceTitle'", TextView.class);
    target.mVoiceClose = Utils.findRequiredViewAsType(source, R.id.reading_panel_stop_layout, "field 'mVoiceClose'", RelativeLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.main_news_title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    target.mQrLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_qr_layout, "field 'mQrLayout'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SkinIndicator.class);
    // The view with id main_news_more_column_layout must be a TextView in the layout, because the
    // lookup checks against that class.
    target.mColumnEditLayout = Utils.findRequiredViewAsType(source, R.id.main_news_more_column_layout, "field 'mColumnEditLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainExtendNewsTabFragment target = this.target;
    // A null target means unbind already ran, so the repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mSearchLayout = null;
    target.mPaperLayout = null;
    target.mVoicePlayLayout = null;
    target.mVoiceTitle = null;
    target.mVoiceClose = null;
    target.mTitleLayout = null;
    target.mQrLayout = null;
    target.mTabLayout = null;
    target.mColumnEditLayout = null;
  }
}
