/*
 * Shows a single HTML-formatted text row with an optional source label. The row count is 1 when
 * direction holds non-empty text and 0 otherwise, so onBindViewHolder only runs when there is text
 * to render. updateData replaces both strings without notifying, so the caller must refresh the
 * adapter.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class MajorInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater = null;

    public String direction;
    public String source;

    /**
     * The third argument is kept in source and shown as the label.
     */
    public MajorInfoAdapter(Context context, String direction, String course) {
        this.direction = direction;
        this.source = course;
        inflater = LayoutInflater.from(context);
    }

    public void updateData(String action, String type) {
        this.direction = action;
        this.source = type;
    }

    @Override
    public int getItemCount() {
        if (direction != null && !direction.equals("")) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MajorInfoHolder infoHolder = (MajorInfoHolder) holder;
        // Html.fromHtml parses tags in direction, so markup appears as styled text rather than raw
        // tags.
        infoHolder.content.setText(Html.fromHtml(direction));
        // An empty but non-null source still makes the label visible with no text; only null hides
        // it.
        if (source != null) {
            infoHolder.sourceTv.setVisibility(View.VISIBLE);
            infoHolder.sourceTv.setText(source);
        } else {
            infoHolder.sourceTv.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.major_info_item, parent, false);
        return new MajorInfoHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MajorInfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.major_info_content)
        public TextView content;
        @BindView(R.id.single_top_source)
        public TextView sourceTv;

        public MajorInfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
