/*
 * Connects the province detail header holder's six view fields to their views under the item root,
 * and releases them on unbind. The constructor assigns each field from a required lookup by
 * resource id, so a layout missing any of those views fails at construction. unbind sets each
 * field and the stored holder to null, and throws if the bindings were already cleared.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class ProviceDetailAdapter$ProviceDetailTopHolder_ViewBinding implements Unbinder {
  public ProviceDetailAdapter.ProviceDetailTopHolder target;

  @UiThread
  public ProviceDetailAdapter$ProviceDetailTopHolder_ViewBinding(
      ProviceDetailAdapter.ProviceDetailTopHolder target, View source) {
    this.target = target;

    target.cityName = Utils.findRequiredViewAsType(source, R.id.provice_detail_city_name, "field 'cityName'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.provice_detail_city_year, "field 'year'", TextView.class);
    target.cityDes = Utils.findRequiredViewAsType(source, R.id.provice_detail_city_des, "field 'cityDes'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.provice_detail_city_num, "field 'numTv'", TextView.class);
    target.cityRv = Utils.findRequiredViewAsType(source, R.id.provice_detail_citydes_rv, "field 'cityRv'", RecyclerView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.single_top_source, "field 'sourceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProviceDetailAdapter.ProviceDetailTopHolder target = this.target;
    // A null target means unbind already ran. Clearing it before the fields makes a repeated call
    // fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;
    target.year = null;
    target.cityDes = null;
    target.numTv = null;
    target.cityRv = null;
    target.sourceTv = null;
  }
}
