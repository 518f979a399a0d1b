/*
 * Lists majors as cards showing a name, a subject, the sex_rate value and an optional
 * career-direction line, and reports row clicks by position to a listener. The list is held by
 * reference, and setItems swaps it without notifying, so callers must refresh the adapter after
 * calling it. onBindViewHolder also guards against a position beyond the list.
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

import app.common.core.base.listener.OnItemClickListener;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.MajorItem;

import java.util.List;

public class MajorRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater = null;
    public List<MajorItem> items;

    public OnItemClickListener listener;

    public MajorRightAdapter(Context context, List<MajorItem> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<MajorItem> items) {
        this.items = items;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The size check skips binding if the list shrank after the count was read, which leaves
        // the recycled view's previous content in place.
        if (items != null && items.size() > position) {
            MajorItem item = items.get(position);
            MajorRightHolder rightHolder  = (MajorRightHolder) holder;

            rightHolder.name.setText(item.getName());
            rightHolder.infoLt.setText(item.getSubject_name());
            // A null or empty sex_rate shows three dashes, so the cell never keeps stale text from
            // a recycled row.
            if (item.getSex_rate() != null && !item.getSex_rate().equals("")) {
                rightHolder.infoRt.setText(item.getSex_rate());
            } else {
                rightHolder.infoRt.setText("---");
            }
            if (item.getDo_what() != null && !item.getDo_what().equals("")) {
                rightHolder.desc.setVisibility(View.VISIBLE);
                // The label is wrapped in a grey font tag and passed through Html.fromHtml. For
                // example, do_what "Teacher" shows the grey label followed by Teacher in the
                // view's default colour.
                String descStr = "<font color='#969696'>" + " 就业方向:" + "</font>" + item.getDo_what();
                rightHolder.desc.setText(Html.fromHtml(descStr));
            } else {
                // Hiding desc when do_what is empty keeps a recycled row from showing another
                // major's direction.
                rightHolder.desc.setVisibility(View.GONE);
            }
            // Clicks pass the bind-time position, and they are ignored while no listener is set.
            rightHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.edu_major_list_right_item_double, parent, false);
        return new MajorRightHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MajorRightHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.major_name)
        public TextView name;
        @BindView(R.id.edu_major_detail_btn)
        public View enter;
        @BindView(R.id.edu_major_sub_lt)
        public TextView infoLt;
        @BindView(R.id.edu_major_sub_rt)
        public TextView infoRt;
        @BindView(R.id.edu_major_sub_lb)
        public TextView infoLb;
        @BindView(R.id.edu_major_sub_rb)
        public TextView infoRb;
        @BindView(R.id.edu_major_desc)
        public TextView desc;

        public MajorRightHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
