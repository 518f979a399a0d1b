/*
 * Wires the views of an EduLiveAdapter.EduVideoHolder to its row layout. The constructor looks up
 * each required child of the item view by id, casts it to the field's type and stores it on the
 * holder. unbind later drops those references. The binding keeps the holder in target between the
 * two calls, and unbind may run only once.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

import com.wang.avi.AVLoadingIndicatorView;

public class EduLiveAdapter$EduVideoHolder_ViewBinding implements Unbinder {
  public EduLiveAdapter.EduVideoHolder target;

  @UiThread
  public EduLiveAdapter$EduVideoHolder_ViewBinding(EduLiveAdapter.EduVideoHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name goes into that error message.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingView'", AVLoadingIndicatorView.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_contanir, "field 'mVideoLayout'", ConstraintLayout.class);
    target.mVideoPlayIcon = Utils.findRequiredViewAsType(source, R.id.video_play_icon, "field 'mVideoPlayIcon'", ImageView.class);
    target.mVideoImg = Utils.findRequiredViewAsType(source, R.id.videoPageImg, "field 'mVideoImg'", ImageView.class);
    target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", TextView.class);
    target.mVideoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'mVideoTime'", TextView.class);
    target.mVideoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mVideoTitle'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.edu_live_statue, "field 'status'", TextView.class);
    target.statusPoint = Utils.findRequiredViewAsType(source, R.id.edu_live_statue_point, "field 'statusPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduLiveAdapter.EduVideoHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields marks this binding as spent.
    this.target = null;

    target.loadingView = null;
    target.mVideoLayout = null;
    target.mVideoPlayIcon = null;
    target.mVideoImg = null;
    target.mVideoCover = null;
    target.mVideoTime = null;
    target.mVideoTitle = null;
    target.status = null;
    target.statusPoint = null;
  }
}
