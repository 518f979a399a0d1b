/*
 * Feeds a RecyclerView that shows one question followed by its answers, or by a single empty-state
 * row when there are no answers and showEmptyState has been called. getItemCount and
 * getItemViewType derive the rows from the answers list and the emptyShown flag,
 * onCreateViewHolder inflates a layout for each view type, and onBindViewHolder routes each holder
 * to bindQuestion or bindRespon. Answer text longer than 120 characters is cut and can be expanded
 * in place, with that state kept on each AmHomeAnswer. Clicks are reported through
 * OnItemActionListener.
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

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.askme.EmptyViewHolder;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeAnswer;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;

import java.util.List;

public class AskMeQuestionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public AmHomeQuestion question;
    public List<AmHomeAnswer> answers;
    public OnItemActionListener listener;
    /**
     * Once true it stays true; no method here sets it back to false.
     */
    public boolean emptyShown = false;

    public AskMeQuestionDetailAdapter(Context context, boolean isFullScreen, boolean isLoading, AmHomeQuestion question, List<AmHomeAnswer> answers) {
        this.context = context;
        this.question = question;
        this.answers = answers;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only sets the flag; getItemCount reads it, so the empty row appears when the RecyclerView
     * next asks for the count, and only while answers is null or empty.
     */
    public void showEmptyState(){
        if(!emptyShown){
            emptyShown = true;
        }
    }

    /**
     * Replaces both references; counts and bindings pick up the new values the next time the
     * RecyclerView queries the adapter.
     */
    public void updateData(AmHomeQuestion question, List<AmHomeAnswer> answers){
        this.question = question;
        this.answers = answers;
    }

    @Override
    public int getItemCount() {
        // Row 0 is always the question. Example: 3 answers give 4 rows; no answers give 1 row, or
        // 2 when emptyShown adds the empty row.
        if (answers != null && answers.size() > 0) {
            return answers.size() + 1;
        } else if(emptyShown) {
            return 2;
        }else{
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the question, 1 an answer and 2 the empty row, matching the cases in
        // onCreateViewHolder; any position past 0 gets type 2 while there are no answers.
        if (position == 0) {
            return 0;
        } else if (answers != null && answers.size() > 0) {
            return 1;
        } else{
            return 2;
        }
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                View questionItem = inflater.inflate(R.layout.item_askme_question, parent, false);
                return new QuestionHolder(questionItem);
            case 1:
                View responItem = inflater.inflate(R.layout.item_askme_respon, parent, false);
                return new ResponHolder(responItem);
            case 2:
                View emptyItem = inflater.inflate(R.layout.empty_list_data_layout, parent, false);
                return new EmptyViewHolder(emptyItem);

        }
        return null;
    }

    public final void bindQuestion(QuestionHolder holder){
        if(question == null){
            return;
        }

        holder.qTitleTv.setText(question.getQuestion());
        holder.qContentTv.setText(question.getDesc());
        // A null or empty description hides the content view and any other text shows it again,
        // which a recycled holder needs because it may still be GONE.
        if(question.getDesc() == null || question.getDesc().equals("")){
            holder.qContentTv.setVisibility(View.GONE);
        }else{
            holder.qContentTv.setVisibility(View.VISIBLE);
        }
        holder.qReadNumTv.setVisibility(View.GONE);
        holder.qResponNumTv.setText(question.getAnswer_counts() + "个回答>");

        // Both branches set text, icon, background and text colour together, so a recycled row
        // never mixes followed and unfollowed looks.
        if(question.isAlready_follow()){
            holder.qFollowTv.setText("已关注");
            holder.qFollowIcon.setBackgroundResource(R.drawable.vector_icon_follow_right);
            holder.qFollowLayout.setBackgroundResource(R.drawable.circle_line_grey_66);
            holder.qFollowTv.setTextColor(context.getApplicationContext().getResources().getColor(R.color.nbd_custom_text));

        }else{
            holder.qFollowTv.setText("关注问题");
            holder.qFollowIcon.setBackgroundResource(R.drawable.vector_icon_follow_plus);
            holder.qFollowLayout.setBackgroundResource(R.drawable.circle_line_red_66);
            holder.qFollowTv.setTextColor(context.getApplicationContext().getResources().getColor(R.color.nbd_custom_white));
        }

        // The listener field is read at click time, so a listener set after binding still gets -2
        // here and -1 for a tap elsewhere on the row.
        holder.qFollowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onItemAction(-2);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onItemAction(-1);
                }
            }
        });
    }

    public final void bindRespon(ResponHolder holder, final int position){
        // position is the answer index, already reduced by one in onBindViewHolder; an index past
        // the end of the list returns without binding.
        if(answers == null || answers.size() <= position){

            return;
        }

        final AmHomeAnswer answer = answers.get(position);
        if(answer == null){
            return;
        }

        Glide.with(context).load(answer.getUser_image()).apply(ImageOptions.avatarOptions()).into(holder.rHeadImg);
        holder.rNameTv.setText(answer.getUser_name());
        // Appending an empty string turns the count into text, so setText receives a String rather
        // than an int read as a resource id.
        holder.rSupportNumTv.setText(answer.getSupport_counts() + "");
        holder.rCommentNumTv.setText(answer.getReview_counts() + "评论");
        String content = answer.getAnswer();
        // answers longer than 120 characters start collapsed
        if(!answer.isInit()){
            if(answer.getAnswer() != null && answer.getAnswer().length() > 120){
                answer.setOpen(false);
                answer.setInit(true);
            }else {
                answer.setOpen(true);
                answer.setInit(true);
            }
        }
        if(answer.isOpen()){
            holder.openText.setVisibility(View.GONE);
            holder.openIcon.setVisibility(View.GONE);
        }else{
            content = answer.getAnswer().substring(0, 120) + "...";
            holder.openText.setVisibility(View.VISIBLE);
            holder.openIcon.setVisibility(View.VISIBLE);
        }
        holder.rContentTv.setText(content);

        // Updates the views directly and records open on the answer, so the change shows at once
        // and survives later rebinds.
        holder.openLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setOpen(true);
                holder.openText.setVisibility(View.GONE);
                holder.openIcon.setVisibility(View.GONE);
                holder.rContentTv.setText(answer.getAnswer());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    // Reports the answer index, not the adapter position: the first answer, at
                    // adapter position 1, reports 0.
                    listener.onItemAction(position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder == null){
            return;
        }
        // Holders are told apart by class rather than view type; an EmptyViewHolder matches
        // neither branch and gets no binding.
        if(holder instanceof ResponHolder){
            bindRespon((ResponHolder) holder, position - 1);
        }else if(holder instanceof QuestionHolder){
            bindQuestion((QuestionHolder)holder);
        }
    }

    public class QuestionHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.askme_q_title)
        public TextView qTitleTv;
        @BindView(R.id.askme_q_content)
        public TextView qContentTv;
        @BindView(R.id.askme_q_read_num)
        public TextView qReadNumTv;
        @BindView(R.id.askme_q_respon_num)
        public TextView qResponNumTv;
        @BindView(R.id.askme_q_follow_bg)
        public TextView qFollowLayout;
        @BindView(R.id.askme_q_follow_icon)
        public ImageView qFollowIcon;
        @BindView(R.id.askme_q_follow_tv)
        public TextView qFollowTv;

        public QuestionHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public class ResponHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.askme_r_head)
        public ImageView rHeadImg;
        @BindView(R.id.askme_r_name)
        public TextView rNameTv;
        @BindView(R.id.askme_r_support_num)
        public TextView rSupportNumTv;

        @BindView(R.id.askme_r_comment_num)
        public TextView rCommentNumTv;
        @BindView(R.id.askme_r_content)
        public TextView rContentTv;

        @BindView(R.id.askme_chat_r_open)
        public TextView openText;
        @BindView(R.id.askme_chat_r_open_icon)
        public ImageView openIcon;
        @BindView(R.id.askme_chat_r_open_layout)
        public TextView openLayout;

        @BindView(R.id.askme_bottom_enter_sub_layout)
        public TextView enterLayout;

        public ResponHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Receives -2 for the follow button, -1 for the question row and the zero-based answer index
     * for an answer row.
     */
    public interface OnItemActionListener{
        void onItemAction(int position);
    }
}
