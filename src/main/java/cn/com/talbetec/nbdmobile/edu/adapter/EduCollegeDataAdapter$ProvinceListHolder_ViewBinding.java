/*
 * Binds the seven TextViews of a ProvinceListHolder to a province score row and clears them again
 * in unbind. It looks up the same ids as the major list row binding plus college_data_point_high,
 * so the province row layout must define all of them.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EduCollegeDataAdapter$ProvinceListHolder_ViewBinding implements Unbinder {
    public EduCollegeDataAdapter.ProvinceListHolder target;

    @UiThread
    public EduCollegeDataAdapter$ProvinceListHolder_ViewBinding(EduCollegeDataAdapter.ProvinceListHolder target, View source) {
        this.target = target;

        // colorBg is typed as TextView, so the point_layout view must be a TextView or the lookup
        // throws.
        target.colorBg = Utils.findRequiredViewAsType(source, R.id.point_layout, "field 'colorBg'", TextView.class);
        // Field names do not follow the ids: year reads college_data_provice, rank reads
        // college_data_point_high, line reads college_data_point_ava and type reads
        // college_data_point_rank.
        target.year = Utils.findRequiredViewAsType(source, R.id.college_data_provice, "field 'year'", TextView.class);
        target.rank = Utils.findRequiredViewAsType(source, R.id.college_data_point_high, "field 'rank'", TextView.class);
        target.low = Utils.findRequiredViewAsType(source, R.id.college_data_point_low, "field 'low'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.college_data_point_ava, "field 'line'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.college_data_point_rank, "field 'type'", TextView.class);
        target.source = Utils.findRequiredViewAsType(source, R.id.data_source, "field 'source'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduCollegeDataAdapter.ProvinceListHolder target = this.target;
        // This fails on a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.colorBg = null;
        target.year = null;
        target.rank = null;
        target.low = null;
        target.line = null;
        target.type = null;
        target.source = null;
    }
}
