/*
 * Binds the back button, title text, and the image, text, top and middle layouts of a
 * SelfMoneyActivity to views under a source view, and unbind clears them once. Each field comes
 * from a required lookup, so a layout missing any of the six ids fails at construction.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class SelfMoneyActivity_ViewBinding implements Unbinder {
  public SelfMoneyActivity target;

  @UiThread
  public SelfMoneyActivity_ViewBinding(SelfMoneyActivity target, View source) {
    this.target = target;

    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTittle'", TextView.class);
    // The cast is checked against the stated class, so an id that belongs to another widget type
    // in the layout throws instead of yielding a wrongly typed view.
    target.mSimpleImage = Utils.findRequiredViewAsType(source, R.id.simple_page_img, "field 'mSimpleImage'", ImageView.class);
    target.mSimpleText = Utils.findRequiredViewAsType(source, R.id.simple_page_content, "field 'mSimpleText'", TextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.simple_top_layout, "field 'mTopLayout'", RelativeLayout.class);
    target.mMidLayout = Utils.findRequiredViewAsType(source, R.id.simple_mid_layout, "field 'mMidLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here the binding holds no activity reference, and the fields below are cleared through
    // the local copy.
    this.target = null;

    target.mBackBtn = null;
    target.mTittle = null;
    target.mSimpleImage = null;
    target.mSimpleText = null;
    target.mTopLayout = null;
    target.mMidLayout = null;
  }
}
