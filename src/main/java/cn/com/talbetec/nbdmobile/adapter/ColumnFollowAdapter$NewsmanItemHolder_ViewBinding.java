package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

/**
 * Copies NewsmanItemHolder's six views from source by id, including topGap as a TextView, and unbind()
 * drops them again.
 */
public class ColumnFollowAdapter$NewsmanItemHolder_ViewBinding implements Unbinder {
    public ColumnFollowAdapter.NewsmanItemHolder target;

    @UiThread
    public ColumnFollowAdapter$NewsmanItemHolder_ViewBinding(ColumnFollowAdapter.NewsmanItemHolder target, View source) {
        this.target = target;

        target.mainPic = Utils.findRequiredViewAsType(source, R.id.column_image, "field 'mainPic'", ImageView.class);
        target.columnTitle = Utils.findRequiredViewAsType(source, R.id.column_title, "field 'columnTitle'", TextView.class);
        target.statusBtn = Utils.findRequiredViewAsType(source, R.id.newsman_item_follow_btn, "field 'statusBtn'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.newsman_follow_status_tv, "field 'statusTv'", TextView.class);
        target.statusIcon = Utils.findRequiredViewAsType(source, R.id.newsman_follow_status_icon, "field 'statusIcon'", ImageView.class);
        target.topGap = Utils.findRequiredViewAsType(source, R.id.top_gap, "field 'topGap'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnFollowAdapter.NewsmanItemHolder target = this.target;
        // unbind() may run only once. A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so any later call to unbind() fails fast instead of nulling the
        // fields twice.
        this.target = null;

        // Nulling each field releases the holder's references to its views.
        target.mainPic = null;
        target.columnTitle = null;
        target.statusBtn = null;
        target.statusTv = null;
        target.statusIcon = null;
        target.topGap = null;
    }
}
