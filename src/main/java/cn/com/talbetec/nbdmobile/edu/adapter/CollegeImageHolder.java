/*
 * Holds one item's image, cover text, play icon, video text and more-text views; Butter Knife sets
 * all five in the constructor, before any adapter binds data to them.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class CollegeImageHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.colleg_item_show_image)
    public ImageView image;
    @BindView(R.id.video_cover)
    public TextView cover;
    @BindView(R.id.video_play_icon)
    public ImageView playIcon;
    @BindView(R.id.video_text)
    public TextView videoText;
    @BindView(R.id.single_text_more)
    public TextView moreText;

    public CollegeImageHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
