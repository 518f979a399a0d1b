/*
 * Connects RxFastFragmentForLh's view fields to an inflated layout and clears them on unbind. It
 * covers the same notice bar, testImg and share_ and shot_ views as RxFastFragment_ViewBinding,
 * plus shotNum and timeLine. The constructor binds the parent's fields through
 * BaseRefreshingFragment_ViewBinding first, then looks up each view by id in source. unbind nulls
 * every field it set, calls the parent last, and throws IllegalStateException if it is called
 * again.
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

public class RxFastFragmentForLh_ViewBinding
        extends BaseRefreshingFragment_ViewBinding {

    /**
     * Set in the constructor and cleared by the first unbind. Its null value is the check that
     * rejects a second call.
     */
    public RxFastFragmentForLh target;

    @UiThread public RxFastFragmentForLh_ViewBinding(RxFastFragmentForLh target,
            View source) {
        super(target, source);
        this.target = target;

        // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view is of another class.
        target.mNoticeLayout = Utils.findRequiredViewAsType(
                source, R.id.refresh_notice_message_layout, "field 'mNoticeLayout'",
                RelativeLayout.class);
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
        // Comes from shot_fast_time_top_num, an id that RxFastFragment_ViewBinding does not look
        // up, so only a layout with it can bind here.
        target.shotNum = Utils.findRequiredViewAsType(
                source, R.id.shot_fast_time_top_num, "field 'shotNum'",
                TextView.class);
        // Uses findRequiredView without a type, so any View class is accepted for time_line. Only
        // a missing id fails.
        target.timeLine = Utils.findRequiredView(source, R.id.time_line,
                "field 'timeLine'");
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
        // The ScrollView lookup runs last and only after every earlier lookup has passed.
        target.shotScroll = Utils.findRequiredViewAsType(
                source, R.id.shot_scroll_layout, "field 'shotScroll'",
                ScrollView.class);
    }

    @Override public void unbind() {
        RxFastFragmentForLh target = this.target;
        // A second unbind is rejected with this message.
        if (target == null) throw new IllegalStateException(
                "Bindings already cleared.");
        this.target = null;

        // Every field bound above is nulled here, including the two extra ones.
        target.mNoticeLayout = null;
        target.testImg = null;
        target.shotBg = null;
        target.shotLayout = null;
        target.shotHandleLayout = null;
        target.shotTitle = null;
        target.shotDesc = null;
        target.shotNum = null;
        target.timeLine = null;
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
