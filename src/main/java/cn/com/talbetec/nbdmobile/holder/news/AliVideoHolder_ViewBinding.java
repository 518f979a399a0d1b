/*
 * Fills and clears the ten view fields of AliVideoHolder, layered on
 * TypeNewsBaseHolder_ViewBinding. Construction binds the base level first, and unbind clears this
 * level before handing over to the base, so one call handles both.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

import com.wang.avi.AVLoadingIndicatorView;

public class AliVideoHolder_ViewBinding extends TypeNewsBaseHolder_ViewBinding {
  /**
   * Holds the holder until unbind; null afterwards marks the bindings as cleared.
   */
  public AliVideoHolder target;

  @UiThread
  public AliVideoHolder_ViewBinding(AliVideoHolder target, View source) {
    // Binds the base holder's fields from the same source view.
    super(target, source);
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view has a different class, such as a non-ConstraintLayout at video_contanir.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingView'", AVLoadingIndicatorView.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_contanir, "field 'mVideoLayout'", ConstraintLayout.class);
    target.mVideoPlayIcon = Utils.findRequiredViewAsType(source, R.id.video_play_icon, "field 'mVideoPlayIcon'", ImageView.class);
    target.mVideoImg = Utils.findRequiredViewAsType(source, R.id.videoPageImg, "field 'mVideoImg'", ImageView.class);
    target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", TextView.class);
    target.mVideoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'mVideoTime'", TextView.class);
    target.mVideoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mVideoTitle'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.video_comment_share_layout, "field 'shareLayout'", TextView.class);
    target.playNumTv = Utils.findRequiredViewAsType(source, R.id.video_news_play_num, "field 'playNumTv'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.video_article_title, "field 'topTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AliVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind fail at the check above.
    this.target = null;

    target.loadingView = null;
    target.mVideoLayout = null;
    target.mVideoPlayIcon = null;
    target.mVideoImg = null;
    target.mVideoCover = null;
    target.mVideoTime = null;
    target.mVideoTitle = null;
    target.shareLayout = null;
    target.playNumTv = null;
    target.topTitle = null;

    // Releases the base holder's fields after this class's own fields are cleared.
    super.unbind();
  }
}
