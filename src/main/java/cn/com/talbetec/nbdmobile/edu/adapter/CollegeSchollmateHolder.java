/*
 * Holds the eight views of an alumni row, filled by ButterKnife.bind from their @BindView ids.
 * CollegeSchollmateAdapter sets their text and visibility for each position.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import cn.com.talbetec.nbdmobile.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CollegeSchollmateHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.college_person_head) public ImageView head;
  @BindView(R.id.college_person_name) public TextView name;
  @BindView(R.id.college_person_describe) public TextView des;
  @BindView(R.id.college_person_company) public TextView company;
  @BindView(R.id.college_person_change) public TextView tail;
  @BindView(R.id.college_person_change_line) public TextView tailLine;
  @BindView(R.id.college_person_change_last) public TextView tailText;
  @BindView(R.id.student_last_source) public TextView lastSource;

  public CollegeSchollmateHolder(View itemView) {
    super(itemView);
    // Binding runs in the constructor, so the fields are set before the adapter binds any data.
    ButterKnife.bind(this, itemView);
  }
}
