/*
 * Connects the nine views of the education home layout to EduMainActivity's fields by id and
 * clears them in unbind. The constructor must run first, so that the click listeners and the
 * adapter setup in the activity find non-null views; unbind may then run only once.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EduMainActivity_ViewBinding implements Unbinder {
    public EduMainActivity target;

    @UiThread
    public EduMainActivity_ViewBinding(EduMainActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is absent or the view
        // is not of the requested class. A layout change that drops one of these ids therefore
        // fails when the page opens.
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.edu_main_back_layout, "field 'mBackBtn'", TextView.class);
        target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.edu_main_search_bg, "field 'mSearchLayout'", TextView.class);
        target.selfBtn = Utils.findRequiredViewAsType(source, R.id.edu_self_btn, "field 'selfBtn'", TextView.class);
        target.liveBtn = Utils.findRequiredViewAsType(source, R.id.edu_live_btn, "field 'liveBtn'", TextView.class);
        target.sectionLayout = Utils.findRequiredViewAsType(source, R.id.edu_main_section, "field 'sectionLayout'", ConstraintLayout.class);
        target.sectionBg = Utils.findRequiredViewAsType(source, R.id.edu_main_section_img, "field 'sectionBg'", ImageView.class);
        target.sectionLeft = Utils.findRequiredViewAsType(source, R.id.edu_main_section_left, "field 'sectionLeft'", TextView.class);
        target.sectionRight = Utils.findRequiredViewAsType(source, R.id.edu_main_section_right, "field 'sectionRight'", TextView.class);
        target.sectionRv = Utils.findRequiredViewAsType(source, R.id.edu_main_section_rv, "field 'sectionRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduMainActivity target = this.target;
        // this.target is cleared first, so a repeated unbind raises an exception instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so activity code that runs later must
        // not use them.
        target.mBackBtn = null;
        target.mSearchLayout = null;
        target.selfBtn = null;
        target.liveBtn = null;
        target.sectionLayout = null;
        target.sectionBg = null;
        target.sectionLeft = null;
        target.sectionRight = null;
        target.sectionRv = null;
    }
}
