/*
 * Holds the four text views of one core-data item, numLeft, left, right and bottom; Butter Knife
 * fills them in the constructor, so they are set before any adapter binds data.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class CollegeCoreDataHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.left_num_tv)
    public TextView numLeft;
    @BindView(R.id.left_tv)
    public TextView left;
    @BindView(R.id.right_tv)
    public TextView right;
    @BindView(R.id.bottom_tv)
    public TextView bottom;

    public CollegeCoreDataHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
