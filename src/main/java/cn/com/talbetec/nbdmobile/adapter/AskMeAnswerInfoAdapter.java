/*
 * Shows one guest's question-and-answer page in a RecyclerView: row 0 is a profile header built
 * from the AmHotAnswerBean, each later row is one AmGuestAnswerBean, and an empty list can end in
 * a load-more row. getItemViewType picks the row kind from the position and from whether the
 * answer text is empty. onCreateViewHolder turns that kind into a HolderFactory code, and
 * onBindViewHolder dispatches on the holder's class, shifting the position down by one to index
 * the list. Expand state lasts across binds: for each answer it is kept on the bean, and for the
 * motto in descExpanded. Taps are passed out through OnAnswerActionListener.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import common.lib.app.base.holder.HolderFactory;
import c.h.a.a.p.ImageOptions;
import c.h.a.a.p.TimeFormatter;
import cn.com.talbetec.nbdmobile.view.GoodView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.askme.QaPersonHeadHolder;
import cn.com.talbetec.nbdmobile.holder.askme.QaPersonReplyChatHolder;
import cn.com.talbetec.nbdmobile.holder.askme.QaPersonReplyQusHolder;
import cn.com.talbetec.nbdmobile.model.bean.AmGuestAnswerBean;
import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;

import java.util.List;

/**
 * 问我答嘉宾回答adapter.
 */
public class AskMeAnswerInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public LayoutInflater inflater;
    //标识是否显示底部 用于分页加载显示
    public boolean footerShown;
    //嘉宾回答列表
    public List<AmGuestAnswerBean> guestAnswers;
    /**
     * Profile of the guest shown in the header row; bindHeader leaves the header untouched while
     * it is null.
     */
    public AmHotAnswerBean hotAnswer;
    /**
     * Receives taps from the rows; every callback checks it for null, so it may stay unset.
     */
    public OnAnswerActionListener listener;
    //座右铭
    public String motto;
    //是否展示完整的简介
    public boolean descExpanded;

    /**
     * Built in the constructor and shared by all answer rows to play the "+1" over a support icon.
     */
    public GoodView praiseAnimator;

    /**
     * The context must be non-null, because it is used at once for the animator and the inflater,
     * and later for image loading and resources.
     */
    public AskMeAnswerInfoAdapter(Context context, boolean footerShown, boolean descExpanded, AmHotAnswerBean hotAnswer, List<AmGuestAnswerBean> guestAnswers) {
        this.context = context;
        this.footerShown = footerShown;
        this.descExpanded = descExpanded;
        this.hotAnswer = hotAnswer;
        this.guestAnswers = guestAnswers;
        this.praiseAnimator = new GoodView(context);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Counts the header plus one row per answer; the footer row is added only when the list is
     * null or empty and footerShown is set. Example: 3 answers give 4 rows, no answers with the
     * footer give 2, and no answers without it give 1.
     */
    @Override
    public int getItemCount() {
        if (guestAnswers != null && guestAnswers.size() > 0) {
            return guestAnswers.size() + 1;
        } else if (footerShown) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Row 0 is type 0 (header). A row whose answer at index position - 1 has null or empty text is
     * type 2 (question only), one with text is type 1, and any row past the list is type 3 (load
     * more). Example: answers with texts "ok" and "" give types 0, 1, 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (guestAnswers != null && guestAnswers.size() > (position - 1)) {
            if (guestAnswers.get(position - 1).getAnswer() == null || guestAnswers.get(position - 1).getAnswer().equals("")) {
                return 2;
            } else
                return 1;
        } else
            return 3;
    }

    /**
     * Only sets the flag, which matters in getItemCount only while the answer list is null or
     * empty; the row count changes when RecyclerView next asks for it.
     */
    public void showFooter(){
        if(!footerShown){
            footerShown = true;
        }
    }

    /**
     * Replaces both references without notifying the adapter, so the new header and rows appear
     * only after a notify call.
     */
    public void updateData(AmHotAnswerBean hotAnswer, List<AmGuestAnswerBean> guestAnswers) {
        this.hotAnswer = hotAnswer;
        this.guestAnswers = guestAnswers;
    }

    public void setListener(OnAnswerActionListener listener) {
        this.listener = listener;
    }

    /**
     * position is an index into guestAnswers, not an adapter position; an out-of-range index or a
     * null bean leaves the holder as it was.
     */
    public final void bindChatReply(final QaPersonReplyChatHolder holder, final int position) {
        if (guestAnswers != null && guestAnswers.size() > position) {
            final AmGuestAnswerBean bean = guestAnswers.get(position);
            if (bean == null) { //空数据返回
                return;
            }
            Glide.with(context.getApplicationContext()).load(bean.getUser_image()).apply(ImageOptions.avatarOptions()).into(holder.qHeadImg);
            holder.qNameTv.setText(bean.getUser_name());
            holder.qContentTv.setText(bean.getQuestion());

            Glide.with(context).load(bean.getGuest_avatar()).apply(ImageOptions.avatarOptions()).into(holder.rHeadImg);
            holder.rNameTv.setText(bean.getGuest_name());
            String content = bean.getAnswer();
            // The first bind of a bean sets its folded state and marks it initialised, so a user's
            // expansion survives when the row is recycled and bound again. Answers longer than 120
            // characters start folded.
            if (!bean.isInit()) {
                if (bean.getAnswer() != null && bean.getAnswer().length() > 120) {
                    bean.setOpen(false);
                    bean.setInit(true);
                } else {
                    bean.setOpen(true);
                    bean.setInit(true);
                }
            }

            if (bean.isOpen()) {//展开全文操作
                holder.rOpen.setVisibility(View.GONE);
                holder.rOpenIcon.setVisibility(View.GONE);
            } else {
                // Only reached for beans folded at first bind, whose answer is over 120
                // characters. Example: a 200-character answer shows its first 120 characters
                // followed by "...", together with the expand controls.
                content = bean.getAnswer().substring(0, 120) + "...";
                holder.rOpen.setVisibility(View.VISIBLE);
                holder.rOpenIcon.setVisibility(View.VISIBLE);
            }
            holder.rContentTv.setText(content);

            // Expanding stores open = true on the bean before updating the views, so later binds
            // show the full text; nothing folds it again.
            holder.rOpenLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean.setOpen(true);
                    holder.rOpen.setVisibility(View.GONE);
                    holder.rOpenIcon.setVisibility(View.GONE);
                    holder.rContentTv.setText(bean.getAnswer());
                }
            });

            // The picture is shown only for a non-empty image URL, and tapping it reports action
            // code 1.
            if (!(bean.getAnswer_image() == null || bean.getAnswer_image().equals(""))) {
                holder.rPictureImg.setVisibility(View.VISIBLE);
                Glide.with(context).load(bean.getAnswer_image()).apply(ImageOptions.largeImageOptions()).into(holder.rPictureImg);
                holder.rPictureImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onAnswerAction(1, bean);
                    }
                });
            } else {
                holder.rPictureImg.setVisibility(View.GONE);
            }

            if (bean.isAlready_support()) {//已赞
                holder.rSupportImg.setImageResource(R.drawable.vector_icon_support_full_red);
            } else {
                holder.rSupportImg.setImageResource(R.drawable.vector_icon_support_full_grey);
            }

            holder.rSupportNumTv.setText("" + bean.getSupport_counts());
            // created_at is multiplied by 1000 as a long and handed to the formatter as a decimal
            // string.
            holder.rTimeTv.setText(TimeFormatter.formatTime("" + bean.getCreated_at() * 1000L));

            // The listener gets action code 0 first, and the "+1" plays only if the bean is still
            // not marked as supported, so the check reads whatever state the listener left.
            holder.rSupportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAnswerAction(0, bean);
                    }
                    if (!bean.isAlready_support() && praiseAnimator != null) {
                        praiseAnimator.setTextInfo("+1", context.getResources().getColor(R.color.nbd_custom_red), 12);
                        praiseAnimator.show(holder.rSupportImg);
                    }
                }
            });
        }
    }

    /**
     * Returns without touching the views when hotAnswer is null, so a recycled header keeps its
     * earlier content. Otherwise it copies the motto into the field that the header's click
     * listener reads.
     */
    public final void bindHeader(final QaPersonHeadHolder holder) {
        if (hotAnswer == null) {
            return;
        }
        this.motto = hotAnswer.getMotto();
        Glide.with(context).load(hotAnswer.getAvatar()).apply(ImageOptions.avatarOptions()).into(holder.userHead);
        holder.userName.setText(hotAnswer.getName());
        holder.userWork.setText(hotAnswer.getProfession());

        String mottoStr = motto;
        // A motto over 45 characters is cut to 45 plus "..." with the cover and arrow shown,
        // unless descExpanded is set. Example: a 60-character motto shows 45 characters until the
        // header is tapped.
        if (motto != null && motto.length() > 45 && !descExpanded) {
            mottoStr = motto.substring(0, 45) + "...";
            holder.userDesc.setText(mottoStr);
            holder.descCover.setVisibility(View.VISIBLE);
            holder.descArrow.setVisibility(View.VISIBLE);
        } else {
            holder.userDesc.setText(motto);
            holder.descCover.setVisibility(View.GONE);
            holder.descArrow.setVisibility(View.GONE);
        }

        if (hotAnswer.isAlready_follow()) {//如果已关注
            holder.qFollowTv.setText("已关注");
            holder.qFollowIcon.setBackgroundResource(R.drawable.vector_icon_follow_right);
            holder.qFollowLayout.setBackgroundResource(R.drawable.circle_line_grey_66);
            holder.qFollowTv.setTextColor(context.getApplicationContext().getResources().getColor(R.color.nbd_custom_text));
        } else {//如果没有关注
            holder.qFollowTv.setText("关注人物");
            holder.qFollowIcon.setBackgroundResource(R.drawable.vector_icon_follow_plus);
            holder.qFollowLayout.setBackgroundResource(R.drawable.circle_line_red_66);
            holder.qFollowTv.setTextColor(context.getApplicationContext().getResources().getColor(R.color.nbd_custom_red));
        }

        // The first tap on a folded motto shows it in full and sets descExpanded, which keeps
        // later binds expanded; after that, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (motto != null && motto.length() > 45 && !descExpanded) {
                    holder.userDesc.setText(motto);
                    holder.descCover.setVisibility(View.GONE);
                    holder.descArrow.setVisibility(View.GONE);
                    descExpanded = true;
                }
            }
        });

        holder.qFollowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFollowClick();
                }
            }
        });

        // Any non-zero status shows its text label, while 0 hides the label.
        if (hotAnswer.getActive_status() != 0) {
            holder.guestStatuTv.setVisibility(View.VISIBLE);
            holder.guestStatuTv.setText(hotAnswer.getActive_status_chinese());
        } else {
            holder.guestStatuTv.setVisibility(View.GONE);
        }

        if (hotAnswer.getAnswer_counts() > 0) {
            holder.guestAnsNum.setVisibility(View.VISIBLE);
            // Builds HTML so only the count is drawn in red, followed by the tail string;
            // Html.fromHtml turns it into styled text.
            String answersNum = "<font color='#ed2a36'>" + hotAnswer.getAnswer_counts() + "</font>" + context.getResources().getString(R.string.guest_reply_tail);
            holder.guestAnsNum.setText(Html.fromHtml(answersNum));
        } else {
            holder.guestAnsNum.setVisibility(View.GONE);
        }

        // A count of zero or less shows a fixed placeholder instead of the number.
        if (hotAnswer.getQuestion_counts() > 0) {
            holder.guestQusNum.setText(hotAnswer.getQuestion_counts() + context.getResources().getString(R.string.guest_question_tail));
        } else {
            holder.guestQusNum.setText("暂无问题");
        }

    }

    /**
     * Binding goes by holder class, not by view type; position - 1 turns the adapter position into
     * a list index because row 0 is the header. Load-more holders and any other class are left
     * unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (holder instanceof QaPersonReplyChatHolder) {
            bindChatReply((QaPersonReplyChatHolder) holder, position - 1);
        } else if (holder instanceof QaPersonReplyQusHolder) {
            bindQuestionReply((QaPersonReplyQusHolder) holder, position - 1);
        } else if (holder instanceof QaPersonHeadHolder) {
            bindHeader((QaPersonHeadHolder) holder);
        }
    }

    /**
     * Each view type maps to a HolderFactory code (0 to 3, 1 to 2, 2 to 1, 3 to 0), and any other
     * type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: //"人物信息";
                return HolderFactory.create(3, parent, inflater);
            case 1: //"普通回复列表";
                return HolderFactory.create(2, parent, inflater);
            case 2: //"只有问题";
                return HolderFactory.create(1, parent, inflater);
            case 3://加载更多
                return HolderFactory.create(0, parent, inflater);
            default:
                break;
        }
        return null;
    }

    /**
     * Binds only the asker's avatar, name and question for answers without text, with the same
     * index rule and guards as bindChatReply.
     */
    public final void bindQuestionReply(QaPersonReplyQusHolder holder1, int position) {
        if (guestAnswers != null && guestAnswers.size() > position) {
            final AmGuestAnswerBean bean = guestAnswers.get(position);
            if (bean == null) { //空数据返回
                return;
            }
            Glide.with(context).load(bean.getUser_image()).apply(ImageOptions.avatarOptions()).into(holder1.qHeadImg);
            holder1.qNameTv.setText(bean.getUser_name());
            holder1.qContentTv.setText(bean.getQuestion());
        }
    }

    /**
     * onAnswerAction receives code 0 for a support tap and 1 for a picture tap. onFollowClick
     * fires from the follow button, and the adapter does not change the follow state itself.
     */
    public interface OnAnswerActionListener {
        void onAnswerAction(int actionCode, AmGuestAnswerBean answerBean);

        void onFollowClick();
    }
}
