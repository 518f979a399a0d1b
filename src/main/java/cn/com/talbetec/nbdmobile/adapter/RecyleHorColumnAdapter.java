/*
 * Binds a list of NewsListColumn entries to rows inflated from item_trade_column. Each row shows
 * the entry's title and an image that Glide loads with ImageOptions.columnOptions(). A tap on a
 * row passes that row's entry to the OnColumnClickListener given to setListener, if one is set.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.NewsListColumn;

import java.util.List;

public class RecyleHorColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NewsListColumn> columns;
    private LayoutInflater inflater;

    private OnColumnClickListener listener;

    public RecyleHorColumnAdapter(Context c, List<NewsListColumn> columnList,boolean left,boolean right){
        // The context is kept for the Glide.with call made on every bind.
        this.context = c;
        this.columns = columnList;
        inflater = LayoutInflater.from(c);
    }

    public void setListener(OnColumnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the RecyclerView shows nothing rather than failing.
        return columns==null?0:columns.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Skips positions past the end of the list. A null entry returns early, so a recycled row
        // keeps whatever the last bind put in it.
        if(columns!=null && columns.size()>position){
            final NewsListColumn column = columns.get(position);
            if (column == null) return;
            // The cast holds because onCreateViewHolder only ever creates ColumnHolder.
            ColumnHolder columnHolder = (ColumnHolder) holder;
            columnHolder.title.setText(column.getTitle());
            Glide.with(context).load(column.getImg_url()).apply(ImageOptions.columnOptions()).into
                    (columnHolder.image);
            // A new click listener is set on each bind and replaces the one left by the holder's
            // previous position.
            columnHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read at click time, so a listener set after binding
                    // still receives clicks.
                    if (listener!=null){
                        // The entry captured at bind time is passed, so the listener gets the
                        // entry that is displayed.
                        listener.onColumnClick(column);
                    }
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_trade_column,parent,false);
        return new ColumnHolder(view);
    }

    public class ColumnHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title;

        ColumnHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_trade_img);
            title = itemView.findViewById(R.id.item_trade_name);
        }
    }

    public interface OnColumnClickListener {
        void onColumnClick(NewsListColumn columnBean);
    }
}
