/*
 * Renders a pie chart card inside a vlayout DelegateAdapter. Each bound row turns dataList into
 * PieEntry slices, pads them up to a total of 100 with one extra slice, and draws them through
 * PieChartHelper with four fixed colours. The row count comes from the constructor rather than
 * from the list, so every row draws the same data. When dataList is null or empty, the title and
 * chart are hidden, but the source line still follows sourceText.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.core.base.chart.PieChartHelper;
import c.h.a.a.p.DensityUtil;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonInt;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class CollegePiechartAdapter extends DelegateAdapter.Adapter<CollegePieHolder> {
  public List<EduCommonInt> dataList;
  /**
   * Set by the constructor, and getItemCount returns it whatever dataList holds; a count of zero
   * shows no card even when there is data.
   */
  public int itemCount;
  public String sourceText;
  public Context context;
  public LayoutHelper layoutHelper;

  public CollegePiechartAdapter(
      Context context,
      LayoutHelper layoutHelper,
      ViewGroup.LayoutParams layoutParams,
      int count,
      List<EduCommonInt> list,
      String s) {
    this.context = context;
    this.layoutHelper = layoutHelper;
    this.itemCount = count;
    this.dataList = list;
    this.sourceText = s;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public int getItemCount() {
    return itemCount;
  }

  @Override
  public void onBindViewHolder(CollegePieHolder holder, int position) {
    if (dataList != null && dataList.size() > 0) {
      holder.title.setVisibility(View.VISIBLE);
      holder.peichart.setVisibility(View.VISIBLE);
      List<PieEntry> entryList = new ArrayList<>();
      float allPresent = 0;
      for (int index = 0; index < dataList.size(); index++) {
        // Only positive values become slices. Zero or negative ones are dropped and are not added
        // to the total.
        if (dataList.get(index).getValue() > 0) {
          entryList.add(new PieEntry(dataList.get(index).getValue(), dataList.get(index).getName()));
          allPresent += dataList.get(index).getValue();
        }
      }
      // Pads the chart to 100. For example, values 30, 0 and 45 give slices 30 and 45 with a sum
      // of 75, so a 25 slice labelled 其他 is added. A sum of 100 or more adds nothing.
      if (allPresent < 100) {
        entryList.add(new PieEntry(100 - allPresent, "其他"));
      }
      List<Integer> colorList = new ArrayList<>();
      colorList.add(Color.parseColor("#9E83EF"));
      colorList.add(Color.parseColor("#7FC682"));
      colorList.add(Color.parseColor("#C9B69C"));
      colorList.add(Color.parseColor("#5992EB"));
      int holeSpace = DensityUtil.dp2px(context, 90);
      int valueTextSize = DensityUtil.sp2px(context, 24);
      int valuePadding = DensityUtil.sp2px(context, 21);
      int holeRadius = DensityUtil.sp2px(context, 75);
      // A fresh helper and entry list are built on each bind.
      PieChartHelper pie = new PieChartHelper(holder.peichart);
      pie.setData(entryList, colorList, holeSpace, valueTextSize, valuePadding, 0, holeRadius);
      // Both branches set sourceTv's visibility every time, because a recycled holder may still
      // show text from an earlier bind.
      if (sourceText != null) {
        holder.sourceTv.setVisibility(View.VISIBLE);
        holder.sourceTv.setText(sourceText);
      } else {
        holder.sourceTv.setVisibility(View.GONE);
      }
    } else {
      holder.title.setVisibility(View.GONE);
      holder.peichart.setVisibility(View.GONE);
      if (sourceText != null) {
        holder.sourceTv.setVisibility(View.VISIBLE);
        holder.sourceTv.setText(sourceText);
      } else {
        holder.sourceTv.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public CollegePieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new CollegePieHolder(
        LayoutInflater.from(context).inflate(R.layout.college_item_work_circle, parent, false));
  }

  public void setSourceText(String sourceText) {
    this.sourceText = sourceText;
  }
}
