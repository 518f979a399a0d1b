/*
 * Shows teaching figures in a vlayout DelegateAdapter, one row per EduCommonInt. The name goes to
 * the bottom text, and either a text value or a number goes to the left. When both are present,
 * string_value takes precedence over the numeric value.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonInt;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class CollegeTeachAdapter extends DelegateAdapter.Adapter<CollegeTeachDataHolder> {

  public List<EduCommonInt> items;
  public Context context;
  public LayoutHelper layoutHelper;

  public CollegeTeachAdapter(
      Context context, LayoutHelper layoutHelper, ViewGroup.LayoutParams layoutParams, List<EduCommonInt> items) {
    this.context = context;
    this.layoutHelper = layoutHelper;
    this.items = items;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public int getItemCount() {
    // A null list gives zero rows.
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(CollegeTeachDataHolder teachDataHolder, int position) {
    if (items != null && items.size() > position) {
      EduCommonInt info = items.get(position);

      teachDataHolder.bottom.setText(info.getName());
      // Both left views are hidden first, so a recycled holder drops whatever it showed before.
      teachDataHolder.left.setVisibility(View.GONE);
      teachDataHolder.numLeft.setVisibility(View.GONE);
      if (info.getString_value() != null) {
        teachDataHolder.left.setVisibility(View.VISIBLE);
        teachDataHolder.left.setText(info.getString_value());
      } else {
        // A negative number shows nothing on the left; 0 shows as "0", and 12 as "12".
        if (info.getValue() >= 0) {
          teachDataHolder.numLeft.setVisibility(View.VISIBLE);
          teachDataHolder.numLeft.setText("" + info.getValue());
        }
      }
    }
  }

  @Override
  public CollegeTeachDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new CollegeTeachDataHolder(
        LayoutInflater.from(context).inflate(R.layout.college_item_teach_data, parent, false));
  }

  /**
   * Only replaces the list; no notify call is made here.
   */
  public void setItems(List<EduCommonInt> items) {
    this.items = items;
  }
}
