/*
 * Binds the large video row by letting the base binding fill the tag fields first, then looking up
 * the six video views; unbind runs in reverse, clearing the video fields before delegating to the
 * base unbind.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class VideoBigHolder_ViewBinding extends TypeNewsBaseHolder_ViewBinding {
    /**
     * Same object as the inherited target, typed as VideoBigHolder; null after unbind.
     */
    public VideoBigHolder bigHolder;

    @UiThread
    public VideoBigHolder_ViewBinding(VideoBigHolder bigHolder, View source) {
        // Runs first, so a missing base tag view throws before any video view is looked up.
        super(bigHolder, source);
        this.bigHolder = bigHolder;

        bigHolder.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_article_title, "field 'videoTitle'", TextView.class);
        bigHolder.videoImage = Utils.findRequiredViewAsType(source, R.id.video_article_image, "field 'videoImage'", ImageView.class);
        bigHolder.videoPlayIcon = Utils.findRequiredViewAsType(source, R.id.video_article_play_img, "field 'videoPlayIcon'", ImageView.class);
        // videoCover and videoTag are looked up as TextView, so those ids must resolve to a
        // TextView or subclass in the layout.
        bigHolder.videoCover = Utils.findRequiredViewAsType(source, R.id.video_article_image_cover, "field 'videoCover'", TextView.class);
        bigHolder.videoTag = Utils.findRequiredViewAsType(source, R.id.video_article_tag_img, "field 'videoTag'", TextView.class);
        bigHolder.videoPlayNum = Utils.findRequiredViewAsType(source, R.id.video_article_playnum_text, "field 'videoPlayNum'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoBigHolder target = this.bigHolder;
        // On a repeated call this check throws before super.unbind is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.bigHolder = null;

        target.videoTitle = null;
        target.videoImage = null;
        target.videoPlayIcon = null;
        target.videoCover = null;
        target.videoTag = null;
        target.videoPlayNum = null;

        // Clears the base tag fields and the inherited target; the base unbind is marked
        // CallSuper.
        super.unbind();
    }
}
