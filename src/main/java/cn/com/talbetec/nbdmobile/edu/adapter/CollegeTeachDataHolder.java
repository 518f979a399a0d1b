/*
 * Holds the four TextViews of a teaching-data row, bound by ButterKnife.bind in the constructor
 * from their @BindView ids. CollegeTeachAdapter fills the left, number and bottom views.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import cn.com.talbetec.nbdmobile.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CollegeTeachDataHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.left_tv) public TextView left;
  @BindView(R.id.left_num_tv) public TextView numLeft;
  @BindView(R.id.right_tv) public TextView right;
  @BindView(R.id.bottom_tv) public TextView bottom;

  public CollegeTeachDataHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
