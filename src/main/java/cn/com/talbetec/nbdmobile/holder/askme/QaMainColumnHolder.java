/*
 * Holds one RecyclerView row that nests its own RecyclerView together with a text view and an
 * icon, all bound from itemView by ButterKnife in the constructor.
 */
package cn.com.talbetec.nbdmobile.holder.askme;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class QaMainColumnHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.qa_item_recyler)
    public RecyclerView recyler;
    @BindView(R.id.qa_item_more_section)
    public TextView moreSection;
    @BindView(R.id.qa_item_more_icon)
    public ImageView moreIcon;

    public QaMainColumnHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
