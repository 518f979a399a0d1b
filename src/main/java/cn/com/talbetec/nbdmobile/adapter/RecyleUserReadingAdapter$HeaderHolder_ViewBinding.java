/*
 * Fills the sticky header holder's date text field from its layout, and unbind clears it again.
 * Unbind may run only once per instance.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class RecyleUserReadingAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private RecyleUserReadingAdapter.HeaderHolder target;

  @UiThread
  public RecyleUserReadingAdapter$HeaderHolder_ViewBinding(
      RecyleUserReadingAdapter.HeaderHolder target, View source) {
    this.target = target;

    // Fails at bind time if section_text is missing or is not a TextView.
    target.timeText = Utils.findRequiredViewAsType(source, R.id.section_text, "field 'timeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyleUserReadingAdapter.HeaderHolder target = this.target;
    // A repeated unbind throws, since target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeText = null;
  }
}
