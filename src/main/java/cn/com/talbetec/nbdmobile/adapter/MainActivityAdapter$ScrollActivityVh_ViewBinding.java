/*
 * Looks up the enter TextView and the ViewPager of MainActivityAdapter.ScrollActivityVh by id in
 * the row view and stores them in the holder's fields. unbind clears both fields and throws
 * IllegalStateException if it is called again after the holder reference was cleared.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class MainActivityAdapter$ScrollActivityVh_ViewBinding implements Unbinder {
  public MainActivityAdapter.ScrollActivityVh target;

  @UiThread
  public MainActivityAdapter$ScrollActivityVh_ViewBinding(MainActivityAdapter.ScrollActivityVh target,
      View source) {
    this.target = target;

    target.enterBtn = Utils.findRequiredViewAsType(source, R.id.list_feature_enter_tv, "field 'enterBtn'", TextView.class);
    // The cast is to the support ViewPager class, so the layout must use that class or a subclass.
    target.pager = Utils.findRequiredViewAsType(source, R.id.list_feature_vp, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityAdapter.ScrollActivityVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterBtn = null;
    target.pager = null;
  }
}
