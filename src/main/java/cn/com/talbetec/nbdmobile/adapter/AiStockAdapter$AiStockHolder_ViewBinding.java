/*
 * Binds and releases the four views of an AiStockAdapter row holder: name, code, state icon and
 * state button. The constructor fills the holder's fields from the item layout, and unbind sets
 * them back to null so the holder no longer references those views.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class AiStockAdapter$AiStockHolder_ViewBinding implements Unbinder {
  public AiStockAdapter.AiStockHolder target;

  @UiThread
  public AiStockAdapter$AiStockHolder_ViewBinding(AiStockAdapter.AiStockHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.stock_name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.stock_code, "field 'code'", TextView.class);
    target.stateIcon = Utils.findRequiredViewAsType(source, R.id.stock_handle_icon, "field 'stateIcon'", ImageView.class);
    target.stateBtn = Utils.findRequiredViewAsType(source, R.id.stock_handle_btn, "field 'stateBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiStockAdapter.AiStockHolder target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.code = null;
    target.stateIcon = null;
    target.stateBtn = null;
  }
}
