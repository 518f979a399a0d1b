/*
 * Looks up the two TextViews of a left-list row in the row's view, stores them in the
 * MapListLeftHolder, and clears them again on unbind.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class EduProviceLeftAdapter$MapListLeftHolder_ViewBinding implements Unbinder {
    public EduProviceLeftAdapter.MapListLeftHolder holder;

    @UiThread
    public EduProviceLeftAdapter$MapListLeftHolder_ViewBinding(EduProviceLeftAdapter.MapListLeftHolder holder, View source) {
        this.holder = holder;
        holder.point = Utils.findRequiredViewAsType(source, R.id.map_list_left_point, "field 'point'", TextView.class);
        holder.name = Utils.findRequiredViewAsType(source, R.id.map_list_left_tv, "field 'name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduProviceLeftAdapter.MapListLeftHolder holder = this.holder;
        // The holder reference is nulled on the first unbind, so a second call throws instead of
        // clearing twice; the views are released after that so the holder no longer points at
        // them.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        holder.point = null;
        holder.name = null;
    }
}
