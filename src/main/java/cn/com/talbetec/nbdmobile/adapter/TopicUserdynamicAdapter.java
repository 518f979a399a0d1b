/*
 * Lists a user's joined-topic activity under a header row that shows the user's name and avatar.
 * getItemViewType returns 666 for position 0 and 0 for every other position. The rows are
 * therefore the header followed by MessageHolder rows mapped to joins index position-1, and
 * getItemCount adds one for the header. Name, avatar URL and list are fixed at construction, and
 * the listener is set through setOnJoinClickListener. A row tap passes its TopicSelfJoin to
 * onClickJoinBean. The context must be an Activity because bindMessage casts it for theming.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import cn.com.talbetec.nbdmobile.R;
import com.talbetec.nbdnewsarticle.bean.TopicSelfJoin;

import java.util.List;

public class TopicUserdynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public Context context;
    public LayoutInflater inflater;
    public List<TopicSelfJoin> joins;
    public String userName;
    public String userAvatarUrl;
    public boolean nightMode;
    public onJoinBeanClick listener;

    public TopicUserdynamicAdapter(Context context, boolean isDay, String userName, String userAvatarUrl, List<TopicSelfJoin> joins) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Stored inverted from isDay; bindMessage passes !nightMode back as the day flag.
        this.nightMode = !isDay;
        this.userName = userName;
        this.userAvatarUrl = userAvatarUrl;
        this.joins = joins;
    }

    public void setOnJoinClickListener(onJoinBeanClick listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 666 is the header and type 0 a joined-item row, matching getItemViewType.
        switch (viewType){
            case 0:
                View mineView = inflater.inflate(R.layout.topic_item_self_join,parent,false);
                return new MessageHolder(mineView);

            case 1:
                View guestView = inflater.inflate(R.layout.topic_detail_comment_guest,parent,false);
                return new VhGuestItem(guestView);
            case 666:
                View head = inflater.inflate(R.layout.topic_user_dynamic_head,parent,false);
                return new VHUserHead(head);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            if (holder instanceof VHUserHead){
                // The header takes no position because its content comes only from the adapter's
                // userName and userAvatarUrl.
                bindHead((VHUserHead)holder);
            } else if (holder instanceof MessageHolder){
                // position - 1 skips the header, so position 1 binds joins.get(0).
                bindMessage((MessageHolder) holder,position - 1);
            } else if (holder instanceof VhGuestItem){
                bindGuestItem((VhGuestItem)holder,position - 1);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return 666;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        if (joins != null){
            // For example, 4 joins give 5 rows; a null or empty list gives 1, so the header still
            // shows.
            return joins.size() + 1 ;
        }
        return 1;
    }

    /**
     * Only avatar and nameView are kept as fields, and bindHead fills both of them.
     */
    public class VHUserHead extends RecyclerView.ViewHolder{
        public ImageView avatar;
        public TextView nameView;


        public VHUserHead(View itemView) {
            super(itemView);
            avatar = (ImageView)itemView.findViewById(R.id.topic_user_dynamic_head);
            nameView = (TextView)itemView.findViewById(R.id.topic_user_dynamic_name);

            LinearLayout guestLayout = (LinearLayout)itemView.findViewById(R.id.topic_user_dynamic_guest_info_layout);
            TextView digest = (TextView)itemView.findViewById(R.id.topic_user_digest);
            ImageView followIcon = (ImageView)itemView.findViewById(R.id.topic_user_dynamic_follow_icon);
            TextView gap = (TextView)itemView.findViewById(R.id.topic_user_dynamic_gap);
        }
    }

    /**
     * bindMessage fills top_title with the question or body, questionIcon with the type's icon,
     * and questionContent with the topic title.
     */
    public class MessageHolder extends RecyclerView.ViewHolder{
        public TextView top_title;
        public ImageView questionIcon;
        public TextView questionContent;

        public MessageHolder(View itemView) {
            super(itemView);
            TextView tip = (TextView)itemView.findViewById(R.id.topic_self_dymic_info);

            top_title = (TextView)itemView.findViewById(R.id.topic_self_msg_top_title);
            questionIcon = (ImageView)itemView.findViewById(R.id.topic_self_msg_top_icon);
            questionContent = (TextView)itemView.findViewById(R.id.topic_self_msg_top_content);
        }

    }

    /**
     * 绑定用户头像
     * @param holder user avatar holder
     */
    public final void bindHead(VHUserHead holder){

        // Set on each bind from the values passed to the constructor; changing the user means
        // building a new adapter.
        holder.nameView.setText(userName);
        Glide.with(context)
                .load(userAvatarUrl)
                .apply(ImageOptions.avatarOptions())
                .into(holder.avatar);
    }

    /**
     * 绑定消息item
     * @param holder
     * @param i
     */
    public final void bindMessage(MessageHolder holder, int i) {

        // When i is past the end of the list, the text and click listener are skipped, but the row
        // background is still themed below.
        if (joins != null && joins.size() > i){
            final TopicSelfJoin join = joins.get(i);
            // Shown as in the joined-topics list: type 1 the question with the reply icon, types 2
            // and 3 the comment body with the comment icon, and the topic title below.
            if (join.getType() == 1){
                holder.questionIcon.setBackgroundResource(R.drawable.icon_topic_guest_reply);
                holder.top_title.setText(join.getQuestion());
            } else if (join.getType() == 2 || join.getType() == 3){
                holder.questionIcon.setBackgroundResource(R.drawable.icon_topic_guest_comment);
                holder.top_title.setText(join.getBody());
            }
            // Set for every type, independent of the type branch above.
            holder.questionContent.setText(join.getTopic_title());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        // The whole TopicSelfJoin is handed over; the final local lets the
                        // listener read it when the tap happens.
                        listener.onClickJoinBean(join);
                    }
                }
            });
        }

        // Only the row background is themed here, with no text colours, and the cast requires an
        // Activity context.
        ThemeUtil.setMainBackgroundColorRes((Activity) context, !nightMode, holder.itemView);
    }

    /**
     * 绑定嘉宾item
     * @param holder
     * @param i
     */
    public final void bindGuestItem(VhGuestItem holder, int i) {

    }


    /**
     * guest comment item
     */
    public class VhGuestItem extends RecyclerView.ViewHolder{

        public RelativeLayout guestHeadLayout;
        public RelativeLayout supportLayout;
        public RelativeLayout enterCommentLayout;


        public VhGuestItem(View itemView) {
            super(itemView);
            ImageView questionAvatar = (ImageView)itemView.findViewById(R.id.guest_comment_q_head);
            TextView questionName = (TextView)itemView.findViewById(R.id.guest_comment_q_name);
            TextView questionContent = (TextView)itemView.findViewById(R.id.guest_comment_q_content);

            guestHeadLayout = (RelativeLayout)itemView.findViewById(R.id.guest_comment_guest_head_layout);
            ImageView guestAvatar = (ImageView)itemView.findViewById(R.id.guest_comment_guest_head);
            TextView guestName = (TextView)itemView.findViewById(R.id.guest_comment_guest_name);
            supportLayout = (RelativeLayout)itemView.findViewById(R.id.guest_comment_guest_support_layout);
            TextView supportNum = (TextView)itemView.findViewById(R.id.guest_comment_guest_support_num);
            TextView guestReply = (TextView)itemView.findViewById(R.id.guest_comment_guest_reply);
            TextView replyTime = (TextView)itemView.findViewById(R.id.guest_comment_create_time);

            enterCommentLayout = (RelativeLayout)itemView.findViewById(R.id.guest_comment_enter_comment_layout);
            TextView enterCommentNum = (TextView)itemView.findViewById(R.id.guest_comment_enter_comment_num);
        }



    }

    /**
     * Called with the tapped row's TopicSelfJoin; registered through setOnJoinClickListener.
     */
    public interface onJoinBeanClick{
        void onClickJoinBean(TopicSelfJoin joinBean);
    }

}
