/*
 * Holds the PolygonView of one item view; Butter Knife sets it in the constructor, so it is ready
 * before an adapter draws into it.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.PolygonView;

public class CollegeEightHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.polygonview)
    public PolygonView polygonView;

    public CollegeEightHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
