/*
 * Shows column entries, each with a title and an image, in a RecyclerView, and hands the tapped
 * AmColumnConfig object to an optional listener. When placeholderOnly is set, the column's image
 * URL is never loaded. ImageOptions.columnOptions is applied to every image request in both cases.
 * A null list or a null entry simply yields no rows or an untouched row.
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

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.AmColumnConfig;

import java.util.List;

public class QaColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<AmColumnConfig> columns = null;
    /**
     * Fixed at construction; when true, binding never loads column image URLs.
     */
    public boolean placeholderOnly;
    public OnColumnClickListener listener;

    public void setListener(OnColumnClickListener listener) {
        this.listener = listener;
    }

    public QaColumnAdapter(Context context, List<AmColumnConfig> columns,boolean nightMode,boolean placeholderOnly) {
        this.context = context;
        this.columns = columns;
        this.placeholderOnly = placeholderOnly;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return columns == null? 0 : columns.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (columns == null || columns.size() <= position) return;
        AmColumnConfig column = columns.get(position);
        // A null entry leaves the recycled row unchanged.
        if (column == null) return;
        final ColumnHolder columnHolder = (ColumnHolder) holder;
        columnHolder.columnName.setText(column.getTitle());
        // Glide is still called with an empty source instead of being skipped, so any earlier
        // request on this recycled ImageView is replaced.
        if (placeholderOnly) {

            Glide.with(context).load("").apply(ImageOptions.columnOptions()).into(columnHolder.columnImg);
        } else {
            Glide.with(context).load(column.getImg_url()).apply(ImageOptions.columnOptions()).into(columnHolder.columnImg);
        }

        columnHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the column up again at tap time using the position captured at bind, so
                // the listener gets the entry at that index when the tap happens.
                if (listener != null) listener.onColumnClick(columns.get(position));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_qa_column,parent,false);
        return new ColumnHolder(view);
    }

    public class ColumnHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_trade_img)
        public ImageView columnImg;
        @BindView(R.id.item_trade_name)
        public TextView columnName;
        public ColumnHolder(View itemView) {
            super(itemView);
            // Fills columnImg and columnName from itemView.
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnColumnClickListener {
        /**
         * Receives the column object itself rather than its position.
         */
        void onColumnClick(AmColumnConfig column);
    }
}
