/*
 * Fills the title, tag, image and description fields of a reading row holder from its item layout,
 * and unbind nulls them again. Each instance binds one holder, and unbind may run only once.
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

public class RecyleUserReadingAdapter$ReadingHolder_ViewBinding implements Unbinder {
  private RecyleUserReadingAdapter.ReadingHolder target;

  @UiThread
  public RecyleUserReadingAdapter$ReadingHolder_ViewBinding(
      RecyleUserReadingAdapter.ReadingHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or holds a view of another type. The
    // quoted name appears in that failure message.
    target.title = Utils.findRequiredViewAsType(source, R.id.common_item_title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.common_item_tag, "field 'type'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.common_item_img, "field 'image'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.common_item_desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyleUserReadingAdapter.ReadingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of touching the holder
    // twice.
    this.target = null;

    target.title = null;
    target.type = null;
    target.image = null;
    target.desc = null;
  }
}
