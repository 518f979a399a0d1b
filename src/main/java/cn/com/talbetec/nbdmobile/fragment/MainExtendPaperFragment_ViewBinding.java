/*
 * Butter Knife view binding for MainExtendPaperFragment. The constructor finds three required
 * RelativeLayouts in the source view and stores them on the fragment, and unbind clears them
 * again.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class MainExtendPaperFragment_ViewBinding implements Unbinder {
  public MainExtendPaperFragment target;

  @UiThread
  public MainExtendPaperFragment_ViewBinding(MainExtendPaperFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type, and the
    // quoted field name is used in that error message.
    target.mCanlenderLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_right_layout, "field 'mCanlenderLayout'", RelativeLayout.class);
    target.mPaperLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_left_layout, "field 'mPaperLayout'", RelativeLayout.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.logo_title_qr_layout, "field 'mShareLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainExtendPaperFragment target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCanlenderLayout = null;
    target.mPaperLayout = null;
    target.mShareLayout = null;
  }
}
