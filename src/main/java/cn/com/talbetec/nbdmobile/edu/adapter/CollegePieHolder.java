/*
 * Holds a title, a source text view and an MPAndroidChart PieChart for one chart item; Butter
 * Knife sets the three fields in the constructor, before an adapter fills them.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

import com.github.mikephil.charting.charts.PieChart;

public class CollegePieHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title_tv)
    public TextView title;

    @BindView(R.id.source_tv)
    public TextView sourceTv;

    @BindView(R.id.chart)
    public PieChart peichart;

    public CollegePieHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
