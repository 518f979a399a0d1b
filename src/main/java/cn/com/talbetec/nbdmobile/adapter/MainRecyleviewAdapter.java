/*
 * Feeds a RecyclerView news list that can start with two header rows: a looping image carousel and
 * a horizontal column strip. One row per article follows, and each article row's view type comes
 * from its display form. getItemCount sets headerCount, which getItemViewType and getArticle
 * subtract to reach the article list. createDefaultViewHolder picks a layout by type, and
 * bindExtra hands the special holders to their bind methods. Carousel and feature rows are
 * ViewPagers whose pager adapters belong to the whole adapter; the bind methods rebuild the view
 * lists those pager adapters read. The top-news row runs one Rx interval on the main thread that
 * swaps two title views, and its play button toggles the shared playing flag and reports through
 * clickListener.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import common.app.base.core.holder.ViewHolderFactory;
import c.h.a.a.p.DensityUtil;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.CycleHeadPagerHolder;
import cn.com.talbetec.nbdmobile.holder.news.NormalHolder;
import cn.com.talbetec.nbdmobile.holder.news.SingleScaleImageHolder;
import cn.com.talbetec.nbdmobile.model.bean.ArticleDisplayMode;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.DailyReadlingBean;
import cn.com.talbetec.nbdmobile.model.bean.FeatureInfo;
import cn.com.talbetec.nbdmobile.model.bean.HotpointBean;
import cn.com.talbetec.nbdmobile.model.bean.NewsListColumn;
import cn.com.talbetec.nbdmobile.model.bean.ScaleImageXy;

import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainRecyleviewAdapter extends BaseNewsRecyleviewAdapter {
    /**
     * Number of real carousel articles; the carousel shows cycleCount + 2 pages, the outer two
     * being wrap-around copies. The constructor and bindCycleHead set it; setData leaves it
     * unchanged.
     */
    public int cycleCount = 0;
    public int listType2;
    /**
     * Count of rows shown before the first article (carousel and/or column strip). Only
     * getItemCount sets it, so getItemViewType and getArticle use the value from the most recent
     * count.
     */
    public int headerCount = 0;
    public List<ArticleInfo> cycleArticles;
    public List<ArticleInfo> articles;
    public List<NewsListColumn> columns;

    public PagerAdapter cyclePagerAdapter;
    public PagerAdapter featurePagerAdapter;
    public List<View> cycleViews;
    public List<String> cycleTitles = new ArrayList<>();
    public List<String> featureTitles = new ArrayList<>();
    public List<View> featureViews;
    public ClickListener featureClickListener;
    public List<FeatureInfo> features = new ArrayList<>();
    public List<View> hotpointViews;
    public List<HotpointBean> hotpoints = new ArrayList<>();


    /**
     * Whether top-news audio is shown as playing. setPlaying stores it from outside, the read
     * button flips it itself, and bindTopNews draws the button from it.
     */
    public boolean playing;

    /**
     * Set before the top-news interval is subscribed and reset only by that stream's onError, so
     * this adapter never has two intervals running at once.
     */
    public boolean timerStarted;
    public Disposable timerDisposable;
    public RecyleHorColumnAdapter columnAdapter;
    public List<ArticleInfo> dailyReadings;
    /**
     * Article index whose indicator point is currently widened; updateCyclePoints compares the new
     * index with it and then stores the new one. It starts at 0.
     */
    public int currentCycleIndex = 0;
    /**
     * Index in dailyReadings of the title most recently shown. Whether the timer tick is odd or
     * even decides which of the two title views takes the next title.
     */
    public int scrollIndex;

    /**
     * Stores the lists as given, without copying, and takes cycleCount from cycleArticles when
     * that list is non-null. The pager adapters are built here so they exist before any row is
     * bound.
     */
    public MainRecyleviewAdapter(Context context, int listType2, List<ArticleInfo> list, List<ArticleInfo> cycleArticles, List<NewsListColumn> columns, boolean nightMode, boolean noImageMode) {
        super(context, nightMode, noImageMode);
        this.listType2 = listType2;
        this.articles = list;
        this.cycleArticles = cycleArticles;
        this.columns = columns;
        if (cycleArticles != null) {
            cycleCount = cycleArticles.size();
        }

        initPagerAdapters();
    }

    /**
     * Swaps two stacked titles vertically over 2000 ms. visibleTitle slides in from position
     * pixels below its place, while goneTitle slides from its place up by position pixels.
     * setFillAfter keeps each view at its end offset after the animation finishes, so the outgoing
     * title stays shifted up.
     */
    public final void startTitleAnimation(TextView goneTitle,TextView visibleTitle,int position){
        TranslateAnimation inAnim=new TranslateAnimation(0f,0f,position,0f);
        inAnim.setDuration(2000);
        inAnim.setFillAfter(true);

        TranslateAnimation outAnim =new TranslateAnimation(0f,0f,0,-position);
        outAnim.setDuration(2000);
        outAnim.setFillAfter(true);
        //动画切换
        goneTitle.clearAnimation();
        // Clearing both views first drops any animation the previous tick left on them before the
        // new pair starts.
        visibleTitle.clearAnimation();
        goneTitle.startAnimation(outAnim);
        visibleTitle.startAnimation(inAnim);
    }



    /**
     * Builds the pager adapters once. They read the view lists each time the pager asks, so
     * bindCycleHead and bindFeatures only rebuild those lists and set the adapter again.
     */
    public final void initPagerAdapters() {
        this.cyclePagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // cycleViews stays null until bindCycleHead runs, which gives an empty carousel.
                return cycleViews == null ? 0 : cycleViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // instantiateItem returns the page view itself as the key, so the match is by
                // identity.
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = null;
                if (cycleViews != null && cycleViews.size() > position) {
                    view = cycleViews.get(position);
                    // Page views are reused across instantiations and may still sit in an earlier
                    // container, and addView throws for a view that already has a parent, so the
                    // view is taken off that parent first.
                    if (view != null && view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeAllViews();
                    }
                    container.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // map the wrapped page index back to the article index
                            int index = position;
                            int newPosition = 0;
                            // Page 0 is the copy of the last article and page cycleCount + 1 is
                            // the copy of the first. For example, with cycleCount 3, pages 0, 2
                            // and 4 map to articles 2, 1 and 0.
                            if (index == 0) {
                                newPosition = cycleCount - 1;
                            } else if (index == cycleCount + 1) {
                                newPosition = 0;
                            } else {
                                newPosition = position - 1;
                            }
                            ArticleInfo info = null;
                            // info stays null when the index is past the current cycleArticles,
                            // and the listener is still called with code 0, that info and -1.
                            if (newPosition < cycleArticles.size()) {
                                info = cycleArticles.get(newPosition);
                            }
                            clickListener.onItemClick(0, info, -1);
                        }
                    });
                }
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

        };

        // A single instance serves every feature row, so all such rows show the pages that
        // bindFeatures built last.
        this.featurePagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return featureViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = null;
                if (featureViews != null && featureViews.size() > position) {
                    view = featureViews.get(position);
                    if (view != null && view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }

                    container.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Looks the feature up at click time in features, which bindFeatures
                            // replaces together with featureViews, so page i opens features[i].
                            if (featureClickListener != null && features != null && features.size() > position) {
                                featureClickListener.onFeatureClick(null, features.get(position));
                            }
                        }
                    });
                }
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public float getPageWidth(int position) {
                // Each page takes 60% of the pager's width, which leaves part of the next page in
                // view.
                return 0.6f;
            }
        };

        PagerAdapter hotpointPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return hotpointViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = null;
                if (hotpointViews != null && hotpointViews.size() > position) {
                    view = hotpointViews.get(position);
                    if (view != null && view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }

                    container.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (featureClickListener != null && hotpoints != null && hotpoints.size() > position) {
                                featureClickListener.onHotpointClick(hotpoints.get(position), false);
                            }
                        }
                    });
                }
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public float getPageWidth(int position) {
                return 0.6f;
            }
        };
    }

    /**
     * Replaces both lists without copying. cycleCount is left as it was (bindCycleHead recomputes
     * it), and the RecyclerView still has to be notified before the rows change.
     */
    public void setData(List<ArticleInfo> list, List<ArticleInfo> cycleArticles) {
        this.articles = list;
        this.cycleArticles = cycleArticles;
    }

    /**
     * Only stores the flag; the row's views follow it at the next bindTopNews.
     */
    public void setPlaying(boolean play) {
        this.playing = play;
    }

    /**
     * Lays the columns out as a horizontal list with a new RecyleHorColumnAdapter on every bind,
     * and columnAdapter keeps the latest one. Column taps go to featureClickListener.onColumnClick
     * and are dropped while no listener is set.
     */
    public final void bindColumns(List<NewsListColumn> columns, HorColumnHolder holder) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.horColumnRecyle.setLayoutManager(manager);
        columnAdapter = new RecyleHorColumnAdapter(context, columns, nightMode, noImageMode);
        columnAdapter.setListener(new RecyleHorColumnAdapter.OnColumnClickListener() {
            @Override
            public void onColumnClick(NewsListColumn column) {
                if (featureClickListener != null) {
                    featureClickListener.onColumnClick(column);
                }
            }
        });
        holder.horColumnRecyle.setAdapter(columnAdapter);
    }

    /**
     * Builds one page per FeatureInfo into featureViews and features, which the whole adapter
     * shares, then attaches featurePagerAdapter. With a null feature list the pager is left
     * untouched, but the enter view's click handler is set either way.
     */
    public final void bindFeatures(ArticleInfo info, final VHFeatureScroll holder, boolean isEven) {
        List<FeatureInfo> list = info.getFeatures();
        if (list != null) {
            this.features = list;
            featureViews = new ArrayList<>();
            if (featureTitles != null) {
                featureTitles.clear();
            } else {
                featureTitles = new ArrayList<>();
            }

            for (int i = 0; i < list.size(); i++) {
                View itemView = inflater.inflate(R.layout.item_scroll_feature_hor, null);
                ImageView image = (ImageView) itemView.findViewById(R.id.feature_scroll_item_img);
                TextView title = (TextView) itemView.findViewById(R.id.feature_scroll_item_title);

                FeatureInfo item = list.get(i);
                // A null entry still gets a page and a null title, which keeps featureViews,
                // featureTitles and features aligned by index.
                featureTitles.add(item != null ? item.getTitle() : null);
                if (item != null) {
                    // No-image mode never requests the feature avatar; both branches apply the
                    // same cover options.
                    if (noImageMode) {
                        Glide.with(context).load("")
                                .apply(ImageOptions.coverOptions())
                                .into(image);
                    } else {
                        Glide.with(context)
                                .load(item.getAvatar())
                                .apply(ImageOptions.coverOptions())
                                .into(image);
                    }
                    if (item.getTitle() != null) {
                        title.setText(item.getTitle());
                    }
                }
                featureViews.add(itemView);
            }

            // The adapter is set only after featureViews is complete, because the pager reads the
            // page count and the pages from that list.
            holder.viewPager.setAdapter(featurePagerAdapter);
            holder.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // The enter view calls onFeatureClick with itself and a null feature, whereas a page click
        // passes a null view and the feature.
        holder.enterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (featureClickListener != null) {
                    featureClickListener.onFeatureClick(holder.enterView, null);
                }
            }
        });
    }

    /**
     * Keeps the carousel's five indicator points in step with the shown article. It hides points
     * beyond cycleCount, then moves the widened highlight from currentCycleIndex to position. No
     * widths change when position equals currentCycleIndex, so a first call with index 0 resizes
     * nothing.
     */
    public final void updateCyclePoints(CycleHeadPagerHolder holder, int position) {
        holder.pointOne.setVisibility(View.VISIBLE);
        holder.pointTwo.setVisibility(View.VISIBLE);
        holder.pointThree.setVisibility(View.VISIBLE);
        holder.pointFour.setVisibility(View.VISIBLE);
        holder.pointFive.setVisibility(View.VISIBLE);

        // A cycleCount of 1 to 4 hides the unused points; 0, or 5 and above, leaves all five
        // shown.
        switch (cycleCount) {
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
        // Pixel sizes read from the dimens: the normal point width and the wider width for the
        // current article. getDimension returns a float, which is truncated to int here.
        int shortHeightId = (int) context.getResources().getDimension(R.dimen.head_cycle_point_short_height);
        int longWidthId = (int) context.getResources().getDimension(R.dimen.head_cycle_point_long_width);
        //更新布局
        if (currentCycleIndex != position) {
            //原有高亮点变回方点
            switch (cycleCount - currentCycleIndex) {
                // The point for an index is chosen by cycleCount minus that index, with pointOne
                // belonging to the last article. For example, with cycleCount 3, index 0 uses
                // pointThree and index 2 uses pointOne. A difference outside 1 to 5 matches no
                // case and changes nothing.
                case 1:
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.pointOne.getLayoutParams();
                    params.width = shortHeightId;
                    holder.pointOne.setLayoutParams(params);
                    break;
                case 2:
                    ConstraintLayout.LayoutParams twoParams = (ConstraintLayout.LayoutParams) holder.pointTwo.getLayoutParams();
                    twoParams.width = shortHeightId;
                    holder.pointTwo.setLayoutParams(twoParams);
                    break;
                case 3:
                    ConstraintLayout.LayoutParams threeParams = (ConstraintLayout.LayoutParams) holder.pointThree.getLayoutParams();
                    threeParams.width = shortHeightId;
                    holder.pointThree.setLayoutParams(threeParams);
                    break;
                case 4:
                    ConstraintLayout.LayoutParams fourParams = (ConstraintLayout.LayoutParams) holder.pointFour.getLayoutParams();
                    fourParams.width = shortHeightId;
                    holder.pointFour.setLayoutParams(fourParams);
                    break;
                case 5:
                    ConstraintLayout.LayoutParams fiveParams = (ConstraintLayout.LayoutParams) holder.pointFive.getLayoutParams();
                    fiveParams.width = shortHeightId;
                    holder.pointFive.setLayoutParams(fiveParams);
                    break;
            }

            //指定高亮点
            switch (cycleCount - position) {
                // Widens the new article's point using the same mapping.
                case 1:
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.pointOne.getLayoutParams();
                    params.width = longWidthId;
                    holder.pointOne.setLayoutParams(params);
                    break;
                case 2:
                    ConstraintLayout.LayoutParams twoParams = (ConstraintLayout.LayoutParams) holder.pointTwo.getLayoutParams();
                    twoParams.width = longWidthId;
                    holder.pointTwo.setLayoutParams(twoParams);
                    break;
                case 3:
                    ConstraintLayout.LayoutParams threeParams = (ConstraintLayout.LayoutParams) holder.pointThree.getLayoutParams();
                    threeParams.width = longWidthId;
                    holder.pointThree.setLayoutParams(threeParams);
                    break;
                case 4:
                    ConstraintLayout.LayoutParams fourParams = (ConstraintLayout.LayoutParams) holder.pointFour.getLayoutParams();
                    fourParams.width = longWidthId;
                    holder.pointFour.setLayoutParams(fourParams);
                    break;
                case 5:
                    ConstraintLayout.LayoutParams fiveParams = (ConstraintLayout.LayoutParams) holder.pointFive.getLayoutParams();
                    fiveParams.width = longWidthId;
                    holder.pointFive.setLayoutParams(fiveParams);
                    break;
            }
            // Stored only after both resizes, because the next call shrinks the point for this
            // index.
            currentCycleIndex = position;
        }
    }

    /**
     * Shows a full-width banner row. The title is hidden when it is null or empty. The image is
     * sized to the banner's aspect ratio and loaded from its URL. Size, image and click handler
     * are set only when getList_show_control returns display settings.
     */
    public final void bindScaleImage(final ArticleInfo info, final SingleScaleImageHolder holder) {
        if (info != null) {
            if (info.getTitle() != null && !info.getTitle().equals("")) {
                holder.largeImgTitleTxt.setVisibility(View.VISIBLE);
                holder.largeImgTitleTxt.setText(info.getTitle());
            } else {
                holder.largeImgTitleTxt.setVisibility(View.GONE);
            }
            ArticleDisplayMode mode = info.getList_show_control();
            if (mode != null) {
                ScaleImageXy bannerImage = mode.getBanner();
                int orgWidth = bannerImage.getWidth();
                int orgHeight = bannerImage.getHeight();
                // Height follows the banner's ratio at the row width: itemWidth 1080 with a 750 x
                // 300 banner gives 1080 / 750 * 300 = 432. The division is done in float, so it is
                // not cut to an integer before the multiply.
                int itemHeight = Math.round(Float.parseFloat(itemWidth + "") / Float.parseFloat(orgWidth + "") * Float.parseFloat(orgHeight + ""));

                ConstraintLayout.MarginLayoutParams params = (ConstraintLayout.LayoutParams) holder.largeImgImage.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                holder.largeImgImage.setLayoutParams(params);

                Glide.with(context)
                        .load(bannerImage.getUrl())
                        .apply(ImageOptions.bannerOptions())
                        .into(holder.largeImgImage);

                // Reports code 10 with the article when the article has a redirect target, and
                // code 11 with no article otherwise. Nothing happens while clickListener is null.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            if (info.getRedirect_to() != null) {
                                clickListener.onItemClick(10, info, 0);
                            } else {
                                clickListener.onItemClick(11, null, 0);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Binds the daily top-news row. It takes the readings from the article, shows the first one in
     * topTitleTow and starts the title timer, then wires the section entry and the play button.
     */
    public final void bindTopNews(final ArticleInfo info, final TopNewsHolder holder) {
        if (info != null) {
            // The running timer reads dailyReadings, which the whole adapter shares, so rebinding
            // with another article changes the titles it cycles through.
            dailyReadings = info.getArticles();
            // Only a non-empty list sets a title and starts the timer; with none, both titles keep
            // whatever text they had.
            if (dailyReadings != null && dailyReadings.size() > 0) {
                holder.topTitleTow.setText(dailyReadings.get(0).getArticle_plain_text());
                startTopNewsTimer(holder);
            }
        }
        // The section entry reports code 5 with no article.
        holder.enterSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(5, null, 0);
                }
            }
        });

        //播放状态更新
        if (playing) {
            holder.moveView.setVisibility(View.VISIBLE);
            holder.playIcon.setVisibility(View.INVISIBLE);
            holder.playTv.setText("停止播放");
        } else {
            holder.moveView.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.playTv.setText("一键收听");
        }

        holder.topReadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips playing and redraws at once, without waiting for setPlaying. Stopping
                // reports code 6 with third argument 0, and starting reports code 6 with -1; both
                // pass the article.
                if (playing) {
                    playing = false;
                    if (clickListener != null) {
                        clickListener.onItemClick(6, info, 0);
                    }
                    holder.moveView.setVisibility(View.GONE);
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.playTv.setText("一键收听");
                } else {
                    playing = true;
                    if (clickListener != null) {
                        clickListener.onItemClick(6, info, -1);
                    }
                    holder.moveView.setVisibility(View.VISIBLE);
                    holder.playIcon.setVisibility(View.INVISIBLE);
                    holder.playTv.setText("停止播放");
                }
            }
        });

    }

    /**
     * Rebuilds the carousel pages from list and sets them on the holder's pager. A list of n
     * articles gives n + 2 pages. With a null or empty list there are no pages, and cycleCount
     * keeps its earlier value.
     */
    public final void bindCycleHead(final List<ArticleInfo> list, final CycleHeadPagerHolder holder) {
        cycleViews = new ArrayList<>();
        cycleTitles.clear();
        if (list != null && list.size() > 0) {
            cycleCount = list.size();
            // one extra page at each end wraps around to the opposite article
            for (int i = 0; i < cycleCount + 2; i++) {
                // Each page is inflated without a parent; cyclePagerAdapter adds it to the pager
                // later.
                View itemView = inflater.inflate(R.layout.scroll_page_layout, null);
                ImageView img = (ImageView) itemView.findViewById(R.id.scroll_image);
                ArticleInfo item;
                // Page i shows article i - 1, page 0 shows the last article and page n + 1 shows
                // the first. For n = 3 the pages show articles 2, 0, 1, 2, 0.
                if (i == 0) {
                    item = list.get(cycleCount - 1);
                } else if (i == cycleCount + 1) {
                    item = list.get(0);
                } else {
                    item = list.get(i - 1);
                }
                if (item != null) {
                    String imgUrl;
                    // Uses the first image from the display settings and falls back to the article
                    // image; no-image mode requests neither.
                    if (item.getList_show_control() != null && item.getList_show_control().getImageOne() != null) {
                        imgUrl = item.getList_show_control().getImageOne();
                    } else {
                        imgUrl = item.getImage();
                    }
                    if (noImageMode) {
                        Glide.with(context).load("").apply(ImageOptions.bannerOptions()).into(img);
                    } else {
                        Glide.with(context).load(imgUrl).apply(ImageOptions.bannerOptions()).into(img);
                    }
                    if (item.getTitle() != null) {
                        // Titles are added at index i in page order, so cycleTitles lines up with
                        // cycleViews.
                        cycleTitles.add(i, item.getTitle());
                    } else {
                        cycleTitles.add(i, "");
                    }
                } else {
                    cycleTitles.add(i, "");
                }
                cycleViews.add(itemView);
            }
        }

        holder.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same page-to-article mapping as the click handler: with n = 3, page 4
                // is article 0 and page 0 is article 2.
                int newPosition = 0;
                if (position == 0) {
                    newPosition = cycleCount - 1;
                } else if (position == cycleCount + 1) {
                    newPosition = 0;
                } else {
                    newPosition = position - 1;
                }
                // The captured list, not cycleArticles, supplies the caption, so setData does not
                // change this pager's captions until the row is bound again.
                if (list != null && list.size() > 0 && newPosition < list.size()) {
                    holder.pagerText.setText(list.get(newPosition).getTitle());
                    updateCyclePoints(holder, newPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        holder.pager.setmWheel(true);
        // Set last, once cycleViews and the listener are ready, so the pager counts and builds the
        // new pages.
        holder.pager.setAdapter(cyclePagerAdapter);
    }

    /**
     * 更新头条timer
     */
    public final void startTopNewsTimer(final TopNewsHolder topNewsHolder) {
        // Runs once until an error resets timerStarted. Later binds do not restart it, so it
        // keeps updating the holder passed on the first call.
        if (!timerStarted) {
            timerStarted = true;
            // Slide distance for the title swap: 50 dp in pixels, for example 150 px at density 3.
            final int position = DensityUtil.dp2px(context, 50f);
            // The first tick comes after 2 s and then every 8 s. Ticks are numbered from 0 and
            // handled on the main thread because they touch views.
            Observable.interval(2, 8, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Odd tick: the next title goes into topTitleTow while topTitle
                            // slides out; even tick: the reverse. The first tick is 0, so
                            // topTitle takes the next title first.
                            if (aLong % 2 == 1) {
                                //更新第二层
                                scrollIndex = (scrollIndex + 1) % dailyReadings.size();
                                topNewsHolder.topTitleTow.setText(dailyReadings.get(scrollIndex).getArticle_plain_text());
                                //滚动动画
                                startTitleAnimation(topNewsHolder.topTitle,topNewsHolder.topTitleTow,position);
                            } else {
                                //更新第一层
                                scrollIndex = (scrollIndex + 1) % dailyReadings.size();
                                topNewsHolder.topTitle.setText(dailyReadings.get(scrollIndex).getArticle_plain_text());
                                //滚动动画
                                startTitleAnimation(topNewsHolder.topTitleTow,topNewsHolder.topTitle,position);
                            }
                            // After the last reading has been shown, scrollIndex drops below zero
                            // so that the next tick's + 1 lands on 0. With 3 readings scrollIndex
                            // goes 1, 2, then -1, so the ticks show indices 1, 2, 0, 1 and so on.
                            if (dailyReadings != null && dailyReadings.size() - 1 <= scrollIndex) {
                                scrollIndex -= dailyReadings.size();
                            }
                        }
                    }).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The only handle on the running interval. Disposing this is what stops the
                    // ticks.
                    timerDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {

                }

                @Override
                public void onError(Throwable e) {
                    Log.e("MainRecyleviewAdapter", "top news timer stopped", e);
                    timerStarted = false;
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts rows and sets headerCount in the same pass. With columns present, the column
        // strip counts only when there are articles; the carousel counts whenever cycleArticles is
        // non-empty. For example, 3 cycle articles, 10 articles and some columns give 12 rows with
        // headerCount 2; without columns the same lists give 11 rows with headerCount 1.
        int count = 0;
        headerCount = 0;
        if (columns != null && columns.size() > 0) {
            if (articles != null && articles.size() > 0) {
                count++;
                count += articles.size();
                headerCount++;
            }
            if (cycleArticles != null && cycleArticles.size() > 0) {
                count++;
                headerCount++;
            }
        } else {
            if (articles != null && articles.size() > 0) {
                count += articles.size();
            }
            if (cycleArticles != null && cycleArticles.size() > 0) {
                count++;
                headerCount++;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        //1024: cycle head, 888004: horizontal column row
        if (position == 0) {
            // Header rows: the carousel always takes row 0 when present. The column strip takes
            // row 0 when there is no carousel, and row 1 when there is one.
            if (cycleArticles != null && cycleArticles.size() > 0) {
                return 1024;
            } else if (columns != null && columns.size() > 0) {
                return 888004;
            }
        } else if (position == 1) {
            if (cycleArticles != null && cycleArticles.size() > 0) {
                if (columns != null && columns.size() > 0) {
                    return 888004;
                }
            }
        }
        // Article rows: position minus headerCount indexes articles, so row 2 with headerCount 2
        // is articles[0]. The display form becomes the view type, except forms 1 and 16 without a
        // first image, which become 100. A null article or missing display settings gives 1.
        if (articles.get(position - headerCount) != null) {
            if (articles.get(position - headerCount).getList_show_control() != null) {


                if (articles.get(position - headerCount).getList_show_control().getDisplay_form() == 1 || articles.get(position - headerCount).getList_show_control().getDisplay_form() == 16) {
                    if (articles.get(position - headerCount).getList_show_control().getImageOne() != null && !articles.get(position - headerCount).getList_show_control().getImageOne().equals("")) {
                        return articles.get(position - headerCount).getList_show_control().getDisplay_form();
                    } else {
                        return 100;
                    }
                } else {
                    return articles.get(position - headerCount).getList_show_control().getDisplay_form();
                }
            }
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder createDefaultViewHolder(ViewGroup parent, int viewType) {
        // Only types 13, 19, 888004, 17 and 1024 get their own layouts. Every other type,
        // including 1, 16 and 100, falls back to the normal news layout.
        if (viewType == 13) {
            View view = inflater.inflate(R.layout.item_list_feature_vp_v5, parent, false);
            return new VHFeatureScroll(view);
        } else if (viewType == 19) {
            View view = inflater.inflate(R.layout.news_item_scale_enter, parent, false);
            return new SingleScaleImageHolder(view);
        } else if (viewType == 888004) {
            View view = inflater.inflate(R.layout.news_item_hor_trade_column, parent, false);
            return new HorColumnHolder(view);
        } else if (viewType == 17) {
            View view = inflater.inflate(R.layout.item_daily_top_news, parent, false);
            return new TopNewsHolder(view);
        } else if (viewType == 1024) {
            return ViewHolderFactory.create(0, parent, inflater);
        } else {
            View view = inflater.inflate(R.layout.news_item_normal_news_constraint, parent, false);
            return new NormalHolder(view);
        }
    }

    @Override
    public ArticleInfo getArticle(int position) {
        // Maps a row to its article. Header rows give a negative index and return null, as do rows
        // past the list. For example, with headerCount 2, row 1 gives -1 and returns null, and row
        // 2 gives articles[0].
        int newPosition = position - headerCount;
        ArticleInfo info = null;
        if (articles != null && articles.size() > newPosition && newPosition > -1) {
            info = articles.get(newPosition);
        }
        return info;
    }

    @Override
    public int getPageId() {
        return listType2;
    }

    @Override
    public void bindExtra(RecyclerView.ViewHolder holder, ArticleInfo info, int position) {
        if (holder != null) {
            // Dispatches on the holder's class, and holders not listed here, such as NormalHolder,
            // get nothing extra. The carousel and column strip bind from the adapter's own lists
            // rather than from info.
            if (holder instanceof CycleHeadPagerHolder) {
                bindCycleHead(cycleArticles, (CycleHeadPagerHolder) holder);
            } else if (holder instanceof VHFeatureScroll) {
                bindFeatures(info, (VHFeatureScroll) holder, true);
            } else if (holder instanceof SingleScaleImageHolder) {
                bindScaleImage(info, (SingleScaleImageHolder) holder);
            } else if (holder instanceof HorColumnHolder) {
                bindColumns(columns, (HorColumnHolder) holder);
            } else if (holder instanceof TopNewsHolder) {
                bindTopNews(info, (TopNewsHolder) holder);
            }
        }
    }

    @Override
    public void setPlayingArticleId(long id) {
        this.playingArticleId = id;
    }

    @Override
    public ArticleInfo getSubscribeArticle(int position) {
        return null;
    }

    public void setFeatureClickListener(ClickListener listener) {
        this.featureClickListener = listener;
    }


    public void release() {
    }

    @Override
    public int getListType() {
        return 0;
    }

    @Override
    public String getTopTagText(int position) {
        return null;
    }

    /**
     * Holder for a feature row; its two views are looked up by id directly in the constructor.
     */
    public class VHFeatureScroll extends RecyclerView.ViewHolder {
        public TextView enterView;
        public ViewPager viewPager;

        public VHFeatureScroll(View itemView) {
            super(itemView);
            enterView = (TextView) itemView.findViewById(R.id.list_feature_enter_tv);
            viewPager = (ViewPager) itemView.findViewById(R.id.list_feature_vp);
        }
    }

    public class VHHotpointScroll extends RecyclerView.ViewHolder {
        protected VHHotpointScroll() {
            super(null);
        }
    }

    public class HorColumnHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hor_trade_recyleview)
        public RecyclerView horColumnRecyle;

        public HorColumnHolder(View view) {
            super(view);
            // Fills horColumnRecyle through ButterKnife, which fails if the id is missing from the
            // layout.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives taps from the feature pages, their enter view and the column strip. Every call site
     * shown checks for a null listener first.
     */
    public interface ClickListener {
        void onFeatureClick(View view, FeatureInfo info);

        void onHotpointClick(HotpointBean bean, boolean isFeature);

        void onColumnClick(NewsListColumn column);
    }


    /**
     * Views of the daily top-news row, filled by ButterKnife in the constructor. They are the two
     * stacked title lines the timer swaps, the section entry, and the play button with its
     * indicator, icon and label.
     */
    public class TopNewsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.enter_section)
        public TextView enterSection;
        @BindView(R.id.top_news_title)
        public TextView topTitle;
        @BindView(R.id.top_news_title_two)
        public TextView topTitleTow;
        @BindView(R.id.top_news_reading_bg)
        public TextView topReadBtn;
        @BindView(R.id.top_news_reading_move_view)
        public AVLoadingIndicatorView moveView;
        @BindView(R.id.top_news_reading_icon)
        public ImageView playIcon;
        @BindView(R.id.top_news_reading_tv)
        public TextView playTv;

        public TopNewsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
