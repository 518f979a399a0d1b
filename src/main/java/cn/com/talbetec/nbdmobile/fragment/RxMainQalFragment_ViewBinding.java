/*
 * Binds RxMainQalFragment's two header TextViews, userQaEnter and postQusEnter, by id on top of
 * the base binding, and clears them in unbind. ButterKnife's findRequiredViewAsType fails if
 * either view is missing.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment_ViewBinding;

public class RxMainQalFragment_ViewBinding extends BaseRefreshingFragment_ViewBinding {
  public RxMainQalFragment target;

  @UiThread
  public RxMainQalFragment_ViewBinding(RxMainQalFragment target, View source) {
    super(target, source);

    this.target = target;

    target.userQaEnter = Utils.findRequiredViewAsType(source, R.id.qa_user_qa, "field 'userQaEnter'", TextView.class);
    target.postQusEnter = Utils.findRequiredViewAsType(source, R.id.qa_post_qusition, "field 'postQusEnter'", TextView.class);
  }

  @Override
  public void unbind() {
    RxMainQalFragment target = this.target;
    // Unbinding twice throws, because target is already null; the fields are cleared before the
    // base class unbinds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userQaEnter = null;
    target.postQusEnter = null;

    super.unbind();
  }
}
