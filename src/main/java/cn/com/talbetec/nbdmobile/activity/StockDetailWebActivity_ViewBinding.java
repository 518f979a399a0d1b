/*
 * Binds eight view fields of a StockDetailWebActivity to views found by id under a source view,
 * and clears those fields on unbind. The constructor must run before the activity reads any of
 * these fields, and unbind may be called only once per binding.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class StockDetailWebActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  public StockDetailWebActivity target;

  @UiThread
  public StockDetailWebActivity_ViewBinding(StockDetailWebActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the given class,
    // so the layout must hold all eight ids.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackLayout'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitle'", TextView.class);
    target.mBtmTitle = Utils.findRequiredViewAsType(source, R.id.custom_title_btm_text, "field 'mBtmTitle'", TextView.class);
    target.mCalanderBtn = Utils.findRequiredViewAsType(source, R.id.paper_activity_title_calander_layout, "field 'mCalanderBtn'", TextView.class);
    target.mCalanderIcon = Utils.findRequiredViewAsType(source, R.id.paper_activity_title_calander_icon, "field 'mCalanderIcon'", ImageView.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_more_layout, "field 'mShareLayout'", TextView.class);
    target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.custom_title_more_icon, "field 'mShareIcon'", ImageView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.paper_activity_container, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailWebActivity target = this.target;
    // A second unbind fails here rather than quietly nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity even
    // though each field is nulled afterwards.
    this.target = null;

    target.mBackLayout = null;
    target.mTitle = null;
    target.mBtmTitle = null;
    target.mCalanderBtn = null;
    target.mCalanderIcon = null;
    target.mShareLayout = null;
    target.mShareIcon = null;
    target.mFrameLayout = null;
  }
}
