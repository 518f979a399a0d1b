package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Views are bound by ButterKnife at construction, and a missing id throws then.
 */
public class CollegeTeachDataHolder extends RecyclerView.ViewHolder {
  @BindView public TextView left;
  @BindView public TextView numLeft;
  @BindView public TextView right;
  @BindView public TextView bottom;

  public CollegeTeachDataHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
