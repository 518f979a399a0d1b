/*
 * Binds a ProvinceTopHolder by looking up its views by id in the header view, and clears them in
 * unbind. The views are three label and content TextView pairs plus the FlowLayout that holds the
 * group tags. The adapter's bindProvinceTopHolder writes to these fields, so they must be bound
 * before it runs; the holder's constructor does this.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.common.weight.views.FlowLayout;

public class EduCollegeDataAdapter$ProvinceTopHolder_ViewBinding implements Unbinder {
    public EduCollegeDataAdapter.ProvinceTopHolder target;

    @UiThread
    public EduCollegeDataAdapter$ProvinceTopHolder_ViewBinding(EduCollegeDataAdapter.ProvinceTopHolder target, View source) {
        this.target = target;

        // The case ids are the same ones MajorTopHolder binds, without the fourth pair.
        target.case1 = Utils.findRequiredViewAsType(source, R.id.college_group_layout1, "field 'case1'", TextView.class);
        target.case1Content = Utils.findRequiredViewAsType(source, R.id.college_group_tv_1, "field 'case1Content'", TextView.class);
        target.case2 = Utils.findRequiredViewAsType(source, R.id.college_group_layout2, "field 'case2'", TextView.class);
        target.case2Content = Utils.findRequiredViewAsType(source, R.id.college_group_tv_2, "field 'case2Content'", TextView.class);
        target.case3 = Utils.findRequiredViewAsType(source, R.id.college_group_layout3, "field 'case3'", TextView.class);
        target.case3Content = Utils.findRequiredViewAsType(source, R.id.college_group_tv_3, "field 'case3Content'", TextView.class);
        // Unlike the other lookups, this one is checked against FlowLayout, so college_group_flow
        // must be of that type.
        target.groupFlow = Utils.findRequiredViewAsType(source, R.id.college_group_flow, "field 'groupFlow'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduCollegeDataAdapter.ProvinceTopHolder target = this.target;
        // target is nulled before the fields, so a second unbind throws rather than repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.case1 = null;
        target.case1Content = null;
        target.case2 = null;
        target.case2Content = null;
        target.case3 = null;
        target.case3Content = null;
        target.groupFlow = null;
    }
}
