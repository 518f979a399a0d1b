/*
 * Binds four views of the feedback layout to FeedbacksActivity's fields and nulls them on unbind.
 * Lookups go through findRequiredViewAsType, so a missing or wrongly typed view fails at
 * construction, and unbind throws IllegalStateException if called twice.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class FeedbacksActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind.
     */
    public FeedbacksActivity target;

    @UiThread
    public FeedbacksActivity_ViewBinding(FeedbacksActivity target, View source) {
        this.target = target;

        // The back and title ids match those bound in FastDetailActivity_ViewBinding.
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
        target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.feedbacks_content_edittext, "field 'mContentEdit'", EditText.class);
        target.mNextButton = Utils.findRequiredViewAsType(source, R.id.feedbacks_button, "field 'mNextButton'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbacksActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind fails at the check above.
        this.target = null;

        // Nulls the same four fields the constructor set.
        target.mBackBtn = null;
        target.mTitleText = null;
        target.mContentEdit = null;
        target.mNextButton = null;
    }
}
