/*
 * Shows AiSubscribeBean stocks as rows with a name, a trade code and a state icon. The icon
 * depends on subscribeMode and on each bean's subscription flag. Taps on a row and on its state
 * button are forwarded to one OnStockActionListener as action 0 and action 2, together with the
 * row position. The list and the listener are swapped in through setters, and the caller must
 * notify the adapter after changing the list.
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
import cn.com.talbetec.nbdmobile.model.bean.AiSubscribeBean;

import java.util.List;

public class AiStockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AiSubscribeBean> beans;
    public LayoutInflater inflater;
    /**
     * When true, the icon reflects each bean's subscription state; when false, every row shows the
     * delete icon.
     */
    public boolean subscribeMode;
    public OnStockActionListener listener;

    public interface OnStockActionListener {
        void onActionClick(int action, int pos);
    }

    /**
     * The editMode argument is stored as subscribeMode; the context is only used to obtain the
     * inflater.
     */
    public AiStockAdapter(Context context, List<AiSubscribeBean> beans, boolean editMode) {
        super();
        this.beans = beans;
        this.subscribeMode = editMode;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list reference without notifying, so the caller must trigger a refresh.
     */
    public void setBeans(List<AiSubscribeBean> beans) {
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Skips binding when the list is null or shorter than the requested position.
        if (beans == null || beans.size() <= position)
            return;

        AiSubscribeBean subscribeBean = beans.get(position);
        if (subscribeBean == null)
            return;

        AiStockHolder stockHolder = (AiStockHolder) holder;
        stockHolder.name.setText(subscribeBean.getName());
        stockHolder.code.setText(subscribeBean.getTrade_code());

        // Example: with subscribeMode true, a subscribed bean gets ai_stock_del and an
        // unsubscribed one gets ai_stock_add; with subscribeMode false, every bean gets
        // ai_stock_del.
        if (subscribeMode) {
            if (subscribeBean.isSubscribed()) {
                stockHolder.stateIcon.setBackgroundResource(R.drawable.ai_stock_del);
            } else {
                stockHolder.stateIcon.setBackgroundResource(R.drawable.ai_stock_add);
            }
        } else {
            stockHolder.stateIcon.setBackgroundResource(R.drawable.ai_stock_del);
        }

        // A row tap reports action 0; both click handlers pass the position captured at bind time.
        stockHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onActionClick(0, position);
            }
        });

        // The state button reports action 2, so a listener can tell it apart from a row tap.
        stockHolder.stateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onActionClick(2, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.item_ai_stock_list, parent, false);
        return new AiStockHolder(view);
    }

    public class AiStockHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.stock_name) public TextView name;
        @BindView(R.id.stock_code) public TextView code;
        @BindView(R.id.stock_handle_icon) public ImageView stateIcon;
        @BindView(R.id.stock_handle_btn) public TextView stateBtn;

        public AiStockHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setClickListener(OnStockActionListener listener) {
        this.listener = listener;
    }
}
