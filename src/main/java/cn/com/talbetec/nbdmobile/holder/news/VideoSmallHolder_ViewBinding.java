/*
 * Binds the small video row after the base binding and, on unbind, clears the four small-video
 * fields before handing off to the base unbind.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class VideoSmallHolder_ViewBinding extends TypeNewsBaseHolder_ViewBinding {
    /**
     * Same object as the inherited target, typed as VideoSmallHolder; null once unbound.
     */
    public VideoSmallHolder smallHolder;

    @UiThread
    public VideoSmallHolder_ViewBinding(VideoSmallHolder smallHolder, View source) {
        super(smallHolder, source);
        this.smallHolder = smallHolder;

        smallHolder.titleTv = Utils.findRequiredViewAsType(source, R.id.video_news_title, "field 'titleTv'", TextView.class);
        smallHolder.playNumTv = Utils.findRequiredViewAsType(source, R.id.video_news_play_num, "field 'playNumTv'", TextView.class);
        smallHolder.videoTimeTv = Utils.findRequiredViewAsType(source, R.id.video_news_time_text, "field 'videoTimeTv'", TextView.class);
        // A missing id or a view that is not an ImageView throws IllegalStateException mentioning
        // field 'videoImg'.
        smallHolder.videoImg = Utils.findRequiredViewAsType(source, R.id.video_news_img, "field 'videoImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoSmallHolder target = this.smallHolder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.smallHolder = null;

        target.titleTv = null;
        target.playNumTv = null;
        target.videoTimeTv = null;
        target.videoImg = null;

        // Clears the base tag fields and target; without it those views would stay referenced by
        // the holder.
        super.unbind();
    }
}
