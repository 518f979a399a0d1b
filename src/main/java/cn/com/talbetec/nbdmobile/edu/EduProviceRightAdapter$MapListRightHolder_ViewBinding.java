/*
 * Looks up the name and count TextViews of a right-list row, stores them in the
 * MapListRightHolder, and clears them again on unbind.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class EduProviceRightAdapter$MapListRightHolder_ViewBinding implements Unbinder {
    public EduProviceRightAdapter.MapListRightHolder holder;

    @UiThread
    public EduProviceRightAdapter$MapListRightHolder_ViewBinding(EduProviceRightAdapter.MapListRightHolder holder, View source) {
        this.holder = holder;
        // Each lookup fails immediately if the layout lacks the id or the view is not a TextView.
        holder.name = Utils.findRequiredViewAsType(source, R.id.map_list_right_tv, "field 'name'", TextView.class);
        holder.num = Utils.findRequiredViewAsType(source, R.id.map_list_right_num, "field 'num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduProviceRightAdapter.MapListRightHolder holder = this.holder;
        // Once the holder reference is cleared, any further unbind call throws, so each binding
        // can be released only once.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        holder.name = null;
        holder.num = null;
    }
}
