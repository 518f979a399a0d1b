/*
 * Sets the single date label of a section header holder by looking it up by id in the inflated
 * header view, and clears it again on unbind. unbind throws on a second call.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class RecyleFastAiAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public RecyleFastAiAdapter.HeaderHolder target;

  @UiThread
  public RecyleFastAiAdapter$HeaderHolder_ViewBinding(RecyleFastAiAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // A required lookup that fails when the header layout lacks this id or the view is not a
    // TextView.
    target.timeText = Utils.findRequiredViewAsType(source, R.id.section_text, "field 'timeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyleFastAiAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeText = null;
  }
}
