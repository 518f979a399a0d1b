/*
 * Binds the name and profession text views of a followed-person row into the holder by id, and
 * clears them on unbind.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class AskmeFollowAdapter$AskmeGuestFollowHolder_ViewBinding implements Unbinder {
  public AskmeFollowAdapter.AskmeGuestFollowHolder target;

  @UiThread
  public AskmeFollowAdapter$AskmeGuestFollowHolder_ViewBinding(AskmeFollowAdapter.AskmeGuestFollowHolder target,
      View source) {
    this.target = target;

    // An absent id, or a view that is not a TextView, fails here with the field named in the
    // message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.askme_follow_name, "field 'nameTv'", TextView.class);
    target.workTv = Utils.findRequiredViewAsType(source, R.id.askme_follow_work, "field 'workTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskmeFollowAdapter.AskmeGuestFollowHolder target = this.target;
    // Once target is null, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.workTv = null;
  }
}
