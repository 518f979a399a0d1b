/*
 * Assigns CollegeTitleHolder's line, title, source and more fields from its item view and clears
 * them again in unbind, which throws if called a second time.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class CollegeTitleHolder_ViewBinding implements Unbinder {
  public CollegeTitleHolder target;

  @UiThread
  public CollegeTitleHolder_ViewBinding(CollegeTitleHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the field name
    // in its message.
    target.line = Utils.findRequiredViewAsType(source, R.id.left_line, "field 'line'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.single_text, "field 'title'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.single_top_source, "field 'source'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.single_text_more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails the null check above instead
    // of touching the holder again.
    this.target = null;

    target.line = null;
    target.title = null;
    target.source = null;
    target.more = null;
  }
}
