/*
 * Feeds a RecyclerView of flash news rows grouped under sticky date headers, with an optional
 * carousel row of hot headlines at position 0. rebuildSections turns the article list into two
 * lists indexed by adapter position, one holding a header id and one a header title per row, which
 * getHeaderId and onBindHeaderViewHolder read. It also creates the pager adapter the carousel
 * uses. When hot articles exist, every adapter position after 0 maps to the article one index
 * lower. bindArticleItem fills a row and toggles its expanded state on tap, while bindHotItem
 * builds the carousel pages with an extra copy at each end so the pager can wrap, and
 * updateHotIndicator lights one of three dots. Every user action goes out through
 * NewsClickListener with a numeric type.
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
import com.mobile.app.base.widget.FlashTagViews;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.view.CycleViewPager;
import cn.com.talbetec.common.weight.views.FlowLayout;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecyleFastAiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>{
    public Context context;
    /**
     * Rows in display order. Entries may be null, and a row tap flips an entry's open flag in
     * place.
     */
    public List<ArticleInfo> articles;
    public LayoutInflater inflater;
    /**
     * Header title per adapter position, kept parallel to itemSectionIndexes by rebuildSections.
     */
    public List<String> sectionTitles;
    /**
     * Header id per adapter position. Positions with the same id share one sticky header.
     */
    public List<Integer> itemSectionIndexes;

    public int hotCount;//热门头条的个数
    public List<ArticleInfo> hotArticles = new ArrayList<>();//热门头条的数据
    public PagerAdapter hotPagerAdapter;//热门头条的适配器
    /**
     * Built by bindHotItem and read by the pager adapter's instantiateItem. It stays null until
     * the carousel row is first bound.
     */
    public List<View> hotPageViews;//热门头条的页面
    /**
     * Target image width in pixels, set once in the constructor. Image heights in bindArticleItem
     * are derived from it.
     */
    public int imageWidth;
    /**
     * When true, article images are still sized and made visible, but their URL is never handed to
     * Glide.
     */
    public boolean hideImages;
    /**
     * Receives every tap. Each handler checks it for null, so it may stay unset.
     */
    public NewsClickListener newsClickListener;

    public RecyleFastAiAdapter(Context context, List<ArticleInfo> articles, List<ArticleInfo> hotArticles, boolean useIndex, boolean hideImages) {
        this.context = context;
        this.articles = articles;
        this.hotArticles = hotArticles;
        this.hideImages = hideImages;
        // A null or empty hotArticles list means no carousel row. Sections are rebuilt right away
        // so header lookups work before the first bind.
        if (hotArticles == null ) {
            hotCount = 0;
        }else {
            hotCount = hotArticles.size();
        }
        inflater = LayoutInflater.from(context);
        // Converts 279dp to pixels for the screen density, for example 837px at a density of 3.
        imageWidth = DensityUtil.dp2px(context, 279);
        rebuildSections();
    }

    /**
     * Swaps both lists and rebuilds the section data and the pager adapter. Redrawing the list is
     * left to the caller.
     */
    public void setData(List<ArticleInfo> articles, List<ArticleInfo> hotArticles) {
        this.articles = articles;
        this.hotArticles = hotArticles;
        if (hotArticles == null) {
            hotCount = 0;
        }else {
            hotCount = hotArticles.size();
        }
        rebuildSections();
    }
    /**
     * 设置大分组和子分组之间的关系
     */
    public final void rebuildSections() {
        // The lists are cleared in place. One entry is appended per adapter position. The first
        // dated article adds two entries when hot articles exist, one for the carousel row and one
        // for itself. Example with hot articles and dates Mon, Mon, Tue: ids are 0,0,0,1 and
        // titles are Mon,Mon,Mon,Tue for positions 0 to 3.
        if (sectionTitles != null) {
            sectionTitles.clear();
        }else {
            sectionTitles = new ArrayList<>();
        }
        if (itemSectionIndexes != null) {
            itemSectionIndexes.clear();
        }else {
            itemSectionIndexes = new ArrayList<>();
        }
        // sectionNumber is the current header id and firstDateStr the current section's date
        // string. Both change only when a row's date differs from the current section's date.
        int sectionNumber = -1;
        String itemTimeStr = null;
        String firstDateStr = null;
        if (articles != null) {
            for (int i = 0; i < articles.size(); i++) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 EEEE");
                // Null articles take the current section's entry, with no header before the
                // first dated article. A leading null also holds the hot row's entry.
                if (articles.get(i) == null){
                    int entries = (i == 0 && hotArticles != null && hotArticles.size() > 0) ? 2 : 1;
                    for (int n = 0; n < entries; n++) {
                        itemSectionIndexes.add(sectionNumber);
                        sectionTitles.add(firstDateStr);
                    }
                    continue;
                }
                // created_at is parsed as a long and passed to Date, which takes epoch
                // milliseconds.
                long time = Long.parseLong(articles.get(i).getCreated_at());
                itemTimeStr = sdf.format(new Date(time));
                if (i == 0) {
                    sectionNumber = 0;
                    firstDateStr = itemTimeStr;
                    sectionTitles.add(itemTimeStr);
                    // i is 0 here, so this adds the same value as sectionNumber.
                    itemSectionIndexes.add(i);
                    if (hotArticles != null && hotArticles.size() > 0) {
                        //需要添加头部
                        sectionTitles.add(itemTimeStr);
                        itemSectionIndexes.add(i);
                    }
                }else {
                    // The date is compared only with the current section, so a date that returns
                    // after another date opens a new section. Dates A, B, A give ids 0, 1, 2.
                    if (itemTimeStr.equals(firstDateStr)) {
                        itemSectionIndexes.add(sectionNumber);
                        sectionTitles.add(firstDateStr);
                    }else {
                        sectionNumber++;
                        sectionTitles.add(itemTimeStr);
                        itemSectionIndexes.add(sectionNumber);
                        firstDateStr = itemTimeStr;
                    }
                }
            }
        }
        // A new pager adapter is made on each rebuild. getCount reads hotCount live, and the pages
        // come from hotPageViews, which bindHotItem builds.
        hotPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // One extra page at each end allows wrapping. With 3 hot articles there are 5
                // pages, showing articles 2, 0, 1, 2, 0.
                return hotCount > 0 ? hotCount + 2 : 0;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = null;
                // Pages are the prebuilt views. Before bindHotItem fills hotPageViews, or past its
                // end, nothing is added and null is returned.
                if (hotPageViews != null && hotPageViews.size() > position) {
                    view = hotPageViews.get(position);
                    if (view != null) {
                        // A view still attached from an earlier call is detached by clearing its
                        // old parent before it is added here.
                        if (view.getParent() != null) {
                            ((ViewGroup)view.getParent()).removeAllViews();
                        }
                    }
                    container.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Maps the page back to a hot article the same way the pages were
                            // built. Page 0 gives the last article, page hotCount + 1 gives the
                            // first, and other pages give position - 1.
                            int hotArticleIndex = 0;
                            if (position == 0) {
                                //第一页，则取最后一个
                                hotArticleIndex = hotCount - 1;
                            }else if (position == hotCount + 1) {
                                //最后一页，则取第一个
                                hotArticleIndex = 0;
                            }else {
                                hotArticleIndex = position - 1;
                            }
                            ArticleInfo article = null;
                            // Type 0 reports a hot headline tap. article stays null if the index
                            // is not below hotCount.
                            if (hotArticleIndex < hotCount) {
                                article = hotArticles.get(hotArticleIndex);
                            }
                            if (newsClickListener != null) {
                                newsClickListener.onNewsClick(0, article);
                            }
                        }
                    });
                }
                return view;
            }

        };
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the row's section number. Positions the section list does not cover get
        // -1, and null rows before any dated article also carry -1.
        if (itemSectionIndexes != null && itemSectionIndexes.size() > position) {
            return itemSectionIndexes.get(position);
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View headView = inflater.inflate(R.layout.section_fast_head, parent, false);
        return new HeaderHolder(headView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is the adapter position, the same index used to fill sectionTitles in
        // rebuildSections.
        if (holder instanceof HeaderHolder){
            if (sectionTitles != null && sectionTitles.size() > position) {
                ((HeaderHolder) holder).timeText.setText(sectionTitles.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one extra row for the carousel when hot articles exist, even if articles is null.
        if (hotArticles != null && hotArticles.size() > 0 ) {
            //有头部的情况
            if (articles != null) {
                return articles.size() +1;
            }else {
                return 1;
            }
        }else {
            //没有头部
            if (articles != null) {
                return articles.size();
            }else {
                return 0;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 6 marks the carousel row and must match the check in onCreateViewHolder. Every other row
        // is type 1.
        if (hotArticles != null && hotArticles.size() > 0 && position == 0 ) {
            //有头部的情况
            return 6;
        } else {
            //没有头部
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FastItemHolder) {
            // With a carousel at position 0, article rows sit one position later, so adapter
            // position 3 shows articles.get(2).
            if (hotArticles != null && hotArticles.size() > 0) {
                bindArticleItem((FastItemHolder)holder, position - 1);
            }else {
                bindArticleItem((FastItemHolder)holder, position);
            }
        }else if (holder instanceof FastHotHolder) {
            bindHotItem((FastHotHolder)holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 6 inflates an article row.
        if (viewType == 6) {
            View hotView = inflater.inflate(R.layout.item_list_fast_hot, parent, false);
            return new FastHotHolder(hotView);
        }else {
            View itemView = inflater.inflate(R.layout.item_main_news_fast_ai, parent, false);
            return new FastItemHolder(itemView);
        }
    }

    /**
     * Views of one article row, filled by ButterKnife.bind through the matching binding class when
     * the holder is created.
     */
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
        @BindView(R.id.fast_img_icon)
        public ImageView mImgIcon;
        @BindView(R.id.kx_colors_tags_layout)
        public FlowLayout mTagsLayout;
        @BindView(R.id.kx_detail_layout)
        public TextView mDetailBtn;

        public FastItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of a sticky date header, holding only the date label.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.section_text)
        public TextView timeText;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Carousel row made of a pager and three indicator dots, looked up by id without ButterKnife.
     */
    public class FastHotHolder extends RecyclerView.ViewHolder{
        public CycleViewPager cycleViewPager;
        public TextView pointLeft;
        public TextView pointMiddle;
        public TextView pointRight;

        public FastHotHolder(View itemView) {
            super(itemView);

            cycleViewPager = (CycleViewPager)itemView.findViewById(R.id.item_fast_hot_vp);
            pointLeft = (TextView)itemView.findViewById(R.id.item_fast_hot_point_l);
            pointMiddle = (TextView)itemView.findViewById(R.id.item_fast_hot_point_m);
            pointRight = (TextView)itemView.findViewById(R.id.item_fast_hot_point_r);
        }
    }

    /**
     * 绑定文章区域数据
     * @param holder
     * @param position
     */
    public final void bindArticleItem(final FastItemHolder holder, final int position) {
        // position is the article index, already shifted for the carousel. Out-of-range or null
        // entries return early and leave the holder unchanged.
        if (articles == null || articles.size() <= position) {
            return;
        }
        ArticleInfo article = articles.get(position);
        if (article == null) {
            return;
        }
        // The row shows only hours and minutes, because the day comes from the section header.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long time = Long.parseLong(article.getCreated_at());
        String timeStr = sdf.format(new Date(time));
        String content = article.getTitle();
        holder.contentTv.setText(content);
        holder.mOpenContentTv.setText(article.getArticle_plain_text());
        holder.timeTxt.setText(timeStr);

        // The image area is shown only when a URL is found. Its width is fixed at imageWidth and
        // its height follows the image's aspect ratio.
        final String img = ArticleImageHelper.getImageUrl(article);
        if(img != null && !img.equals("")) {
            holder.mOpenContentImg.setVisibility(View.VISIBLE);
            holder.mImgIcon.setVisibility(View.VISIBLE);
            float imgWidth = DensityUtil.getImageWidth(img);
            float imgHeight = DensityUtil.getImageHeight(img);
            // Falls back to 16:9 when the size cannot be read. Example: imageWidth 837 with a 1200
            // by 800 image gives k = 1.5 and a height of 558. With the fallback, 837 / (16/9) =
            // 470.8, rounded to 471.
            float k = 16f/9;
            if (imgWidth > 0 && imgHeight > 0) {
                k = imgWidth / imgHeight;
            }
            int viewHeight = Math.round(imageWidth / k);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.mOpenContentImg.getLayoutParams();
            params.width = imageWidth;
            params.height = viewHeight;
            holder.mOpenContentImg.setLayoutParams(params);
            if (hideImages) {
                com.bumptech.glide.Glide.with(context).load("").apply(ImageOptions.defaultOptions()).into(holder.mOpenContentImg);
            }else {
                com.bumptech.glide.Glide.with(context).load(img).apply(ImageOptions.defaultOptions()).into(holder.mOpenContentImg);
            }
        }else {
            holder.mOpenContentImg.setVisibility(View.GONE);
            holder.mImgIcon.setVisibility(View.GONE);
        }
        // A non-empty image field forces the big image visible even without a URL from the helper.
        // The open check below runs last and hides it again for collapsed rows.
        if (article.getImage() != null && !article.getImage().equals("")) {
            holder.mOpenContentImg.setVisibility(View.VISIBLE);
        }
        // Collapsed rows hide both the full text and the image, so the big image shows only on
        // expanded rows.
        if (article.isOpen()) {
            holder.mOpenContentTv.setVisibility(View.VISIBLE);
        } else {
            holder.mOpenContentTv.setVisibility(View.GONE);
            holder.mOpenContentImg.setVisibility(View.GONE);
        }

        //添加tags
        boolean hasTags = false;
        // Old tag views are removed only when the article has a tag object. Otherwise the layout
        // keeps them, but it is hidden below because hasTags stays false.
        if (article.getFlash_news_tags() != null) {
            holder.mTagsLayout.removeAllViews();

            // Tags are added in a fixed order with kinds 1 to 4: industry, stock name, strategy,
            // then sub-column. Null or empty values are skipped.
            if (article.getFlash_news_tags().getIndustry() != null && !article.getFlash_news_tags().getIndustry().equals("")) {
                View industryTag = FlashTagViews.createTagView(context, 1, article.getFlash_news_tags().getIndustry(), null);
                holder.mTagsLayout.addView(industryTag);
                hasTags = true;
            }
            if (article.getFlash_news_tags().getStock_name() != null && !article.getFlash_news_tags().getStock_name().equals("")) {
                View companyTag = FlashTagViews.createTagView(context, 2, article.getFlash_news_tags().getStock_name(), null);
                holder.mTagsLayout.addView(companyTag);
                hasTags = true;
            }
            if (article.getFlash_news_tags().getStrategy_cn() != null && !article.getFlash_news_tags().getStrategy_cn().equals("")) {
                View strategyTag = FlashTagViews.createTagView(context, 3, article.getFlash_news_tags().getStrategy_cn(), null);
                holder.mTagsLayout.addView(strategyTag);
                hasTags = true;
            }
            if (article.getFlash_news_tags().getSub_column_name() != null && !article.getFlash_news_tags().getSub_column_name().equals("")) {
                View stockTag = FlashTagViews.createTagView(context, 4, article.getFlash_news_tags().getSub_column_name(), null);
                holder.mTagsLayout.addView(stockTag);
                hasTags = true;
            }
        }
        // Both branches are needed because holders are reused across articles.
        if (hasTags) {
            holder.mTagsLayout.setVisibility(View.VISIBLE);
        }else {
            holder.mTagsLayout.setVisibility(View.GONE);
        }

        final ArticleInfo finalArticle = article;
        // A row tap toggles its expanded state only when the article has plain text to show. It
        // then reports type 1 and redraws every row so the visibility rules above are applied
        // again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articles.get(position) != null && articles.get(position).getArticle_plain_text() != null && !articles.get(position).getArticle_plain_text().equals("")) {
                    boolean isOpen = articles.get(position).isOpen();
                    articles.get(position).setOpen(!isOpen);
                    if (newsClickListener != null) {
                        newsClickListener.onNewsClick(1, finalArticle);
                    }
                    notifyDataSetChanged();
                }
            }
        });

        // Type 3 reports a tap on the big image.
        holder.mOpenContentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsClickListener != null) {
                    newsClickListener.onNewsClick(3, finalArticle);
                }
            }
        });
        // A special value of 7 turns the title, text and time red and uses the red dot. Every
        // other value resets the grey scheme, since a reused holder may still carry the red one.
        if (article.getSpecial() == 7) {
            holder.contentTv.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
            holder.mOpenContentTv.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
            holder.timeTxt.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
            holder.mTimeCircle.setBackgroundResource(R.drawable.svg_fast_item_circle);
        }else {
            holder.contentTv.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
            holder.mOpenContentTv.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
            holder.timeTxt.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
            holder.mTimeCircle.setBackgroundResource(R.drawable.svg_fast_item_circle_grey);
        }
        // Type 2 reports a share tap.
        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsClickListener != null) {
                    newsClickListener.onNewsClick(2, finalArticle);
                }
            }
        });
        // Type 4 reports a detail button tap.
        holder.mDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsClickListener != null && finalArticle != null) {
                    newsClickListener.onNewsClick(4, finalArticle);
                }
            }
        });
    }

    /**
     * 绑定热门区域数据
     * @param holder
     * @param position
     */
    public final void bindHotItem(final FastHotHolder holder, int position) {
        holder.cycleViewPager.setmWheel(true);
        // Pages are rebuilt on every bind, replacing the list the pager adapter reads. With hot
        // articles A, B, C the pages show C, A, B, C, A, so the pager can wrap from either end.
        hotPageViews = new ArrayList<>();
        if (hotArticles != null) {
            int articleCount = hotArticles.size();
            for (int i = 0; i < articleCount + 2; i++) {
                // Inflated without a parent. instantiateItem attaches it to the pager later.
                View hotPageView = inflater.inflate(R.layout.item_scroll_hot_hor, null);
                TextView hotTitle = (TextView)hotPageView.findViewById(R.id.item_hot_hor_title_tv);
                ArticleInfo article = null;
                if (i == 0) {
                    //首页，取最后一个
                    article = hotArticles.get(articleCount - 1);
                }else if (i == articleCount + 1){
                    //最后一个页面，取第一个
                    article = hotArticles.get(0);
                }else {
                    article = hotArticles.get(i -1 );
                }
                // A null hot article leaves its page title unset.
                if (article != null) {
                    hotTitle.setText(article.getTitle());
                }
                hotPageViews.add(hotPageView);
            }
            // The adapter is set only after hotPageViews is filled, because instantiateItem reads
            // that list.
            holder.cycleViewPager.setAdapter(hotPagerAdapter);
            holder.cycleViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Converts the page to a real article index using the same end mapping as the
                    // pages. With 3 articles, page 4 gives 0 and page 0 gives 2.
                    if (position == 0) {
                        position = hotCount - 1;
                    }else if (position == hotCount + 1){
                        position = 0;
                    }else {
                        position = position -1;
                    }
                    updateHotIndicator(holder, position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Tells the pager that its page views were replaced.
            hotPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据翻页更新导航状态
     * @param holder
     * @param position
     */
    public final void updateHotIndicator(FastHotHolder holder, int position) {
        // All three dots are made visible first. Extra dots are then hidden when hotCount is 1 or
        // 2, and counts of 3 or more keep all three.
        holder.pointLeft.setVisibility(View.VISIBLE);
        holder.pointMiddle.setVisibility(View.VISIBLE);
        holder.pointRight.setVisibility(View.VISIBLE);
        if (hotCount == 1) {
            holder.pointMiddle.setVisibility(View.GONE);
            holder.pointRight.setVisibility(View.GONE);
        }else if (hotCount == 2) {
            holder.pointRight.setVisibility(View.GONE);
        }
        // Every dot is greyed, then the dot at the real index turns red. Indexes above 2 leave all
        // dots grey, for example index 3 of 5 articles.
        holder.pointLeft.setBackgroundResource(R.drawable.circle_shape_fast_hot_grey);
        holder.pointMiddle.setBackgroundResource(R.drawable.circle_shape_fast_hot_grey);
        holder.pointRight.setBackgroundResource(R.drawable.circle_shape_fast_hot_grey);
        switch (position) {
            case 0:
                holder.pointLeft.setBackgroundResource(R.drawable.circle_shape_fast_hot_red);
                break;
            case 1:
                holder.pointMiddle.setBackgroundResource(R.drawable.circle_shape_fast_hot_red);
                break;
            case 2:
                holder.pointRight.setBackgroundResource(R.drawable.circle_shape_fast_hot_red);
                break;
            default:
                break;
        }
    }

    //type: 0 热门点击 1 展开/收起 2 分享 3 图片 4 详情
    public interface NewsClickListener {
        /**
         * type uses the codes listed above. article can be null for a hot headline tap.
         */
        void onNewsClick(int type, ArticleInfo article);
    }

    /**
     * Replaces any earlier listener. Passing null stops all reports, since every handler checks
     * for it.
     */
    public void setNewsClickListener(NewsClickListener listener) {
        this.newsClickListener = listener;
    }
}
