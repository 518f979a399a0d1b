/*
 * Holds a review row view without binding any child views.
 */
package cn.com.talbetec.nbdmobile.holder.review;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmptyReviewHolder extends RecyclerView.ViewHolder {
    public EmptyReviewHolder(View itemView) {
        super(itemView);
    }
}
