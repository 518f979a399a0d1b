/*
 * Backs a RecyclerView list of short news items grouped under sticky date headers, with an
 * optional carousel of hot articles as the first row. rebuildSections runs from the constructor
 * and from updateData; it derives a header id and a date string for each adapter position and
 * creates the carousel's PagerAdapter. getItemCount and onBindViewHolder shift article indices by
 * one whenever the hot list is non-empty. bindHotHolder builds the carousel pages that the
 * PagerAdapter hands out, and bindItemHolder fills each news row. User actions go out through
 * OnNewsActionListener as an integer code, and tapping a row also flips that article's open flag
 * and redraws the list.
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

import c.h.a.a.p.ArticleImageHelper;
import c.h.a.a.p.DensityUtil;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.ChildrenArticle;
import cn.com.talbetec.nbdmobile.view.CycleViewPager;
import cn.com.talbetec.common.weight.views.FlowLayout;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter positions: when hotArticles is non-empty, position 0 is the carousel and article i sits
 * at i + 1; otherwise article i sits at position i.
 */
public class RecyleFastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;

    /**
     * News rows, indexed by article index rather than by adapter position.
     */
    public List<ArticleInfo> articles;
    /**
     * Carousel articles; a null or empty list removes the carousel row entirely.
     */
    public List<ArticleInfo> hotArticles = new ArrayList<>();
    /**
     * Date text for each adapter position, kept parallel to itemIds by rebuildSections.
     */
    public List<String> headerDates;
    /**
     * Sticky header id for each adapter position: consecutive positions on the same calendar day
     * share an id, counting up from 0.
     */
    public List<Integer> itemIds;
    public OnNewsActionListener newsClickListener;
    /**
     * Carousel adapter, replaced on each rebuildSections; it reads hotViews and hotCount only when
     * the pager asks for pages.
     */
    public PagerAdapter hotPagerAdapter;
    /**
     * Carousel page views, realCount + 2 of them, replaced by every bindHotHolder call.
     */
    public List<View> hotViews;
    /**
     * Size of hotArticles cached for the carousel; 0 when the list is null.
     */
    public int hotCount;
    /**
     * Fixed pixel width for row images: 279 dp converted for the device density.
     */
    public int imageWidth;
    /**
     * When true, image views are still sized and shown, but no real image URL is handed to Glide.
     */
    public boolean noImageMode;
    /** The theme the fragment last set; the rows keep one look in both. */
    public boolean dayTheme = true;

    public void changeTheme(boolean dayTheme) {
        this.dayTheme = dayTheme;
    }

    /**
     * Stores the data and caches hotCount, then computes the headers and the carousel adapter at
     * once, so getHeaderId and getItemCount agree from the first layout.
     */
    public RecyleFastAdapter(Context context, List<ArticleInfo> averageItems, List<ArticleInfo> hotArticles, boolean isFullscreen, boolean noImageMode) {
        this.context = context;
        this.articles = averageItems;
        this.hotArticles = hotArticles;
        this.noImageMode = noImageMode;
        hotCount = hotArticles == null ? 0 : hotArticles.size();
        inflater = LayoutInflater.from(context);
        // 快讯图片的显示宽度
        imageWidth = DensityUtil.dp2px(context, 279);
        rebuildSections();
    }

    /**
     * Returns the precomputed header id for the adapter position; positions past the end of
     * itemIds return -1.
     */
    @Override
    public long getHeaderId(int itemPosition) {
        if (itemIds != null && itemIds.size() > itemPosition) {
            return itemIds.get(itemPosition);
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View v = inflater.inflate(R.layout.section_fast_head, parent, false);
        return new HeaderHolder(v);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int itemPosition) {
        if (viewholder instanceof HeaderHolder) {
            HeaderHolder holder = (HeaderHolder) viewholder;
            if (headerDates != null && headerDates.size() > itemPosition) {
                holder.timeText.setText( headerDates.get(itemPosition));
            }
        }
    }


    /**
     * Example: 10 articles plus a non-empty hot list give 11 rows; a non-empty hot list with null
     * articles gives only the carousel row.
     */
    @Override
    public int getItemCount() {
        if (hotArticles != null && hotArticles.size() > 0) {
            if (articles != null) return articles.size() + 1; // 返回的时候要加上一个热点的item
            else return 1;
        } else {
            if (articles == null) {
                return 0;
            } else {
                return articles.size();
            }
        }
    }

    /**
     * Type 6 marks the carousel at position 0 and is matched in onCreateViewHolder; every other
     * position is type 1, a news row.
     */
    @Override
    public int getItemViewType(int position) {
        if (hotArticles != null && hotArticles.size() > 0 && position == 0)
            return 6;
        else return 1;
    }


    /**
     * Rebuilds headerDates and itemIds so that entry k describes adapter position k, then replaces
     * hotPagerAdapter. Each non-null article's created_at is parsed as epoch milliseconds, so a
     * non-numeric value throws NumberFormatException. The result is formatted as a full date, and
     * each new date string advances the header id.
     */
    public final void rebuildSections() {
        if (headerDates != null) headerDates.clear();
        else headerDates = new ArrayList<>();

        if (itemIds != null) itemIds.clear();
        else itemIds = new ArrayList<>();

        // index is the current header id, and lastStr is the date string that id belongs to.
        int index = -1;
        String lastStr = null;
        if (articles != null) {
            for (int i = 0; i < articles.size(); i++) {
                // The pattern gives year, month and day followed by the weekday name in the
                // default locale, so rows on the same calendar day produce equal strings.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 EEEE");

                // Null articles are skipped and add no entry.
                if (articles.get(i) != null) {

                    long timestamp = Long.parseLong(articles.get(i).getCreated_at());
                    String showTime = formatter.format(new Date(timestamp));

                    // Example with hot articles and article dates A, A, B: itemIds becomes [0, 0,
                    // 0, 1] and headerDates becomes [A, A, A, B].
                    if (i == 0) {
                        index = 0;
                        lastStr = showTime;
                        headerDates.add(showTime);
                        itemIds.add(i);
                        // Extra entry for the carousel at position 0: it shares the first header,
                        // and the first article's own entry lands at position 1, where that
                        // article is shown.
                        if (hotArticles != null && hotArticles.size() > 0) {
                            headerDates.add(showTime);
                            itemIds.add(i);
                        }
                    } else if (showTime.equals(lastStr)) {
                        itemIds.add(index);
                        headerDates.add(lastStr);
                    } else {
                        index = index + 1;
                        lastStr = showTime;
                        headerDates.add(showTime);
                        itemIds.add(index);
                    }
                }
            }
        }

        // Pages are laid out as [last, 0 .. hotCount-1, first], so the pager can wrap from either
        // end onto a copy. Example with hotCount 3: five pages showing hot items 2, 0, 1, 2, 0.
        hotPagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                // No hot articles means no pages at all.
                return hotCount > 0 ? hotCount + 2 : 0;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are the views themselves, as returned by instantiateItem.
                return view == (object);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Returns null without adding anything when hotViews has not been built for this
                // position.
                View view = null;
                if (hotViews != null && hotViews.size() > position) {
                    view = hotViews.get(position);
                    // A reused page view may still sit in an earlier container. Clearing that
                    // parent's children detaches it, so addView does not fail on a view that
                    // already has a parent.
                    if (view != null && view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeAllViews();
                    }
                    container.addView(view);

                    // Maps the page back to a hot article index the same way bindHotHolder and
                    // onPageSelected do, then reports action 0 with that article. Example with
                    // hotCount 3: page 0 gives 2, page 4 gives 0, page 2 gives 1.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int realPosition;
                            if (position == 0) {
                                // 第一行 就显示最后一个
                                realPosition = hotCount - 1;
                            } else if (position == hotCount + 1) {
                                // 最后一行 就显示第一个
                                realPosition = 0;
                            } else {
                                realPosition = position - 1;
                            }
                            ArticleInfo articleInfo = null;
                            if (realPosition < hotCount) {
                                articleInfo = hotArticles.get(realPosition);
                            }
                            if (newsClickListener != null) {
                                newsClickListener.onItemAction(0, articleInfo);
                            }
                        }
                    });
                }
                return view;
            }
        };
    }

    /**
     * Replaces both lists, recomputes hotCount, and rebuilds the headers and the carousel adapter;
     * it does not notify the RecyclerView itself.
     */
    public void updateData(List<ArticleInfo> averageItems, List<ArticleInfo> hotArticles) {
        this.articles = averageItems;
        this.hotArticles = hotArticles;
        hotCount = hotArticles == null ? 0 : hotArticles.size();
        rebuildSections();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FastItemHolder) {
            if (hotArticles != null && hotArticles.size() > 0) {
                FastItemHolder itemHolder = (FastItemHolder) holder;
                bindItemHolder(itemHolder, position - 1);
            } else {
                FastItemHolder itemHolder = (FastItemHolder) holder;
                bindItemHolder(itemHolder, position);
            }

        } else if (holder instanceof FastHotHolder) {
            bindHotHolder((FastHotHolder) holder, position);
        }
    }

    /**
     * Only reached for the type 6 row, which exists only when hotArticles is non-empty, so
     * realCount is at least 1 and the wrap-around lookups stay in range. Builds realCount + 2
     * title views in the same order as the PagerAdapter's pages, stores them in hotViews, then
     * attaches hotPagerAdapter and tells it the data changed.
     */
    public final void bindHotHolder(final FastHotHolder holder, int position) {
        holder.pager.setmWheel(true);
        hotViews = new ArrayList<>();

        if (hotArticles != null) {
            int realCount = hotArticles.size();
            for (int i = 0; i < realCount + 2; i++) {
                // Inflated with no parent; instantiateItem attaches it to the pager later.
                View view = inflater.inflate(R.layout.item_scroll_hot_hor, null);
                TextView hotTitleTextView = view.findViewById(R.id.item_hot_hor_title_tv);
                ArticleInfo articleInfo = null;
                if (i == 0) {
                    // 第一行 就显示最后一个
                    articleInfo = hotArticles.get(realCount - 1);
                } else if (i == realCount + 1) {
                    // 最后一行 就显示第一个
                    articleInfo = hotArticles.get(0);
                } else {
                    articleInfo = hotArticles.get(i - 1);
                }
                if (articleInfo != null) {
                    hotTitleTextView.setText(articleInfo.getTitle());
                }
                hotViews.add(view);
            }

            holder.pager.setAdapter(hotPagerAdapter);
            // A selected page maps to a hot index exactly as the click handler does, and then the
            // dots are redrawn. Example with hotCount 2: page 3 selects index 0.
            holder.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    int realPosition;
                    if (position == 0) {
                        // 第一行 就显示最后一个
                        realPosition = hotCount - 1;
                    } else if (position == hotCount + 1) {
                        // 最后一行 就显示第一个
                        realPosition = 0;
                    } else {
                        realPosition = position - 1;
                    }
                    updateHotDots(holder, realPosition);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            hotPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * position is an article index, already shifted by onBindViewHolder. An index past the list or
     * a null article leaves the recycled row as it was last bound. Visibility is set on both
     * branches of each check because holders are reused for other articles.
     */
    public final void bindItemHolder(final FastItemHolder holder, final int position) {

        if (articles != null && articles.size() > position) {
            final ArticleInfo article = articles.get(position);
            if (article != null) {
                // The row shows hours and minutes only, while the date lives in the sticky header.
                // As in rebuildSections, created_at is parsed as epoch milliseconds.
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                long timestamp = Long.parseLong(article.getCreated_at());
                String showTime = formatter.format(new Date(timestamp));
                String content = article.getTitle();
                holder.contentTv.setText(content);
                holder.mOpenContentTv.setText(article.getArticle_plain_text());
                holder.timeTxt.setText(showTime);

                // The review widgets are always hidden but keep their layout space, since
                // INVISIBLE is used rather than GONE.
                holder.mReviewImg.setVisibility(View.INVISIBLE);
                holder.mReviewTv.setVisibility(View.INVISIBLE);

                final String imgUrl = ArticleImageHelper.getImageUrl(article);
                if (imgUrl != null && !imgUrl.equals("")) {
                    holder.mOpenContentImg.setVisibility(View.VISIBLE);
                    holder.mImgIcon.setVisibility(View.VISIBLE);
                    // The aspect ratio comes from DensityUtil's reading of the URL; when either
                    // dimension is not positive, it falls back to 16:9.
                    float imgWidth = DensityUtil.getImageWidth(imgUrl);
                    float imgHeight = DensityUtil.getImageHeight(imgUrl);
                    float imgRadio;
                    //增加图片radio限制
                    if (imgWidth > 0.0f && imgHeight > 0.0f) {
                        imgRadio = imgWidth / imgHeight;
                    } else {
                        imgRadio = 1.777777778f;
                    }
                    // The width is fixed at imageWidth and the height follows the ratio. Example:
                    // with imageWidth 837 px, a 600 by 400 image gives ratio 1.5 and height 558
                    // px, while the 16:9 fallback gives 471 px.
                    int imgRealWidth = imageWidth;
                    int imgRealHeight = Math.round(imgRealWidth / imgRadio);
                    // This cast requires the image's parent in the row layout to be a
                    // ConstraintLayout.
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.mOpenContentImg.getLayoutParams();
                    params.width = imgRealWidth;
                    params.height = imgRealHeight;
                    holder.mOpenContentImg.setLayoutParams(params);

                    // No-image mode keeps the sized view but never passes the real URL to Glide.
                    if (noImageMode) {
                        com.bumptech.glide.Glide.with(context).load("").apply(ImageOptions.thumbnailOptions())
                                .into(holder.mOpenContentImg);
                    } else {
                        com.bumptech.glide.Glide.with(context).load(imgUrl).apply(ImageOptions.thumbnailOptions())
                                .into(holder.mOpenContentImg);
                    }
                } else {
                    holder.mOpenContentImg.setVisibility(View.GONE);
                    holder.mImgIcon.setVisibility(View.GONE);
                }

                // This block runs after the image block, so a collapsed article hides the image
                // even when a URL exists. An expanded article shows it again only when getImage()
                // itself is non-empty.
                if (article.isOpen()) {
                    holder.mOpenContentTv.setVisibility(View.VISIBLE);
                    if (article.getImage() != null && !article.getImage().equals("")) {
                        holder.mOpenContentImg.setVisibility(View.VISIBLE);
                    }
                    holder.openNewsText.setText(R.string.news_close);
                } else {
                    holder.mOpenContentTv.setVisibility(View.GONE);
                    holder.mOpenContentImg.setVisibility(View.GONE);
                    holder.openNewsText.setText(R.string.news_open);
                }

                // Only the first child article is shown, as a linked title with an optional image.
                if (article.getChildren_articles() != null && article.getChildren_articles().size() > 0) {
                    holder.mLinkLayout.setVisibility(View.VISIBLE);
                    holder.mLinkIcon.setVisibility(View.VISIBLE);
                    holder.mLinkTag.setVisibility(View.VISIBLE);
                    holder.mLinkLine.setVisibility(View.VISIBLE);
                    holder.mLinkTtitle.setVisibility(View.VISIBLE);
                    holder.mBottomLayout.setVisibility(View.VISIBLE);
                    ChildrenArticle childArticle = article.getChildren_articles().get(0);
                    if (childArticle.getImage() != null && !childArticle.getImage().equals("")) {
                        holder.mLinkImage.setVisibility(View.VISIBLE);
                        if (noImageMode) {
                            com.bumptech.glide.Glide.with(context).load("").apply(ImageOptions.thumbnailOptions())
                                    .into(holder.mLinkImage);
                        } else {
                            com.bumptech.glide.Glide.with(context).load(childArticle.getImage()).apply(ImageOptions.thumbnailOptions())
                                    .into(holder.mLinkImage);
                        }
                    } else {
                        holder.mLinkImage.setVisibility(View.GONE);
                    }
                    holder.mLinkTtitle.setText(childArticle.getTitle());
                } else {
                    holder.mLinkLayout.setVisibility(View.GONE);
                    holder.mLinkIcon.setVisibility(View.GONE);
                    holder.mLinkTag.setVisibility(View.GONE);
                    holder.mLinkLine.setVisibility(View.GONE);
                    holder.mLinkTtitle.setVisibility(View.GONE);
                    holder.mLinkImage.setVisibility(View.GONE);
                    holder.mBottomLayout.setVisibility(View.GONE);
                }
                // The tag flow layout is hidden for every row.
                holder.mTagsLayout.setVisibility(View.GONE);

                // Tapping the row toggles the article's open flag and reports action 1. It then
                // rebinds all rows so the expanded or collapsed state is drawn; position here is
                // the article index captured at bind time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (articles.get(position) != null) {
                            boolean openState = articles.get(position).isOpen();
                            articles.get(position).setOpen(!openState);
                        }
                        if (newsClickListener != null) {
                            newsClickListener.onItemAction(1, article);
                        }
                        notifyDataSetChanged();
                    }
                });

                // Tapping the row image reports action 3.
                holder.mOpenContentImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (newsClickListener != null) {
                            newsClickListener.onItemAction(3, article);
                        }
                    }
                });
                // Articles whose getSpecial() returns 7 get red text and a red time circle; all
                // others get the default text and grey colors, which resets reused holders.
                if (article.getSpecial() == 7) {
                    holder.contentTv.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
                    holder.mOpenContentTv.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
                    holder.timeTxt.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
                    holder.mTimeCircle.setBackgroundResource(R.drawable.svg_fast_item_circle);
                } else {
                    holder.contentTv.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
                    holder.mOpenContentTv.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
                    holder.timeTxt.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
                    holder.mTimeCircle.setBackgroundResource(R.drawable.svg_fast_item_circle_grey);
                }
                // The share view reports action 2.
                holder.shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (newsClickListener != null) {
                            newsClickListener.onItemAction(2, article);
                        }
                    }
                });

                // The link area reports action 5; it is visible only when the article has child
                // articles.
                holder.mLinkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (newsClickListener != null && article != null) {
                            newsClickListener.onItemAction(5, article);
                        }
                    }
                });

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 6) {
            View v = inflater.inflate(R.layout.item_list_fast_hot, parent, false);
            return new FastHotHolder(v);
        } else {
            View v = inflater.inflate(R.layout.item_main_news_fast_v5, parent, false);
            return new FastItemHolder(v);
        }
    }

    public void setNewsClickListener(OnNewsActionListener onNewsClickListener) {
        this.newsClickListener = onNewsClickListener;
    }

    /**
     * Carousel row: the cycling pager and three indicator dots, looked up directly with
     * findViewById rather than through ButterKnife.
     */
    public class FastHotHolder extends RecyclerView.ViewHolder {

        public CycleViewPager pager;
        public TextView pointLeft;
        public TextView pointMiddle;
        public TextView pointRight;

        public FastHotHolder(View itemView) {
            super(itemView);
            pager = (CycleViewPager) itemView.findViewById(R.id.item_fast_hot_vp);
            pointLeft = (TextView) itemView.findViewById(R.id.item_fast_hot_point_l);
            pointMiddle = (TextView) itemView.findViewById(R.id.item_fast_hot_point_m);
            pointRight = (TextView) itemView.findViewById(R.id.item_fast_hot_point_r);
        }
    }

    /**
     * ButterKnife.bind fills timeText through RecyleFastAdapter$HeaderHolder_ViewBinding.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.section_text)
        public TextView timeText;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public class FastItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.kx_time_txt)
        public TextView timeTxt;

        @BindView(R.id.kx_content_txt)
        public TextView contentTv;

        @BindView(R.id.kx_share_layout)
        public TextView shareLayout;

        @BindView(R.id.kx_open_text)
        public TextView openNewsText;

        @BindView(R.id.kx_open_more_content_text)
        public TextView mOpenContentTv;

        @BindView(R.id.kx_open_more_content_img)
        public ImageView mOpenContentImg;

        @BindView(R.id.kx_time_circle)
        public ImageView mTimeCircle;


        @BindView(R.id.kx_review_layout)
        public TextView mReviewLayout;
        @BindView(R.id.kx_review_img)
        public ImageView mReviewImg;
        @BindView(R.id.kx_review_text)
        public TextView mReviewTv;

        @BindView(R.id.kx_link_layout)
        public TextView mLinkLayout;
        @BindView(R.id.kx_link_icon)
        public ImageView mLinkIcon;
        @BindView(R.id.kx_link_tag)
        public TextView mLinkTag;
        @BindView(R.id.kx_link_line)
        public TextView mLinkLine;
        @BindView(R.id.kx_link_title)
        public TextView mLinkTtitle;
        @BindView(R.id.kx_link_image)
        public ImageView mLinkImage;

        @BindView(R.id.fast_img_icon)
        public ImageView mImgIcon;

        @BindView(R.id.kx_link_content_layout)
        public ConstraintLayout mBottomLayout;

        @BindView(R.id.kx_colors_tags_layout)
        public FlowLayout mTagsLayout;


        public FastItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives user actions as a type code plus the article: 0 carousel page tap, 1 row tap, 2
     * share, 3 row image, 5 link area.
     */
    public interface OnNewsActionListener {
        void onItemAction(int type, ArticleInfo article);
    }

    /**
     * 显示热点轮播指示点的选中位置
     */
    public final void updateHotDots(FastHotHolder holder, int realSelectPosition) {
        // Shows one dot per hot article, up to three. hotCount 1 falls through both cases and
        // hides the middle and right dots, 2 hides only the right one, and 3 or more keeps all
        // three.
        holder.pointLeft.setVisibility(View.VISIBLE);
        holder.pointMiddle.setVisibility(View.VISIBLE);
        holder.pointRight.setVisibility(View.VISIBLE);
        switch (hotCount) {
            case 1:
                holder.pointMiddle.setVisibility(View.GONE);
            case 2:
                holder.pointRight.setVisibility(View.GONE);
        }
        // All dots are reset to grey before one is marked red, since the holder keeps the previous
        // selection. Selection indices 0 to 2 light the matching dot, and a higher index leaves
        // all of them grey.
        holder.pointLeft.setBackgroundResource(R.drawable.circle_shape_fast_hot_grey);
        holder.pointMiddle.setBackgroundResource(R.drawable.circle_shape_fast_hot_grey);
        holder.pointRight.setBackgroundResource(R.drawable.circle_shape_fast_hot_grey);
        switch (realSelectPosition) {
            case 0:
                holder.pointLeft.setBackgroundResource(R.drawable.circle_shape_fast_hot_red);
                break;
            case 1:
                holder.pointMiddle.setBackgroundResource(R.drawable.circle_shape_fast_hot_red);
                break;
            case 2:
                holder.pointRight.setBackgroundResource(R.drawable.circle_shape_fast_hot_red);
                break;
        }
    }
}
