/*
 * Binds the single data_source TextView of a SourceHolder, the footer row, and clears it in
 * unbind; a repeat unbind throws because target is already null.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EduCollegeDataAdapter$SourceHolder_ViewBinding implements Unbinder {
    public EduCollegeDataAdapter.SourceHolder target;

    @UiThread
    public EduCollegeDataAdapter$SourceHolder_ViewBinding(EduCollegeDataAdapter.SourceHolder target, View source) {
        this.target = target;

        // Throws if the footer layout has no data_source TextView; bindSourceHolder relies on this
        // field being set.
        target.source = Utils.findRequiredViewAsType(source, R.id.data_source, "field 'source'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduCollegeDataAdapter.SourceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.source = null;
    }
}
