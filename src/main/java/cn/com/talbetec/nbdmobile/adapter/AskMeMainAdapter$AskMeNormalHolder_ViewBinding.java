/*
 * Looks up the three TextViews of the plain question row by id and stores them in the holder, then
 * nulls them on unbind. It uses the same ids as the chat row, without the answer count and answer
 * text.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class AskMeMainAdapter$AskMeNormalHolder_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, so a later unbind call throws.
     */
    private AskMeMainAdapter.AskMeNormalHolder target;

    @UiThread
    public AskMeMainAdapter$AskMeNormalHolder_ViewBinding(AskMeMainAdapter.AskMeNormalHolder target, View source) {
       this.target = target;
       target.supportNum = Utils.findRequiredViewAsType(source, R.id.askme_normal_support_num, "field 'supportNum'", TextView.class);
       target.qContent = Utils.findRequiredViewAsType(source, R.id.askme_normal_content, "field 'qContent'", TextView.class);
       target.qReadNum = Utils.findRequiredViewAsType(source, R.id.askme_normal_read_tv, "field 'qReadNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
       AskMeMainAdapter.AskMeNormalHolder target = this.target;
       if(target == null)
          throw new IllegalStateException("Bindings already cleared."); 
       // Clearing the target first makes unbind single-use. The field nulls then drop the holder's
       // references to the views.
       this.target = null;
       target.supportNum = null;
       target.qContent = null;
       target.qReadNum = null;
    }
}
