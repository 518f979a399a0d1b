/*
 * Lists a user's stocks in a RecyclerView: one price row per StockPriceBean, then a tail row, or a
 * single placeholder row when the list is empty and the placeholder is switched on. getItemCount
 * and getItemViewType work together to turn the list size and showEmptyPlaceholder into row
 * positions and view types. onCreateViewHolder inflates the layout for each type, and
 * onBindViewHolder fills price rows through bindStockItem. Every row click goes to the one shared
 * OnItemActionListener as an action type plus the position captured at bind time.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.stock.StockUDHolder;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.StockPriceBean;

import java.text.DecimalFormat;
import java.util.List;

public class RecyleUserStockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;

    public List<StockPriceBean> stockList;

    /**
     * The pattern "#0.00" always gives two decimals and at least one integer digit, so 3.5 becomes
     * "3.50" and 0.257 becomes "0.26".
     */
    public DecimalFormat decimalFormat;
    /**
     * When true, a null or empty list still yields one row, of view type 3; when false, it yields
     * no rows at all.
     */
    public boolean showEmptyPlaceholder;

    /**
     * The type is 0 for a stock row and 1 for the tail or placeholder row.
     */
    public interface OnItemActionListener {
        void onItemAction(int type, int position);
    }

    public OnItemActionListener listener;

    /**
     * The formatter and inflater are created once here and reused for every row that is bound.
     */
    public RecyleUserStockAdapter(Context context, List<StockPriceBean> stockList, boolean one200, boolean two200) {
        this.context = context;
        this.stockList = stockList;
        decimalFormat = new DecimalFormat("#0.00");
        inflater = LayoutInflater.from(context);
    }

    /**
     * A plus sign is added only for strictly positive values, because DecimalFormat already writes
     * the minus: 1.5 with showPercent gives "+1.50%", -0.3 without it gives "-0.30", and 0 gives
     * "0.00".
     */
    public final String formatPercent(float percent, boolean showPercent){
        String r = percent > 0 ? "+" + decimalFormat.format(percent) : decimalFormat.format(percent);
        if(showPercent){
            r += "%";
        }
        return r;
    }

    /**
     * Only the list reference is swapped and no change notification is sent, so the caller has to
     * notify the adapter afterwards.
     */
    public void updateData(List<StockPriceBean> stockList, List<ArticleInfo> articles) {
        this.stockList = stockList;
    }

    @Override
    public int getItemCount() {

        if(showEmptyPlaceholder){
            // A non-empty list gets one extra row for the tail: three stocks give 4 rows, with
            // positions 0 to 2 for stocks and 3 for the tail.
            return (stockList == null || stockList.size() == 0) ? 1 : 1 + stockList.size();
        }

        return (stockList == null || stockList.size() == 0) ? 0 : 1 + stockList.size();

    }

    @Override
    public int getItemViewType(int position) {
        // When stocks exist, the position equal to the list size is the tail (type 2) and every
        // earlier position is a stock row (type 0); with no stocks the only row that can exist is
        // the placeholder (type 3).
        if (stockList != null && stockList.size() > 0) {
            return position == stockList.size() ? 2 : 0;
        }
        return 3;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }
    public void setShowEmptyPlaceholder(boolean showEmptyPlaceholder){
        this.showEmptyPlaceholder = showEmptyPlaceholder;
    }
    public final void bindStockItem(StockPriceBean data, StockUDHolder holder, final int position) {
        // Returning here skips every view update, so no click listener is set for this row either.
        if (data == null) return;

        // These header parts of the shared row layout are hidden on every stock row in this list.
        holder.firstIcon.setVisibility(View.GONE);
        holder.firstLine.setVisibility(View.GONE);
        holder.firstSection.setVisibility(View.GONE);

        holder.name.setText(data.getName());
        holder.code.setText(data.getCode());

        // A price of exactly 0 counts as having no quote: the row shows "--" in light grey and
        // hides the change amount.
        if (data.getPrice() != 0) {
            holder.percentChange.setVisibility(View.VISIBLE);
            holder.midChange.setText("" + decimalFormat.format(data.getPrice()));
            holder.percent.setText(formatPercent(data.getChangePercent(),true));
            holder.percentChange.setText(formatPercent(data.getChange(),false));

            // The sign of the change amount, not of the percent, picks the colour; a zero change
            // counts as a rise and is drawn red.
            if (data.getChange() >= 0) {
                holder.midChange.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
                holder.percent.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
                holder.percentChange.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
            } else if (data.getChange() < 0) {
                holder.midChange.setTextColor(context.getResources().getColor(R.color.nbd_custom_green));
                holder.percent.setTextColor(context.getResources().getColor(R.color.nbd_custom_green));
                holder.percentChange.setTextColor(context.getResources().getColor(R.color.nbd_custom_green));
            }
        } else {
            holder.percentChange.setVisibility(View.GONE);
            holder.midChange.setText("--");
            holder.percent.setText("--");
            holder.midChange.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey_light));
            holder.percent.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey_light));
            holder.percentChange.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey_light));
        }

        // A new listener is attached on each bind, so the position it reports is the one from this
        // binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemAction(0, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // For the tail row the position equals the list size, so data is null there; that row is
        // handled by its holder type instead.
        StockPriceBean data = (stockList != null && stockList.size() > position) ? stockList.get(position) : null;
        if (holder == null) return;

        if (holder instanceof StockUDHolder) {
            bindStockItem(data, (StockUDHolder) holder, position);
        }else if(holder instanceof EmptyHolder || holder instanceof TailHolder){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemAction(1, position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // The cases follow the view-type numbers: 0 stock row, 1 head, 2 tail, 3 placeholder.
        switch (viewType) {
            case 0: {
                View v = inflater.inflate(R.layout.item_stock_updown, parent, false);
                holder = new StockUDHolder(v);
                break;
            }
            case 1:{
                View v = inflater.inflate(R.layout.item_user_stock_head, parent, false);
                holder = new HeadHolder(v);
                break;
            }
            case 2:{
                View v = inflater.inflate(R.layout.item_user_stock_tail, parent, false);
                holder = new TailHolder(v);
                break;
            }
            case 3:{
                View v = inflater.inflate(R.layout.item_user_stock_none, parent, false);
                holder = new EmptyHolder(v);
                break;
            }
        }
        return holder;
    }

    public class TailHolder extends RecyclerView.ViewHolder {

        public TailHolder(View itemView) {
            super(itemView);
        }
    }

    public class HeadHolder extends RecyclerView.ViewHolder {

        public HeadHolder(View itemView) {
            super(itemView);
        }
    }

    public class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
