/*
 * Connects the views in the live page's layout to EduLiveActivity's title, back, pager and tab
 * indicator fields, and clears them again in unbind. The constructor fills all four fields, and
 * unbind is meant to run once afterwards.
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

public class EduLiveActivity_ViewBinding implements Unbinder {
    public EduLiveActivity target;

    @UiThread
    public EduLiveActivity_ViewBinding(EduLiveActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class. The quoted field name
        // is used in the error raised when the view is missing or has another type.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'backBtn'", TextView.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduLiveActivity target = this.target;
        // The target is cleared before the fields are nulled, so a second call to unbind fails
        // here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.backBtn = null;
        target.mPager = null;
        target.mTabLayout = null;
    }
}
