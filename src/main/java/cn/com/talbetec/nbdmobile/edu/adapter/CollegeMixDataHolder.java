/*
 * Holds a HalfCircleView with its label and value text views for one item; Butter Knife sets all
 * three in the constructor, before an adapter binds data.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.HalfCircleView;

public class CollegeMixDataHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.half_view)
    public HalfCircleView cirlce;
    @BindView(R.id.half_text)
    public TextView tv;
    @BindView(R.id.half_value)
    public TextView value;

    public CollegeMixDataHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
