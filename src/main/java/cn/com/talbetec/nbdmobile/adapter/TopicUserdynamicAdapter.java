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
import cn.com.talbetec.nbdmobile.model.bean.AmUserJoin;

import java.util.List;

/**
 * Position 0 is a header built from userName and userAvatarUrl. One row per join follows, shifted
 * down by one.
 */
public class TopicUserdynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public Context context;
    public LayoutInflater inflater;
    public List<AmUserJoin> joins;
    public String userName;
    public String userAvatarUrl;
    public boolean nightMode;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types 666 and 0 come from getItemViewType, and 1 maps to the guest comment layout.
        // Any other value returns null.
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
                bindHead((VHUserHead)holder);
            } else if (holder instanceof MessageHolder){
                // The header takes position 0, so the join index is position minus one.
                bindMessage((MessageHolder) holder,position - 1);
            } else if (holder instanceof VhGuestItem){
                bindGuestItem((VhGuestItem)holder,position - 1);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 666 marks the header. Every other position reports 0, the join row type.
        if (position == 0){
            return 666;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // One row per join plus the header. A null list shows only the header.
        if (joins != null){
            return joins.size() + 1 ;
        }
        return 1;
    }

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

    public class MessageHolder extends RecyclerView.ViewHolder{

        public MessageHolder(View itemView) {
            super(itemView);
            TextView tip = (TextView)itemView.findViewById(R.id.topic_self_dymic_info);

            TextView top_title = (TextView)itemView.findViewById(R.id.topic_self_msg_top_title);
            ImageView questionIcon = (ImageView)itemView.findViewById(R.id.topic_self_msg_top_icon);
            TextView questionContent = (TextView)itemView.findViewById(R.id.topic_self_msg_top_content);
        }

    }

    /**
     * 绑定用户头像
     * @param holder user avatar holder
     */
    public final void bindHead(VHUserHead holder){

        // The header reads only userName and userAvatarUrl, so set both before the first bind.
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

        // The size check keeps an out-of-range index from calling get.
        if (joins != null && joins.size() > i){
            AmUserJoin join = joins.get(i);
        }

        // The context must be an Activity for this cast. The theme is applied whether or not a
        // join was found.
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

}
