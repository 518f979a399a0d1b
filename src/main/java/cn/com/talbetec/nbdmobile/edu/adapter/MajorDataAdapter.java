/*
 * Shows a major's data as a column of cards, one per non-empty section. Industries appear in an
 * EduChartView; jobs, areas and the male/female split appear as pie charts; a job description
 * appears as HTML text. getItemCount rebuilds itemTypes, which maps each position to a section
 * type 1 to 5 in that fixed order, and onBindViewHolder reads that map. Binding therefore relies
 * on getItemCount having run after the last setData. Every card uses the same major_data_item
 * layout and shows only the views its type needs, and only the last card can show the source note.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.core.base.listener.OnItemClickListener;
import c.h.a.a.p.DensityUtil;
import app.common.core.base.chart.PieChartHelper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonInt;
import cn.com.talbetec.nbdmobile.view.EduChartView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MajorDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<EduCommonInt> industryList;
    public List<EduCommonInt> jobList;
    public List<EduCommonInt> areaList;
    public EduCommonInt maleItem, femaleItem;
    public LayoutInflater inflater = null;
    public String sourceText, jobDescription;
    public Context context;
    /**
     * Maps each position to a section type: 1 industry, 2 job, 3 area, 4 male/female, 5 job
     * description.
     */
    public SparseArray<Integer> itemTypes = new SparseArray<>();



    public MajorDataAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Stores references only; itemTypes is rebuilt on the next getItemCount.
     */
    public void setData(List<EduCommonInt> industryList, List<EduCommonInt> jobList, List<EduCommonInt> areaList, EduCommonInt maleItem, EduCommonInt femaleItem, String sourceText, String jobDescription) {
        this.industryList = industryList;
        this.jobList = jobList;
        this.areaList = areaList;
        this.maleItem = maleItem;
        this.femaleItem = femaleItem;
        this.sourceText = sourceText;
        this.jobDescription = jobDescription;
    }

    @Override
    public int getItemCount() {
        // The map is emptied first, so sections dropped since the last count leave no stale
        // positions.
        if (itemTypes != null)
        {
            itemTypes.clear();
        }
        else itemTypes = new SparseArray<>();

        int count = 0;
        if (industryList != null && industryList.size() > 0)
        {
            // Positions are handed out in order, skipping absent sections. With no industries but
            // jobs, areas and both gender items, positions 0, 1 and 2 map to types 2, 3 and 4, and
            // the count is 3.
            itemTypes.put(count++, 1);
        }
        if (jobList != null && jobList.size() > 0)
        {
            itemTypes.put(count++, 2);
        }
        if (areaList != null && areaList.size() > 0)
        {
            itemTypes.put(count++, 3);
        }
        // The gender card needs both items; one alone gives no card.
        if (maleItem != null && femaleItem != null)
        {
            itemTypes.put(count++, 4);
        }
        if (jobDescription != null && !jobDescription.equals(""))
        {
            itemTypes.put(count++, 5);
        }

        return count;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Positions not in the map are left unbound.
        if (itemTypes != null && itemTypes.size() > position) {
            MajorDataHolder majorDataHolder = (MajorDataHolder) holder;
            // The data source note is shown only on the last card, and only when sourceText is
            // non-empty. Other cards hide it.
            if (position == itemTypes.size() - 1 && sourceText != null && !sourceText.equals(""))
            {
                majorDataHolder.source.setVisibility(View.VISIBLE);
                majorDataHolder.source.setText(sourceText);
            }
            else
            {
                majorDataHolder.source.setVisibility(View.GONE);

            }

            // Keys run from 0 to size - 1 without gaps, so the size check above guarantees an
            // entry for position before it unboxes.
            int type = itemTypes.get(position);
            // Starts as a fresh empty list. The gender case fills it, and types 1 to 3 replace it
            // with the stored section list.
            List<EduCommonInt> pieList = new ArrayList<>();
            switch (type)
            {
                case 1:
                    pieList = industryList;
                    majorDataHolder.title.setText("就业行业");
                    majorDataHolder.workTv.setVisibility(View.GONE);
                    majorDataHolder.pieChart.setVisibility(View.GONE);
                    majorDataHolder.chartView.setVisibility(View.VISIBLE);

                    break;
                case 2:
                    pieList = jobList;
                    majorDataHolder.title.setText("就业岗位");
                    majorDataHolder.workTv.setVisibility(View.GONE);
                    majorDataHolder.pieChart.setVisibility(View.VISIBLE);
                    majorDataHolder.chartView.setVisibility(View.GONE);
                    break;
                case 3:
                    pieList = areaList;
                    majorDataHolder.title.setText("就业地区");
                    majorDataHolder.workTv.setVisibility(View.GONE);
                    majorDataHolder.pieChart.setVisibility(View.VISIBLE);
                    majorDataHolder.chartView.setVisibility(View.GONE);
                    break;
                case 4:
                    majorDataHolder.title.setText("男女比例");
                    majorDataHolder.workTv.setVisibility(View.GONE);
                    majorDataHolder.pieChart.setVisibility(View.VISIBLE);
                    majorDataHolder.chartView.setVisibility(View.GONE);
                    // Names the two items for the chart labels. This changes the objects passed to
                    // setData.
                    maleItem.setName("男");
                    pieList.add(maleItem);
                    femaleItem.setName("女");
                    pieList.add(femaleItem);
                    break;
                case 5:
                    majorDataHolder.title.setText("就业方向");
                    majorDataHolder.workTv.setVisibility(View.VISIBLE);
                    majorDataHolder.pieChart.setVisibility(View.GONE);
                    majorDataHolder.chartView.setVisibility(View.GONE);
                    break;
            }

            if (type == 1)
            {
                if (pieList != null) {
                    // Industries are sorted by ascending value in place. The list passed to
                    // setData is the same object, so its order changes too.
                    Collections.sort(pieList, new Comparator<EduCommonInt>() {
                        @Override
                        public int compare(EduCommonInt o1, EduCommonInt o2) {
                            if (o1.getValue() > o2.getValue()) {
                                return 1;
                            }
                            return o1.getValue() < o2.getValue() ? -1 : 0;
                        }
                    });
                    majorDataHolder.chartView.setChartBeans(pieList);
                }

            }
            else if (type != 5)
            {
                //设置饼状图的值和颜色
                List<PieEntry> entries = new ArrayList<>();
                // Only entries with a value above zero become slices. Each is coloured by parsing
                // its color string with Color.parseColor, which throws IllegalArgumentException
                // for an unknown format.
                List<Integer> colors = new ArrayList<>();
                for (int i = 0; i < pieList.size(); i++) {
                    if (pieList.get(i).getValue() > 0f) {
                        entries.add(new PieEntry(pieList.get(i).getValue(), pieList.get(i).getName()));
                        colors.add(Color.parseColor(pieList.get(i).getColor()));
                    }
                }

                // Sizes are given in dp and converted to pixels for this context before they are
                // passed to PieChartHelper.
                int itemSize = DensityUtil.dp2px(context, 90);
                int textSize = DensityUtil.dp2px(context, 24), textPadding = DensityUtil.dp2px(context, 21), nameTextSize = DensityUtil.dp2px(context, 200);
                int holeSize = DensityUtil.dp2px(context, 75);
                PieChartHelper pieChartHelper = new PieChartHelper(majorDataHolder.pieChart);
                pieChartHelper.setData(entries, colors, itemSize, textSize, textPadding, nameTextSize, 0);
            }
            else
            {
                // The description is parsed as HTML, so markup in jobDescription is rendered
                // rather than shown as text.
                majorDataHolder.workTv.setText(Html.fromHtml(jobDescription));

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every section shares one layout; onBindViewHolder switches views on and off per type.
        View view = inflater.inflate(R.layout.major_data_item, parent, false);
        return new MajorDataHolder(view);
    }


    public class MajorDataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_tv)
        public TextView title;
        @BindView(R.id.piechart)
        public PieChart pieChart;
        @BindView(R.id.pie_item_data_source)
        public TextView source;
        @BindView(R.id.major_work_tv)
        public TextView workTv;
        @BindView(R.id.chart_view)
        public EduChartView chartView;

        public MajorDataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
