/*
 * Connects a MajorListHolder to its row layout: the constructor looks up six views in source by id
 * and stores them on the holder's fields, and unbind clears them again. The holder's
 * ButterKnife.bind call reaches this class by the holder's binary name plus _ViewBinding.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EduCollegeDataAdapter$MajorListHolder_ViewBinding implements Unbinder {
    public EduCollegeDataAdapter.MajorListHolder target;

    @UiThread
    public EduCollegeDataAdapter$MajorListHolder_ViewBinding(EduCollegeDataAdapter.MajorListHolder target, View source) {
        this.target = target;

        // Each lookup throws if no view with that id exists or if it is not a TextView; the quoted
        // field text only labels that error.
        target.colorBg = Utils.findRequiredViewAsType(source, R.id.point_layout, "field 'colorBg'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.college_data_provice, "field 'name'", TextView.class);
        target.low = Utils.findRequiredViewAsType(source, R.id.college_data_point_low, "field 'low'", TextView.class);
        target.rank = Utils.findRequiredViewAsType(source, R.id.college_data_point_rank, "field 'rank'", TextView.class);
        target.ava = Utils.findRequiredViewAsType(source, R.id.college_data_point_ava, "field 'ava'", TextView.class);
        target.source = Utils.findRequiredViewAsType(source, R.id.data_source, "field 'source'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduCollegeDataAdapter.MajorListHolder target = this.target;
        // Clearing target first makes a second unbind call fail here instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.colorBg = null;
        target.name = null;
        target.low = null;
        target.rank = null;
        target.ava = null;
        target.source = null;
    }
}
