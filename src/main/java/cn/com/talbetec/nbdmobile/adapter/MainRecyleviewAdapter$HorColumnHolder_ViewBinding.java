/*
 * Fills a MainRecyleviewAdapter.HorColumnHolder's horColumnRecyle with the RecyclerView found
 * under R.id.hor_trade_recyleview in the item view, and clears it on unbind. ButterKnife's
 * required lookup fails when that id is absent.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class MainRecyleviewAdapter$HorColumnHolder_ViewBinding implements Unbinder {
  public MainRecyleviewAdapter.HorColumnHolder target;

  @UiThread
  public MainRecyleviewAdapter$HorColumnHolder_ViewBinding(MainRecyleviewAdapter.HorColumnHolder target, View source) {
    this.target = target;

    target.horColumnRecyle = Utils.findRequiredViewAsType(source, R.id.hor_trade_recyleview, "field 'horColumnRecyle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecyleviewAdapter.HorColumnHolder target = this.target;
    // Only the first unbind gets past this check, because it sets target to null before clearing
    // the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horColumnRecyle = null;
  }
}
