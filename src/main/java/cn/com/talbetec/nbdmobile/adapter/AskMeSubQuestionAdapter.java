/*
 * Feeds a RecyclerView that shows one question with its featured answer at the top, followed by
 * its reviews or, when there are none, an optional empty-state row. Position 0 always maps to the
 * header type. Later positions map to reply rows, shifted down by one into the review list. The
 * question, the review list and the footer flag are shared state, read on every count, type lookup
 * and bind. Nothing here notifies the view when they change, so callers must call a notify method
 * after updateData or showFooter.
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
import c.h.a.a.p.TimeFormatter;
import c.h.a.a.p.ImageOptions;
import cn.com.talbetec.nbdmobile.view.GoodView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.askme.EmptyViewHolder;
import cn.com.talbetec.nbdmobile.model.bean.AmChatBean;
import cn.com.talbetec.nbdmobile.model.bean.AmReviewBean;

import java.util.List;

public class AskMeSubQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;

    public List<AmReviewBean> reviews;

    public AmChatBean question;

    public Context context;

    /**
     * Only matters while the review list is null or empty: it adds the empty-state row at position
     * 1.
     */
    public boolean footerShown;

    /**
     * Shows the floating "+1" effect over the support icon; it is built once per adapter and
     * reused on every click.
     */
    public GoodView helper;

    /**
     * May be null; every click path checks it before calling.
     */
    public ActionListener listener;

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * appear at the next count or bind.
     */
    public AskMeSubQuestionAdapter(Context context, boolean showHeader, boolean footerShown, AmChatBean question, List<AmReviewBean> reviews) {
        this.context = context;
        this.question = question;
        this.reviews = reviews;
        this.footerShown = footerShown;
        helper = new GoodView(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The header sits at position 0 whatever the data. With reviews, every later position is a
        // reply row; without them, the one extra row is the empty-state row.
        if (position == 0) return 0;
        if (reviews != null && reviews.size() > 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getItemCount() {
        // Example: 3 reviews give 4 rows (the header plus positions 1 to 3). No reviews give 2
        // rows when the footer flag is set and 1 row (the header only) when it is not.
        if (reviews != null && reviews.size() > 0) {
            return reviews.size() + 1;
        }
        return footerShown ? 2 : 1;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only turns the flag on; the extra row appears after the caller notifies the adapter.
     */
    public void showFooter() {
        if (!footerShown) {
            footerShown = true;
        }
    }


    /**
     * Swaps both references without notifying. A null review list leaves only the header, plus the
     * empty row if the footer flag is set.
     */
    public void updateData(AmChatBean chat, List<AmReviewBean> subConmment) {
        question = chat;
        reviews = subConmment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_askme_sub_question, parent, false);
                return new SubQuestionHolder(view);
            case 1:
                view = inflater.inflate(R.layout.item_askme_sub_respon, parent, false);
                return new SubResponHolder(view);
            case 2:
                view = inflater.inflate(R.layout.empty_list_data_layout, parent, false);
                return new EmptyViewHolder(view);
        }
        // Reached only for a type outside 0 to 2, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty-state holders match neither branch below and keep their layout as inflated.
        if (holder == null) return;
        if (holder instanceof SubResponHolder) {
            // Subtracts one because position 0 is the header, so position 1 shows review 0.
            bindResponse((SubResponHolder) holder, position - 1);
        } else if (holder instanceof SubQuestionHolder) {
            bindQuestion((SubQuestionHolder) holder);
        }
    }

    public final void bindQuestion(SubQuestionHolder holder) {
        // With no question, the header views keep whatever they showed before.
        if (question == null) return;
        holder.qTitleTv.setText(question.getQuestion());
        holder.qResponNumTv.setText(question.getQ_answer_counts() + "个回答>");

        Glide.with(context).load(question.getA_user_image()).apply(ImageOptions.defaultOptions()).into(holder.rHeadImg);

        holder.rNameTv.setText(question.getA_user_name());
        holder.rContentTv.setText(question.getAnswer());

        // Appending "" turns the int into a String, so setText takes it as text rather than as a
        // string resource id.
        holder.rSupportNum.setText(question.getSupport_counts() + "");//点赞数量
        // The icon is red when the user has already supported the answer and grey otherwise.
        if (question.isAlready_support()) {//点赞

            holder.rSupportIcon.setImageResource(R.drawable.vector_icon_support_full_red);
        } else {

            holder.rSupportIcon.setImageResource(R.drawable.vector_icon_support_full_grey);
        }

        holder.rCommentNum.setText(question.getReview_counts() + "条评论");

        // A new listener is set on every bind and replaces the one from the holder's previous
        // binding.
        holder.rSupportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1: support the answer
                if (listener != null) listener.onSubAction(1);
                // Reads the question field at click time, so after updateData this checks the new
                // question. Action 1 is sent in every case, but the "+1" effect shows only when
                // the question is not yet supported.
                if (!question.isAlready_support()) {
                    if (helper != null) {
                        helper.setTextInfo("+1", context.getResources().getColor(R.color.nbd_custom_red), 12);
                        helper.show(holder.rSupportIcon);
                    }
                }
            }
        });

        holder.qLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: open the question
                if (listener != null) listener.onSubAction(2);
            }
        });
    }


    public final void bindResponse(SubResponHolder holder, int position) {
        // A null list, or any position at or past the list size, binds nothing.
        if (reviews == null || reviews.size() <= position) return;
        final AmReviewBean bean = reviews.get(position);
        Glide.with(context).load(bean.getUser_image()).apply(ImageOptions.defaultOptions()).into(holder.rHeadImg);
        holder.rNameTv.setText(bean.getUser_name());
        holder.rContentTv.setText(bean.getReview());
        // The created time is multiplied by 1000 and passed as a decimal string; for example, 1000
        // becomes "1000000". The 1000L literal makes the product a long, so it cannot overflow the
        // int range.
        holder.rTimeTv.setText(TimeFormatter.formatTime(bean.getCreated_at() * 1000L + ""));
    }

    public interface ActionListener {
        void onSubAction(int action);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the matching ids. The question
     * and support areas are typed as TextView, so those views in the layout must be TextViews or
     * binding throws.
     */
    public class SubQuestionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.askme_q_title)
        public TextView qTitleTv;
        @BindView(R.id.askme_q_layout)
        public TextView qLayout;
        @BindView(R.id.askme_q_respon_num)
        public TextView qResponNumTv;
        @BindView(R.id.askme_r_head)
        public ImageView rHeadImg;
        @BindView(R.id.askme_r_name)
        public TextView rNameTv;

        @BindView(R.id.askme_r_support_icon)
        public ImageView rSupportIcon;
        @BindView(R.id.askme_r_support_num)
        public TextView rSupportNum;
        @BindView(R.id.askme_r_support_layout)
        public TextView rSupportLayout;

        @BindView(R.id.askme_r_content)
        public TextView rContentTv;
        @BindView(R.id.askme_r_comment_num)
        public TextView rCommentNum;

        public SubQuestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses the same avatar, name and content ids as the header holder, each looked up only within
     * its own row view.
     */
    public class SubResponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.askme_r_head)
        public ImageView rHeadImg;
        @BindView(R.id.askme_r_name)
        public TextView rNameTv;
        @BindView(R.id.askme_r_content)
        public TextView rContentTv;
        @BindView(R.id.askme_r_time)
        public TextView rTimeTv;


        public SubResponHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
