/*
 * Binds the video fragment's pager, tab strip and three header layouts from an inflated view, and
 * clears them on unbind. Each view is found by id and cast to the class given; a missing id or
 * wrong class throws at bind time. unbind nulls the target first, so a second call throws instead
 * of clearing twice.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.widget.SkinIndicator;

public class MainExtendVideoFragment_ViewBinding implements Unbinder {
    public MainExtendVideoFragment target;

    @UiThread
    public MainExtendVideoFragment_ViewBinding(MainExtendVideoFragment target, View source) {
        this.target = target;

        // The class passed here must match the view in the layout, otherwise binding throws and
        // names the quoted field.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
        target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_right_layout, "field 'mSearchLayout'", RelativeLayout.class);
        target.mPaperLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_left_layout, "field 'mPaperLayout'", RelativeLayout.class);
        target.mQrLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_qr_layout, "field 'mQrLayout'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SkinIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainExtendVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference before clearing the views makes any later unbind call fail with
        // IllegalStateException.
        this.target = null;

        target.mPager = null;
        target.mSearchLayout = null;
        target.mPaperLayout = null;
        target.mQrLayout = null;
        target.mTabLayout = null;
    }
}
