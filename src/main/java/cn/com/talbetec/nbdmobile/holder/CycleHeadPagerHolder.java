/*
 * Holds the views of one RecyclerView row: a CycleViewPager, a title TextView and five TextView
 * markers, all looked up once when the holder is built.
 */
package cn.com.talbetec.nbdmobile.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.CycleViewPager;

public class CycleHeadPagerHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.viewpager)
    public CycleViewPager pager;
    @BindView(R.id.scroll_bottom_title_text)
    public TextView pagerText;
    @BindView(R.id.head_cycle_bottom_point_1)
    public TextView pointOne;
    @BindView(R.id.head_cycle_bottom_point_2)
    public TextView pointTwo;
    @BindView(R.id.head_cycle_bottom_point_3)
    public TextView pointThree;
    @BindView(R.id.head_cycle_bottom_point_4)
    public TextView pointFour;
    @BindView(R.id.head_cycle_bottom_point_5)
    public TextView pointFive;
    /**
     * ButterKnife.bind runs CycleHeadPagerHolder_ViewBinding, which fills every field above from
     * itemView and fails if any of the seven ids is absent from the row layout.
     */
    public CycleHeadPagerHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
