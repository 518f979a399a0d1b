/*
 * Connects an EduLiveMixAdapter.EduPreviewHolder to its row layout by finding the entry label and
 * the preview ViewPager by id and storing them on the holder. unbind clears both fields and the
 * binding's own target, and it may be called only once.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EduLiveMixAdapter$EduPreviewHolder_ViewBinding implements Unbinder {
  public EduLiveMixAdapter.EduPreviewHolder target;

  @UiThread
  public EduLiveMixAdapter$EduPreviewHolder_ViewBinding(EduLiveMixAdapter.EduPreviewHolder target, View source) {
    this.target = target;

    target.feature_enter_tv = Utils.findRequiredViewAsType(source, R.id.list_feature_enter_tv, "field 'feature_enter_tv'", TextView.class);
    target.feature_pager = Utils.findRequiredViewAsType(source, R.id.list_feature_vp, "field 'feature_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduLiveMixAdapter.EduPreviewHolder target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feature_enter_tv = null;
    target.feature_pager = null;
  }
}
