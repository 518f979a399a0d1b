/*
 * Butter Knife view binding for EduMajorDetailActivity: the constructor looks up every view-bound
 * field of the target in the source view by id and assigns it, and unbind sets them all back to
 * null. findRequiredViewAsType throws when an id is absent or the view has another type, and the
 * quoted field text is used only in that error message.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EduMajorDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    public EduMajorDetailActivity target;

    @UiThread
    public EduMajorDetailActivity_ViewBinding(EduMajorDetailActivity target, View source) {
        this.target = target;

        // The assignment order here does not follow the field order in the activity; what matters
        // is that each of the eleven bound fields appears once here and once in unbind.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'backBtn'", TextView.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", MagicIndicator.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.major_name, "field 'name'", TextView.class);
        target.followBtn = Utils.findRequiredViewAsType(source, R.id.college_follow_btn, "field 'followBtn'", TextView.class);
        target.followTv = Utils.findRequiredViewAsType(source, R.id.college_follow_text, "field 'followTv'", TextView.class);
        target.followIcon = Utils.findRequiredViewAsType(source, R.id.college_follow_icon, "field 'followIcon'", ImageView.class);
        target.unfollowIcon = Utils.findRequiredViewAsType(source, R.id.college_unfollow_icon, "field 'unfollowIcon'", ImageView.class);
        target.titlerightIcon = Utils.findRequiredViewAsType(source, R.id.edu_title_right_icon_1, "field 'titlerightIcon'", ImageView.class);
        // Any view added to the activity with @BindView needs a matching lookup here and a
        // matching null assignment in unbind.
        target.titlerightBtn = Utils.findRequiredViewAsType(source, R.id.edu_title_right_layout1, "field 'titlerightBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduMajorDetailActivity target = this.target;
        // A second unbind call fails loudly instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The reference is dropped before the fields are cleared, so even a repeated call that
        // arrives during clearing hits the check above.
        this.target = null;

        // Nulling each view releases the activity's references to the inflated hierarchy.
        target.titleText = null;
        target.backBtn = null;
        target.mPager = null;
        target.mTabLayout = null;
        target.name = null;
        target.followBtn = null;
        target.followTv = null;
        target.followIcon = null;
        target.unfollowIcon = null;
        target.titlerightIcon = null;
        target.titlerightBtn = null;
    }
}
