/*
 * Looks up the single TextView of a search-match row and stores it in the EduMatchItemHolder.
 * unbind clears it, and a second unbind throws because the holder reference is already null.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class EduSearchMatchListAdapter$EduMatchItemHolder_ViewBinding implements Unbinder {
    public EduSearchMatchListAdapter.EduMatchItemHolder holder;

    @UiThread
    public EduSearchMatchListAdapter$EduMatchItemHolder_ViewBinding(EduSearchMatchListAdapter.EduMatchItemHolder holder, View source) {
        this.holder = holder;
        // Fails at bind time if edu_search_list_tv is missing or is not a TextView.
        holder.name = Utils.findRequiredViewAsType(source, R.id.edu_search_list_tv, "field 'name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduSearchMatchListAdapter.EduMatchItemHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        holder.name = null;
    }
}
