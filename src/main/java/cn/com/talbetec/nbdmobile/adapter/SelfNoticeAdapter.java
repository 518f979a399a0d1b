/*
 * Binds notification messages (MyMessageBean) into rows of one layout and applies the day or night
 * theme through ThemeUtil on every bind. onCreateViewHolder inflates the row and NoticeHolder
 * looks up its views; onBindViewHolder fills in the notifier, date and notice text.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.MyMessageBean;

import java.util.List;

public class SelfNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<MyMessageBean> messages;
    /**
     * Set only in the constructor; the theme calls in onBindViewHolder read it on every bind.
     */
    public boolean nightMode = false;

    public interface VideoClickListener {
    }

    /**
     * Swaps the list reference without notifying, so the caller must notify the adapter for the
     * rows to change.
     */
    public void setMessages(List<MyMessageBean> messages) {
        this.messages = messages;
    }

    public void setVideoClickListener(VideoClickListener videoClickListener) {


    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public SelfNoticeAdapter(Context context, List<MyMessageBean> orders, boolean isNightMode, boolean isFontSmall) {
        this.context = context;
        this.messages = orders;
        this.nightMode = isNightMode;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null list or an out-of-range position leaves the holder untouched.
        if (messages != null && messages.size() > position) {
            NoticeHolder noticeHolder = (NoticeHolder) holder;
            // Casts context to Activity, so the adapter must be built with an Activity context or
            // binding throws ClassCastException. Both ThemeUtil calls receive the inverse of
            // nightMode.
            ThemeUtil.setMainBackgroundColorRes((Activity) context, !nightMode, noticeHolder.itemLayout);
            ThemeUtil.setTextColorRes((Activity) context, !nightMode, noticeHolder.userName);
            MyMessageBean bean = messages.get(position);
            // The multi-line content view is hidden on every row, so only contentText shows the
            // notice.
            noticeHolder.contentLinesText.setVisibility(View.GONE);
            noticeHolder.userName.setText(bean.getNotifier());
            noticeHolder.timeText.setText(bean.getDate_format());
            noticeHolder.contentText.setText(bean.getNotify());

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the inflated row itself and the row takes
        // its layout params from the parent.
        View v = inflater.inflate(R.layout.item_message_center_layout, parent, false);
        return new NoticeHolder(v);
    }

    public class NoticeHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView userName;
        public TextView timeText;
        public TextView contentText;
        public TextView contentLinesText;

        public NoticeHolder(View itemView) {
            super(itemView);

            itemLayout = (LinearLayout) itemView.findViewById(R.id.message_item_layout);
            userName = (TextView) itemView.findViewById(R.id.message_item_user_name_text);
            timeText = (TextView) itemView.findViewById(R.id.message_item_time_text);
            contentText = (TextView) itemView.findViewById(R.id.message_item_content_txt);
            contentLinesText = (TextView) itemView.findViewById(R.id.message_item_content_txt_lines);
        }
    }
}
