/*
 * Feeds a RecyclerView of news articles, optionally topped by one header row that shows the head
 * articles in a looping ViewPager with up to five indicator dots. When the head list is non-empty,
 * row 0 is that header and each article row reads the article one index lower. getItemViewType
 * picks a layout from each article's display form. bindExtra then hands header rows to
 * bindHeadPager and feature rows to bindFeatureScroll. Those fill the page-view lists behind two
 * PagerAdapters built once in the constructor. The adapters and lists are shared by every header
 * row and every feature row, so the latest bind decides what each pager shows.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import common.app.base.core.holder.ViewHolderFactory;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.CycleHeadPagerHolder;
import cn.com.talbetec.nbdmobile.holder.news.NormalHolder;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.FeatureInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for a news feed: the base class does the common row binding, and this class adds
 * the header carousel, the horizontal feature strip and the row-type mapping.
 */
public class RecyleviewAdapter extends BaseNewsRecyleviewAdapter {

    /**
     * Article rows in display order; row positions are shifted by one when a header row exists.
     */
    private List<ArticleInfo> articles;
    /**
     * Articles for the header carousel; a non-empty list adds exactly one row at position 0.
     */
    private List<ArticleInfo> headArticles;
    private List<View> headPageViews;
    /**
     * Number of real header pages, taken from headArticles in the constructor and refreshed by
     * bindHeadPager whenever it gets a non-empty list; the wrap mapping and the dot logic both
     * depend on it.
     */
    private int headCount;
    /**
     * Titles of the header pages, indexed like headPageViews, wrap pages included.
     */
    private List<String> headTitles = new ArrayList<>();
    private int sourceType;

    /**
     * Pages of the feature strip; stays null until bindFeatureScroll receives a non-null feature
     * list.
     */
    private List<View> featurePageViews;
    private List<String> featureTitles = new ArrayList<>();
    /**
     * Features whose indexes match featurePageViews, so a page click can look up its feature by
     * pager position.
     */
    private List<FeatureInfo> features = new ArrayList<>();
    /**
     * Created once and reused; each bind swaps the page lists they read and then sets them on the
     * holder's pager again.
     */
    private PagerAdapter headPagerAdapter, featurePagerAdapter;
    public FeatureClickListener featureClickListener;
    /**
     * Real article index whose dot is currently widened; starts at 0 to match the first article
     * shown.
     */
    private int selectedHeadIndex = 0;
    /** The row whose article is being read aloud, -1 for none. */
    public int mViocePlayPos = -1;

    /**
     * Stores the row of the article being read aloud; nothing here rebinds rows, so the change
     * shows when rows are bound next.
     */
    public void setmViocePlayPos(int position) {
        mViocePlayPos = position;
    }

    /**
     * Takes headCount from the initial head list, so getCount and the click mapping have a value
     * before the header row is first bound.
     */
    public RecyleviewAdapter(Context context, int sourceType, List<ArticleInfo> articles, List<ArticleInfo> headArticles, boolean imageMode, boolean autoPlayVideo) {
        super(context, imageMode, autoPlayVideo);
        this.articles = articles;
        this.headArticles = headArticles;
        this.sourceType = sourceType;
        if (headArticles != null) {
            headCount = headArticles.size();
        }
        initPagerAdapters();
    }

    /**
     * Builds both pager adapters. They read headPageViews and featurePageViews at call time, so
     * later binds only need to replace those lists.
     */
    private void initPagerAdapters() {
        headPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Reports the pages built by the latest bindHeadPager, wrap pages included.
                return headPageViews == null ? 0 : headPageViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Positions beyond the built pages yield null rather than a page.
                if (headPageViews != null && headPageViews.size() > position) {
                    View view = headPageViews.get(position);
                    // A page view may still sit in an earlier container after a rebind; it is
                    // detached first because a View can have only one parent. removeAllViews
                    // clears every child of that old parent, not only this page.
                    if (view != null && view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeAllViews();
                    }
                    container.addView(view);
                    // The position is captured per page, so each listener keeps the pager position
                    // it was created for.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Map the wrapped pager position back to the article index
                            int realPosition = 0;
                            // With headCount 3 there are five pages: page 0 maps to article 2,
                            // page 4 to article 0, and page 2 to article 1.
                            if (position == 0) {
                                realPosition = headCount - 1;
                            } else if (position == headCount + 1) {
                                realPosition = 0;
                            } else {
                                realPosition = position - 1;
                            }
                            ArticleInfo articleInfo = null;
                            // headArticles can be replaced through setArticles while the built
                            // pages stay, so the index is checked; a null article is passed on
                            // when it is out of range.
                            if (realPosition < headArticles.size()) {
                                articleInfo = headArticles.get(realPosition);
                            }
                            // Header taps go through the base class's item listener with fixed
                            // values 0 and -1 in place of a row position.
                            clickListener.onItemClick(0, articleInfo, -1);
                        }
                    });
                    return view;
                }
                return null;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the page view itself, so identity comparison is enough.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
        // Feature strip adapter. Unlike the header it does not wrap, so pager position equals
        // feature index.
        featurePagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return featurePageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object obj) {
                return view == obj;
            }

            @Override
            public float getPageWidth(int position) {
                // Each page takes 60% of the pager width, which leaves part of the next feature
                // visible.
                return 0.6f;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                if (featurePageViews != null && featurePageViews.size() > position) {
                    View view = featurePageViews.get(position);
                    if (view != null && view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    container.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The feature is looked up at tap time, so a tap after a rebind reads
                            // whatever list the latest bind stored.
                            if (featureClickListener != null && features != null && features.size() > position) {
                                featureClickListener.onFeatureClick(null, features.get(position));
                            }
                        }
                    });
                    return view;
                }
                return null;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
    }


    /**
     * Only swaps the lists. headCount and the pager pages stay as they are until bindHeadPager
     * runs again.
     */
    public void setArticles(List<ArticleInfo> articles, List<ArticleInfo> headArticles) {
        this.articles = articles;
        this.headArticles = headArticles;
    }

    /**
     * Rebuilds every feature page from the article's features and replaces the shared features
     * list. The enter-text listener is set even when the article has no features.
     */
    private void bindFeatureScroll(ArticleInfo articleInfo, final VHFeatureScroll holder, final boolean autoPlay) {
        List<FeatureInfo> featureInfoList = articleInfo.getFeatures();
        if (featureInfoList != null) {
            // Shared with every feature row, so binding a second feature row changes what page
            // taps on the first one report.
            this.features = featureInfoList;
            featurePageViews = new ArrayList<>();
            if (featureTitles != null)
                featureTitles.clear();
            else
                featureTitles = new ArrayList<>();

            for (int i = 0; i < featureInfoList.size(); i++) {
                // Inflated without a parent because the pager adapter adds each page to its
                // container later.
                View view = inflater.inflate(R.layout.item_scroll_feature_hor, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.feature_scroll_item_img);
                TextView textView = (TextView) view.findViewById(R.id.feature_scroll_item_title);
                FeatureInfo featureInfo = featureInfoList.get(i);
                featureTitles.add(featureInfo.getTitle());
                if (featureInfo != null) {
                    // In no-image mode the avatar URL is not loaded; Glide still runs with the
                    // default options, so the image view gets whatever those options show.
                    if (noImageMode) {
                        Glide.with(context)
                                .load("")
                                .apply(ImageOptions.defaultOptions())
                                .into(imageView);
                    } else {
                        Glide.with(context)
                                .load(featureInfo.getAvatar())
                                .apply(ImageOptions.defaultOptions())
                                .into(imageView);
                    }
                    if (featureInfo.getTitle() != null) {
                        textView.setText(featureInfo.getTitle());
                    }
                }
                featurePageViews.add(view);
            }

            ViewPager viewPager = holder.viewPager;
            // The adapter is set only after featurePageViews has been rebuilt, so the pager asks
            // for the new count and pages.
            viewPager.setAdapter(featurePagerAdapter);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // The "enter" control reports its own view and a null feature, so listeners can tell it
        // apart from a page tap, which sends a null view.
        holder.enterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (featureClickListener != null) {
                    featureClickListener.onFeatureClick(holder.enterText, null);
                }
            }
        });
    }


    /**
     * Drives five fixed dots. Dots past headCount are hidden, and the widened dot moves from
     * selectedHeadIndex to position. Dots are chosen counting back from the last article: with
     * headCount 3, index 0 uses pointThree and index 2 uses pointOne.
     */
    private void updatePoints(CycleHeadPagerHolder holder, int position) {
        holder.pointOne.setVisibility(View.VISIBLE);
        holder.pointTwo.setVisibility(View.VISIBLE);
        holder.pointThree.setVisibility(View.VISIBLE);
        holder.pointFour.setVisibility(View.VISIBLE);
        holder.pointFive.setVisibility(View.VISIBLE);
        // headCount 5 or more hides no dots, and no case matches 0.
        switch (headCount) {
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

        // Dimensions are read in pixels and truncated to int for the layout params.
        int smallWidth = (int) context.getResources().getDimension(R.dimen.head_cycle_point_short_height);
        int horizontalWidth = (int) context.getResources().getDimension(R.dimen.head_cycle_point_long_width);
        // Nothing is resized when the same index is selected again, so repeated selection events
        // leave the dots as they are.
        if (selectedHeadIndex != position) {

            // Shrink the previously selected point, then widen the new one
            ConstraintLayout.LayoutParams layoutParams = null;
            // Example: headCount 3, moving from index 0 to 1. Here 3 - 0 = 3 shrinks pointThree,
            // then 3 - 1 = 2 widens pointTwo. When headCount exceeds 5, some differences match no
            // case and those dots keep their width.
            switch (headCount - selectedHeadIndex) {
                case 1:
                    layoutParams = (ConstraintLayout.LayoutParams) holder.pointOne.getLayoutParams();
                    layoutParams.width = smallWidth;
                    holder.pointOne.setLayoutParams(layoutParams);
                    break;
                case 2:
                    layoutParams = (ConstraintLayout.LayoutParams) holder.pointTwo.getLayoutParams();
                    layoutParams.width = smallWidth;
                    holder.pointTwo.setLayoutParams(layoutParams);
                    break;
                case 3:
                    layoutParams = (ConstraintLayout.LayoutParams) holder.pointThree.getLayoutParams();
                    layoutParams.width = smallWidth;
                    holder.pointThree.setLayoutParams(layoutParams);
                    break;
                case 4:
                    layoutParams = (ConstraintLayout.LayoutParams) holder.pointFour.getLayoutParams();
                    layoutParams.width = smallWidth;
                    holder.pointFour.setLayoutParams(layoutParams);
                    break;
                case 5:
                    layoutParams = (ConstraintLayout.LayoutParams) holder.pointFive.getLayoutParams();
                    layoutParams.width = smallWidth;
                    holder.pointFive.setLayoutParams(layoutParams);
                    break;
            }
            switch (headCount - position) {
                case 1:
                    layoutParams = (ConstraintLayout.LayoutParams) holder.pointOne.getLayoutParams();
                    layoutParams.width = horizontalWidth;
                    holder.pointOne.setLayoutParams(layoutParams);
                    break;
                case 2:
                    layoutParams = (ConstraintLayout.LayoutParams) holder.pointTwo.getLayoutParams();
                    layoutParams.width = horizontalWidth;
                    holder.pointTwo.setLayoutParams(layoutParams);
                    break;
                case 3:
                    layoutParams = (ConstraintLayout.LayoutParams) holder.pointThree.getLayoutParams();
                    layoutParams.width = horizontalWidth;
                    holder.pointThree.setLayoutParams(layoutParams);
                    break;
                case 4:
                    layoutParams = (ConstraintLayout.LayoutParams) holder.pointFour.getLayoutParams();
                    layoutParams.width = horizontalWidth;
                    holder.pointFour.setLayoutParams(layoutParams);
                    break;
                case 5:
                    layoutParams = (ConstraintLayout.LayoutParams) holder.pointFive.getLayoutParams();
                    layoutParams.width = horizontalWidth;
                    holder.pointFive.setLayoutParams(layoutParams);
                    break;
            }
            // Recorded only after both resizes, so the next call shrinks the dot that was just
            // widened.
            selectedHeadIndex = position;
        }
    }

    /**
     * Rebuilds all header pages on every bind. An empty or null list leaves headPageViews empty,
     * so the pager shows no pages, and headCount keeps its previous value.
     */
    private void bindHeadPager(final List<ArticleInfo> articleInfos, final CycleHeadPagerHolder holder) {
        headPageViews = new ArrayList<>();
        headTitles.clear();
        if (articleInfos != null && articleInfos.size() > 0) {
            headCount = articleInfos.size();
            // One extra page at each end lets the pager wrap around
            for (int i = 0; i < headCount + 2; i++) {
                View view = inflater.inflate(R.layout.scroll_page_layout, null);
                ArticleInfo articleInfo = null;
                ImageView imageView = (ImageView) view.findViewById(R.id.scroll_image);
                if (i == 0) {
                    articleInfo = articleInfos.get(headCount - 1);
                } else if (i == headCount + 1) {
                    articleInfo = articleInfos.get(0);
                } else {
                    articleInfo = articleInfos.get(i - 1);
                }
                if (articleInfo != null) {
                    String imageUrl;
                    // Uses the list control's first image when it has one, otherwise the article's
                    // own image.
                    if (articleInfo.getList_show_control() != null && articleInfo.getList_show_control().getImageOne() != null) {
                        imageUrl = articleInfo.getList_show_control().getImageOne();
                    } else {
                        imageUrl = articleInfo.getImage();
                    }
                    if (noImageMode) {
                        Glide.with(context)
                                .load("")
                                .apply(ImageOptions.defaultOptions())
                                .into(imageView);
                    } else {
                        Glide.with(context)
                                .load(imageUrl)
                                .apply(ImageOptions.defaultOptions())
                                .into(imageView);
                    }
                    // Inserting at i equals appending here, because exactly one title is added per
                    // page in order.
                    headTitles.add(i, articleInfo.getTitle() != null ? articleInfo.getTitle() : "");
                } else {
                    headTitles.add(i, "");
                }
                headPageViews.add(view);
            }
        }
        holder.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Applies the same wrap mapping as the page click listener, so the caption and the
                // dots always name the real article.
                int realPosition = 0;
                if (position == 0) {
                    realPosition = headCount - 1;
                } else if (position == headCount + 1) {
                    realPosition = 0;
                } else {
                    realPosition = position - 1;
                }
                // articleInfos is the list captured at bind time, not the current headArticles
                // field.
                if (articleInfos != null && articleInfos.size() > 0 && realPosition < articleInfos.size()) {
                    holder.pagerText.setText(articleInfos.get(realPosition).getTitle());
                    updatePoints(holder, realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        holder.pager.setmWheel(true);
        // Set last, so the pager reads the pages and headCount just built.
        holder.pager.setAdapter(headPagerAdapter);
    }


    @Override
    public ArticleInfo getSubscribeArticle(int position) {
        return null;
    }

    @Override
    public int getItemCount() {
        // Article rows plus one header row when head articles exist: 10 articles and 4 head
        // articles give 11 rows. A head list alone gives 1.
        int count = 0;
        if (articles != null && articles.size() > 0) {
            count = articles.size();
        }
        if (headArticles != null && headArticles.size() > 0) {
            count += 1;
        }
        return count;
    }

    @Override
    public String getTopTagText(int position) {
        return null;
    }

    /**
     * Row 0 becomes type 1024 when there is a header. Other rows use the article's display form,
     * and rows whose article or list control is null use type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (headArticles != null && headArticles.size() > 0) {

            if (position == 0) {
                return 1024;
            }
            // Example: row 3 with a header reads article 2. If that article has display form 16
            // and an empty first image, the row gets type 100.
            if (articles.get(position - 1) != null && articles.get(position - 1).getList_show_control() != null) {
                // Display forms 1 and 16 without a first image fall back to type 100
                if ((articles.get(position - 1).getList_show_control().getDisplay_form() == 1
                        || articles.get(position - 1).getList_show_control().getDisplay_form() == 16)
                        && (articles.get(position - 1).getList_show_control().getImageOne() == null
                        || articles.get(position - 1).getList_show_control().getImageOne().equals(""))) {
                    return 100;
                } else {
                    return articles.get(position - 1).getList_show_control().getDisplay_form();
                }
            } else {
                return 1;
            }

        } else {
            if (articles.get(position) != null && articles.get(position).getList_show_control() != null) {
                if ((articles.get(position).getList_show_control().getDisplay_form() == 1
                        || articles.get(position).getList_show_control().getDisplay_form() == 16)
                        && (articles.get(position).getList_show_control().getImageOne() == null
                        || articles.get(position).getList_show_control().getImageOne().equals(""))) {
                    return 100;
                } else {
                    return articles.get(position).getList_show_control().getDisplay_form();
                }
            } else {
                return 1;
            }
        }
    }

    @Override
    public int getListType() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createDefaultViewHolder(ViewGroup parent, int viewType) {
        // Type 13 gets the feature strip holder, and 1024 gets whatever the factory builds for
        // type 0. Every other type, 100 included, uses the normal news layout.
        if (viewType == 13) {
            View view = inflater.inflate(R.layout.item_list_feature_vp_v5, parent, false);
            return new VHFeatureScroll(view);
        } else if (viewType == 1024) {
            return ViewHolderFactory.create(0, parent, inflater);
        } else {
            View view = inflater.inflate(R.layout.news_item_normal_news_constraint, parent, false);
            return new NormalHolder(view);
        }
    }

    @Override
    public ArticleInfo getArticle(int position) {

        // With a header, rows above 0 read one index lower. Without a header, or at row 0, the row
        // position indexes articles directly, and anything out of range returns null.
        if (headArticles != null && headArticles.size() > 0 && position > 0) {
            if (articles != null && articles.size() > position - 1) {
                return articles.get(position - 1);
            }
        } else {
            if (articles != null && articles.size() > position) {
                return articles.get(position);
            }

        }
        return null;
    }

    @Override
    public int getPageId() {
        // The source type given at construction serves as the page id.
        return sourceType;
    }

    @Override
    public void bindExtra(RecyclerView.ViewHolder holder, ArticleInfo item, int position) {
        if (holder != null) {
            if (holder instanceof CycleHeadPagerHolder) {
                bindHeadPager(headArticles, (CycleHeadPagerHolder) holder);
            } else if (holder instanceof VHFeatureScroll) {
                bindFeatureScroll(item, (VHFeatureScroll) holder, true);
            }
        }
    }

    public void setFeatureClickListener(FeatureClickListener listener) {
        this.featureClickListener = listener;
    }

    /**
     * Callback for feature taps. The view is non-null only for the "enter" control, and the
     * feature is non-null only for a page tap.
     */
    public interface FeatureClickListener {
        void onFeatureClick(View view, FeatureInfo featureInfo);
    }

    /**
     * Holder for a feature row, pairing the "enter" text with the horizontal pager that
     * bindFeatureScroll fills.
     */
    public class VHFeatureScroll extends RecyclerView.ViewHolder {

        private TextView enterText;
        private ViewPager viewPager;

        public VHFeatureScroll(View itemView) {
            super(itemView);
            enterText = (TextView) itemView.findViewById(R.id.list_feature_enter_tv);
            viewPager = (ViewPager) itemView.findViewById(R.id.list_feature_vp);
        }
    }
}
