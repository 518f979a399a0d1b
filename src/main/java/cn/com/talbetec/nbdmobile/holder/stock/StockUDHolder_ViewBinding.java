/*
 * Fills the view fields of a StockUDHolder and later clears them. The constructor looks up each
 * field's view by id in the row view, and unbind sets every field back to null. The target
 * reference also serves as the bound flag, so unbind can succeed only once per binding.
 */
package cn.com.talbetec.nbdmobile.holder.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class StockUDHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind checks it to refuse a second call.
   */
  public StockUDHolder target;

  @UiThread
  public StockUDHolder_ViewBinding(StockUDHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or its view is not
    // a TextView, and the quoted field text names the field in that message.
    target.topGap = Utils.findRequiredViewAsType(source, R.id.ud_top_gap, "field 'topGap'", TextView.class);
    target.firstIcon = Utils.findRequiredViewAsType(source, R.id.ud_icon, "field 'firstIcon'", TextView.class);
    target.firstLine = Utils.findRequiredViewAsType(source, R.id.ud_section_line, "field 'firstLine'", TextView.class);
    target.firstSection = Utils.findRequiredViewAsType(source, R.id.ud_section, "field 'firstSection'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.ud_name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.ud_code, "field 'code'", TextView.class);
    target.midChange = Utils.findRequiredViewAsType(source, R.id.ud_price_change, "field 'midChange'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.ud_price_percent, "field 'percent'", TextView.class);
    target.percentChange = Utils.findRequiredViewAsType(source, R.id.ud_price_percent_change, "field 'percentChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target once into a local so this.target can be cleared before the holder's fields are
    // nulled; a second call finds null and throws.
    StockUDHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topGap = null;
    target.firstIcon = null;
    target.firstLine = null;
    target.firstSection = null;
    target.name = null;
    target.code = null;
    target.midChange = null;
    target.percent = null;
    target.percentChange = null;
  }
}
