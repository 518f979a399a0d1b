/*
 * Fills the three TextView fields of an AskMeNormalHolder from its item view by id, and unbind
 * sets them back to null. The plain question layout needs only the support, content and read-count
 * ids; the answer fields used by the chat holder are not looked up here.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class AskMeHomeNormalAdapter$AskMeNormalHolder_ViewBinding implements Unbinder {
    public AskMeHomeNormalAdapter.AskMeNormalHolder target;

    @UiThread
    public AskMeHomeNormalAdapter$AskMeNormalHolder_ViewBinding(AskMeHomeNormalAdapter.AskMeNormalHolder target, View source) {
        this.target = target;
        target.supportNum = Utils.findRequiredViewAsType(source, R.id.askme_normal_support_num, "field 'supportNum'", TextView.class);
        target.qContent = Utils.findRequiredViewAsType(source, R.id.askme_normal_content, "field 'qContent'", TextView.class);
        target.qReadNum = Utils.findRequiredViewAsType(source, R.id.askme_normal_read_tv, "field 'qReadNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AskMeHomeNormalAdapter.AskMeNormalHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind throws at the check above.
        this.target = null;

        target.supportNum = null;
        target.qContent = null;
        target.qReadNum = null;
    }
}
