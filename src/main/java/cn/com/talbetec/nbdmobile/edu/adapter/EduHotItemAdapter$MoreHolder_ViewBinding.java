/*
 * Binds the single text view of the adapter's MoreHolder, the trailing row of the list, and nulls
 * it on unbind; ButterKnife.bind reaches this class through the holder's class name.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EduHotItemAdapter$MoreHolder_ViewBinding implements Unbinder {
  public EduHotItemAdapter.MoreHolder target;

  @UiThread
  public EduHotItemAdapter$MoreHolder_ViewBinding(EduHotItemAdapter.MoreHolder target,
      View source) {
    this.target = target;

    target.moreTv = Utils.findRequiredViewAsType(source, R.id.hot_more_tv, "field 'moreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduHotItemAdapter.MoreHolder target = this.target;
    // A repeated unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreTv = null;
  }
}
