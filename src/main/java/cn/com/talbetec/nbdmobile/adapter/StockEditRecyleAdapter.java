/*
 * Drives an editable list of stocks with one extra tail row after the last stock. Drags reach
 * onItemMove through ItemTouchHelperCallback's ItemMoveListener, which reorders the stocks list in
 * place and notifies the RecyclerView. The top button reuses the same move to send a row to
 * position 0. Row clicks, delete toggles, drag starts and tail clicks all go out through one
 * OnStockActionListener, which should be set before rows are bound.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.StockPriceBean;
import cn.com.talbetec.nbdmobile.widget.ItemTouchHelperCallback.ItemMoveListener;

import java.util.Collections;
import java.util.List;

public class StockEditRecyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {

    public Context context;
    public List<StockPriceBean> stocks;
    public OnStockActionListener listener;
    /**
     * Cleared by the first top click and set again only by resetTopAllowed, so further top clicks
     * are ignored until the owner resets it.
     */
    public boolean topAllowed = true;

    /**
     * The list is kept by reference, so moves made here change the caller's list.
     */
    public StockEditRecyleAdapter(List<StockPriceBean> stocks, Context context, boolean isLongClick) {
        this.stocks = stocks;
        this.context = context;

    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Adjacent positions simply swap. Longer moves shift every item between the two positions
        // one step and drop the moved item at the target. From 3 to 0 in [A,B,C,D], D is held, C,
        // B and A each shift up one place, and D lands at 0, giving [D,A,B,C]. From 0 to 2 in
        // [A,B,C], the result is [B,C,A].
        if (fromPosition != toPosition) {
            if (Math.abs(fromPosition - toPosition) == 1) {
                Collections.swap(stocks, fromPosition, toPosition);
            } else {
                if (fromPosition > toPosition) {
                    StockPriceBean tempBean = stocks.get(fromPosition);
                    for (int i = fromPosition; i > toPosition; i--) {
                        stocks.set(i, stocks.get(i - 1));
                    }
                    stocks.set(toPosition, tempBean);

                } else {
                    StockPriceBean tempBean = stocks.get(fromPosition);
                    for (int i = fromPosition; i < toPosition; i++) {
                        stocks.set(i, stocks.get(i + 1));
                    }
                    stocks.set(toPosition, tempBean);
                }

            }
        }
        // Called even when the positions are equal; the method always reports the move as handled.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        // One more than the number of stocks, for the tail row; a null list still yields the tail
        // on its own.
        return stocks == null ? 1 : stocks.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the end of the list is the tail (type 1); with 3 stocks,
        // position 3 is the tail.
        if (stocks == null || stocks.size() <= position) return 1;
        return 0;
    }

    public void resetTopAllowed() {
        topAllowed = true;
    }

    public void setStocks(List<StockPriceBean> stocks) {
        this.stocks = stocks;
    }

    /**
     * The drag listener below captures position as it was at bind time; the click listeners read
     * the holder's current adapter position.
     */
    public final void bindStockItem(final StockEditHolder holder, final int position) {
        // A null list or a null entry leaves the holder showing whatever it showed before.
        if (stocks == null) return;
        final StockPriceBean bean = stocks.get(position);
        if (bean == null) return;

        holder.name.setText(bean.getName());
        holder.code.setText(bean.getCode());

        // The icon follows the bean's own showDelete flag, so the checked state survives
        // recycling.
        if (bean.isShowDelete())
            holder.deleteIcon.setBackgroundResource(R.drawable.svg_stock_delt_checked);
        else
            holder.deleteIcon.setBackgroundResource(R.drawable.svg_stock_check);

        // Row click listeners are attached only if a listener is already set at bind time. The top
        // and delete buttons instead check listener on each click.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder, holder.getAdapterPosition());
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(holder, holder.getAdapterPosition());
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }

        holder.topBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live adapter position, and ignores clicks on a holder that is no
                // longer in the adapter (NO_POSITION).
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                if (topAllowed) {
                    topAllowed = false;
                    // Moves the row to the top before telling the listener, which still receives
                    // the position the row had before the move.
                    onItemMove(pos, 0);
                    if (listener != null)
                        listener.onTopClick(holder, pos);
                }
            }
        });

        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the bean itself and reports the new state: 1 when delete
                // becomes marked, 0 when it is cleared.
                if (bean.isShowDelete()) {
                    bean.setShowDelete(false);
                    holder.deleteIcon.setBackgroundResource(R.drawable.svg_stock_check);
                    if (listener != null) listener.onDeleteToggled(holder, 0);
                } else {
                    bean.setShowDelete(true);
                    holder.deleteIcon.setBackgroundResource(R.drawable.svg_stock_delt_checked);
                    if (listener != null) listener.onDeleteToggled(holder, 1);
                }
            }
        });

        holder.moveIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Fires for every touch event on the move icon, not only the first. Returning
                // false lets the event carry on to other handlers.
                if (listener != null)
                    listener.onDragStart(holder, position);
                return false;
            }
        });


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) return;
        // Stock rows and the tail are told apart by holder class, which matches the view type
        // chosen in getItemViewType.
        if (holder instanceof StockEditHolder) {
            bindStockItem((StockEditHolder) holder, position);
        } else if (holder instanceof TailHolder) {
            ((TailHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onTailClick();
                }
            });
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType only produces types 0 and 1; any other value would return null here.
        switch (viewType) {
            case 0:
                View v = LayoutInflater.from(context).inflate(R.layout.item_stock_eidt_list, parent, false);
                holder = new StockEditHolder(v);
                break;
            case 1:
                v = LayoutInflater.from(context).inflate(R.layout.item_user_stock_tail, parent, false);
                holder = new TailHolder(v);
                break;
        }
        return holder;
    }


    public class StockEditHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delete_btn)
        public TextView deleteBtn;
        @BindView(R.id.delete_icon)
        public ImageView deleteIcon;
        @BindView(R.id.stock_name)
        public TextView name;
        @BindView(R.id.stock_code)
        public TextView code;
        @BindView(R.id.stock_edit_top)
        public ImageView topIcon;
        @BindView(R.id.stock_edit_top_btn)
        public TextView topBtn;
        @BindView(R.id.stock_edit_move)
        public ImageView moveIcon;

        public StockEditHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView through
            // StockEditRecyleAdapter$StockEditHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public class TailHolder extends RecyclerView.ViewHolder {
        public TailHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnStockActionListener {
        void onItemClick(StockEditHolder holder, int position);

        void onItemLongClick(StockEditHolder holder, int position);

        void onTopClick(StockEditHolder holder, int position);

        /**
         * toState is 1 when delete becomes marked and 0 when it is cleared.
         */
        void onDeleteToggled(StockEditHolder holder, int toState);

        void onDragStart(StockEditHolder holder, int position);

        void onTailClick();
    }

    public void setOnItemClickListener(OnStockActionListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public void setOnDeleteIconClickListener(DeleteIconClickListener listener)
    {

    }

    public interface DeleteIconClickListener {

    }

}
