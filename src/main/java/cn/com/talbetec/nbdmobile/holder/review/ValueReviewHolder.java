/*
 * Holder for a review row whose views use newsman_ ids: like count, like icon and like area,
 * content text and time text.
 */
package cn.com.talbetec.nbdmobile.holder.review;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

/**
 * 评论vh
 */

public class ValueReviewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.newsman_good_num)
    public TextView subgoodNumText;
    @BindView(R.id.newsman_good_icon)
    public ImageView subgoodIconImg;//点赞的小图标
    /**
     * Bound as TextView, so the like area in the layout must be a TextView and not a container.
     */
    @BindView(R.id.newsman_good_layout)
    public TextView subgoodLayout;//点赞
    @BindView(R.id.newsman_content)
    public TextView subContent;//内容
    @BindView(R.id.newsman_time_tv)
    public TextView subTime;//时间

    public ValueReviewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
