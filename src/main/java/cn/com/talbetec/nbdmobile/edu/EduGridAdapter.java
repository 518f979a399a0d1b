/*
 * Renders a list of named, checkable tags as RecyclerView rows. A checked row gets white text on
 * the case-tag background, and an unchecked row gets blue text on the search-tag background.
 * Clicking a row first reports it to the registered listener, then flips that item's checked flag
 * and rebinds the row so its styling follows the new state.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonString;

import java.util.List;

public class EduGridAdapter extends RecyclerView.Adapter<EduGridAdapter.EduGridHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports zero, and onBindViewHolder skips any position past
     * the end of the list.
     */
    List<EduCommonString> items;
    private OnItemClickListener itemClickListener;

    public EduGridAdapter(List<EduCommonString> items, Context context) {
        this.items = items;
        this.context=context;
    }

    @Override
    public EduGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.edu_grid_item, parent, false);
        return new EduGridHolder(view);
    }

    @Override
    public void onBindViewHolder(final EduGridHolder holder, final int position) {
        if (items != null && items.size() > position) {
            final EduCommonString item = items.get(position);

            if(item.isChecked()){
                holder.textView.setTextColor(context.getResources().getColor(R.color.pure_white));
                holder.layout.setBackgroundResource(R.drawable.edu_case_tag_bg);
            }else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.edu_info_blue));
                holder.layout.setBackgroundResource(R.drawable.edu_search_tag_bg);
            }
            holder.textView.setText(item.getName());
            // The click handler is attached only if a listener was set before this row was bound,
            // so without one a click neither toggles nor restyles the item.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener runs before the toggle, so it sees the item's previous
                        // checked state.
                        itemClickListener.onItemClick(holder, position);
                        item.setChecked(!item.isChecked());
                        // notifyItemChanged reruns onBindViewHolder for this row, which picks the
                        // colors and background for the flipped state.
                        EduGridAdapter.this.notifyItemChanged(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(EduGridHolder holder, int position);
    }

    public class EduGridHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private RelativeLayout layout;

        /**
         * Both views are looked up once per holder; if the inflated layout lacks
         * public_column_item_text or user_item_layout, findViewById leaves that field null.
         */
        public EduGridHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.public_column_item_text);
            layout = (RelativeLayout) itemView.findViewById(R.id.user_item_layout);
        }
    }
}
