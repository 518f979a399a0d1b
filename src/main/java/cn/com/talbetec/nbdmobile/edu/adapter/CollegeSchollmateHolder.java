package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Fields are filled by ButterKnife.bind through CollegeSchollmateHolder_ViewBinding. A missing
 * view id throws at construction.
 */
public class CollegeSchollmateHolder extends RecyclerView.ViewHolder {
  @BindView public ImageView head;
  @BindView public TextView name;
  @BindView public TextView des;
  @BindView public TextView company;
  @BindView public TextView tail;
  @BindView public TextView tailLine;
  @BindView public TextView tailText;
  @BindView public TextView lastSource;

  public CollegeSchollmateHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
