/*
 * Fills the view fields of StockEditRecyleAdapter.StockEditHolder from a row view and clears them
 * again on unbind. The constructor looks up each id with ButterKnife's
 * Utils.findRequiredViewAsType, which fails, naming the field in its message, when the id is
 * missing or the view has another type. The target reference is dropped first, so unbind can run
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

public class StockEditRecyleAdapter$StockEditHolder_ViewBinding implements Unbinder {
  public StockEditRecyleAdapter.StockEditHolder target;

  @UiThread
  public StockEditRecyleAdapter$StockEditHolder_ViewBinding(StockEditRecyleAdapter.StockEditHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row view passed in as source and casts the result to the class
    // given.
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.stock_name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.stock_code, "field 'code'", TextView.class);
    target.topIcon = Utils.findRequiredViewAsType(source, R.id.stock_edit_top, "field 'topIcon'", ImageView.class);
    target.topBtn = Utils.findRequiredViewAsType(source, R.id.stock_edit_top_btn, "field 'topBtn'", TextView.class);
    target.moveIcon = Utils.findRequiredViewAsType(source, R.id.stock_edit_move, "field 'moveIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockEditRecyleAdapter.StockEditHolder target = this.target;
    // A null target means unbind has already run, and a second call is treated as an error rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteBtn = null;
    target.deleteIcon = null;
    target.name = null;
    target.code = null;
    target.topIcon = null;
    target.topBtn = null;
    target.moveIcon = null;
  }
}
