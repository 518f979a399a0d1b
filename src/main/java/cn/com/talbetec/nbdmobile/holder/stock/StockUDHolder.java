/*
 * Holds the nine TextViews of one RecyclerView row. The constructor passes the row view to
 * ButterKnife, which finds StockUDHolder_ViewBinding by name and runs it to fill the annotated
 * fields. After that, an adapter can set text on them directly.
 */
package cn.com.talbetec.nbdmobile.holder.stock;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class StockUDHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ud_top_gap)      public TextView topGap;
    @BindView(R.id.ud_icon)         public TextView firstIcon;
    @BindView(R.id.ud_section_line) public TextView firstLine;
    @BindView(R.id.ud_section)      public TextView firstSection;
    @BindView(R.id.ud_name)         public TextView name;
    @BindView(R.id.ud_code)         public TextView code;
    @BindView(R.id.ud_price_change) public TextView midChange;
    @BindView(R.id.ud_price_percent) public TextView percent;
    @BindView(R.id.ud_price_percent_change) public TextView percentChange;

    /**
     * The Unbinder that bind returns is not kept, so the fields stay bound to this row view for as
     * long as the holder lives.
     */
    public StockUDHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
