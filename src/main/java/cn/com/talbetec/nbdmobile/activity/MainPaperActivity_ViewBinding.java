/*
 * Binds MainPaperActivity's view fields by looking each one up by id in the source view and
 * casting it to the declared type. unbind clears the same fields so the activity no longer holds
 * the views.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class MainPaperActivity_ViewBinding implements Unbinder {

    public MainPaperActivity activity;

    @UiThread
    public MainPaperActivity_ViewBinding(MainPaperActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so a layout change surfaces here at bind time.
        activity.mBackLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout,"field 'mBackLayout'",TextView.class);
        activity.mTitle = Utils.findRequiredViewAsType(source, R.id.custom_title_text,"field 'mTitle'",TextView.class);
        activity.mShareBtn = Utils.findRequiredViewAsType(source, R.id.paper_activity_title_share_icon,"field 'mShareBtn'",ImageView.class);
        activity.mShareLayout = Utils.findRequiredViewAsType(source, R.id.paper_activity_title_share_layout,"field 'mShareLayout'",TextView.class);
        activity.mCalanderBtn = Utils.findRequiredViewAsType(source, R.id.paper_activity_title_calander_layout,"field 'mCalanderBtn'",TextView.class);
        activity.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.paper_activity_container,"field 'mFrameLayout'",FrameLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MainPaperActivity target = activity;
        // A second unbind call fails here because activity was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.mBackLayout = null;
        target.mTitle = null;
        target.mShareBtn = null;
        target.mShareLayout = null;
        target.mCalanderBtn = null;
        target.mFrameLayout = null;

    }
}
