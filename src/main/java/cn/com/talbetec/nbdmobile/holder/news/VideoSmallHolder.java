/*
 * Holder for the small video news row, adding title, play count, duration text and thumbnail
 * fields to the base tag fields.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class VideoSmallHolder extends TypeNewsBaseHolder {

    @BindView(R.id.video_news_title)
    public TextView titleTv;
    @BindView(R.id.video_news_play_num)
    public TextView playNumTv;
    @BindView(R.id.video_news_time_text)
    public TextView videoTimeTv;
    @BindView(R.id.video_news_img)
    public ImageView videoImg;
    public VideoSmallHolder(View itemView) {
        super(itemView);
        // The fields bound here come from VideoSmallHolder_ViewBinding, which chains to the base
        // binding.
        ButterKnife.bind(this, itemView);
    }
}
