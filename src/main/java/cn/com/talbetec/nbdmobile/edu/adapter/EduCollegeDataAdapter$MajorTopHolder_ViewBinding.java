/*
 * Binds the eight TextViews of a MajorTopHolder from the header layout and releases them in
 * unbind. They are four tappable labels, case1 to case4, each paired with a content view. The
 * holder's ButterKnife.bind call finds this class by the name EduCollegeDataAdapter$MajorTopHolder
 * plus _ViewBinding.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EduCollegeDataAdapter$MajorTopHolder_ViewBinding implements Unbinder {
    public EduCollegeDataAdapter.MajorTopHolder target;

    @UiThread
    public EduCollegeDataAdapter$MajorTopHolder_ViewBinding(EduCollegeDataAdapter.MajorTopHolder target, View source) {
        this.target = target;

        // Labels come from the college_group_layout ids and contents from the college_group_tv
        // ids. A missing id, or a view that is not a TextView, makes the constructor throw, so the
        // header layout must hold all eight.
        target.case1 = Utils.findRequiredViewAsType(source, R.id.college_group_layout1, "field 'case1'", TextView.class);
        target.case1Content = Utils.findRequiredViewAsType(source, R.id.college_group_tv_1, "field 'case1Content'", TextView.class);
        target.case2 = Utils.findRequiredViewAsType(source, R.id.college_group_layout2, "field 'case2'", TextView.class);
        target.case2Content = Utils.findRequiredViewAsType(source, R.id.college_group_tv_2, "field 'case2Content'", TextView.class);
        target.case3 = Utils.findRequiredViewAsType(source, R.id.college_group_layout3, "field 'case3'", TextView.class);
        target.case3Content = Utils.findRequiredViewAsType(source, R.id.college_group_tv_3, "field 'case3Content'", TextView.class);
        target.case4 = Utils.findRequiredViewAsType(source, R.id.college_group_layout4, "field 'case4'", TextView.class);
        target.case4Content = Utils.findRequiredViewAsType(source, R.id.college_group_tv_4, "field 'case4Content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduCollegeDataAdapter.MajorTopHolder target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the views.
        target.case1 = null;
        target.case1Content = null;
        target.case2 = null;
        target.case2Content = null;
        target.case3 = null;
        target.case3Content = null;
        target.case4 = null;
        target.case4Content = null;
    }
}
