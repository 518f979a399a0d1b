/*
 * Butter Knife view binding for RecyleListVideoAdapter.VideoHolder. The constructor looks up nine
 * views by id in the item view and stores each in the matching holder field. unbind clears those
 * fields and ends the binding.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

import com.wang.avi.AVLoadingIndicatorView;

public class RecyleListVideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  private RecyleListVideoAdapter.VideoHolder target;

  /**
   * Must run on the UI thread, since it reads the view hierarchy.
   */
  @UiThread
  public RecyleListVideoAdapter$VideoHolder_ViewBinding(RecyleListVideoAdapter.VideoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted string names the field in that error message.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingView'", AVLoadingIndicatorView.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_contanir, "field 'mVideoLayout'", ConstraintLayout.class);
    target.mVideoPlayIcon = Utils.findRequiredViewAsType(source, R.id.video_play_icon, "field 'mVideoPlayIcon'", ImageView.class);
    target.mVideoImg = Utils.findRequiredViewAsType(source, R.id.videoPageImg, "field 'mVideoImg'", ImageView.class);
    target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", TextView.class);
    target.mVideoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'mVideoTime'", TextView.class);
    target.mVideoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mVideoTitle'", TextView.class);
    target.enterComment = Utils.findRequiredViewAsType(source, R.id.video_bottom_section, "field 'enterComment'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.video_comment_share_layout, "field 'shareLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field is cleared first, so a second unbind call finds null and
    // throws instead of clearing twice.
    RecyleListVideoAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views, so they can be collected
    // after the row is discarded.
    target.loadingView = null;
    target.mVideoLayout = null;
    target.mVideoPlayIcon = null;
    target.mVideoImg = null;
    target.mVideoCover = null;
    target.mVideoTime = null;
    target.mVideoTitle = null;
    target.enterComment = null;
    target.shareLayout = null;
  }
}
