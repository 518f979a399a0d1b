/*
 * Holder for the large video news row: adds title, image, play icon, cover text, tag text and
 * play-count fields on top of the base tag fields.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class VideoBigHolder extends TypeNewsBaseHolder {

    @BindView(R.id.video_article_title)
    public TextView videoTitle;
    @BindView(R.id.video_article_image)
    public ImageView videoImage;
    @BindView(R.id.video_article_play_img)
    public ImageView videoPlayIcon;
    @BindView(R.id.video_article_image_cover)
    public TextView videoCover;
    @BindView(R.id.video_article_tag_img)
    public TextView videoTag;
    @BindView(R.id.video_article_playnum_text)
    public TextView videoPlayNum;
    public VideoBigHolder(View itemView) {
        super(itemView);
        // Runs VideoBigHolder_ViewBinding, which sets both the base tag fields and the six video
        // fields from itemView.
        ButterKnife.bind(this, itemView);
    }
}
