/*
 * Fills an AskMeChatlHolder's five TextView fields by looking each one up by id in the item view,
 * and unbind later sets them back to null. Utils.findRequiredViewAsType throws an exception naming
 * the field when the id is absent or the view has another type, so the chat item layout must
 * contain all five ids.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class AskMeHomeNormalAdapter$AskMeChatlHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public AskMeHomeNormalAdapter.AskMeChatlHolder target;

    @UiThread
    public AskMeHomeNormalAdapter$AskMeChatlHolder_ViewBinding(AskMeHomeNormalAdapter.AskMeChatlHolder target, View source) {
        this.target = target;
        target.supportNum = Utils.findRequiredViewAsType(source, R.id.askme_normal_support_num, "field 'supportNum'", TextView.class);
        target.qContent = Utils.findRequiredViewAsType(source, R.id.askme_normal_content, "field 'qContent'", TextView.class);
        target.qReadNum = Utils.findRequiredViewAsType(source, R.id.askme_normal_read_tv, "field 'qReadNum'", TextView.class);
        target.qAnswerNum = Utils.findRequiredViewAsType(source, R.id.askme_normal_answer_tv, "field 'qAnswerNum'", TextView.class);
        target.aContent = Utils.findRequiredViewAsType(source, R.id.askme_normal_answer, "field 'aContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AskMeHomeNormalAdapter.AskMeChatlHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call fails at the check above instead of
        // nulling the views again.
        this.target = null;

        target.supportNum = null;
        target.qContent = null;
        target.qReadNum = null;
        target.qAnswerNum = null;
        target.aContent = null;
    }
}
