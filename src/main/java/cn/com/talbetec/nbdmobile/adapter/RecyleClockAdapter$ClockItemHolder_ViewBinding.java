/*
 * Looks up each view of a clock row by its layout id, stores it in the matching field of a
 * ClockItemHolder, and clears those fields again on unbind. The constructor fills all nine fields
 * at once. unbind may run only once per binding, because the held target is dropped on the first
 * call.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class RecyleClockAdapter$ClockItemHolder_ViewBinding implements Unbinder {
  public RecyleClockAdapter.ClockItemHolder target;

  @UiThread
  public RecyleClockAdapter$ClockItemHolder_ViewBinding(RecyleClockAdapter.ClockItemHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes
    // findRequiredViewAsType fail, and the quoted field name is used to describe that failure.
    target.timeSection = Utils.findRequiredViewAsType(source, R.id.clock_item_flag, "field 'timeSection'", TextView.class);
    target.timeIcon = Utils.findRequiredViewAsType(source, R.id.clock_flag_icon, "field 'timeIcon'", ImageView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.clock_flag_time, "field 'timeText'", TextView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.clock_title, "field 'mainTitle'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.clock_content, "field 'mainContent'", TextView.class);
    target.imgSection = Utils.findRequiredViewAsType(source, R.id.clock_images_section, "field 'imgSection'", LinearLayout.class);
    target.relatedSection = Utils.findRequiredViewAsType(source, R.id.clock_related_section, "field 'relatedSection'", LinearLayout.class);
    target.relatedTitle = Utils.findRequiredViewAsType(source, R.id.clock_related_title, "field 'relatedTitle'", TextView.class);
    target.tailGap = Utils.findRequiredViewAsType(source, R.id.clock_last_gap, "field 'tailGap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyleClockAdapter.ClockItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeSection = null;
    target.timeIcon = null;
    target.timeText = null;
    target.mainTitle = null;
    target.mainContent = null;
    target.imgSection = null;
    target.relatedSection = null;
    target.relatedTitle = null;
    target.tailGap = null;
  }
}
