/*
 * Shows the Askme entries a user took part in as rows of one layout, where each entry's type picks
 * the icon and decides which of its question, answer, review and guest fields fill the title and
 * content lines. onCreateViewHolder inflates askme_user_item_join into a MessageHolder,
 * onBindViewHolder fills it from joins, and a row tap hands the entry at the holder's current
 * position to the listener set by setClickListener. The joins list is shared state: getItemCount,
 * binding and the click handler all read it, and each checks it for null.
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
import cn.com.talbetec.nbdmobile.model.bean.AmUserJoin;

import java.util.List;

/**
 * 用户参与的Askme列表Adapter
 */

public class AskmeSelfJoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AmUserJoin> joins;
    public LayoutInflater inflater;
    public OnJoinClickListener clickListener;

    /**
     * Only swaps the list reference; the adapter is not notified here, so the caller has to
     * trigger a refresh for the rows to change.
     */
    public void setJoins(List<AmUserJoin> joins) {
        this.joins = joins;
    }

    public AskmeSelfJoinAdapter(Context c, List<AmUserJoin> joins, boolean hasTitleImage, boolean showSubTitle) {
        this.joins = joins;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created before data arrives.
        return joins == null ? 0 : joins.size();
    }

    public void setClickListener(OnJoinClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates MessageHolder.
        MessageHolder cHolder = (MessageHolder) holder;
        if (joins!=null && joins.size()>position) {
            final AmUserJoin join = joins.get(position);
            // Only types 1 to 4 set the views; any other type leaves the icon and texts as a
            // previous bind of this recycled holder left them. Type 1 hides the content line, and
            // the other three show it.
            switch (join.getType()){
                case 1:
                    //问
                    cHolder.tagIcon.setBackgroundResource(R.drawable.icon_askme_question);
                    cHolder.contentTv.setVisibility(View.GONE);
                    cHolder.titleTv.setText(join.getQuestion()); break;
                case 2:
                    //答
                    cHolder.tagIcon.setBackgroundResource(R.drawable.icon_askme_answer);
                    cHolder.contentTv.setVisibility(View.VISIBLE);
                    cHolder.titleTv.setText(join.getAnswer());
                    cHolder.contentTv.setText(join.getQuestion());
                    break;
                case 3:
                    //回应
                    cHolder.tagIcon.setBackgroundResource(R.drawable.icon_askme_review);
                    cHolder.contentTv.setVisibility(View.VISIBLE);
                    cHolder.titleTv.setText(join.getReview());
                    cHolder.contentTv.setText(join.getQuestion());
                    break;
                case 4:
                    //追问
                    cHolder.tagIcon.setBackgroundResource(R.drawable.icon_askme_question);
                    cHolder.contentTv.setVisibility(View.VISIBLE);
                    cHolder.titleTv.setText(join.getQuestion());
                    // Builds the line as name, colon, profession, space, motto; for example "A",
                    // "B", "C" give "A:B C".
                    cHolder.contentTv.setText(join.getGuest_name()+":"+join.getGuest_profession()+" "+join.getGuest_motto());
                    break;
            }
        }

        // The listener is attached even when the bounds check above fails, because the click
        // handler checks the list again itself.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if(clickListener != null && joins != null && pos != RecyclerView.NO_POSITION && pos < joins.size()) {
                    // The item is looked up by the holder's current adapter position when clicked,
                    // not when bound.
                    clickListener.onJoinClick(joins.get(pos));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.askme_user_item_join, parent, false);
        return new MessageHolder(view);
    }

    public class MessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.askme_item_join_title)
        public TextView titleTv;
        @BindView(R.id.askme_item_join_icon)
        public ImageView tagIcon;
        @BindView(R.id.askme_item_join_content)
        public TextView contentTv;

        public MessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnJoinClickListener{
        void onJoinClick(AmUserJoin join);
    }
}
