package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.tcvideo.SuperPlayerView;

/**
 * Binds only the player view. After unbind() it is null, which is why the activity checks it before
 * each use.
 */
public class EduFullVideoActivity_ViewBinding implements Unbinder {
  public EduFullVideoActivity target;

  @UiThread
  public EduFullVideoActivity_ViewBinding(EduFullVideoActivity target, View source) {
    this.target = target;

    target.mTxVodPlayerView = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'mTxVodPlayerView'", SuperPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduFullVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxVodPlayerView = null;
  }
}
