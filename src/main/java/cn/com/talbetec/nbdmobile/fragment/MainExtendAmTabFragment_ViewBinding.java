package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainExtendAmTabFragment_ViewBinding implements Unbinder {
  public MainExtendAmTabFragment target;

  @UiThread
  public MainExtendAmTabFragment_ViewBinding(MainExtendAmTabFragment target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_right_layout, "field 'mSearchLayout'", RelativeLayout.class);
    target.mPaperLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_left_layout, "field 'mPaperLayout'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", MagicIndicator.class);
    target.mColumnEditLayout = Utils.findRequiredViewAsType(source, R.id.main_news_more_column_layout, "field 'mColumnEditLayout'", TextView.class);
    target.mMessagePoint = Utils.findRequiredViewAsType(source, R.id.self_message_point, "field 'mMessagePoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainExtendAmTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mSearchLayout = null;
    target.mPaperLayout = null;
    target.mTabLayout = null;
    target.mColumnEditLayout = null;
    target.mMessagePoint = null;
  }
}
