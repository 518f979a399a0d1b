/*
 * Binds the four views of a reply row (avatar, name, content and time) into the holder's fields by
 * id, and clears them on unbind. The same order holds as for the header row: the binder is bound
 * once and unbound once.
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

public class AskMeSubQuestionAdapter$SubResponHolder_ViewBinding implements Unbinder {
  public AskMeSubQuestionAdapter.SubResponHolder target;

  @UiThread
  public AskMeSubQuestionAdapter$SubResponHolder_ViewBinding(AskMeSubQuestionAdapter.SubResponHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent from the row or the view is of
    // another class.
    target.rHeadImg = Utils.findRequiredViewAsType(source, R.id.askme_r_head, "field 'rHeadImg'", ImageView.class);
    target.rNameTv = Utils.findRequiredViewAsType(source, R.id.askme_r_name, "field 'rNameTv'", TextView.class);
    target.rContentTv = Utils.findRequiredViewAsType(source, R.id.askme_r_content, "field 'rContentTv'", TextView.class);
    target.rTimeTv = Utils.findRequiredViewAsType(source, R.id.askme_r_time, "field 'rTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskMeSubQuestionAdapter.SubResponHolder target = this.target;
    // Clearing the target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rHeadImg = null;
    target.rNameTv = null;
    target.rContentTv = null;
    target.rTimeTv = null;
  }
}
