/*
 * Feeds a RecyclerView showing an optional header row at position 0, followed by one row per
 * question, or by a single empty row when there are no questions and showEmpty is set. The header
 * lists hot answerers when headBean holds any, and otherwise shows the column grid from columns.
 * getItemCount sets headerCount, and getItemViewType and onBindViewHolder subtract it to turn
 * adapter positions into question indexes. onCreateViewHolder maps view types 0 to 3 to holder
 * classes, and onBindViewHolder dispatches on the holder class. Taps leave through AskMeListener,
 * or through askmeActionInterface for hot answerers and their more section.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.h.a.a.p.DensityUtil;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.askme.EmptyViewHolder;
import cn.com.talbetec.nbdmobile.holder.askme.QaMainColumnHolder;
import cn.com.talbetec.nbdmobile.model.bean.AmColumnConfig;
import cn.com.talbetec.nbdmobile.model.bean.AmHeadBean;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;
import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;
import app.common.core.base.listener.OnItemClickListener;

import java.util.List;

public class AskMeMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * compactColumns and dimColumns are only passed on to QaColumnAdapter when the column grid is
     * bound.
     */
    private boolean compactColumns;
    private boolean dimColumns;

    private List<AmColumnConfig> columns;
    private List<AmHomeQuestion> questions;

    /**
     * Read at click time by every row and column listener, so replacing it affects rows that are
     * already bound.
     */
    private AskMeListener listener;
    /**
     * The older home's head. When it holds hot answerers, the header row lists them instead of
     * the columns.
     */
    private AmHeadBean headBean;
    private askmeActionInterface actionListener;
    /**
     * Either 0 or 1, and written only by getItemCount.
     */
    private int headerCount = 0;
    /**
     * Only matters when the question list is null or empty, where it adds one empty row.
     */
    private boolean showEmpty;

    /**
     * Set on the first bindColumns call, while it is still 0, and reused by later binds along with
     * expandedHeight.
     */
    private int collapsedHeight;
    private int expandedHeight;
    /**
     * The four animators are rebuilt for each bindColumns call. The height pair is created lazily
     * on the first tap after a bind.
     */
    private ValueAnimator expandAnimator = null;
    private ValueAnimator collapseAnimator = null;
    private ObjectAnimator expandIconAnimator = null;
    private ObjectAnimator collapseIconAnimator = null;

    /**
     * Shared by the more-section toggle, and reset to false on every column bind so it matches the
     * collapsed height set there.
     */
    private boolean expanded = false;

    /**
     * headBean stays null here, so the header row depends on columns alone.
     */
    public AskMeMainAdapter(Context context, boolean compactColumns,
                            boolean dimColumns, List<AmColumnConfig> columns,
                            List<AmHomeQuestion> questions) {
        this.context = context;
        this.compactColumns = compactColumns;
        this.dimColumns = dimColumns;
        this.columns = columns;
        this.questions = questions;
        this.inflater = LayoutInflater.from(context);
    }

    public AskMeMainAdapter(Context context, boolean compactColumns,
                            boolean dimColumns, AmHeadBean headBean,
                            List<AmHomeQuestion> questions) {
        // The cast picks the list constructor; a bare null would match both constructors. The
        // header then comes only from hot answerers unless setColumns is called later.
        this(context, compactColumns, dimColumns, (List<AmColumnConfig>) null, questions);
        this.headBean = headBean;
    }

    @Override
    public int getItemCount() {
        // headerCount is refreshed only here. getItemViewType and onBindViewHolder subtract it, so
        // they use the value from the latest count. It is 1 only when columns has at least one
        // entry or the head holds hot answerers.
        headerCount = 0;
        if(columns != null && columns.size() > 0 || hasHotGuests()){
            headerCount = 1;
        }
        // Example: with columns present and 3 questions the count is 4; with no questions, the
        // count is 1 + headerCount if showEmpty is set, otherwise just headerCount.
        if(this.questions == null || this.questions.size() == 0) {
            if(showEmpty){
                return 1 + headerCount;
            }
            return headerCount;
        } else {
            return this.questions.size() + headerCount;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 uses the same test as headerCount, so it appears exactly when getItemCount
        // reserved a header.
        if(position == 0 && (columns != null && columns.size() > 0 || hasHotGuests())){
            return 0;
        }
        // With no questions, any non-header position is the empty row, and getItemCount allows at
        // most one.
        if(this.questions == null || this.questions.size() == 0){
            return 2;// 空数据
        }
        // Example: with headerCount 1, position 3 reads question index 2, which becomes type 3
        // only if its answer is non-null and non-empty. Otherwise, or when the index is past the
        // list, the row is type 1.
        if(this.questions != null && this.questions.size() > position - headerCount &&
                this.questions.get(position - headerCount).getAnswer() != null
                && !this.questions.get(position - headerCount).getAnswer().equals("")){
            return 3;//带文字回答
        }
        return 1;// 普通文字问题 ，没有文字回答
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder == null){
            return;
        }
        // An EmptyViewHolder matches none of these branches and keeps its inflated content.
        if(holder instanceof AskMeNormalHolder){
            bindNormalItem(((AskMeNormalHolder)holder), position - headerCount);
        } else if(holder instanceof AskMeChatlHolder){
            bindChatItem((AskMeChatlHolder)holder, position - headerCount);
        } else if(holder instanceof QaMainColumnHolder){
            // Hot answerers take precedence over columns, matching the head-mode constructor,
            // which has no columns.
            if(hasHotGuests()){
                bindHotGuests((QaMainColumnHolder)holder);
            } else {
                bindColumns(columns,(QaMainColumnHolder)holder);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall through to the plain question layout.
        switch (viewType) {
            case 0:// 专栏
                View column = inflater.inflate(R.layout.item_qa_column_recyler, parent, false);
                return new QaMainColumnHolder(column);
            case 2:// 空数据
                View empty = inflater.inflate(R.layout.empty_list_data_layout, parent, false);
                return new EmptyViewHolder(empty);
            case 3:// 带回答
                View chat = inflater.inflate(R.layout.item_askme_normal_chat_v2, parent, false);
                return new AskMeChatlHolder(chat);
            case 1:// 普通问题
            default:
                View view = inflater.inflate(R.layout.item_askme_normal_question_v2, parent, false);
                return new AskMeNormalHolder(view);
        }
    }

    public void setListener(AskMeListener listener) {
        this.listener = listener;
    }

    /**
     * The setters only store values and never notify the adapter, so the caller must trigger a
     * refresh for the RecyclerView to re-read the counts.
     */
    public void setQuestions(List<AmHomeQuestion> questions) {
        this.questions = questions;
    }

    public void setColumns(List<AmColumnConfig> columns) {
        this.columns = columns;
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    /**
     * Replacing the head can switch the header between hot answerers and columns on the next
     * count.
     */
    public void setDataChanged(AmHeadBean headBean, List<AmHomeQuestion> questions) {
        this.headBean = headBean;
        this.questions = questions;
    }

    /**
     * Question taps reach the action listener through the list's own listener.
     */
    public void setAskmeActionListener(final askmeActionInterface actionListener) {
        this.actionListener = actionListener;
        // Overwrites any listener given to setListener. Column taps are dropped, and question taps
        // are forwarded to the captured actionListener.
        this.listener = new AskMeListener() {
            @Override
            public void onColumnClick(AmColumnConfig column) {
            }

            @Override
            public void onQuestionClick(AmHomeQuestion question) {
                actionListener.onQuestionClick(question);
            }
        };
    }

    private boolean hasHotGuests() {
        // True only for a non-null head whose hot guests list is non-empty.
        return headBean != null && headBean.getHot_guests() != null && headBean.getHot_guests().size() > 0;
    }

    /**
     * The row for a question without a text answer. ButterKnife.bind fills the three annotated
     * fields from itemView.
     */
    public class AskMeNormalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.askme_normal_support_num)
        public TextView supportNum;
        @BindView(R.id.askme_normal_content)
        public TextView qContent;
        @BindView(R.id.askme_normal_read_tv)
        public TextView qReadNum;

        public AskMeNormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * The row for a question with a non-empty answer. It adds the answer count and answer text to
     * the fields of the plain row.
     */
    public class AskMeChatlHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.askme_normal_support_num)
        public TextView supportNum;
        @BindView(R.id.askme_normal_content)
        public TextView qContent;
        @BindView(R.id.askme_normal_read_tv)
        public TextView qReadNum;
        @BindView(R.id.askme_normal_answer_tv)
        public TextView qAnswerNum;
        @BindView(R.id.askme_normal_answer)
        public TextView aContent;


        public AskMeChatlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    private void bindChatItem(AskMeChatlHolder holder, int position) {
        // position is already a question index with headerCount removed. An out-of-range index
        // leaves the recycled row as it was.
        if (questions == null || questions.size() <= position) {
            return;
        }

        AmHomeQuestion question = questions.get(position);

        holder.qContent.setText(question.getQuestion());
        // The read count is blanked on each bind, so a recycled row never keeps old text there.
        holder.qReadNum.setText("");
        holder.supportNum.setText(question.getSupport_counts() + "赞");
        holder.qAnswerNum.setText(question.getAnswer_counts() + "个回答>");
        holder.aContent.setText(question.getAnswer());

        // A new click listener replaces the recycled row's old one and captures this row's
        // question.
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onQuestionClick(question);
                }
            }
        });

    }

    private void bindNormalItem(AskMeNormalHolder holder, int position) {
        // Same range guard as bindChatItem, because the index comes from the same shifted
        // position.
        if(questions == null || questions.size() <= position ) {
            return;
        }
        final AmHomeQuestion question = questions.get(position);

        holder.qContent.setText(question.getQuestion());
        holder.qReadNum.setText("");
        holder.supportNum.setText(question.getSupport_counts() + "赞");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onQuestionClick(question);
                }
            }
        });

    }

    private void bindColumns(List<AmColumnConfig> list,final QaMainColumnHolder holder){
        // The screen width is applied to the grid below, so the grid spans the full screen.
        int w = DensityUtil.getScreenWidth(context);
        // number of rows, five columns per row
        int n = list.size() / 5;
        // Rounds the row count up: 12 columns give 12 / 5 = 2 plus a remainder of 2, so 3 rows; 10
        // columns give exactly 2. n is at least 1 here, because without hot answerers the header
        // row exists only for a non-empty column list.
        if(list.size() - n * 5 > 0){
            n += 1;
        }
        // Five spans per row, matching the divisor in the row count.
        GridLayoutManager lm = new GridLayoutManager(context, 5, LinearLayoutManager.VERTICAL, false);
        holder.recyler.setLayoutManager(lm);
        // A fresh column adapter is built on every bind, so the list and flags passed in are the
        // ones in use now.
        QaColumnAdapter adapter = new QaColumnAdapter(context,list, compactColumns,
                dimColumns);
        adapter.setListener(new QaColumnAdapter.OnColumnClickListener(){

            @Override
            public void onColumnClick(AmColumnConfig column) {
                if (listener != null){
                    listener.onColumnClick(column);
                }
            }
        });
        holder.recyler.setAdapter(adapter);
        final ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.recyler.getLayoutParams();
        // collapsed state shows a single row, expanded shows the full layout height
        if(collapsedHeight == 0){
            // One row's share of the layout height, using integer division: a 300 px layout with 3
            // rows gives 100. The guard matters because a reused holder's lp.height has already
            // been shrunk to the collapsed value.
            collapsedHeight = lp.height / n;
            expandedHeight = lp.height;
        }

        lp.width = w;
        // Every bind shows a single row, whatever state the toggle was in before.
        lp.height = collapsedHeight;
        holder.recyler.setLayoutParams(lp);

        expanded = false;
        // Animators are rebuilt for each bind so they drive the views of the holder bound now.
        expandIconAnimator = null;
        collapseIconAnimator = null;
        expandAnimator = null;
        collapseAnimator = null;
        // Icon animators are attached to the moreIcon of this holder. Both run 500 ms, like the
        // height animators.
        if(expandIconAnimator == null){
            expandIconAnimator = ObjectAnimator.ofFloat(holder.moreIcon, "rotation", 0, 180);
            expandIconAnimator.setDuration(500);
        }

        if(collapseIconAnimator == null){
            collapseIconAnimator = ObjectAnimator.ofFloat(holder.moreIcon, "rotation", 180, 0);
            collapseIconAnimator.setDuration(500);
        }
        holder.moreSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips expanded and plays the matching pair of animators, height and
                // icon rotation, which run together for 500 ms.
                if(expanded){
                    expanded = false;
                    // Height animators are built on first use after each bind. Their listeners
                    // resize the recycler of the holder bound when they were created.
                    if(collapseAnimator == null){
                        collapseAnimator = ValueAnimator.ofInt(expandedHeight, collapsedHeight);
                        collapseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                // ofInt animators yield Integer values, so the cast unboxes
                                // directly.
                                int value = (int) animation.getAnimatedValue();
                                ConstraintLayout.LayoutParams lp1 = (ConstraintLayout.LayoutParams) holder.recyler.getLayoutParams();
                                lp1.height = value;
                                // Changing the params object in place needs requestLayout to take
                                // effect.
                                holder.recyler.requestLayout();
                            }
                        });
                        collapseAnimator.setDuration(500);
                    }
                    collapseAnimator.start();
                    collapseIconAnimator.start();
                } else {
                    expanded = true;
                    if(expandAnimator == null){
                        expandAnimator = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
                        expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int value = (int) animation.getAnimatedValue();
                                ConstraintLayout.LayoutParams lp1 = (ConstraintLayout.LayoutParams) holder.recyler.getLayoutParams();
                                lp1.height = value;
                                holder.recyler.requestLayout();
                            }
                        });
                        expandAnimator.setDuration(500);
                    }
                    expandAnimator.start();
                    expandIconAnimator.start();
                }
            }
        });
    }

    /**
     * The head row as one horizontal line of hot answerers; its more section opens the full list.
     */
    private void bindHotGuests(QaMainColumnHolder holder){
        // The list is captured for the click bounds check, so it reflects the head set at bind
        // time.
        final List<AmHotAnswerBean> guests = headBean.getHot_guests();
        // A horizontal line replaces the grid for this mode. None of the height or expand state is
        // touched.
        holder.recyler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        AskMeHotAnswerAdapter adapter = new AskMeHotAnswerAdapter(context, guests);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is checked against the captured list before the answerer is sent
                // out.
                if (actionListener != null && guests.size() > position){
                    actionListener.onUserClick(guests.get(position));
                }
            }
        });
        holder.recyler.setAdapter(adapter);
        // In this mode the more section asks the host to open the full list rather than expanding
        // the row.
        holder.moreSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null){
                    actionListener.onEmptyAction(1);
                }
            }
        });
    }

    /**
     * Callbacks of the older home. onEmptyAction's type is 0 for the personal center and 1 for
     * the hot answerers list; the head row sends 1.
     */
    public interface askmeActionInterface {
        void onEmptyAction(int type);
        void onUserClick(AmHotAnswerBean answer);
        void onQuestionClick(AmHomeQuestion question);
    }

    /**
     * Implemented by the host, or internally by setAskmeActionListener, where column taps are
     * ignored.
     */
    public interface AskMeListener {
        void onColumnClick(AmColumnConfig column);
        void onQuestionClick(AmHomeQuestion question);
    }
}
