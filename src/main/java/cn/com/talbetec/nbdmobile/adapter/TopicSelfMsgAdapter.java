/*
 * Shows the user's messages, one row per AmUserMessage. Each row has a title chosen from the
 * message type, the body text, a formatted creation time and a tap callback. The list and listener
 * are replaced through setters, and no notify call is made here. Views come from ButterKnife
 * annotations on MessageHolder and are bound in its constructor. The context must be an Activity
 * because theming casts it.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import c.h.a.a.p.TimeFormatter;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.AmUserMessage;

import java.util.List;

public class TopicSelfMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<AmUserMessage> messages;
    public boolean nightMode;
    public MessageClickListener listener;

    /**
     * Only the reference is replaced; the caller has to call a notify method for RecyclerView to
     * redraw.
     */
    public void setMessages(List<AmUserMessage> messages) {
        this.messages = messages;
    }

    public void setListener(MessageClickListener listener) {
        this.listener = listener;
    }

    public TopicSelfMsgAdapter(Context context, List<AmUserMessage> messages,
                               boolean nightMode, boolean fromSelf) {
        this.context = context;
        this.messages = messages;
        // Stored as given, so true means night, unlike the other adapters here, which take isDay;
        // applyTheme passes !nightMode.
        this.nightMode = nightMode;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return messages == null ? 0 : messages.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.askme_user_item_message, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns MessageHolder.
        MessageHolder vh = (MessageHolder) holder;

        if (messages != null && messages.size() > position) {
            final AmUserMessage message = messages.get(position);

            vh.contentTv.setText(message.getBody());

            // Types 1 and 3 share the question title and type 2 uses the reply title; any other
            // value sets no title in this bind.
            switch (message.getType()) {
                case 1:
                    vh.titleTv.setText(R.string.question_get);
                    break;
                case 2:
                    vh.titleTv.setText(R.string.reply_get);
                    break;
                case 3:
                    vh.titleTv.setText(R.string.question_get);
                    break;
            }

            // created_at is turned into a String before it is passed to the formatter.
            vh.timeTv.setText(TimeFormatter.formatTime(message.getCreated_at()+""));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMessageClick(message);
                    }
                }
            });

        }

        // Runs even when position is out of range for the current list, so the row is still
        // themed.
        applyTheme(vh,nightMode);

    }

    public final void applyTheme(MessageHolder vh, boolean nightMode) {
        ThemeUtil.setMainBackgroundColorRes((Activity) context, !nightMode, vh.itemView);
        ThemeUtil.setTextColorRes((Activity) context, !nightMode, vh.titleTv);
    }

    public class MessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.askme_item_join_title)
        public TextView titleTv;
        @BindView(R.id.askme_item_join_icon)
        public ImageView tagIcon;
        @BindView(R.id.askme_item_join_content)
        public TextView contentTv;
        @BindView(R.id.askme_item_join_time)
        public TextView timeTv;

        public MessageHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields above through the generated
            // TopicSelfMsgAdapter$MessageHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MessageClickListener {
        void onMessageClick(AmUserMessage message);
    }
}
