/*
 * Binds the fragment's four view fields from the inflated layout on construction and sets them
 * back to null on unbind. The parent binding runs first on construction and last on unbind.
 * findRequiredViewAsType throws if a view is missing or has another type, and the message names
 * the field. Unbind works once, because a second call finds target null and throws.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxTradeFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
    /**
     * Null after unbind, and the check in unbind relies on that.
     */
    public RxTradeFragment target;

    @UiThread
    public RxTradeFragment_ViewBinding(RxTradeFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.refresh_notice_message_layout, "field 'mNoticeLayout'", RelativeLayout.class);
        target.mEnterRobotLayout = Utils.findRequiredViewAsType(source, R.id.askme_post_question, "field 'mEnterRobotLayout'", TextView.class);
        target.mEnterRobotIcon = Utils.findRequiredViewAsType(source, R.id.question_icon, "field 'mEnterRobotIcon'", ImageView.class);
        target.mEnterRobotTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'mEnterRobotTv'", TextView.class);
    }

    @Override
    public void unbind() {
        RxTradeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.mNoticeLayout = null;
        target.mEnterRobotLayout = null;
        target.mEnterRobotIcon = null;
        target.mEnterRobotTv = null;

        super.unbind();
    }
}
