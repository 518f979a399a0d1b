/*
 * Binds and releases the title TextView of an AiColumnAdapter column holder. The constructor looks
 * up the required view in the item layout and stores it on the holder, and unbind clears that
 * reference again.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class AiColumnAdapter$AiFastColumnHolder_ViewBinding implements Unbinder {
  public AiColumnAdapter.AiFastColumnHolder target;

  @UiThread
  public AiColumnAdapter$AiFastColumnHolder_ViewBinding(
      AiColumnAdapter.AiFastColumnHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.ai_cloumn_title_tv, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiColumnAdapter.AiFastColumnHolder target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
