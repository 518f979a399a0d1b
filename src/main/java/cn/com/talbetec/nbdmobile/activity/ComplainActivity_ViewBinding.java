package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

/**
 * Fills ComplainActivity's view fields from the inflated source view; unbind() clears them again, and
 * only once.
 */
public class ComplainActivity_ViewBinding implements Unbinder {
  public ComplainActivity target;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target, View source) {
    this.target = target;

    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackLayout'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitle'", TextView.class);
    target.mBtmTitle = Utils.findRequiredViewAsType(source, R.id.custom_title_btm_text, "field 'mBtmTitle'", TextView.class);
    target.mEnterBtn = Utils.findRequiredViewAsType(source, R.id.complain_user_enter, "field 'mEnterBtn'", TextView.class);
    target.mEnterTv = Utils.findRequiredViewAsType(source, R.id.complain_user_tv, "field 'mEnterTv'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.paper_activity_container, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before the fields are cleared, so a second unbind() call throws instead of
    // clearing an unbound activity.
    ComplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitle = null;
    target.mBtmTitle = null;
    target.mEnterBtn = null;
    target.mEnterTv = null;
    target.mFrameLayout = null;
  }
}
