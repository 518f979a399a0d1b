/*
 * Feeds a RecyclerView with the home question list: a banner row at position 0 when
 * bannerQuestions is non-empty, then one row per question, or one empty-state row when there are
 * no questions and showFooter is set. Questions with a non-empty answer get the chat layout and
 * the others get the plain layout. Bound positions are shifted back by one while the banner row
 * exists. setupBanner rebuilds pageViews, which the pagerAdapter made in the constructor reads on
 * demand, and maps pager positions to banner indexes to update the title and dots. Taps go to the
 * OnQuestionClickListener.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import common.app.base.core.holder.ViewHolderFactory;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.CycleHeadPagerHolder;
import cn.com.talbetec.nbdmobile.holder.askme.EmptyViewHolder;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:首页回答列表适配器
 */

public class AskMeHomeNormalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Questions shown in the top carousel; a non-empty list adds the banner row and moves every
     * question row down by one position.
     */
    public List<AmHomeQuestion> bannerQuestions;
    /**
     * Rows below the banner; null and empty are treated alike.
     */
    public List<AmHomeQuestion> questions;
    /**
     * May be null; every tap handler checks it before calling.
     */
    public OnQuestionClickListener listener;
    public Context context;
    public PagerAdapter pagerAdapter;
    /**
     * Filled by setupBanner with one title per page, wrap copies included, each inserted at its
     * page index.
     */
    public List<String> pageTitles = new ArrayList<>();
    /**
     * Banner pages from the last setupBanner call: pageCount + 2 views, where index 0 repeats the
     * last question and the final index repeats the first, so the pager can wrap around.
     */
    public List<View> pageViews;
    /**
     * Number of real banner questions from the last non-empty setupBanner call; both the wrap
     * mapping and the dot indicator depend on it.
     */
    public int pageCount;
    /**
     * Banner index whose dot is currently drawn wide; updateCyclePoints compares against it and
     * moves the wide width only when the page changes.
     */
    public int currentPage = 0;
    /**
     * When true, banner images are loaded from an empty string instead of each question's image
     * URL.
     */
    public boolean skipImages;
    public LayoutInflater inflater;
    public boolean showFooter; // 问题列表为空时是否显示空视图


    public AskMeHomeNormalAdapter(Context context, boolean showFooter, boolean skipImages, List<AmHomeQuestion> bannerQuestions, List<AmHomeQuestion> questions) {
        this.context = context;
        this.showFooter = showFooter;
        this.skipImages = skipImages;
        this.bannerQuestions = bannerQuestions;
        this.questions = questions;
        inflater = LayoutInflater.from(context);
        // The pager adapter exists before any banner does; it reads pageViews on every call, so it
        // reports zero pages until setupBanner fills the list.
        initPagerAdapter();

    }

    /**
     * Maps view types to holders: 0 is the banner (built by ViewHolderFactory), 3 a question with
     * an answer, 2 the empty-state row, and anything else (type 1) a plain question. Layouts for
     * types 1 and 3 must carry the ids their holders bind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                viewHolder = ViewHolderFactory.create(0, parent, inflater);
                break;
            case 3:
                View chatView = inflater.inflate(R.layout.item_askme_normal_chat_v2, parent, false);
                viewHolder = new AskMeChatlHolder(chatView);
                break;
            case 2:
                View emptyView = inflater.inflate(R.layout.empty_list_data_layout, parent, false);
                viewHolder = new EmptyViewHolder(emptyView);
                break;
            default:
                View view = inflater.inflate(R.layout.item_askme_normal_question_v2, parent, false);
                viewHolder = new AskMeNormalHolder(view);
                break;

        }
        return viewHolder;
    }

    /**
     * Binds by holder class rather than by view type. With a banner the question index is position
     * - 1, e.g. position 4 binds questions[3]; without one it equals the position. The empty-state
     * holder needs no data and is left untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (holder instanceof AskMeNormalHolder) {
            // 普通问答列表
            if (bannerQuestions != null && bannerQuestions.size() > 0) {
                bindNormalItem((AskMeNormalHolder) holder, position - 1);
            } else {
                bindNormalItem((AskMeNormalHolder) holder, position);
            }
        } else if (holder instanceof AskMeChatlHolder) {
            // 有答聊列表
            if (bannerQuestions != null && bannerQuestions.size() > 0) {
                bindChatItem((AskMeChatlHolder) holder, position - 1);
            } else {
                bindChatItem((AskMeChatlHolder) holder, position);
            }
        } else if (holder instanceof CycleHeadPagerHolder) {
            if (bannerQuestions != null && bannerQuestions.size() > 0) {
                // Runs on every bind of the banner row, so pageViews and the page listener are
                // rebuilt each time that row is bound.
                setupBanner(bannerQuestions, (CycleHeadPagerHolder) holder);
            }
        }
    }

    /**
     * Counts one banner row when there are banner questions, plus either every question or, with
     * none, one empty-state row if showFooter is set. Examples: 3 banners and 5 questions give 6;
     * 3 banners and no questions give 2 with showFooter and 1 without; no data and no footer give
     * 0.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (bannerQuestions != null && bannerQuestions.size() > 0) {
            count = 1;
        }
        if (questions == null || questions.size() == 0) {
            if (showFooter) {
                count = count + 1;
            }
        } else {
            count = count + questions.size();
        }
        return count;
    }

    /**
     * Must agree with getItemCount and onBindViewHolder on the one-row banner offset.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            if (bannerQuestions != null && bannerQuestions.size() > 0) {
                return 0;
            } else {
                // Without a banner, position 0 is either the first question or, when the list is
                // empty, the empty-state row, because getQuestionType returns 2 then.
                return getQuestionType(0);
            }
        } else {
            if (questions == null || questions.size() == 0) {
                // Reached only as the footer at position 1 under a banner, since getItemCount
                // allows at most one row after the banner when there are no questions.
                return 2;
            } else {
                if (bannerQuestions != null && bannerQuestions.size() > 0) {
                    // E.g. with a banner, position 3 reads questions[2].
                    return getQuestionType(position - 1);
                } else {
                    return getQuestionType(position);
                }
            }
        }
    }

    /**
     * Returns 2 for a null or empty list, 3 when the question at index has a non-null, non-empty
     * answer, and 1 otherwise, including an index past the end.
     */
    public final int getQuestionType(int index) {
        if (questions == null || questions.size() == 0) {
            return 2;
        } else {
            if (questions != null && questions.size() > index && questions.get(index).getAnswer() != null && !questions.get(index).getAnswer().equals("")) {
                return 3;
            } else {
                return 1;
            }
        }
    }

    /**
     * 初始化pagerAdapter
     */
    public final void initPagerAdapter() {
        // Pages come straight from pageViews and each page's key object is its own View, so
        // isViewFromObject is an identity check and destroyItem just detaches the view.
        pagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // Returns the number of views held in pageViews, including the two wrap copies.
                return pageViews == null ? 0 : pageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = null;
                // A position past the end of pageViews adds nothing and returns null.
                if (pageViews != null && pageViews.size() > position) {
                    view = pageViews.get(position);
                    // A View can have only one parent, so a page still attached elsewhere is freed
                    // by clearing its old parent before it is added here.
                    if (view != null && view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeAllViews();
                    }
                    container.addView(view);
                    // 给单个view设置点击事件
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Converts the pager position back to a banner index: with 3
                            // questions, position 0 (copy of the last) gives 2, position 4 (copy
                            // of the first) gives 0, and position 2 gives 1.
                            int tempPosition = position;
                            if (position == 0) {
                                tempPosition = pageCount - 1;
                            } else if (position == pageCount + 1) {
                                tempPosition = 0;
                            } else {
                                tempPosition = position - 1;
                            }
                            AmHomeQuestion question = null;
                            // An index outside the current bannerQuestions leaves question null,
                            // and the listener is still called with null.
                            if (tempPosition < bannerQuestions.size()) {
                                question = bannerQuestions.get(tempPosition);
                            }
                            if (listener != null) {
                                listener.onQuestionClick(question);
                            }
                        }
                    });

                }
                return view;
            }
        };
    }

    public void setListener(OnQuestionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the list references; the RecyclerView is not notified here, so the caller has to
     * trigger a refresh for the new data to appear.
     */
    public void updateQuestions(List<AmHomeQuestion> banner, List<AmHomeQuestion> questionList) {
        this.bannerQuestions = banner;
        this.questions = questionList;
    }

    /**
     * 设置普通问答列表
     */
    public final void bindNormalItem(AskMeNormalHolder holder, final int index) {
        // An out-of-range index leaves the row showing whatever it was bound to before.
        if (questions == null || questions.size() <= index) {
            return;
        }
        final AmHomeQuestion questionTemp = questions.get(index);
        holder.qContent.setText(questionTemp.getQuestion());//问题
        // Hidden on each bind, as recycled rows reuse the same view.
        holder.qReadNum.setVisibility(View.GONE);
        // Shows the count followed by 赞, e.g. 12 gives 12赞.
        holder.supportNum.setText(questionTemp.getSupport_counts() + "赞");//支持数
        // A fresh listener on each bind captures this row's question, so a recycled view reports
        // the question it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onQuestionClick(questionTemp);
                }
            }
        });

    }

    /**
     * 设置有答聊列表
     */
    public final void bindChatItem(AskMeChatlHolder holder, final int index) {
        // Same guard as bindNormalItem: an out-of-range index leaves the row unchanged.
        if (questions == null || questions.size() <= index) {
            return;
        }
        final AmHomeQuestion question = questions.get(index);
        holder.qContent.setText(question.getQuestion());//问题
        holder.qReadNum.setVisibility(View.GONE);
        holder.supportNum.setText(question.getSupport_counts() + "赞");//支持数
        // E.g. 4 answers show as 4个回答>.
        holder.qAnswerNum.setText(question.getAnswer_counts() + "个回答>");//回答数
        // Only questions with a non-empty answer get this holder, per getQuestionType.
        holder.aContent.setText(question.getAnswer());//最新回答内容
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onQuestionClick(question);
                }
            }
        });
    }

    /**
     * Plain question row; ButterKnife.bind in the constructor fills the three views from the item
     * layout by these ids.
     */
    public class AskMeNormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.askme_normal_support_num)
        public TextView supportNum;
        @BindView(R.id.askme_normal_content)
        public TextView qContent;
        @BindView(R.id.askme_normal_read_tv)
        public TextView qReadNum;

        public AskMeNormalHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Question row with an answer preview; binds the same three ids as AskMeNormalHolder plus the
     * answer count and answer text.
     */
    public class AskMeChatlHolder extends RecyclerView.ViewHolder {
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

        public AskMeChatlHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped question; banner taps can pass null when the mapped index falls outside
     * the banner list.
     */
    public interface OnQuestionClickListener {
        void onQuestionClick(AmHomeQuestion questionClick);
    }

    /**
     * 更新圆点状态
     */
    public final void updateCyclePoints(final CycleHeadPagerHolder holder, int currentPosition) {
        // Resets all five dots to visible, then hides those beyond pageCount; with five or more
        // pages all stay visible, and with 0 none is hidden.
        holder.pointOne.setVisibility(View.VISIBLE);
        holder.pointTwo.setVisibility(View.VISIBLE);
        holder.pointThree.setVisibility(View.VISIBLE);
        holder.pointFour.setVisibility(View.VISIBLE);
        holder.pointFive.setVisibility(View.VISIBLE);
        switch (pageCount) {
            case 1:
                holder.pointTwo.setVisibility(View.GONE);
                holder.pointThree.setVisibility(View.GONE);
                holder.pointFour.setVisibility(View.GONE);
                holder.pointFive.setVisibility(View.GONE);
                break;
            case 2:
                holder.pointThree.setVisibility(View.GONE);
                holder.pointFour.setVisibility(View.GONE);
                holder.pointFive.setVisibility(View.GONE);
                break;
            case 3:
                holder.pointFour.setVisibility(View.GONE);
                holder.pointFive.setVisibility(View.GONE);
                break;
            case 4:
                holder.pointFive.setVisibility(View.GONE);
                break;
        }
        // Dots run in reverse of banner order: banner index p maps to dot number pageCount - p, so
        // the last question uses pointOne and, with 3 pages, the first uses pointThree.
        int short_width_int = (int) context.getResources().getDimension(R.dimen.head_cycle_point_short_height);
        int long_width_int = (int) context.getResources().getDimension(R.dimen.head_cycle_point_long_width);
        ConstraintLayout.LayoutParams maskLayoutParams;
        // Does nothing when the page is unchanged; otherwise the old dot is narrowed and the new
        // one widened. E.g. pageCount 4, currentPage 0, currentPosition 1 narrows pointFour and
        // widens pointThree. With more than five pages, differences above 5 match no case and
        // leave the dots alone, though currentPage is still updated.
        if (currentPage != currentPosition) {
            switch (pageCount - currentPage) {
                case 1:
                    maskLayoutParams = (ConstraintLayout.LayoutParams) holder.pointOne.getLayoutParams();
                    maskLayoutParams.width = short_width_int;
                    holder.pointOne.setLayoutParams(maskLayoutParams);
                    break;
                case 2:
                    maskLayoutParams = (ConstraintLayout.LayoutParams) holder.pointTwo.getLayoutParams();
                    maskLayoutParams.width = short_width_int;
                    holder.pointTwo.setLayoutParams(maskLayoutParams);
                    break;
                case 3:
                    maskLayoutParams = (ConstraintLayout.LayoutParams) holder.pointThree.getLayoutParams();
                    maskLayoutParams.width = short_width_int;
                    holder.pointThree.setLayoutParams(maskLayoutParams);
                    break;
                case 4:
                    maskLayoutParams = (ConstraintLayout.LayoutParams) holder.pointFour.getLayoutParams();
                    maskLayoutParams.width = short_width_int;
                    holder.pointFour.setLayoutParams(maskLayoutParams);
                    break;
                case 5:
                    maskLayoutParams = (ConstraintLayout.LayoutParams) holder.pointFive.getLayoutParams();
                    maskLayoutParams.width = short_width_int;
                    holder.pointFive.setLayoutParams(maskLayoutParams);
                    break;
            }
            switch (pageCount - currentPosition) {
                case 1:
                    maskLayoutParams = (ConstraintLayout.LayoutParams) holder.pointOne.getLayoutParams();
                    maskLayoutParams.width = long_width_int;
                    holder.pointOne.setLayoutParams(maskLayoutParams);
                    break;
                case 2:
                    maskLayoutParams = (ConstraintLayout.LayoutParams) holder.pointTwo.getLayoutParams();
                    maskLayoutParams.width = long_width_int;
                    holder.pointTwo.setLayoutParams(maskLayoutParams);
                    break;
                case 3:
                    maskLayoutParams = (ConstraintLayout.LayoutParams) holder.pointThree.getLayoutParams();
                    maskLayoutParams.width = long_width_int;
                    holder.pointThree.setLayoutParams(maskLayoutParams);
                    break;
                case 4:
                    maskLayoutParams = (ConstraintLayout.LayoutParams) holder.pointFour.getLayoutParams();
                    maskLayoutParams.width = long_width_int;
                    holder.pointFour.setLayoutParams(maskLayoutParams);
                    break;
                case 5:
                    maskLayoutParams = (ConstraintLayout.LayoutParams) holder.pointFive.getLayoutParams();
                    maskLayoutParams.width = long_width_int;
                    holder.pointFive.setLayoutParams(maskLayoutParams);
                    break;
            }
            currentPage = currentPosition;
        }

    }

    /**
     * 设置顶部轮播
     */
    public final void setupBanner(final List<AmHomeQuestion> banner, final CycleHeadPagerHolder holder) {
        //初始化PageView里面的子View
        pageViews = new ArrayList<View>();
        // A null or empty banner leaves pageViews empty and pageCount at its previous value, so
        // the pager shows no pages.
        if (banner != null && banner.size() > 0) {
            pageCount = banner.size();
            // Builds pageCount + 2 pages: page 0 repeats the last question, page pageCount + 1 the
            // first, and any other page i shows question i - 1; for questions A, B, C the pages
            // are C, A, B, C, A.
            for (int i = 0; i < pageCount + 2; i++) {
                View pageLayout = inflater.inflate(R.layout.scroll_page_layout, null);  //首尾各多一页，用于循环滚动
                ImageView imageView = (ImageView) pageLayout.findViewById(R.id.scroll_image);
                AmHomeQuestion bannerQuestion;
                if (i == 0) {
                    bannerQuestion = banner.get(pageCount - 1);
                } else if (i == pageCount + 1) {
                    bannerQuestion = banner.get(0);
                } else {
                    bannerQuestion = banner.get(i - 1);
                }
                // A null question still gets a page, with no image request and an empty title.
                if (bannerQuestion != null) {
                    String imgUrl = "";
                    // A missing image URL is replaced by an empty string before loading.
                    if (bannerQuestion.getImage() != null) {
                        imgUrl = bannerQuestion.getImage();
                    }
                    if (skipImages) {
                        Glide.with(context)
                                .load("")
                                .apply(ImageOptions.defaultOptions())
                                .into(imageView);
                    } else {
                        Glide.with(context)
                                .load(imgUrl)
                                .apply(ImageOptions.defaultOptions())
                                .into(imageView);
                    }
                    if (bannerQuestion.getQuestion() != null) {
                        pageTitles.add(i, bannerQuestion.getQuestion());
                    } else {
                        pageTitles.add(i, "");
                    }
                } else {
                    pageTitles.add(i, "");
                }
                pageViews.add(pageLayout);

            }
        }

        // 添加ViewPager监听事件
        holder.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                int tempPosition = position;
                // Same wrap mapping as the banner click handler, e.g. with 3 questions position 4
                // selects banner index 0.
                if (position == 0) {
                    tempPosition = pageCount - 1;
                } else if (position == pageCount + 1) {
                    tempPosition = 0;
                } else {
                    tempPosition = position - 1;
                }
                // Checks against the banner list captured for this call, so an out-of-range index
                // skips the title and dot update.
                if (banner != null && banner.size() > 0 && tempPosition < banner.size()) {
                    holder.pagerText.setText(banner.get(tempPosition).getQuestion());//设置标题
                    updateCyclePoints(holder, tempPosition);
                }
            }
        });
        holder.pager.setmWheel(true);
        // Setting the adapter after pageViews is rebuilt makes the pager read the new page count.
        holder.pager.setAdapter(pagerAdapter);
        // A non-empty banner always yields at least three pages, so the pager starts on page 1,
        // the first real question, without animation.
        if (pageViews.size() > 1) {
            holder.pager.setCurrentItem(1, false);
        }

    }

}
