/*
 * Binds the self-centre fragment's view fields to views in its inflated layout and clears them
 * again. The constructor looks up each view by resource id, casts it to the class given in the
 * call and stores it straight into a field of the target. unbind then nulls those same fields and
 * drops the target reference. The constructor must run on the UI thread before unbind, and unbind
 * may be called only once.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class MainExtendSelfFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind. A null value marks the bindings as already cleared.
     */
    public MainExtendSelfFragment target;

    @UiThread
    public MainExtendSelfFragment_ViewBinding(MainExtendSelfFragment target, View source) {
        this.target = target;

        // Each lookup fails fast: findRequiredViewAsType throws, quoting the field string, when
        // the id is absent from source or the view is not of the requested class. The layout and
        // the field types must therefore stay in step.
        target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.self_center_head_img, "field 'mHeadImg'", ImageView.class);
        target.mLoginText = Utils.findRequiredViewAsType(source, R.id.self_center_login_text, "field 'mLoginText'", TextView.class);
        target.mLoginMoreText = Utils.findRequiredViewAsType(source, R.id.self_center_login_more_text, "field 'mLoginMoreText'", TextView.class);
        // The class passed here decides what the layout must supply, not the field name. Several
        // fields named as layouts are bound as TextView or ImageView.
        target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.self_center_message_layout, "field 'mMessageLayout'", TextView.class);
        target.mMessagePoint = Utils.findRequiredViewAsType(source, R.id.self_center_message_point, "field 'mMessagePoint'", TextView.class);
        target.mSignInLayout = Utils.findRequiredViewAsType(source, R.id.self_center_sign_layout, "field 'mSignInLayout'", ImageView.class);
        target.mScLayout = Utils.findRequiredViewAsType(source, R.id.self_center_sc_layout, "field 'mScLayout'", TextView.class);
        target.mPlLayout = Utils.findRequiredViewAsType(source, R.id.self_center_pl_layout, "field 'mPlLayout'", TextView.class);
        target.mFollowLayout = Utils.findRequiredViewAsType(source, R.id.self_center_follow_layout, "field 'mFollowLayout'", TextView.class);
        target.mPointLayout = Utils.findRequiredViewAsType(source, R.id.self_center_jb_layout, "field 'mPointLayout'", TextView.class);
        target.mPointIcon = Utils.findRequiredViewAsType(source, R.id.self_center_jb_icon, "field 'mPointIcon'", ImageView.class);
        target.mPointTitleText = Utils.findRequiredViewAsType(source, R.id.jb_title, "field 'mPointTitleText'", TextView.class);
        target.mPushLayout = Utils.findRequiredViewAsType(source, R.id.self_center_push_layout, "field 'mPushLayout'", RelativeLayout.class);
        target.mFeedbacksLayout = Utils.findRequiredViewAsType(source, R.id.self_center_feedbacks_layout, "field 'mFeedbacksLayout'", RelativeLayout.class);
        target.mBigSetLayout = Utils.findRequiredViewAsType(source, R.id.self_center_seeting_layout, "field 'mBigSetLayout'", RelativeLayout.class);
        target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.self_center_share_layout, "field 'mShareLayout'", RelativeLayout.class);
        target.mInviteLayout = Utils.findRequiredViewAsType(source, R.id.self_center_invite_layout, "field 'mInviteLayout'", RelativeLayout.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.self_center_qrcode_img, "field 'qrCode'", ImageView.class);
        target.headClickLayout = Utils.findRequiredViewAsType(source, R.id.self_head_click_layout, "field 'headClickLayout'", TextView.class);
        target.mReadingHisLayout = Utils.findRequiredViewAsType(source, R.id.self_center_reading_layout, "field 'mReadingHisLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field nulled before the views are cleared, so a
        // second call sees null and throws instead of clearing twice.
        MainExtendSelfFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the fragment holding no references into the old view
        // hierarchy.
        target.mHeadImg = null;
        target.mLoginText = null;
        target.mLoginMoreText = null;
        target.mMessageLayout = null;
        target.mMessagePoint = null;
        target.mSignInLayout = null;
        target.mScLayout = null;
        target.mPlLayout = null;
        target.mFollowLayout = null;
        target.mPointLayout = null;
        target.mPointIcon = null;
        target.mPointTitleText = null;
        target.mPushLayout = null;
        target.mFeedbacksLayout = null;
        target.mBigSetLayout = null;
        target.mShareLayout = null;
        target.mInviteLayout = null;
        target.qrCode = null;
        target.headClickLayout = null;
        target.mReadingHisLayout = null;
    }
}
