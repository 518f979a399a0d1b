/*
 * Assigns the views of StockSearchAdapter.StockSearchHolcer from a row and clears them on unbind.
 * Each lookup uses Utils.findRequiredViewAsType, which fails, naming the field, when the id is
 * missing or the view has another type. unbind drops the target before clearing, so it can run
 * only once.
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

public class StockSearchAdapter$StockSearchHolcer_ViewBinding implements Unbinder {
  public StockSearchAdapter.StockSearchHolcer target;

  @UiThread
  public StockSearchAdapter$StockSearchHolcer_ViewBinding(StockSearchAdapter.StockSearchHolcer target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.stock_name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.stock_code, "field 'code'", TextView.class);
    target.statusBtn = Utils.findRequiredViewAsType(source, R.id.newsman_item_follow_btn, "field 'statusBtn'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.newsman_follow_status_tv, "field 'statusTv'", TextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.newsman_follow_status_icon, "field 'statusIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockSearchAdapter.StockSearchHolcer target = this.target;
    // A second unbind finds target null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.code = null;
    target.statusBtn = null;
    target.statusTv = null;
    target.statusIcon = null;
  }
}
