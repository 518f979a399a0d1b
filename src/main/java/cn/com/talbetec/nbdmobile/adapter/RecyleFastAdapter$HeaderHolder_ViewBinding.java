/*
 * Binds the single date TextView of a RecyleFastAdapter.HeaderHolder from its header view and
 * releases it again in unbind, which throws IllegalStateException if the binding was already
 * cleared.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class RecyleFastAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public RecyleFastAdapter.HeaderHolder target;

  @UiThread
  public RecyleFastAdapter$HeaderHolder_ViewBinding(RecyleFastAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // The header layout must contain a TextView with id section_text, or the lookup throws.
    target.timeText = Utils.findRequiredViewAsType(source, R.id.section_text, "field 'timeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyleFastAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeText = null;
  }
}
