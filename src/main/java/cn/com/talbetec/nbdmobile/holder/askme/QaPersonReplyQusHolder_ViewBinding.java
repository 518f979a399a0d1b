/*
 * Assigns the three views of a QaPersonReplyQusHolder from the source view by id and clears them
 * on unbind.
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

public class QaPersonReplyQusHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; non-null only while the bindings are live.
     */
    public QaPersonReplyQusHolder target;

    @UiThread
    public QaPersonReplyQusHolder_ViewBinding(QaPersonReplyQusHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, leaving the later
        // fields unassigned.
        target.qHeadImg = Utils.findRequiredViewAsType(source, R.id.askme_chat_q_head, "field 'qHeadImg'", ImageView.class);
        target.qNameTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_q_name, "field 'qNameTv'", TextView.class);
        target.qContentTv = Utils.findRequiredViewAsType(source, R.id.askme_chat_q_content, "field 'qContentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QaPersonReplyQusHolder target = this.target;
        // Throws on a second call, because the line after sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qHeadImg = null;
        target.qNameTv = null;
        target.qContentTv = null;
    }
}
