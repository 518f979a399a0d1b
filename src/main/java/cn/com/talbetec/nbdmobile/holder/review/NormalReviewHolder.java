/*
 * Holder for a top-level comment row: section title and red line, type label, avatar, name, like
 * count, icon and layout, three-line content, reply and alert views, and a bottom divider, all
 * bound from the row view.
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
 * 正常评论
 */

public class NormalReviewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.comment_type_text)
    public TextView commentTitle;
    @BindView(R.id.comment_type_red_line)
    public TextView redLine;
    @BindView(R.id.comment_type_tv)
    public TextView parentTypeText;
    @BindView(R.id.comment_parent_headimg)
    public ImageView parentHeadImg;
    @BindView(R.id.comment_parent_name)
    public TextView parentName;
    @BindView(R.id.comment_parent_good_num)
    public TextView goodNumText;
    @BindView(R.id.comment_parent_good_icon)
    public ImageView goodIconImg;//点赞的小图标
    /**
     * Bound as TextView, so this element must be a TextView in the row layout; the same holds for
     * repleyLayout and alrtLayout.
     */
    @BindView(R.id.comment_parent_good_layout)
    public TextView goodLayout;//点赞
    @BindView(R.id.comment_parent_three_line_content)
    public TextView parentContent;
    @BindView(R.id.comment_parent_reply_layout)
    public TextView repleyLayout;
    @BindView(R.id.comment_parent_alrt_layout)
    public TextView alrtLayout;
    @BindView(R.id.comment_parent_reply_tv)
    public TextView repleyTv;//回复评论
    @BindView(R.id.comment_parent_divline)
    public TextView btmLine;

    public NormalReviewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
