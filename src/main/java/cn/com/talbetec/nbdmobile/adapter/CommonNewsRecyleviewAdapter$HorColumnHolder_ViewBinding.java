/*
 * Fills the holder's horizontal RecyclerView field from the item view by id and sets it back to
 * null on unbind. A missing or wrongly typed view makes findRequiredViewAsType throw, and the
 * quoted field name appears in that error.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class CommonNewsRecyleviewAdapter$HorColumnHolder_ViewBinding implements Unbinder {
  public CommonNewsRecyleviewAdapter.HorColumnHolder target;

  @UiThread
  public CommonNewsRecyleviewAdapter$HorColumnHolder_ViewBinding(
      CommonNewsRecyleviewAdapter.HorColumnHolder target, View source) {
    this.target = target;

    target.horColumnRecyle = Utils.findRequiredViewAsType(source, R.id.hor_trade_recyleview, "field 'horColumnRecyle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonNewsRecyleviewAdapter.HorColumnHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horColumnRecyle = null;
  }
}
