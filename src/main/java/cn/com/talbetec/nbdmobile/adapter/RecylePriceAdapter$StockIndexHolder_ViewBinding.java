/*
 * Binds the fifteen TextViews of the three-slot index strip held by
 * RecylePriceAdapter.StockIndexHolder and later releases them. The constructor looks up each view
 * in the given root by id and writes it into the holder's public fields. unbind clears the holder
 * reference first and then sets every one of those fields to null, so a second call can be
 * detected. Call the constructor once per holder view; unbind must not be called twice.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class RecylePriceAdapter$StockIndexHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; it is null once unbind has run, and that is how a
   * repeated unbind is caught.
   */
  public RecylePriceAdapter.StockIndexHolder target;

  /**
   * Each lookup requires the id to be present under source and to be a TextView, otherwise
   * ButterKnife fails with an exception naming the field in its message.
   */
  @UiThread
  public RecylePriceAdapter$StockIndexHolder_ViewBinding(RecylePriceAdapter.StockIndexHolder target,
      View source) {
    this.target = target;

    target.sectionLeft = Utils.findRequiredViewAsType(source, R.id.index_section_one, "field 'sectionLeft'", TextView.class);
    target.sectionMid = Utils.findRequiredViewAsType(source, R.id.index_section_two, "field 'sectionMid'", TextView.class);
    target.sectionRight = Utils.findRequiredViewAsType(source, R.id.index_section_three, "field 'sectionRight'", TextView.class);
    target.nameLeft = Utils.findRequiredViewAsType(source, R.id.name_one, "field 'nameLeft'", TextView.class);
    target.priceLeft = Utils.findRequiredViewAsType(source, R.id.price_one, "field 'priceLeft'", TextView.class);
    target.percentLeft = Utils.findRequiredViewAsType(source, R.id.percent_one, "field 'percentLeft'", TextView.class);
    target.countLeft = Utils.findRequiredViewAsType(source, R.id.discount_one, "field 'countLeft'", TextView.class);
    target.nameMid = Utils.findRequiredViewAsType(source, R.id.name_two, "field 'nameMid'", TextView.class);
    target.priceMid = Utils.findRequiredViewAsType(source, R.id.price_two, "field 'priceMid'", TextView.class);
    target.percentMid = Utils.findRequiredViewAsType(source, R.id.percent_two, "field 'percentMid'", TextView.class);
    target.countMid = Utils.findRequiredViewAsType(source, R.id.discount_two, "field 'countMid'", TextView.class);
    target.nameRight = Utils.findRequiredViewAsType(source, R.id.name_three, "field 'nameRight'", TextView.class);
    target.priceRight = Utils.findRequiredViewAsType(source, R.id.price_three, "field 'priceRight'", TextView.class);
    target.percentRight = Utils.findRequiredViewAsType(source, R.id.percent_three, "field 'percentRight'", TextView.class);
    target.countRight = Utils.findRequiredViewAsType(source, R.id.discount_three, "field 'countRight'", TextView.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException rather than silently doing
   * nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecylePriceAdapter.StockIndexHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that the next call hits the null check above, even
    // if the holder is still in use.
    this.target = null;

    // Dropping every view reference lets the holder outlive its layout without keeping the views
    // alive.
    target.sectionLeft = null;
    target.sectionMid = null;
    target.sectionRight = null;
    target.nameLeft = null;
    target.priceLeft = null;
    target.percentLeft = null;
    target.countLeft = null;
    target.nameMid = null;
    target.priceMid = null;
    target.percentMid = null;
    target.countMid = null;
    target.nameRight = null;
    target.priceRight = null;
    target.percentRight = null;
    target.countRight = null;
  }
}
