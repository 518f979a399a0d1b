/*
 * Feeds a swipe-menu RecyclerView with a list of follow entries. An entry of type 2 is shown as a
 * followed-person row, and any other entry as a followed-question row. The view type picks both
 * the layout in onCreateContentView and the holder in onCompatCreateViewHolder, so the two
 * switches must keep the same mapping. Binding copies the entry's text into the holder and wires a
 * click that hands the entry to an ItemClickListener. Neither setItems nor setDataChange notifies
 * the view.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.AmFollowBean;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class AskmeFollowAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;

    public List<AmFollowBean> items;

    public ItemClickListener listener;


    /**
     * Keeps the caller's list reference rather than a copy; each row's type is read later from its
     * own entry.
     */
    public AskmeFollowAdapter(Context context, List<AmFollowBean> items, boolean hasMore, boolean guestMode) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View itemView, int viewType) {
        switch (viewType) {
            // Any type other than 2 falls through to the question-row holder.
            default:
            case 1:
                return new AskmeFollowHolder(itemView);
            case 2:
                return new AskmeGuestFollowHolder(itemView);
        }
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            // Same fallthrough as the holder switch: only type 2 gets the person layout.
            default:
            case 1:
                view = inflater.inflate(R.layout.item_askme_follow_item, parent, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_askme_follow_guest, parent, false);
                break;
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry, or any type but 2, yields the question row.
        if (items != null && items.get(position) != null && items.get(position).getType() == 2) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches by holder class, which already matches the view type chosen for this
        // position.
        if (holder instanceof AskmeFollowHolder) {

            bindFollowItem((AskmeFollowHolder) holder, position);
        } else if (holder instanceof AskmeGuestFollowHolder) {

            bindGuestItem((AskmeGuestFollowHolder) holder, position);
        }
    }

    public void setItems(List<AmFollowBean> items) {
        this.items = items;
    }

    /**
     * Takes the older question list: each question becomes a follow row with its id, text and
     * answer count. Like setItems, it does not notify.
     */
    public void setDataChange(List<AmHomeQuestion> questions) {
        // A null question list yields an empty list, so the adapter then shows no rows.
        List<AmFollowBean> beans = new ArrayList<>();
        if (questions != null) {
            for (AmHomeQuestion q : questions) {
                AmFollowBean bean = new AmFollowBean();
                bean.setId(q.getId());
                bean.setQuestion(q.getQuestion());
                bean.setAnswer_counts(q.getAnswer_counts());
                beans.add(bean);
            }
        }
        setItems(beans);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public final void bindGuestItem(AskmeGuestFollowHolder holder, int position) {
        // A null list, or a position at or past its size, binds nothing and leaves the holder's
        // previous text and click listener in place.
        if (items == null || items.size() <= position) return;
        final AmFollowBean bean = items.get(position);
        holder.nameTv.setText(bean.getName());//用户姓名
        holder.workTv.setText(bean.getProfession());//职业
        // The listener captures the entry bound now. Rebinding the holder replaces it, so a click
        // reports the entry last bound there.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(bean);
            }
        });
    }


    public final void bindFollowItem(AskmeFollowHolder holder, int position) {
        if (items == null || items.size() <= position) return;
        final AmFollowBean bean = items.get(position);
        holder.titleTv.setText(bean.getQuestion());
        // Concatenating the count with the suffix makes a String, so setText treats it as text
        // rather than as a resource id.
        holder.readTv.setText(bean.getAnswer_counts() + "回答");
        // Cleared on every bind, so a recycled holder never keeps old text in this view.
        holder.answerTv.setText("");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(bean);
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(AmFollowBean bean);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the follow-row layout.
     */
    public class AskmeFollowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.askme_follow_title)
        public TextView titleTv;
        @BindView(R.id.askme_follow_read_tv)
        public TextView readTv;
        @BindView(R.id.askme_follow_answer_tv)
        public TextView answerTv;

        public AskmeFollowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class AskmeGuestFollowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.askme_follow_name)
        public TextView nameTv;
        @BindView(R.id.askme_follow_work)
        public TextView workTv;

        public AskmeGuestFollowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
