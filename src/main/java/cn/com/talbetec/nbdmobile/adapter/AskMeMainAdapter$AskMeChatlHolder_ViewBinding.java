/*
 * Copies five required TextViews from the inflated chat row into the holder's public fields by
 * resource id, and nulls them again in unbind. The constructor does all the lookups at once, and
 * unbind can succeed only once.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class AskMeMainAdapter$AskMeChatlHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value here marks the bindings as already cleared.
     */
    private AskMeMainAdapter.AskMeChatlHolder target;

    @UiThread
    public AskMeMainAdapter$AskMeChatlHolder_ViewBinding(AskMeMainAdapter.AskMeChatlHolder target, View source) {
       this.target = target;
       // Each lookup is required: ButterKnife fails when the id is missing or the view is not a
       // TextView, and the quoted field description goes into its error message.
       target.supportNum = Utils.findRequiredViewAsType(source, R.id.askme_normal_support_num, "field 'supportNum'", TextView.class);
       target.qContent = Utils.findRequiredViewAsType(source, R.id.askme_normal_content, "field 'qContent'", TextView.class);
       target.qReadNum = Utils.findRequiredViewAsType(source, R.id.askme_normal_read_tv, "field 'qReadNum'", TextView.class);
       target.qAnswerNum = Utils.findRequiredViewAsType(source, R.id.askme_normal_answer_tv, "field 'qAnswerNum'", TextView.class);
       target.aContent = Utils.findRequiredViewAsType(source, R.id.askme_normal_answer, "field 'aContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
       AskMeMainAdapter.AskMeChatlHolder target = this.target;
       if(target == null)
          throw new IllegalStateException("Bindings already cleared."); 
       // The target is cleared before its fields, so a second unbind call hits the exception above
       // instead of silently passing.
       this.target = null;
       target.supportNum = null;
       target.qContent = null;
       target.qReadNum = null;
       target.qAnswerNum = null;
       target.aContent = null;
    }
}
