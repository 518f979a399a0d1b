/*
 * Lists a college's alumni in a vlayout DelegateAdapter, one row per CollegeStudent, showing name,
 * job and an optional company. Only the last row shows the tail views, plus the source line when
 * lastSourceText is set. A tap on a row's tail reports index 1 to itemClickListener, whatever the
 * row.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.core.base.listener.OnItemClickListener;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeStudent;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class CollegeSchollmateAdapter extends DelegateAdapter.Adapter<CollegeSchollmateHolder> {

  public Context context;
  public LayoutHelper layoutHelper;
  public List<CollegeStudent> students;
  public OnItemClickListener itemClickListener;
  public String lastSourceText;

  public CollegeSchollmateAdapter(
      Context context,
      LayoutHelper layoutHelper,
      ViewGroup.LayoutParams layoutParams,
      List<CollegeStudent> students,
      String lastSourceText) {
    this.context = context;
    this.layoutHelper = layoutHelper;
    this.students = students;
    this.lastSourceText = lastSourceText;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public int getItemCount() {
    // A null list gives zero rows.
    return students == null ? 0 : students.size();
  }

  @Override
  public void onBindViewHolder(CollegeSchollmateHolder holder, int position) {
    if (students != null && students.size() > position) {
      CollegeStudent student = students.get(position);
      // Both branches set every tail view's visibility, because holders are recycled and a former
      // last row would otherwise keep its tail showing.
      if (position == students.size() - 1) {
        holder.tail.setVisibility(View.VISIBLE);
        holder.lastSource.setVisibility(View.VISIBLE);
        holder.tailLine.setVisibility(View.VISIBLE);
        holder.tailText.setVisibility(View.VISIBLE);
        // A null lastSourceText hides only the source line; the other tail views stay visible.
        if (lastSourceText != null) {
          holder.lastSource.setText(lastSourceText);
        } else {
          holder.lastSource.setVisibility(View.GONE);
        }
      } else {
        holder.lastSource.setVisibility(View.GONE);
        holder.tail.setVisibility(View.GONE);
        holder.tailLine.setVisibility(View.GONE);
        holder.tailText.setVisibility(View.GONE);
      }
      // Both null and an empty string hide the company view.
      if (student.getCompany() != null && !student.getCompany().equals("")) {
        holder.company.setVisibility(View.VISIBLE);
        holder.company.setText(student.getCompany());
      } else {
        holder.company.setVisibility(View.GONE);
      }
      holder.name.setText(student.getName());
      holder.des.setText(student.getJob());
      // The listener is attached on every row, though the tail is visible only on the last one,
      // and it always reports 1 rather than the position.
      holder.tail.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (itemClickListener != null) {
                itemClickListener.onItemClick(1);
              }
            }
          });
    }
  }

  @Override
  public CollegeSchollmateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new CollegeSchollmateHolder(
        LayoutInflater.from(context).inflate(R.layout.college_item_schoolmate, parent, false));
  }

  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public void setStudents(List<CollegeStudent> students) {
    // Only replaces the list; no notify call is made here.
    this.students = students;
  }

  public void setLastSourceText(String lastSourceText) {
    this.lastSourceText = lastSourceText;
  }
}
