/*
 * Holds the ImageView and TextView of one RecyclerView row, both bound from itemView by
 * ButterKnife when the holder is built; binding fails if either id is missing from the row's
 * layout.
 */
package cn.com.talbetec.nbdmobile.holder.askme;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.empty_img)
    public ImageView emptyImg;
    @BindView(R.id.empty_text)
    public TextView emptyTv;
    public EmptyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
