/*
 * Fills a CityGridAdapter.CityHolder's image and two text fields from its item view and clears
 * them on unbind. Because unbind nulls the target first, a second call throws
 * IllegalStateException.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class CityGridAdapter$CityHolder_ViewBinding implements Unbinder {
  public CityGridAdapter.CityHolder target;

  @UiThread
  public CityGridAdapter$CityHolder_ViewBinding(CityGridAdapter.CityHolder target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the ID is absent or the view is not the
    // expected type.
    target.img = Utils.findRequiredViewAsType(source, R.id.city_grid_img, "field 'img'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.city_grid_num, "field 'num'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.city_grid_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityGridAdapter.CityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.num = null;
    target.name = null;
  }
}
