/*
 * Shows a set of fixed payment amounts as selectable items in a RecyclerView and highlights at
 * most one of them. The selected index lives in selectedPosition. setSelectedPosition stores it
 * and rebinds every row, and onBindViewHolder draws the red, checked style for that index and the
 * grey style for the rest. Row taps are passed as positions to an optional listener. A tap does
 * not change the selection by itself; only setSelectedPosition does.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

import java.util.List;

public class PayFixedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> items = null;
    public Context context = null;
    public LayoutInflater inflater = null;
    /**
     * -1 means nothing is selected, since no row position matches it.
     */
    public int selectedPosition = -1;
    public OnPayItemClickListener listener;

    public PayFixedItemAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the old and the new selected rows must be
        // restyled, and the old index is not kept.
        notifyDataSetChanged();
    }

    public void setListener(OnPayItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Also returns for positions past the end of a list that shrank, leaving that row
        // unchanged.
        if (holder == null || items == null || items.size() <= position) return;
        PayItemHolder payFixedItemHolder = (PayItemHolder) holder;
        payFixedItemHolder.moneyText.setText(items.get(position));
        // With selectedPosition 2, only the third row shows the check icon, red background and red
        // text. All other rows get the grey style, which also resets recycled rows.
        if (selectedPosition == position) {
            payFixedItemHolder.checkIcon.setVisibility(View.VISIBLE);
            payFixedItemHolder.moneyText.setBackgroundResource(R.drawable.custom_circle_corners_red);
            payFixedItemHolder.moneyText.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
        } else {
            payFixedItemHolder.checkIcon.setVisibility(View.GONE);
            payFixedItemHolder.moneyText.setBackgroundResource(R.drawable.custom_circle_corners_grey);
            payFixedItemHolder.moneyText.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
        }
        payFixedItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the tap; the highlight moves only when setSelectedPosition is
                // called.
                if (listener != null) listener.onItemClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fixed_pay,parent,false);
        return new PayItemHolder(view);
    }

    public class PayItemHolder extends RecyclerView.ViewHolder {

        public TextView moneyText;
        public ImageView checkIcon;

        public PayItemHolder(View itemView) {
            super(itemView);
            // Views are looked up directly with findViewById; the casts assume these ids are a
            // TextView and an ImageView in item_fixed_pay.
            moneyText = (TextView) itemView.findViewById(R.id.item_pay_money_tv);
            checkIcon = (ImageView) itemView.findViewById(R.id.item_pay_check_icon);
        }

    }

    public interface OnPayItemClickListener {
        void onItemClick(int position);
    }


}
