/*
 * Connects FullScreenActivity's three view fields to views looked up by id in the source view, and
 * sets them back to null in unbind. After that, a second unbind throws.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class FullScreenActivity_ViewBinding implements Unbinder {
  public FullScreenActivity target;

  @UiThread
  public FullScreenActivity_ViewBinding(FullScreenActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type. The quoted field name
    // is used in that failure message.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.fullscreen_layout, "field 'mainLayout'", ConstraintLayout.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.video_play_icon, "field 'playIcon'", ImageView.class);
    target.coverLayout = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'coverLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenActivity target = this.target;
    // A non-null target means the bindings are still live. Once it is set to null, a repeated
    // unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.playIcon = null;
    target.coverLayout = null;
  }
}
