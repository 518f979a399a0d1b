/*
 * Connects RxFastFragment's view fields to an inflated layout and clears them on unbind. It binds
 * the notice bar, a testImg ImageView and the share_ and shot_ views, which is the
 * RxFastFragmentForLh set without shotNum and timeLine. The constructor binds the parent's fields
 * through BaseRefreshingFragment_ViewBinding first, then looks up each view by id in source.
 * unbind nulls each field, calls the parent last, and throws IllegalStateException on a second
 * call.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxFastFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {

    /**
     * Held until unbind sets it to null. That null value is what makes a repeated unbind throw.
     */
    public RxFastFragment target;

    @UiThread public RxFastFragment_ViewBinding(RxFastFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view is not of the stated class.
        target.mNoticeLayout = Utils.findRequiredViewAsType(
                source, R.id.refresh_notice_message_layout, "field 'mNoticeLayout'",
                RelativeLayout.class);
        // test_img must be an ImageView here, the same requirement as in
        // RxFastFragmentForLh_ViewBinding.
        target.testImg = Utils.findRequiredViewAsType(source, R.id.test_img,
                "field 'testImg'", ImageView.class);
        target.shotBg = Utils.findRequiredViewAsType(source, R.id.share_fast_look_layout,
                "field 'shotBg'", RelativeLayout.class);
        target.shotLayout = Utils.findRequiredViewAsType(source, R.id.shot_fast_look,
                "field 'shotLayout'", ConstraintLayout.class);
        target.shotHandleLayout = Utils.findRequiredViewAsType(
                source, R.id.shot_handle_layout, "field 'shotHandleLayout'",
                ConstraintLayout.class);
        target.shotTitle = Utils.findRequiredViewAsType(source, R.id.shot_fast_title,
                "field 'shotTitle'", TextView.class);
        target.shotDesc = Utils.findRequiredViewAsType(source, R.id.shot_fast_desc,
                "field 'shotDesc'", TextView.class);
        target.shotTime = Utils.findRequiredViewAsType(source, R.id.shot_fast_time,
                "field 'shotTime'", TextView.class);
        target.shotTimeTop = Utils.findRequiredViewAsType(
                source, R.id.shot_fast_time_top, "field 'shotTimeTop'",
                TextView.class);
        target.shotImg = Utils.findRequiredViewAsType(source, R.id.shot_fast_img,
                "field 'shotImg'", ImageView.class);
        target.sendShare = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'sendShare'",
                TextView.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'",
                TextView.class);
        // The ScrollView is the last lookup, so it runs only after all earlier lookups succeeded.
        target.shotScroll = Utils.findRequiredViewAsType(
                source, R.id.shot_scroll_layout, "field 'shotScroll'",
                ScrollView.class);
    }

    @Override public void unbind() {
        RxFastFragment target = this.target;
        // A second unbind is rejected with this message.
        if (target == null) throw new IllegalStateException(
                "Bindings already cleared.");
        this.target = null;

        // The fields are nulled in the same order they were bound.
        target.mNoticeLayout = null;
        target.testImg = null;
        target.shotBg = null;
        target.shotLayout = null;
        target.shotHandleLayout = null;
        target.shotTitle = null;
        target.shotDesc = null;
        target.shotTime = null;
        target.shotTimeTop = null;
        target.shotImg = null;
        target.sendShare = null;
        target.cancelBtn = null;
        target.shotScroll = null;

        // The parent's fields are released last, mirroring the constructor.
        super.unbind();
    }
}
