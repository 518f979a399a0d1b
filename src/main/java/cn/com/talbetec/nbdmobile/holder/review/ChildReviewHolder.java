/*
 * Holder for a reply row under a comment, exposing name, position text, content, location,
 * background and bottom divider views bound from the row.
 */
package cn.com.talbetec.nbdmobile.holder.review;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class ChildReviewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.comment_child_name)
    public TextView childName;//子评name
    @BindView(R.id.comment_child_position_text)
    public TextView chilePosition;
    @BindView(R.id.comment_child_three_line_content)
    public TextView childContent;
    @BindView(R.id.comment_child_location)
    public TextView childLocation;
    @BindView(R.id.comment_child_bg)
    public TextView childBg;
    /**
     * Uses the same divider id as NormalReviewHolder, so both row layouts must define
     * comment_parent_divline as a TextView.
     */
    @BindView(R.id.comment_parent_divline)
    public TextView btmLine;

    public ChildReviewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
