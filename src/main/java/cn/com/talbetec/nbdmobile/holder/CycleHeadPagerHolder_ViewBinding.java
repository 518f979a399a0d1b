/*
 * Looks up each CycleHeadPagerHolder view by id in the source view and stores it in the holder's
 * public fields, then on unbind nulls those fields so the holder no longer refers to the views.
 * The constructor must run before the fields are read, and unbind may run only once per instance.
 */
package cn.com.talbetec.nbdmobile.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.CycleViewPager;

public class CycleHeadPagerHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    public CycleHeadPagerHolder target;

    @UiThread
    public CycleHeadPagerHolder_ViewBinding(CycleHeadPagerHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a CycleViewPager,
        // and the quoted field name goes into that error message.
        target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", CycleViewPager.class);
        target.pagerText = Utils.findRequiredViewAsType(source, R.id.scroll_bottom_title_text, "field 'pagerText'", TextView.class);
        target.pointOne = Utils.findRequiredViewAsType(source, R.id.head_cycle_bottom_point_1, "field 'pointOne'", TextView.class);
        target.pointTwo = Utils.findRequiredViewAsType(source, R.id.head_cycle_bottom_point_2, "field 'pointTwo'", TextView.class);
        target.pointThree = Utils.findRequiredViewAsType(source, R.id.head_cycle_bottom_point_3, "field 'pointThree'", TextView.class);
        target.pointFour = Utils.findRequiredViewAsType(source, R.id.head_cycle_bottom_point_4, "field 'pointFour'", TextView.class);
        target.pointFive = Utils.findRequiredViewAsType(source, R.id.head_cycle_bottom_point_5, "field 'pointFive'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CycleHeadPagerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
        target.pagerText = null;
        target.pointOne = null;
        target.pointTwo = null;
        target.pointThree = null;
        target.pointFour = null;
        target.pointFive = null;
    }
}
