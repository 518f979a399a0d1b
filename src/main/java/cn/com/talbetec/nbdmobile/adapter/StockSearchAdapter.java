/*
 * Lists stock search results, one row per StockSimpleBean, with a follow button whose label, icon
 * and colours reflect isAttention. Taps are not handled here: the row and the button report an
 * action code and a position to ClickListener, and the owner decides what to do.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.StockSimpleBean;

import java.util.List;

public class StockSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Replaced by setStocks without notifying, so the caller must notify the adapter for new
     * results to appear.
     */
    public List<StockSimpleBean> stocks;
    public ClickListener listener;

    public StockSearchAdapter(Context context, List<StockSimpleBean> stocks) {
        this.context = context;
        this.stocks = stocks;
        inflater = LayoutInflater.from(context);
    }

    public void setStocks(List<StockSimpleBean> stocks) {
        this.stocks = stocks;
    }

    @Override
    public int getItemCount() {
        return stocks == null ? 0 : stocks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (stocks != null && stocks.size() > position) {
            final StockSimpleBean bean = stocks.get(position);
            // A null entry leaves the row as it was last bound.
            if (bean == null) return;
            final StockSearchHolcer stockHolder = (StockSearchHolcer) holder;
            stockHolder.name.setText(bean.getName());
            stockHolder.code.setText(bean.getCode());
            // Both branches set the text, icon, button background and colour, so a recycled row
            // never keeps the other state.
            if (bean.isAttention()) {
                stockHolder.statusTv.setText("已自选");
                stockHolder.statusIcon.setBackgroundResource(R.drawable.vector_icon_follow_right);
                stockHolder.statusBtn.setBackgroundResource(R.drawable.circle_line_grey_66);
                // The colour is read from the application context's resources through
                // getColor(int).
                stockHolder.statusTv.setTextColor(context.getApplicationContext().getResources().getColor(R.color.nbd_custom_text));
            } else {
                stockHolder.statusTv.setText("自选");
                stockHolder.statusIcon.setBackgroundResource(R.drawable.vector_icon_follow_plus);
                stockHolder.statusBtn.setBackgroundResource(R.drawable.circle_line_red_66);
                stockHolder.statusTv.setTextColor(context.getApplicationContext().getResources().getColor(R.color.nbd_custom_white));
            }
            // The position is captured at bind time, so a row that moves without being rebound
            // reports its old position.
            stockHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onStockAction(0, position);
                }
            });
            stockHolder.statusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // isAttention is read at click time, not at bind time, so a follow state
                        // changed on the bean since binding is still reported correctly.
                        if (bean.isAttention())
                            listener.onStockAction(1, position);
                        else
                            listener.onStockAction(2, position);
                    }
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_search_stock_list, parent, false);
        return new StockSearchHolcer(v);
    }


    public class StockSearchHolcer extends RecyclerView.ViewHolder {

        @BindView(R.id.stock_name)
        public TextView name;
        @BindView(R.id.stock_code)
        public TextView code;
        @BindView(R.id.newsman_item_follow_btn)
        public TextView statusBtn;
        @BindView(R.id.newsman_follow_status_tv)
        public TextView statusTv;
        @BindView(R.id.newsman_follow_status_icon)
        public ImageView statusIcon;

        public StockSearchHolcer(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        /**
         * actionType is 0 for a row tap, 1 for the button on a stock already followed, and 2 for
         * the button on one that is not.
         */
        void onStockAction(int actionType, int position);
    }
}
