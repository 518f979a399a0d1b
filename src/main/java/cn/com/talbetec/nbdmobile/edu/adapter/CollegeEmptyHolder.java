/*
 * Wraps an item view with no bound fields, so the holder carries only the view itself.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class CollegeEmptyHolder extends RecyclerView.ViewHolder {

    public CollegeEmptyHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
