/*
 * Shows followed topics in swipe-menu RecyclerView rows, each with a title and an answer count
 * read from TalkGuest records. Rows are built through onCreateContentView and
 * onCompatCreateViewHolder. onBindViewHolder fills the two text views, applies the day or night
 * ripple and forwards taps to the onFollowClick listener. The data, the theme flag and the
 * listener live in fields whose setters only store the new value, so visible rows change when they
 * are next bound.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import cn.com.talbetec.nbdmobile.model.bean.TalkGuest;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class FollowTopicMenuAdapter extends SwipeMenuAdapter<FollowTopicMenuAdapter.TopicItemVh> {
    private boolean isDayTheme;
    private boolean isTextMode;
    private List<TalkGuest> mTopicList;
    private LayoutInflater inflater;
    private Context mContext;
    private onFollowClick mListener;

    public void setOnGuestClickListener(onFollowClick l) {
        this.mListener = l;
    }

    /**
     * mContext must be an Activity, because binding casts it to set the ripple.
     */
    public FollowTopicMenuAdapter(Context mContext, List<TalkGuest> topics, boolean isDayTheme, boolean isTextMode) {
        this.mContext = mContext;
        this.mTopicList = topics;
        this.isDayTheme = isDayTheme;
        this.isTextMode = isTextMode;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(TopicItemVh holder, int position) {
        // Skips binding when the list is null or shorter than position, so the recycled row keeps
        // its earlier content.
        if (mTopicList != null && mTopicList.size() > position) {
            final TalkGuest info = mTopicList.get(position);
            holder.guestInfo.setText(((info.getTitle())));
            // Builds the label by string concatenation; a count of 12 gives "12个回答".
            holder.answerNum.setText(info.getDiscuss_counts() + "个回答");
            // Set again on every bind so a recycled row reports the topic now at its position; if
            // the listener is null at tap time, the tap is ignored.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onGuestClick(info);
                    }
                }
            });
            ThemeUtil.setItemClickRipple((Activity) mContext, isDayTheme, holder.itemView);
        }

    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_talk_topic, parent, false);
    }

    @Override
    public TopicItemVh onCompatCreateViewHolder(View realContentView, int viewType) {
        TopicItemVh holder = new TopicItemVh(realContentView);

        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return mTopicList == null ? 0 : mTopicList.size();
    }

    public class TopicItemVh extends RecyclerView.ViewHolder {
        private TextView guestInfo;
        private TextView answerNum;

        public TopicItemVh(View itemView) {
            super(itemView);
            guestInfo = ((TextView) itemView.findViewById(R.id.guest_item_detail_info));
            answerNum = (TextView) itemView.findViewById(R.id.guest_item_answer_tv);

        }
    }


    private void setThemeColor(TopicItemVh mHolder, boolean isDayTheme) {
    }

    /**
     * Stores the new list without notifying anyone; rows update only after the owner refreshes the
     * RecyclerView.
     */
    public void setDataChange(List<TalkGuest> listData) {
        mTopicList = listData;
    }

    public void changeTheme(boolean isDay) {
        isDayTheme = isDay;
    }

    public void changeMode(boolean isText) {
        isTextMode = isText;
    }

    public interface onFollowClick {
        void onGuestClick(TalkGuest info);
    }

}
