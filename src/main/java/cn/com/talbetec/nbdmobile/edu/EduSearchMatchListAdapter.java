/*
 * Shows search matches as a list and colours the search keyword inside each entry. Data and
 * keyword come in through the constructor or updateData. Each row is rendered as HTML with the
 * keyword wrapped in a font tag, and a tap reports the row position to the listener.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.core.base.listener.OnItemClickListener;

import cn.com.talbetec.nbdmobile.R;

import java.util.List;

public class EduSearchMatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater = null;

    public List<String> items;
    public String keyword;

    public OnItemClickListener listener;

    public EduSearchMatchListAdapter(Context context, List<String> data, String keyword) {

        this.items = data;
        this.keyword = keyword;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the fields; the caller must notify the adapter afterwards for the list to redraw.
     */
    public void updateData(List<String> data, String keyword) {
        this.items = data;
        this.keyword = keyword;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.edu_search_match_list_item, parent, false);
        return new EduMatchItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (items != null) {
            EduMatchItemHolder h = (EduMatchItemHolder) holder;
            String name = items.get(position);
            //高亮显示关键字
            int index = name.indexOf(keyword);
            // endIndex is the keyword length, and index plus it is where the text after the
            // keyword begins.
            int endIndex = keyword.length();
            // Each item must contain keyword, because indexOf returns -1 otherwise and
            // substring(0, -1) throws. Only the first occurrence is coloured. For example, name
            // "Beijing No.1 School" with keyword "No.1" gives index 8, before "Beijing " and after
            // " School".
            String before = name.substring(0, index);
            String after = name.substring(index + endIndex);
            name = before + "<font color='#1A75DF'>" + keyword + "</font>" + after;
            // Html.fromHtml parses the whole string, so any markup in the item text is interpreted
            // too.
            h.name.setText(Html.fromHtml(name));

            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class EduMatchItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.edu_search_list_tv)
        public TextView name;

        public EduMatchItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
