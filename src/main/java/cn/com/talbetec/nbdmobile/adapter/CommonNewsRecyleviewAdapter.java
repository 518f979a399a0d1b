/*
 * Drives a news list whose first row, when header articles exist, is a looping image carousel, and
 * whose other rows are one column's articles, each typed by its display form. getItemCount
 * recomputes headerOffset, which getItemViewType and getArticle subtract from adapter positions,
 * so it must run before them. bindCycleHead builds featureCount + 2 carousel pages, with the last
 * article copied in front and the first copied at the end. The page-change and page-click
 * listeners map pager positions back to article indices, and updatePointViews widens the selected
 * article's dot and narrows the previous one.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import common.app.base.core.holder.ViewHolderFactory;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.CycleHeadPagerHolder;
import cn.com.talbetec.nbdmobile.holder.news.NormalHolder;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class CommonNewsRecyleviewAdapter extends BaseNewsRecyleviewAdapter{



    /**
     * Column id passed in by the caller and returned unchanged by getPageId.
     */
    public int columnId;
    /**
     * Number of rows in front of the articles: 1 while headerArticles is non-empty, otherwise 0.
     * It is reset and recounted on every getItemCount call.
     */
    public int headerOffset = 0;
    /**
     * Number of real carousel articles. It is set from headerArticles here and again from the list
     * passed to bindCycleHead, and it drives both the page-index mapping and the dot switches.
     */
    public int featureCount;
    public List<ArticleInfo> articles;
    public List<ArticleInfo> headerArticles;

    /**
     * Stores both lists by reference and builds the carousel's PagerAdapter once. The pages
     * themselves only exist after bindCycleHead fills pageViews.
     */
    public CommonNewsRecyleviewAdapter(Context context, int id, List<ArticleInfo> articleItems, List<ArticleInfo> pageItems, boolean isSetting, boolean isVoice){
        super(context,isSetting,isVoice);
        this.columnId = id;
        this.articles = articleItems;
        this.headerArticles = pageItems;
        // A null header list leaves featureCount at its default of 0.
        if(headerArticles != null){
            featureCount = headerArticles.size();
        }
        initPagerAdapter();
    }

    /**
     * The PagerAdapter reads the pageViews field on every call rather than a snapshot, so it
     * serves whichever list bindCycleHead assigned last.
     */
    public final void initPagerAdapter(){
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // A null page list counts as zero pages, so the pager shows nothing before
                // bindCycleHead runs.
                return pageViews == null ? 0 : pageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's View is itself the key returned by instantiateItem, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container,
                                    int position, Object object) {
                container.removeView((View) object);
            }

            //加载图片
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Stays null when position is past the page list; null is then returned as the
                // page key.
                View imageView = null;


                //判断避免异常
                if(pageViews != null && pageViews.size() > position){
                    imageView = pageViews.get(position);

                    // A page view can still sit in an earlier parent. That parent is emptied
                    // first, because addView throws for a child that already has a parent.
                    if (imageView != null && imageView.getParent() != null) {
                        ((ViewGroup) imageView.getParent()).removeAllViews();
                    }
                    container.addView(imageView);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = position;
                            ArticleInfo topInfo = null;

                            // 首尾两页为循环补位页，换算为数据下标
                            if(index == 0){
                                index = featureCount - 1;
                            }else if(index == featureCount + 1){
                                index = 0;
                            }else{
                                index -= 1;
                            }

                            // If the index is not below the current headerArticles size, topInfo
                            // stays null and the click is still reported with null.
                            if(index < headerArticles.size()){
                                topInfo = headerArticles.get(index);
                            }

                            // Every carousel click goes through the inherited clickListener, with
                            // 0 as the first argument and -1 as the third.
                            clickListener.onItemClick(0,topInfo,-1);

                        }
                    });
                }

                return imageView;
            }

        };
    }


    /**
     * Holder that createDefaultViewHolder returns for view type 13.
     */
    public class VHFeatureScroll extends RecyclerView.ViewHolder {

        public VHFeatureScroll(View itemView) {
            super(itemView);

            TextView enterTv = (TextView)itemView.findViewById(R.id.list_feature_enter_tv);

            ViewPager viewPager = (ViewPager) itemView.findViewById(R.id.list_feature_vp);


        }
    }




    /**
     * Carousel pages, rebuilt from scratch on each bindCycleHead call and read live by
     * pagerAdapter.
     */
    public List<View> pageViews ;
    /**
     * Titles kept parallel to pageViews, one per page index, including the two copy pages.
     */
    public List<String> pageTitles = new ArrayList<>();
    /**
     * Article index whose dot is currently wide. It starts at 0 and changes only when
     * updatePointViews receives a different index.
     */
    public int lastPosition = 0;
    public PagerAdapter pagerAdapter;
    /**
     * Rebuilds every carousel page from articles, installs the page-change listener that keeps the
     * caption and dots in step, and attaches pagerAdapter to holder.pager. With null or empty
     * articles, pageViews ends up empty and featureCount keeps its previous value.
     */
    public final void bindCycleHead(final List<ArticleInfo> articles, final CycleHeadPagerHolder holder){


        // A new list is assigned rather than the old one cleared, so earlier page views are
        // dropped and the pager's next request sees only the new pages.
        pageViews = new ArrayList<View>();
        pageTitles.clear();


        //将最后一个ImageView添加进来
        if(articles != null && articles.size() > 0){

            featureCount = articles.size();

            // Builds featureCount + 2 pages so the carousel can wrap. For 3 articles it creates
            // pages holding articles 2, 0, 1, 2, 0.
            for (int i = 0; i < featureCount + 2; i++) {

                // Inflated with a null parent because instantiateItem adds the page to the pager
                // container itself.
                View pageView = inflater.inflate(R.layout.scroll_page_layout, null);
                ImageView iv = (ImageView) pageView.findViewById(R.id.scroll_image);

                ArticleInfo info = null;
                if(i == 0){
                    info = articles.get(featureCount - 1);
                }else if(i == featureCount + 1){
                    info = articles.get(0);
                }else{
                    info = articles.get(i - 1);
                }

                if(info != null){

                    String url = info.getImage();
                    // When the display control has its own image, that image replaces the
                    // article's image.
                    if(info.getList_show_control() != null && info.getList_show_control().getImageOne() != null){
                        url = info.getList_show_control().getImageOne();
                    }


                    // In no-image mode the article's url is never passed to Glide.
                    if(noImageMode){
                        Glide.with(context).load("").apply(ImageOptions.defaultOptions()).into(iv);
                    }else{
                        Glide.with(context).load(url).apply(ImageOptions.defaultOptions()).into(iv);
                    }

                    if(info.getTitle() != null){
                        // add(i, ...) inserts at the page index. Exactly one title is added per
                        // iteration, in order, so i always equals the current list size.
                        pageTitles.add(i,info.getTitle());
                    }else{
                        pageTitles.add(i,"");
                    }
                }else{
                    //若没有文章，则设置标题文字为空
                    pageTitles.add(i,"");
                }

                pageViews.add(pageView);
            }
        }


        // setOnPageChangeListener keeps a single listener, so a new bind replaces the one that
        // captured the earlier articles list.
        holder.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same page-to-article mapping as the click listener. For featureCount 4,
                // page 5 (the copy of the first article) and page 1 both give article 0.
                int index = position;

                if(index == 0){
                    index = featureCount - 1;
                }else if(index == featureCount + 1){
                    index = 0;
                }else{
                    index -= 1;
                }

                // The caption and dots update only when the mapped index exists in the captured
                // articles list.
                if(articles != null && articles.size() > 0){
                    if(index < articles.size()){
                        holder.pagerText.setText(articles.get(index).getTitle());

                        updatePointViews(holder,index);
                    }
                }
            }
        });


        holder.pager.setmWheel(true);
        // The adapter is set after the pages are built, so the pager reads the fresh pageViews.
        holder.pager.setAdapter(pagerAdapter);

    }

    /**
     * Shows one dot per article, up to five. When the index differs from lastPosition, it narrows
     * the previous dot and widens the new one.
     */
    public final void updatePointViews(CycleHeadPagerHolder holder,int position){
        holder.pointOne.setVisibility(View.VISIBLE);
        holder.pointTwo.setVisibility(View.VISIBLE);
        holder.pointThree.setVisibility(View.VISIBLE);
        holder.pointFour.setVisibility(View.VISIBLE);
        holder.pointFive.setVisibility(View.VISIBLE);
        // featureCount 1 to 4 hides the dots past that count. A featureCount of 0, or of 5 and
        // above, leaves all five dots visible.
        switch (featureCount){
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


        // getDimension returns pixels as a float, and the cast truncates them.
        int shortEdge = (int)context.getResources().getDimension(R.dimen.head_cycle_point_short_height);
        int longEdge = (int)context.getResources().getDimension(R.dimen.head_cycle_point_long_width);

        // 每滑一次 需要改变2个点的大小 一个变大 一个变小
        if(lastPosition != position){


            // Dots are counted from the end: the dot is featureCount minus the index. With
            // featureCount 3, index 0 picks pointThree and index 2 picks pointOne. A difference
            // outside 1 to 5 changes no dot.
            switch (featureCount-lastPosition){
                case 1:
                    ConstraintLayout.LayoutParams one = (ConstraintLayout.LayoutParams)holder.pointOne.getLayoutParams();
                    one.width = shortEdge;
                    holder.pointOne.setLayoutParams(one);
                    break;
                case 2:
                    ConstraintLayout.LayoutParams two = (ConstraintLayout.LayoutParams)holder.pointTwo.getLayoutParams();
                    two.width = shortEdge;
                    holder.pointTwo.setLayoutParams(two);
                    break;
                case 3:
                    ConstraintLayout.LayoutParams three = (ConstraintLayout.LayoutParams)holder.pointThree.getLayoutParams();
                    three.width = shortEdge;
                    holder.pointThree.setLayoutParams(three);
                    break;
                case 4:
                    ConstraintLayout.LayoutParams four = (ConstraintLayout.LayoutParams)holder.pointFour.getLayoutParams();
                    four.width = shortEdge;
                    holder.pointFour.setLayoutParams(four);
                    break;
                case 5:
                    ConstraintLayout.LayoutParams five = (ConstraintLayout.LayoutParams)holder.pointFive.getLayoutParams();
                    five.width = shortEdge;
                    holder.pointFive.setLayoutParams(five);
                    break;
            }

            // Widening uses the same mapping for the new index. For example, featureCount 5 and
            // index 1 widen pointFour.
            switch (featureCount-position){
                case 1:
                    ConstraintLayout.LayoutParams one = (ConstraintLayout.LayoutParams)holder.pointOne.getLayoutParams();
                    one.width = longEdge;
                    holder.pointOne.setLayoutParams(one);
                    break;
                case 2:
                    ConstraintLayout.LayoutParams two = (ConstraintLayout.LayoutParams)holder.pointTwo.getLayoutParams();
                    two.width = longEdge;
                    holder.pointTwo.setLayoutParams(two);
                    break;
                case 3:
                    ConstraintLayout.LayoutParams three = (ConstraintLayout.LayoutParams)holder.pointThree.getLayoutParams();
                    three.width = longEdge;
                    holder.pointThree.setLayoutParams(three);
                    break;
                case 4:
                    ConstraintLayout.LayoutParams four = (ConstraintLayout.LayoutParams)holder.pointFour.getLayoutParams();
                    four.width = longEdge;
                    holder.pointFour.setLayoutParams(four);
                    break;
                case 5:
                    ConstraintLayout.LayoutParams five = (ConstraintLayout.LayoutParams)holder.pointFive.getLayoutParams();
                    five.width = longEdge;
                    holder.pointFive.setLayoutParams(five);
                    break;
            }


            // Saved only after both switches have run, so the next call narrows the dot widened
            // now.
            lastPosition = position;
        }

    }


    /**
     * Replaces both lists by reference. featureCount is not updated here, and headerOffset only
     * follows on the next getItemCount call.
     */
    public void updateData(List<ArticleInfo> articleItems,List<ArticleInfo> pageItems){
        this.articles = articleItems;
        this.headerArticles = pageItems;
    }



    /**
     * ButterKnife.bind in the constructor fills horColumnRecyle by id.
     */
    public class HorColumnHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hor_trade_recyleview)
        public RecyclerView horColumnRecyle;
        public HorColumnHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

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
            ButterKnife.bind(this,view);
        }
    }

    public interface FeatureClickListener {
    }


    @Override
    public int getListType() {
        return 0;
    }

    public void release() {

    }

    /**
     * Types 13, 17, 888004 and 1024 get their dedicated holders. Every other type, including 1,
     * 100 and any other display form, falls through to NormalHolder.
     */
    @Override
    public RecyclerView.ViewHolder createDefaultViewHolder(ViewGroup parent, int viewType) {

        switch (viewType){
            case 13:
                View v = inflater.inflate(R.layout.item_list_feature_vp_v5,parent,false);
                return new VHFeatureScroll(v);

            case 17:
                View topNewsView = inflater.inflate(R.layout.item_daily_top_news,parent,false);
                return new TopNewsHolder(topNewsView);

            case 888004:
                View horColumnView = inflater.inflate(R.layout.news_item_hor_trade_column,parent,false);
                return new HorColumnHolder(horColumnView);

            // 1024 is the type getItemViewType returns for the carousel row; its holder comes from
            // ViewHolderFactory with key 0.
            case 1024:
                return ViewHolderFactory.create(0,parent,inflater);

            default:
                View normalView = inflater.inflate(R.layout.news_item_normal_news_constraint,parent,false);
                return new NormalHolder(normalView);
        }
    }




    /**
     * Position 0 is the carousel (1024) when headerArticles is non-empty. Otherwise, position
     * minus headerOffset indexes articles. A null article, or one without display control, gives
     * 1. Display forms 1 and 16 with a null or empty imageOne give 100, and every other case
     * returns the display form itself. For example, with headerOffset 1, position 3 reads
     * articles[2].
     */
    @Override
    public int getItemViewType(int position) {
        if(position == 0){ //如果是第一条数据，则为头轮播
            if(headerArticles != null && headerArticles.size() > 0){
                return 1024;
            }
        }

        if(articles.get(position-headerOffset) == null || articles.get(position-headerOffset).getList_show_control() == null){
            return 1;
        }else{

            if(articles.get(position-headerOffset).getList_show_control().getDisplay_form() == 1 || articles.get(position-headerOffset).getList_show_control().getDisplay_form() == 16){
                if(articles.get(position-headerOffset).getList_show_control().getImageOne() == null || articles.get(position-headerOffset).getList_show_control().getImageOne().equals("")){
                    return 100;
                }else{
                    return articles.get(position-headerOffset).getList_show_control().getDisplay_form();
                }

            }else{
                return articles.get(position-headerOffset).getList_show_control().getDisplay_form();
            }

        }


    }



    @Override
    public int getPageId() {
        return columnId;
    }


    /**
     * Only a CycleHeadPagerHolder triggers work, and the carousel is rebuilt from headerArticles
     * on every such bind.
     */
    @Override
    public void bindExtra(RecyclerView.ViewHolder holder,ArticleInfo articleInfo, int position) {
        if(holder != null && holder instanceof CycleHeadPagerHolder){
            this.bindCycleHead(headerArticles,(CycleHeadPagerHolder)holder);
        }
    }

    public void setFeatureClickListener(FeatureClickListener listener) {

    }

    @Override
    public String getTopTagText(int position) {
        return null;
    }

    /**
     * Converts an adapter position to an article index by subtracting headerOffset, and returns
     * null when the index is out of range. The carousel row (position 0 with offset 1, giving -1)
     * therefore yields null.
     */
    @Override
    public ArticleInfo getArticle(int position) {


        int subPosition = position - headerOffset;

        ArticleInfo articleInfo = null;
        if(articles != null && articles.size() > subPosition && subPosition > -1){

            articleInfo = articles.get(subPosition);
        }


        return articleInfo;
    }

    @Override
    public ArticleInfo getSubscribeArticle(int position) {


        return null;
    }

    @Override
    public void setPlayingArticleId(long id) {
        playingArticleId = id;
    }


    /**
     * Counts the articles plus one carousel row when headerArticles is non-empty, and as a side
     * effect sets headerOffset to match. For example, 10 articles and 3 header items give 11 rows
     * and offset 1; header items with no articles give 1.
     */
    @Override
    public int getItemCount() {

        // Reset before counting so the offset never accumulates across calls.
        headerOffset = 0;

        int totalCount = 0;

        if(articles != null && articles.size() > 0){
            totalCount = articles.size();
        }

        if(headerArticles != null && headerArticles.size() > 0){
            totalCount++;
            headerOffset++;
        }

        return totalCount;
    }


}
