/*
 * Binds the fourteen views of a QaPersonReplyChatHolder, three for the q side and eleven for the r
 * side, from the source view into the holder's fields, and releases them in unbind. Each lookup is
 * required: a missing id or wrong view type raises an exception and stops the remaining
 * assignments. unbind works once per instance and then throws.
 */
package cn.com.talbetec.nbdmobile.holder.askme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class QaPersonReplyChatHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; the check in unbind relies on this.
     */
    public QaPersonReplyChatHolder target;

    @UiThread
    public QaPersonReplyChatHolder_ViewBinding(QaPersonReplyChatHolder target, View source) {
        this.target = target;

        // The three q-side ids are the same ones QaPersonReplyQusHolder binds, so both holders
        // read these ids from their rows.
        target.qHeadImg = Utils.findRequiredViewAsType(source, R.id.askme_chat_q_head, "field 'qHeadImg'", ImageView.class);
        target.qNameTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_q_name, "field 'qNameTv'", TextView.class);
        target.qContentTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_q_content, "field 'qContentTv'", TextView.class);
        target.rHeadImg = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_head, "field 'rHeadImg'", ImageView.class);
        target.rNameTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_name, "field 'rNameTv'", TextView.class);
        target.rSupportNumTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_support_num, "field 'rSupportNumTv'", TextView.class);
        target.rSupportImg = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_support, "field 'rSupportImg'", ImageView.class);
        target.rContentTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_content, "field 'rContentTv'", TextView.class);
        target.rPictureImg = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_pic, "field 'rPictureImg'", ImageView.class);
        target.rTimeTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_time, "field 'rTimeTv'", TextView.class);
        // rSupportLayout, rOpen and rOpenLayout are cast to TextView here, matching the holder's
        // declared field types.
        target.rSupportLayout = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_support_layout, "field 'rSupportLayout'", TextView.class);
        target.rOpen = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_open, "field 'rOpen'", TextView.class);
        target.rOpenIcon = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_open_icon, "field 'rOpenIcon'", ImageView.class);
        target.rOpenLayout = Utils.findRequiredViewAsType(source, R.id.askme_chat_r_open_layout, "field 'rOpenLayout'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared, so the nulling below still reaches the
        // holder.
        QaPersonReplyChatHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here; a field added to the holder needs a
        // matching line in both places.
        target.qHeadImg = null;
        target.qNameTv = null;
        target.qContentTv = null;
        target.rHeadImg = null;
        target.rNameTv = null;
        target.rSupportNumTv = null;
        target.rSupportImg = null;
        target.rContentTv = null;
        target.rPictureImg = null;
        target.rTimeTv = null;
        target.rSupportLayout = null;
        target.rOpen = null;
        target.rOpenIcon = null;
        target.rOpenLayout = null;
    }
}
