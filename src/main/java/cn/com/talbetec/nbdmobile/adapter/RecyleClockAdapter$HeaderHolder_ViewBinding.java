/*
 * Binds the single date TextView of a sticky section header to HeaderHolder.timeText and sets it
 * back to null on unbind; unbind throws if the target has already been cleared.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class RecyleClockAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public RecyleClockAdapter.HeaderHolder target;

  @UiThread
  public RecyleClockAdapter$HeaderHolder_ViewBinding(RecyleClockAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // Construction fails if the inflated header has no section_text TextView.
    target.timeText = Utils.findRequiredViewAsType(source, R.id.section_text, "field 'timeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyleClockAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeText = null;
  }
}
