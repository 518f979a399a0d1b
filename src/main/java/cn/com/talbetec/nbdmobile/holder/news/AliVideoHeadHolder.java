/*
 * Gives a RecyclerView item seven views, six TextViews and one ImageView, each found by resource
 * id once when the holder is built.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class AliVideoHeadHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.video_title)
    public TextView mTitleText;
    @BindView(R.id.video_page_info_num)
    public TextView mPlayNumTv;
    @BindView(R.id.video_page_time_text)
    public TextView mTimeTv;
    @BindView(R.id.video_page_pay_btn)
    public TextView mPayBtn;
    @BindView(R.id.video_desc)
    public TextView mDexcText;
    @BindView(R.id.video_desc_cover)
    public TextView mDescCover;
    @BindView(R.id.video_desc_icon)
    public ImageView mDescIcon;
    public AliVideoHeadHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind runs AliVideoHeadHolder_ViewBinding, which fills every @BindView field.
        // Before this call every field is null, and an id absent from itemView or holding another
        // view type throws here.
        ButterKnife.bind(this, itemView);
    }
}
