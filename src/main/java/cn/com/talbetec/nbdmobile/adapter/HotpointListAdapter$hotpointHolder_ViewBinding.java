/*
 * Fills the three view fields of a HotpointListAdapter.hotpointHolder with views looked up by id
 * in a row view, and clears them again on unbind. The constructor casts each view found to the
 * field's declared type. unbind nulls the holder reference before the fields.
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

public class HotpointListAdapter$hotpointHolder_ViewBinding implements Unbinder {
  public HotpointListAdapter.hotpointHolder target;

  @UiThread
  public HotpointListAdapter$hotpointHolder_ViewBinding(HotpointListAdapter.hotpointHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source view; the quoted field
    // name goes into that error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.hotpoint_item_img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.hotpoint_item_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.hotpoint_item_time_text, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotpointListAdapter.hotpointHolder target = this.target;
    // Because target is cleared before the fields, a second unbind reaches this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.time = null;
  }
}
