/*
 * Fills a LivingHolder's banner field from its row view and, on unbind, clears that field and
 * drops the holder reference.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

import com.youth.banner.Banner;

public class RecyleLiveListAdapter$LivingHolder_ViewBinding implements Unbinder {
    public RecyleLiveListAdapter.LivingHolder target;

    @UiThread
    public RecyleLiveListAdapter$LivingHolder_ViewBinding(RecyleLiveListAdapter.LivingHolder target, View source) {
        this.target = target;

        // Throws with the quoted field description if source has no view with this id or the view
        // is not a Banner.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecyleLiveListAdapter.LivingHolder target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }else{
            this.target = null;
            target.banner = null;
        }
    }
}
