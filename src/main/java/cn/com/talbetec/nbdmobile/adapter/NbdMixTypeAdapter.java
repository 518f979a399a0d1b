/*
 * Adapts a list of news articles into list rows of six layouts, chosen from each article's
 * display-form code. When a head list exists, position 0 shows a looping head-image carousel
 * instead of an article. getView picks the type, then either inflates a layout and caches its
 * views in a holder tag or reuses a recycled row's holder, and then hands the article and holder
 * to the show method for that type. The carousel shares pageViews, mPagerText and headSize with
 * mHeadPageAdapter and its page listener, so the pages are built before that adapter is attached.
 * A video view made in init sends player state events to handlePlayerEvent.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.showview.MixNewsHolder;
import cn.com.talbetec.common.ui.dialog.SizeUtils;
import cn.com.talbetec.nbdmobile.view.CycleViewPager;

import com.lecloud.sdk.surfaceview.ISurfaceView;
import com.lecloud.sdk.surfaceview.impl.BaseSurfaceView;
import com.lecloud.sdk.videoview.VideoViewListener;
import com.lecloud.skin.videoview.vod.UIVodVideoView;
import cn.com.talbetec.nbdmobile.model.bean.ArticleDisplayMode;
import cn.com.talbetec.nbdmobile.model.bean.ArticleImages;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.FeatureInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Both type parameters are ArticleInfo, so the base adapter holds the row list (listData) and the
 * carousel list (headListData) as the same bean type.
 */
public class NbdMixTypeAdapter extends NbdBaseAdapter<ArticleInfo, ArticleInfo> {
	
	/**
	 * View-type ids returned by getItemViewType. They run 0 to 5 without gaps because ListView
	 * expects view types in the range 0 to the type count minus one.
	 */
	public static final int TOP_SCROLL = 0;
	public static final int NORMAL = 1;
	public static final int LARGE_PIC = 2;
	public static final int VIDEO = 3;
	public static final int THREE_PIC = 4;
	public static final int FEATURE_SCROLL = 5;
	
	private String defaultImage = "";
	/**
	 * isText is a text-only mode: every image slot loads defaultImage instead of the article's
	 * image URL.
	 */
	private boolean isDay;
	private boolean isText;
	/**
	 * Screen width minus a 24 dp side gap, computed once in the constructor.
	 */
	private int mBigPicWidth;
	/**
	 * Carousel titles indexed by page, including the two extra wrap pages, so it always has
	 * headSize + 2 entries after a rebuild.
	 */
	private List<String> mPagerText = new ArrayList<String>();
	/**
	 * Carousel page views built by showTopScrollNews and served by mHeadPageAdapter. Each call
	 * replaces the list, so the adapter reads the latest pages on its next instantiateItem.
	 */
	private List<View> pageViews;
	/**
	 * Number of carousel articles. The constructor sets it and showTopScrollNews refreshes it; the
	 * page listener, the click mapping and the dot indicator all read it.
	 */
	private int headSize;
	private PagerAdapter mHeadPageAdapter ;
	private PagerAdapter mFeaturesAdapter;
	private List<FeatureInfo> mFeatureInfos = new ArrayList<FeatureInfo>();
	public OnNewsClickListener onNewsClick;
	public OnFeatureClickListener onFeatureClick;
	private List<View> featureViews;
	
	private Map<MixNewsHolder, String> imgMap = new HashMap<MixNewsHolder, String>();
	/**
	 * When true, the next showTopScrollNews call skips rebuilding the carousel and clears the
	 * flag, so only one refresh is skipped.
	 */
	private boolean isToggleClickNotify = false;
	private VideoViewListener mVideoViewListener; 
	private UIVodVideoView mVideoView;
	private int mVideoPlayPosition = -1;
	private Map<Integer, MixNewsHolder> videoHolderMap = new HashMap<Integer, MixNewsHolder>();
	
	public void setNewsClickListener(OnNewsClickListener onNewsClick){
		this.onNewsClick = onNewsClick;
	}
	public void setFeatureClickListener(OnFeatureClickListener onFeatureClick){
		this.onFeatureClick = onFeatureClick;
	}
	
	/**
	 * The constructor records the day and text modes, derives the large-picture width and counts
	 * the head list before init builds the pager adapters and the video view.
	 */
	public NbdMixTypeAdapter(Context mContext, List<ArticleInfo> listData,
			List<ArticleInfo> headList, boolean isDay, boolean isText) {
		super(mContext, listData, headList);
		this.isDay = isDay;
		this.isText = isText;
		// Example: if the screen is 1080 px wide and dp2px returns 72 px for 24 dp, mBigPicWidth
		// is 1008.
		int screentWidth = SizeUtils.getScreenWidth(mContext);
		int lrGap = SizeUtils.dp2px(mContext, 24.0F);
		this.mBigPicWidth = screentWidth - lrGap;
		// headListData is filled by the base constructor. A null head list leaves headSize at 0,
		// and the carousel row is then not shown.
		if(headListData != null){
			headSize = headListData.size();
		}
		init();
	}

	/**
	 * Builds the two PagerAdapters and the video player once per adapter instance. getView and the
	 * show methods reuse them instead of creating new ones per row.
	 */
	private void init() {
		mHeadPageAdapter = new PagerAdapter() {
			
			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
			
			// Counts pageViews, which holds headSize + 2 pages, or 0 before the first build.
			@Override
			public int getCount() {
				return pageViews == null ? 0 : pageViews.size();
			}
			
			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
			
			// Serves the prebuilt page for this index. If the index is past the list, nothing is
			// added and null is returned.
			@Override
			public Object instantiateItem(ViewGroup container, final int position) {
				View showView = null;
				if(pageViews != null && pageViews.size() > position){
					showView = pageViews.get(position);
					// A View can have only one parent, and addView throws IllegalStateException
					// otherwise. The page is therefore detached from its old container first by
					// clearing that container.
					if(showView != null && showView.getParent() != null){
						((ViewGroup)showView.getParent()).removeAllViews();
					}
					container.addView(showView);
					showView.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Maps the pager index back to an article index. With headSize 3, page
							// 0 maps to article 2, pages 1 to 3 map to articles 0 to 2, and page 4
							// maps to article 0.
							ArticleInfo clickNews = null;
							int dataPosition;
							if(position == 0){
								dataPosition = headSize - 1;
							}else if(position == headSize+1){
								dataPosition = 0;
							}else{
								dataPosition = position - 1;
							}
							// If the mapped index falls outside the current head list, clickNews
							// stays null and the listener receives null.
							if(dataPosition < headListData.size())
								clickNews = headListData.get(dataPosition);
							// onNewsClick is called without a null check, so a listener must be
							// set before any carousel page is tapped.
							onNewsClick.onNewsClick(v, clickNews);
						}
					});
				}
				return showView;
			}
		};
		
		mFeaturesAdapter = new PagerAdapter() {
			
			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
			
			// Reads featureViews directly, so featureViews must be assigned before this adapter is
			// attached to a pager.
			@Override
			public int getCount() {
				return featureViews.size();
			}
			
			
			// Each feature page takes 80% of the pager width, so part of the next page shows at
			// the edge.
			@Override
			public float getPageWidth(int position) {
				return (float) 0.8;
			}
			
			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
			
			// Same detach-then-add step as the head pager, except that only this view is removed
			// from its old parent.
			@Override
			public Object instantiateItem(ViewGroup container, final int position) {
				View showView = null;
				if( featureViews != null &&
						featureViews.size() > position){
					showView = featureViews.get(position);
					if(showView != null && showView.getParent() != null){
						((ViewGroup)showView.getParent()).removeView(showView);
					}
					container.addView(showView);
					showView.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Tapping a feature reports the FeatureInfo at the same index with a
							// null view. Nothing is reported when there is no listener or no
							// matching entry.
							if(onFeatureClick != null &&
									mFeatureInfos != null && mFeatureInfos.size() > position){
								onFeatureClick.onFeatureClick(null, mFeatureInfos.get(position));
							}
						}
					});
				}
				return showView;
			}
		};
		
		// Player state events go to handlePlayerEvent, and the rate-list callback returns null.
		mVideoViewListener = new VideoViewListener() {

			@Override
			public void onStateResult(int event, Bundle bundle) {
				handlePlayerEvent(event, bundle);
			}

			@Override
			public String onGetVideoRateList(LinkedHashMap<String, String> rates) {
				return null;
			}
		};
		
		mVideoView = new UIVodVideoView(context, false);
		mVideoView.setVideoViewListener(mVideoViewListener);
	}
	
	/**
	 * Position 0 is the carousel whenever the head list is non-empty. Other positions index
	 * listData directly and map its display form: 1 gives NORMAL; 2 gives THREE_PIC; 3, 4, 6 and
	 * 10 give LARGE_PIC; 5, 8 and 12 give VIDEO; 13 gives FEATURE_SCROLL. Any other form, a null
	 * display mode or an out-of-range position gives NORMAL.
	 */
	@Override
	public int getItemViewType(int position) {
		ArticleDisplayMode mad = null;
		int itemType = NORMAL;
		if(headListData != null && headListData.size() > 0 && position == 0){
			itemType = TOP_SCROLL;
		}else if(listData != null && listData.size() > position){
			// The type comes from getList_show_control, while the row binders read
			// getArticleDispalyMode.
			mad = listData.get(position).getList_show_control();
			if(mad != null){
				int displayForm = mad.getDisplay_form();
				switch (displayForm) {
				case 1:
					itemType = NORMAL;
					break;
				case 2:
					itemType = THREE_PIC;
					break;
				case 3:
					itemType = LARGE_PIC;
					break;
				case 4:
					itemType = LARGE_PIC;
					break;
				case 5:
					itemType = VIDEO;
					break;
				case 6:
					itemType = LARGE_PIC;
					break;
				case 8:	
					itemType  = VIDEO;
					break;
				case 10:
					itemType = LARGE_PIC;
					break;
				case 12:
					itemType = VIDEO;
					break;				
				case 13:
					itemType = FEATURE_SCROLL;
					break;
				default:
					break;
				}
			}
		}
		return itemType;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		VHTopScroll holderTopScoll = null;
		VHNormal holderNormal = null;
		VHLargePic holderLargePic = null;
		VHThreePic holderThreePic = null;
		VHVideo holderVideo = null;
		VHFeatureScroll holderFeatureScroll = null;
		
		int type = getItemViewType(position);
		// A fresh row inflates the layout for its type and stores the looked-up child views in a
		// holder tag, so later reuse skips findViewById.
		if(convertView == null){
			switch (type) {
			case TOP_SCROLL:
				convertView = inflate(R.layout.news_item_top_head_image);
				holderTopScoll = new VHTopScroll();
				holderTopScoll.viewpagerLayout = (RelativeLayout) convertView.findViewById(R.id.viewpaget_layout);
				holderTopScoll.pager = (CycleViewPager) convertView.findViewById(R.id.viewpager);
				holderTopScoll.pagerText = (TextView) convertView.findViewById(R.id.scroll_bottom_title_text);
				holderTopScoll.pagerBottomLayout = (RelativeLayout) convertView.findViewById(R.id.scroll_bottom_layout);
				holderTopScoll.pointOne = (ImageView) convertView.findViewById(R.id.news_pager_point_one);
				holderTopScoll.pointTwo = (ImageView) convertView.findViewById(R.id.news_pager_point_two);
				holderTopScoll.pointThree = (ImageView) convertView.findViewById(R.id.news_pager_point_three);
				holderTopScoll.pointFour = (ImageView) convertView.findViewById(R.id.news_pager_point_four);
				holderTopScoll.pointFive = (ImageView) convertView.findViewById(R.id.news_pager_point_five);
				holderTopScoll.pagerTagImg = (ImageView) convertView.findViewById(R.id.news_pager_img_tag);
				convertView.setTag(holderTopScoll);
				break;
				
			case NORMAL:
				convertView = inflate(R.layout.news_item_normal_news);
				holderNormal = new VHNormal();
				holderNormal.normalLayout = (RelativeLayout) convertView.findViewById(R.id.normal_article_layout);
				holderNormal.normalImage = (ImageView) convertView.findViewById(R.id.normal_article_img);
				holderNormal.normalContentTxt = (TextView) convertView.findViewById(R.id.normal_article_content);
				holderNormal.normalCommonTxt = (TextView) convertView.findViewById(R.id.normal_article_commonnum);
				holderNormal.normalTagImg = (ImageView) convertView.findViewById(R.id.normal_article_tag_img);
				holderNormal.normalTagGap = (TextView) convertView.findViewById(R.id.normal_article_tag_gap);
				convertView.setTag(holderNormal);
				break;
				
			case LARGE_PIC:
				convertView = inflate(R.layout.news_item_large_picture);
				holderLargePic = new VHLargePic();
				holderLargePic.largeImgLayout = (RelativeLayout) convertView.findViewById(R.id.large_img_article_layout);
				holderLargePic.largeImageLayout = (RelativeLayout) convertView.findViewById(R.id.large_img_image_layout);
				holderLargePic.largeImgImage = (ImageView) convertView.findViewById(R.id.large_img_image);
				holderLargePic.largeImgNum = (TextView) convertView.findViewById(R.id.large_img_num_text);
				holderLargePic.largeImgTag = (ImageView) convertView.findViewById(R.id.large_img_article_tag_img);
				holderLargePic.bookImageTag = (ImageView) convertView.findViewById(R.id.large_img_article_tag_book);
				holderLargePic.largeImgReadNum = (TextView) convertView.findViewById(R.id.large_img_article_commonnum);
				holderLargePic.largeImgTitleTxt = (TextView) convertView.findViewById(R.id.large_img_article_title);
				holderLargePic.largeImgAdvTitleLayout = (RelativeLayout) convertView.findViewById(R.id.large_img_adv_title_layout);
				holderLargePic.largeImgAdvTitle = (TextView) convertView.findViewById(R.id.large_img_adv_title);
				holderLargePic.largeImgTagGap = (TextView) convertView.findViewById(R.id.large_img_article_tag_gap);
				
				holderLargePic.largeImgBottomLayout = (RelativeLayout) convertView.findViewById(R.id.large_img_bottom_layout);
				holderLargePic.largeAdvBottom = (RelativeLayout) convertView.findViewById(R.id.adv_img_bottom_layout);
				convertView.setTag(holderLargePic);
				break;
				
			case VIDEO:
				convertView = inflate(R.layout.news_item_video_news);
				holderVideo = new VHVideo();
				holderVideo.videoLayout = (RelativeLayout)  convertView.findViewById(R.id.video_article_layout);
				holderVideo.videoTitle = (TextView)  convertView.findViewById(R.id.video_article_title);
				holderVideo.videoAdvTitleLayout = (RelativeLayout)  convertView.findViewById(R.id.video_article_adv_title_layout);
				holderVideo.videoAdvTtitle = (TextView)  convertView.findViewById(R.id.video_article_adv_title);
				holderVideo.videoImageLayout = (RelativeLayout)  convertView.findViewById(R.id.video_image_layout);
				holderVideo.videoPlayLayout = (RelativeLayout)  convertView.findViewById(R.id.video_play_layout);
				holderVideo.videoImage = (ImageView)  convertView.findViewById(R.id.video_article_image);
				holderVideo.videoPlayIcon = (ImageView)  convertView.findViewById(R.id.video_article_play_img);
				holderVideo.videoCover = (ImageView)  convertView.findViewById(R.id.video_article_image_cover);
				holderVideo.videoBottomLayout	 = (RelativeLayout)  convertView.findViewById(R.id.video_article_bottom_layout);
				holderVideo.videoTag = (ImageView)  convertView.findViewById(R.id.video_article_tag_img);
				holderVideo.videoBtmPlay = (ImageView)  convertView.findViewById(R.id.video_article_video_icon);
				holderVideo.videoPlayNum = (TextView)  convertView.findViewById(R.id.video_article_playnum_text);
				holderVideo.videoBtmShare = (RelativeLayout)  convertView.findViewById(R.id.video_article_share_layout);
				convertView.setTag(holderVideo);
				break;
				
			case THREE_PIC:
				convertView = inflate(R.layout.news_item_three_images);
				holderThreePic = new VHThreePic();
				holderThreePic.threePicLayout = (RelativeLayout) convertView.findViewById(R.id.threepic_article_layout);
				holderThreePic.threePicTitle = (TextView) convertView.findViewById(R.id.threepic_article_title);
				holderThreePic.threePicLeft = (ImageView) convertView.findViewById(R.id.threepic_left);
				holderThreePic.threePicMiddle = (ImageView) convertView.findViewById(R.id.threepic_middle);
				holderThreePic.threePicRight = (ImageView) convertView.findViewById(R.id.threepic_right);
				holderThreePic.threePicTag = (ImageView) convertView.findViewById(R.id.threepic_article_tag_img);
				holderThreePic.threePicCommonTxt = (TextView) convertView.findViewById(R.id.threepic_article_commonnum);
				holderThreePic.threePicTagGap = (TextView) convertView.findViewById(R.id.threepic_article_tag_gap);
				convertView.setTag(holderThreePic);
				break;	
				
			case FEATURE_SCROLL:
				convertView = inflate(R.layout.item_list_feature_vp);
				holderFeatureScroll = new VHFeatureScroll();
				holderFeatureScroll.feature_layout = (RelativeLayout) convertView.findViewById(R.id.list_feature_item_layout);
				holderFeatureScroll.feature_enter_tv = (TextView) convertView.findViewById(R.id.list_feature_enter_tv);
				holderFeatureScroll.feature_pager = (ViewPager) convertView.findViewById(R.id.list_feature_vp);
				holderFeatureScroll.feature_title = (TextView) convertView.findViewById(R.id.list_feature_item_title);
				convertView.setTag(holderFeatureScroll);
				break;
			}
		}else{
			// A recycled view's tag is cast to the holder for the current type. This works only
			// while ListView passes back a view of the same type, which the getItemViewType
			// mapping provides.
			switch (type) {
			case TOP_SCROLL:
				holderTopScoll = (VHTopScroll) convertView.getTag();
				break;
			case NORMAL:
				holderNormal = (VHNormal) convertView.getTag();
				break;
			case LARGE_PIC:
				holderLargePic = (VHLargePic) convertView.getTag();
				break;
			case VIDEO:
				holderVideo = (VHVideo) convertView.getTag();
				break;
			case THREE_PIC:
				holderThreePic = (VHThreePic) convertView.getTag();
				break;
			case FEATURE_SCROLL:
				holderFeatureScroll = (VHFeatureScroll) convertView.getTag();
				break;
			}
		}
		
		switch (type) {
		case TOP_SCROLL:
			// The carousel binds from the whole head list rather than from getItem(position).
			showTopScrollNews(headListData, holderTopScoll);
			break;
		case NORMAL:
			showNomallNews((ArticleInfo)getItem(position), holderNormal, true);
			break;
		case LARGE_PIC:
			showLargePicNews((ArticleInfo)getItem(position), holderLargePic, true);
			break;
		case VIDEO:
			showVideoNews((ArticleInfo)getItem(position), holderVideo, true);
			break;
		case THREE_PIC:
			showThreePicNews((ArticleInfo)getItem(position), holderThreePic, true);
			break;
		case FEATURE_SCROLL:
			showFeatureScrollNews((ArticleInfo)getItem(position), holderFeatureScroll, true);
			break;
		}
		
		return convertView;
	}

	private void showFeatureScrollNews(ArticleInfo item,
			VHFeatureScroll holderFeatureScroll, boolean b) {
		
	}
	
	
	/**
	 * Rebuilds the carousel pages from the head list, attaches the page-change listener and sets
	 * the shared adapter on the pager. A pending toggle flag skips one rebuild.
	 */
	private void showTopScrollNews(final List<ArticleInfo> headListData, final VHTopScroll holderTopScoll) {
		
		if(!isToggleClickNotify){
			// A new list replaces pageViews on every rebuild, and mPagerText is cleared, so pages
			// and titles never carry over from an older head list.
			pageViews = new ArrayList<View>();
			mPagerText.clear();
			if(headListData != null && headListData.size() > 0){
				headSize = headListData.size();
				// one extra page at each end so the pager can wrap around
				for (int i = 0; i < headSize+2; i++) {
					View scrollView = layoutInflater.inflate(R.layout.scroll_page_layout, null);
					ImageView img = (ImageView) scrollView.findViewById(R.id.scroll_image);
					ArticleInfo in ;
					// Page 0 repeats the last article and page headSize + 1 repeats the first.
					// With headSize 3, the five pages show articles 2, 0, 1, 2 and 0.
					if(i == 0){
						in = headListData.get(headSize-1);
					}else if(i == headSize+1){
						in= headListData.get(0);
					}else{
						in = headListData.get(i-1);
					}
					// A null article still gets a page, with the default image and an empty title,
					// so page indices stay aligned with the pager.
					if(in != null){
						if(isText){	  	
							imageLoader.displayImage(defaultImage, img, options);
						}else{
							imageLoader.displayImage(in.getImage(), img, options);
						}
						mPagerText.add(i, in.getTitle() != null ? in.getTitle() : "");
					}else{
						imageLoader.displayImage(defaultImage, img, options);
						mPagerText.add(i, "");
					}
					pageViews.add(scrollView);
				}
			}	
			
			// Applies the same index mapping as the click handler, then updates the bottom title,
			// the image-type tag and the highlighted dot for the article now shown.
			holderTopScoll.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				
				@Override
				public void onPageSelected(int position) {
					int showPosition;
					if(position == 0){
						showPosition = headSize - 1;
					}else if(position == headSize+1){
						showPosition = 0;
					}else{
						showPosition = position -1;
					}
					if(headListData != null && headListData.size() > 0  && showPosition < headListData.size()){
						holderTopScoll.pagerText.setText(headListData.get(showPosition).getTitle());
						// The tag image is shown only for articles whose type equals "Image"; a
						// null type hides it.
						if(headListData.get(showPosition).getType() != null && headListData.get(showPosition).getType().equals("Image")){
							holderTopScoll.pagerTagImg.setVisibility(View.VISIBLE);
						}else{
							holderTopScoll.pagerTagImg.setVisibility(View.GONE);
						}
						showPagerTagPoint(holderTopScoll, showPosition);
					}
					
				}
				
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					
				}
				
				@Override
				public void onPageScrollStateChanged(int state) {
					
				}
			});
			
			// The adapter is set after pageViews is rebuilt, so the pager counts the new pages.
			holderTopScoll.pager.setAdapter(mHeadPageAdapter);
			isToggleClickNotify = false;
		}else{
			isToggleClickNotify = false;
		}
		
	}
	
	/**
	 * Shows up to five indicator dots and highlights the one for showPosition. Indices of 5 or
	 * more highlight no dot.
	 */
	private void showPagerTagPoint(final VHTopScroll holderTopScoll, int showPosition){
		holderTopScoll.pointOne.setVisibility(View.VISIBLE);
		holderTopScoll.pointTwo.setVisibility(View.VISIBLE);
		holderTopScoll.pointThree.setVisibility(View.VISIBLE);
		holderTopScoll.pointFour.setVisibility(View.VISIBLE);
		holderTopScoll.pointFive.setVisibility(View.VISIBLE);
		// The cases fall through on purpose. With headSize 2, cases 2, 3 and 4 all run and hide
		// dots three, four and five. With headSize 1, dots two to five are hidden. A headSize of 0
		// or of 5 or more hides none.
		switch (headSize) {
		case 1:
			holderTopScoll.pointTwo.setVisibility(View.GONE);
		case 2:
			holderTopScoll.pointThree.setVisibility(View.GONE);
		case 3:
			holderTopScoll.pointFour.setVisibility(View.GONE);
		case 4:
			holderTopScoll.pointFive.setVisibility(View.GONE);
		default:
				break;
		}
		// Every dot is reset to the normal drawable before one is highlighted, because the
		// holder's dots keep their state between calls.
		holderTopScoll.pointOne.setBackgroundResource(R.drawable.head_scroll_point_normal);
		holderTopScoll.pointTwo.setBackgroundResource(R.drawable.head_scroll_point_normal);
		holderTopScoll.pointThree.setBackgroundResource(R.drawable.head_scroll_point_normal);
		holderTopScoll.pointFour.setBackgroundResource(R.drawable.head_scroll_point_normal);
		holderTopScoll.pointFive.setBackgroundResource(R.drawable.head_scroll_point_normal);
		switch (showPosition) {
		case 0:
			holderTopScoll.pointOne.setBackgroundResource(R.drawable.head_scroll_point_highlight);
			break;
		case 1:
			holderTopScoll.pointTwo.setBackgroundResource(R.drawable.head_scroll_point_highlight);
			break;
		case 2:
			holderTopScoll.pointThree.setBackgroundResource(R.drawable.head_scroll_point_highlight);
			break;
		case 3:
			holderTopScoll.pointFour.setBackgroundResource(R.drawable.head_scroll_point_highlight);
			break;
		case 4:
			holderTopScoll.pointFive.setBackgroundResource(R.drawable.head_scroll_point_highlight);
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * Binds a normal row: it sets a tag icon for certain display forms, chooses an image source,
	 * and then fills the title, click count and optional time.
	 */
	private void showNomallNews(ArticleInfo info,
			final VHNormal holderNormal, boolean isNeedUpdateImage) {
		String imgSrc = "";
		ArticleDisplayMode displayMode = info.getArticleDispalyMode();
		// A null display mode counts as form 0 and falls to the default branch, which hides the
		// tag. Forms 9 and 11 share the same tag drawable.
		switch (displayMode != null ? displayMode.getDisplay_form() : 0) {
		case 7 :
			holderNormal.normalTagImg.setVisibility(View.VISIBLE);
			holderNormal.normalTagGap.setVisibility(View.VISIBLE);
			holderNormal.normalTagImg.setImageResource(R.drawable.article_tag_live);
			break;
		case 9:
			holderNormal.normalTagImg.setVisibility(View.VISIBLE);
			holderNormal.normalTagGap.setVisibility(View.VISIBLE);
			holderNormal.normalTagImg.setImageResource(R.drawable.article_tag_broad);
			break;
		case 11:
			holderNormal.normalTagImg.setVisibility(View.VISIBLE);
			holderNormal.normalTagGap.setVisibility(View.VISIBLE);
			holderNormal.normalTagImg.setImageResource(R.drawable.article_tag_broad);
			break;	
		default:
			holderNormal.normalTagImg.setVisibility(View.GONE);
			holderNormal.normalTagGap.setVisibility(View.GONE);
			break;
		}
		// The display mode's first image is used first. If it is null or empty, the article's own
		// image is used.
		if(displayMode != null && displayMode.getImageOne() != null){
			imgSrc = 	displayMode.getImageOne();
		}
		if(imgSrc==null || imgSrc.equals(""))
			imgSrc = info.getImage();
		// When false, the image view keeps whatever it last loaded.
		if(isNeedUpdateImage){
			if(isText){	  	
				imageLoader.displayImage(defaultImage, holderNormal.normalImage, options);
			}else{
				imageLoader.displayImage(imgSrc, holderNormal.normalImage, options);
			}
		}	
		
		holderNormal.normalContentTxt.setText(info.getTitle());
		// The click count is turned into text by concatenation, so its value is shown as is.
		holderNormal.normalCommonTxt.setText(info.getMobile_click_count()+"");
		// The time view is not looked up in getView, so the time text is written only when a
		// holder has that view assigned.
		if(holderNormal.normalTimeText != null)
			holderNormal.normalTimeText.setText(getTimeDiff(info.getCreated_at()));
	}
	
	
	
	/**
	 * Binds a large-picture row. The title goes into both the plain title view and the ad-title
	 * view, and each is hidden together when the title is null or empty.
	 */
	private void showLargePicNews(ArticleInfo info,
			final VHLargePic holderLargePic, boolean updateImage) {
		
		if(info != null){
			
			
			if(info.getTitle() != null && !info.getTitle().equals("") ){
				
				holderLargePic.largeImgTitleTxt.setVisibility(View.VISIBLE);
				holderLargePic.largeImgAdvTitle.setVisibility(View.VISIBLE);
				
				holderLargePic.largeImgTitleTxt.setText(info.getTitle());
				holderLargePic.largeImgAdvTitle.setText(info.getTitle());
			}else{
				holderLargePic.largeImgTitleTxt.setVisibility(View.GONE);
				holderLargePic.largeImgAdvTitle.setVisibility(View.GONE);
			}
			
			// Fresh layout params are applied on each bind, so a recycled row always has the
			// full-width, wrap-height title.
			RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			holderLargePic.largeImgTitleTxt.setLayoutParams(titleParams);
			holderLargePic.largeImgTitleTxt.setId(R.id.large_img_article_title);
			
			RelativeLayout.LayoutParams advTitleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// The ad-title layout is placed below the title by id. The title keeps its id so that
			// this BELOW rule resolves, and the ad-title layout takes book_title_id so that other
			// views can anchor to it.
			advTitleParams.addRule(RelativeLayout.BELOW, R.id.large_img_article_title);
			holderLargePic.largeImgAdvTitleLayout.setLayoutParams(advTitleParams);
			holderLargePic.largeImgAdvTitleLayout.setId(R.id.book_title_id);
			
			// As in a normal row: the display mode's first image, else the article's own image.
			String imgSrc = info.getArticleDispalyMode() != null ? info.getArticleDispalyMode().getImageOne() : null;
			if(imgSrc == null || imgSrc.equals(""))
				imgSrc = info.getImage();
			if(updateImage)
				imageLoader.displayImage(isText ? defaultImage : imgSrc, holderLargePic.largeImgImage, options);
	}

}
	
	/**
	 * Binds a three-picture row. All three tag views are hidden, the title, click count and
	 * optional time are set, and three image sources are chosen.
	 */
	private void showThreePicNews(ArticleInfo info, final VHThreePic holderThreePic, boolean b) {
		ArticleDisplayMode displayMode = info.getArticleDispalyMode();
		holderThreePic.threePicTag.setVisibility(View.GONE);
		holderThreePic.threePicTagGap.setVisibility(View.GONE);
		holderThreePic.threePicTitle.setText(info.getTitle());
		holderThreePic.threePicCommonTxt.setText(info.getMobile_click_count() + "");
		if(holderThreePic.threePicTimeText != null)
			holderThreePic.threePicTimeText.setText(getTimeDiff(info.getCreated_at()));
		String leftSrc = "";
		String midSrc = "";
		String rightSrc = "";
		// Display-mode images come first. A null display mode leaves all three sources empty for
		// the gallery step to fill.
		if(displayMode != null){
			leftSrc = displayMode.getImageOne();
			midSrc = displayMode.getImageTwo();
			rightSrc = displayMode.getImageThree();
		}
		// Gallery images fill only the slots that are still null or empty, and only the first
		// three gallery entries are read. Example: with display-mode images "a", empty and empty,
		// and a gallery of x, y, z and w, the result is a, y and z.
		if(info.getGallery() != null){	
			List<ArticleImages> mArticleImages = info.getGallery().getImages();
			if(mArticleImages != null){
				for (int i = 0; i < mArticleImages.size(); i++) {
					switch (i) {
					case 0:
						ArticleImages leftImg = mArticleImages.get(0);
						if(leftSrc == null || leftSrc.equals(""))
							leftSrc = leftImg.getImage_src();
						break;
					case 1:
						ArticleImages midImg = mArticleImages.get(1);
						if(midSrc == null || midSrc.equals(""))
							midSrc = midImg.getImage_src();
						break;
					case 2:
						ArticleImages rightImg = mArticleImages.get(2);
						if(rightSrc == null || rightSrc.equals(""))
							rightSrc = rightImg.getImage_src();
						break;
					default:
						break;
					}
				}		
			}
		}
		
		// When b is false, none of the three image views is reloaded.
		if(b){
			if(isText){	  	
				imageLoader.displayImage(defaultImage, holderThreePic.threePicLeft, options);
				imageLoader.displayImage(defaultImage, holderThreePic.threePicMiddle, options);
				imageLoader.displayImage(defaultImage, holderThreePic.threePicRight, options);
			}else{
				imageLoader.displayImage(leftSrc, holderThreePic.threePicLeft, options);
				imageLoader.displayImage(midSrc, holderThreePic.threePicMiddle, options);
				imageLoader.displayImage(rightSrc, holderThreePic.threePicRight, options);
			}
		}
	}
	
	private void showVideoNews(final ArticleInfo info, final VHVideo holderVideo, boolean updateImage) {
		
		
	}
	
	/**
	 * Event 208 starts the video view. Event 210 sets surface display mode 1 and passes the width
	 * and height from the bundle to the surface, so the bundle must not be null for that event.
	 */
	private void handlePlayerEvent(int state, Bundle bundle) {
		switch (state) {

		case 208:
			if (mVideoView != null) {
				mVideoView.onStart();
			}
			break;
        case 210:
            // The surface resize applies only to a BaseSurfaceView. Other surface types are left
            // unchanged.
            if (mVideoView != null && mVideoView instanceof UIVodVideoView) {
                ISurfaceView surfaceView = mVideoView.getSurfaceView();
                if (surfaceView != null) {
                    if (surfaceView instanceof BaseSurfaceView) {
                        ((BaseSurfaceView)surfaceView).setDisplayMode(1);
                        int width = bundle.getInt("width");
                        int height = bundle.getInt("height");
                        ((BaseSurfaceView)surfaceView).onVideoSizeChanged(width, height);
                    }
                }
            }
            break;
        default:
            break;

		}
	}
	
    
    /**
     * Turns a creation time in epoch milliseconds into relative text: a day count up to 3 days,
     * then the month-day date; otherwise hours, or else minutes. A null or empty input returns an
     * empty string.
     */
    private String getTimeDiff(String creatTime){
    	SimpleDateFormat dataDataFormat = new SimpleDateFormat("MM-dd");
    	String diffTimeStr = "";
    	
    	if(creatTime != null && !creatTime.equals("")){
    		
    		// A non-numeric string makes Long.parseLong throw NumberFormatException, which is not
    		// caught here.
    		long createTime = Long.parseLong(creatTime);
    		Date createDate = new Date(createTime);
    		
    		long nowTime = System.currentTimeMillis();
    		Date nowDate = new Date(nowTime);
    		
    		long diffTime = nowDate.getTime() - createDate.getTime();
    		// The difference is split into whole days, then the remaining hours, then the
    		// remaining minutes. Example: 26 h 30 min gives days 1, hours 2, minutes 30, and the
    		// result is the day count 1 with its suffix.
    		long days = diffTime/(1000 * 60 * 60 *24);
    		long hours = (diffTime-days * (1000 * 60 * 60 *24))/(1000* 60 * 60);
    		long minutes = (diffTime-days*(1000 * 60 * 60 *24)-hours*(1000* 60 * 60))/(1000* 60); 
    		
    		// Example: 5 days formats as MM-dd of the creation date. 45 minutes gives days 0 and
    		// hours 0, so it shows 45 with the minute suffix. A creation time in the future gives
    		// a negative minute count.
    		if(days > 0){
    			
    			if(days > 3){
    				diffTimeStr = dataDataFormat.format(createDate);
    			}else{
    				diffTimeStr = days + "天前";
    			}
    			
    		}else if(hours > 0){
    			diffTimeStr = hours + "小时前";
    		}else{
    			diffTimeStr = minutes + "分钟前";
    		}
    		
    	}

        return diffTimeStr;
    }
    
    /**
     * Holder for the carousel row: the looping pager, bottom title, tag image and five indicator
     * dots.
     */
    public class VHTopScroll{
    	public CycleViewPager pager;
    	public TextView pagerText;
    	public RelativeLayout pagerBottomLayout;
    	public ImageView pointOne;
    	public ImageView pointTwo;
    	public ImageView pointThree;
    	public ImageView pointFour;
    	public ImageView pointFive;
    	public ImageView pagerTagImg;
    	public RelativeLayout viewpagerLayout;
    }
    
    /**
     * Holder for a normal row. normalTimeText is optional and checked for null before use.
     */
    public class VHNormal{
    	public RelativeLayout normalLayout;
    	public ImageView normalImage;
    	public TextView normalContentTxt;
    	public TextView normalCommonTxt;
    	public TextView normalTimeText;
    	public ImageView normalTagImg;
    	public TextView normalTagGap;
    }
    
    /**
     * Holder for a large-picture row, including the title and ad-title views that showLargePicNews
     * repositions.
     */
    public class VHLargePic{
    	public RelativeLayout largeImgLayout;
    	public RelativeLayout largeImageLayout;
    	public ImageView largeImgTag;
    	public ImageView largeImgImage;
    	public ImageView bookImageTag;
    	public TextView largeImgNum;
    	public TextView largeImgTagGap;
    	public TextView largeImgReadNum;
    	public TextView largeImgTitleTxt;
    	public RelativeLayout largeImgAdvTitleLayout;
    	public TextView largeImgAdvTitle;
    	public TextView largeImgTimeText;
    	public RelativeLayout largeImgBottomLayout;
    	public RelativeLayout largeAdvBottom;
    }
    
    /**
     * Holder for a video row: title, image and play overlay, and bottom bar views.
     */
    public class VHVideo {
    	  public RelativeLayout videoLayout;
    	  public TextView videoTitle;
    	  public RelativeLayout videoAdvTitleLayout; 
    	  public TextView videoAdvTtitle;
    	  public RelativeLayout videoImageLayout;
    	  public RelativeLayout videoPlayLayout;
          public ImageView videoPlayIcon;
          public ImageView videoImage;
          public ImageView videoCover;

          public RelativeLayout videoBottomLayout;
          public ImageView videoTag;
          public ImageView videoBtmPlay;
          public TextView videoPlayNum;
          public RelativeLayout videoBtmShare;
          public TextView videoTimeText;
    }
    
    /**
     * Holder for a three-picture row. threePicTimeText is optional and checked for null before
     * use.
     */
    public class VHThreePic{
    	public RelativeLayout threePicLayout;
    	public TextView threePicTitle;
    	public ImageView threePicLeft;
    	public ImageView threePicMiddle;
    	public ImageView threePicRight;
    	public ImageView threePicTag;
    	public TextView threePicCommonTxt;
    	public TextView threePicTimeText;
    	public TextView threePicTagGap;
    }
    
    /**
     * Holder for the feature carousel row: its pager, title and entry text.
     */
    public class VHFeatureScroll{
    	public RelativeLayout feature_layout;
    	public RelativeLayout feature_top_gap;
    	public ViewPager feature_pager;
    	public RelativeLayout feature_bottom_gap;
    	public TextView feature_enter_tv;
    	public TextView feature_title;
    }
    
    
    /**
     * Receives taps on carousel pages with the tapped view and the mapped article, which can be
     * null.
     */
    public interface OnNewsClickListener{
    	public void onNewsClick(View view, ArticleInfo ai);
    }
    /**
     * Receives taps on feature pages. The feature adapter passes a null view.
     */
    public interface OnFeatureClickListener{
    	void onFeatureClick(View view, FeatureInfo info);
    }
    
	
}
