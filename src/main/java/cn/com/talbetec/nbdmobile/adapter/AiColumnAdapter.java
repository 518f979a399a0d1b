/*
 * Renders a list of MainAiSubColumns in a RecyclerView as title chips where one chip is selected
 * at a time. onBindViewHolder paints the chip at selectedPosition red and every other chip grey.
 * Tapping an unselected chip stores its position in selectedPosition and reports that position to
 * the registered OnItemClickListener with action 0. The adapter never notifies itself after a
 * selection change, so the caller has to refresh it before the new highlight is drawn.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.MainAiSubColumns;

import java.util.List;

public class AiColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<MainAiSubColumns> columns;
    public LayoutInflater inflater;
    public OnItemClickListener listener;

    /**
     * -1 means nothing has been chosen yet; the first bind turns it into 0, so the first column
     * starts highlighted.
     */
    public int selectedPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(int action, int pos);
    }

    public AiColumnAdapter(Context context, List<MainAiSubColumns> columns) {
        this.context = context;
        this.columns = columns;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces only the list reference; nothing is redrawn until the adapter is notified.
     */
    public void setColumns(List<MainAiSubColumns> columns) {
        this.columns = columns;
    }

    @Override
    public int getItemCount() {
        return columns == null ? 0 : columns.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Skips binding when the list is null or has shrunk below the requested position.
        if (columns == null || columns.size() <= position) {
            return;
        }

        final MainAiSubColumns column = columns.get(position);
        if (column == null)
            return;

        // The cast relies on onCreateViewHolder creating only AiFastColumnHolder instances.
        AiFastColumnHolder columnHolder = (AiFastColumnHolder) holder;
        if (selectedPosition == -1)
            selectedPosition = 0;

        if (position == selectedPosition) {
            columnHolder.name.setBackgroundResource(R.drawable.ai_fast_column_bg_red);
            columnHolder.name.setTextColor(context.getResources().getColor(R.color.ai_fast_column_red));
        } else {
            columnHolder.name.setBackgroundResource(R.drawable.ai_fast_column_bg);
            columnHolder.name.setTextColor(context.getResources().getColor(R.color.custom_grey_86));
        }

        columnHolder.name.setText(column.getTitle());
        columnHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. A tap on the chip that is already
                // selected does nothing. With no listener set, the selection also stays unchanged.
                // Example: selectedPosition 0, tap on position 2 sets selectedPosition to 2 and
                // calls onItemClick(0, 2).
                if (listener != null && position != selectedPosition) {
                    selectedPosition = position;
                    listener.onItemClick(0, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.item_ai_fast_column, parent, false);
        return new AiColumnAdapter.AiFastColumnHolder(view);
    }

    public class AiFastColumnHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ai_cloumn_title_tv) public TextView name;

        public AiFastColumnHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
