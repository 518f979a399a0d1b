/*
 * Feeds a news ListView from a list of ArticleColumn items, picking one of four row kinds for each
 * position: a headline pager at position 0, ad rows for items whose article type is set,
 * placeholder rows at positions 1 and 2, and ordinary article rows elsewhere. getView inflates a
 * row only when it gets no recycled view and keeps the widgets in a holder tag. It then rebinds
 * the text and images on every call. Images come from the AppDataManager cache keyed by URL or, on
 * a miss, from AsyncImageLoader, and the loader's callback fills the cache. Pager page changes
 * update the header title, page counter and indicator, and an optional OnImageClickListener
 * receives ad clicks.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.ArticleDetailActivity;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.util.AppDataManager;
import cn.com.talbetec.nbdmobile.util.AsyncImageLoader;

import com.ocpsoft.pretty.time.PrettyTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.hjh.image.display.SyncImageLoader;

public class HomelListAdapter extends ArrayAdapter<ArticleColumn> implements ViewPager.OnPageChangeListener {
   
	
	/**
	 * The header row is built only at this position; it keeps its default 0 here, the same
	 * position getItemViewType marks as TYPE_TOP.
	 */
	private int topIndex;
	
	
	protected AppDataManager mAppDataManager;

	
	protected AsyncImageLoader mAsyncImageLoader;
	
	protected SyncImageLoader mImageLoader;
	
	protected Drawable mDefaultPicture;
	
	protected LayoutInflater mInflater;
	protected Resources mResources;


	/**
	 * Header widgets captured when the pager row is first inflated; the page callbacks and
	 * notifyDataSetChanged write to them, so those must not run before that row exists.
	 */
	private HeadlinesPagerAdapter mPageAdapter;
	private PageIndicator mPageIndicator;
	 private ListView mParent;
	private TextView mTitle;
	private TextView nowPage;

    /**
     * 24 hours in milliseconds (86,400,000); general rows older than this show a full date instead
     * of a short time.
     */
    private long ONE_DAY = 1000 * 60 * 60 * 24;
    protected PrettyTime mPrettyTime;
    protected SimpleDateFormat mSimpleDateFormat;
    protected boolean mIsChinese;
    
    
    /**
     * Same list object passed to ArrayAdapter, so lookups here and through super.getItem read the
     * same data.
     */
    List<ArticleColumn> articleColumns;
    
	private List<ArticleColumn> mAdapterData;
    public HomelListAdapter(Context context, List<ArticleColumn> objects) {
		super(context, 0, objects);
		mInflater = LayoutInflater.from(context); 
		          articleColumns = objects;
		          mDefaultPicture = context.getResources().getDrawable(R.drawable.nbd_logo);
		        mResources = context.getResources();
		        
		         mAppDataManager = AppDataManager.getInstance();
		         
		         mAsyncImageLoader = AsyncImageLoader.getInstance(getContext().getApplicationContext());
		         
		 		mPrettyTime = new PrettyTime();
				mSimpleDateFormat = new SimpleDateFormat(context.getString(R.string.standard_date_format));
				// True only when the locale's country code is CN, in any letter case.
				mIsChinese = mResources.getConfiguration().locale.getCountry().equalsIgnoreCase("CN");
		         
	}

    @Override
	public int getCount() {
		return articleColumns.size();
	}
   
    
    @Override
    public ArticleColumn getItem(int position) {
    	return articleColumns.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift when items are inserted or removed.
        return position;
    }

  
  /**
   * 头条
   */
	private static final int TYPE_TOP = 2;
    /**
     * 广告
     */
    private static final int TYPE_AD = 0;
    /*
     *新闻下
     */
    private static final int TYPE_GENERAL = 1;
    
    private static final int TYPE_GENERAL1 = 3;
    

	
	@Override
	public int getItemViewType(int position) {
		// The checks are ordered: position 0 is always the header even if its article has a type,
		// and an ad type wins over the placeholder at positions 1 and 2. With 10 plain items, 0 is
		// TYPE_TOP, 1 and 2 are TYPE_GENERAL1, and 3 to 9 are TYPE_GENERAL.
		if (position == 0) {
			
			return TYPE_TOP;
			
		} else if (articleColumns.get(position).article.type != null) {
			
			return TYPE_AD;
			
		} else if(position == 1 || position == 2){
			return TYPE_GENERAL1 ;
		}
			return TYPE_GENERAL ;   
	}


	@Override
	public int getViewTypeCount() {
		// Covers the type values 0 to 3, so ListView keeps a separate recycle pool per type and
		// the getTag casts in getView meet the matching holder class.
		return 4;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ArticleColumn articleColumn = getItem(position);
		Article article = articleColumn.article;
		int type = getItemViewType(position);
		
		if (parent instanceof ListView) {
            // Stored so that onPageScrollStateChanged can move the list selection.
            mParent = (ListView) parent;
        }
		
          // Inflation and holder creation happen only for a new view; a recycled view already
          // carries its holder, and the reuse switch below does no work.
          if(convertView == null){
        	  
        	  switch (type) {
			case TYPE_TOP: //头条item
				if(this.topIndex==position) {
	        		convertView = mInflater.inflate(R.layout.article_top_list_item, null);
	        		getContext();
	        		ViewGroup viewGroup = (ViewGroup)convertView; 
					ViewPager pager = (ViewPager) viewGroup.findViewById(R.id.pager);
							mTitle = (TextView) viewGroup.findViewById(R.id.title);
							mTitle.setText(super.getItem(position).article.title);
							nowPage = (TextView) viewGroup.findViewById(R.id.nowpage);
							pager.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									Context context = getContext();
									// Opens the article detail for the pager's active page,
									// passing the tag that AppDataManager derives from the whole
									// list.
									Intent i = ArticleDetailActivity.getIntent(context, mPageIndicator.getActivePageIndex(), AppDataManager.getInstance().getTag(articleColumns));
									i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
									context.startActivity(i);
									
								}
							});
							pager.setOnPageChangeListener(this);
							mPageIndicator = (PageIndicator) viewGroup.findViewById(R.id.page_indicator);
							// Fixed at three pages here, whatever the list size.
							mPageIndicator.setPageNumber(3);
					        mPageAdapter = new HeadlinesPagerAdapter(getContext(), articleColumns);
							pager.setAdapter(mPageAdapter);
				}
						break;
				
			case TYPE_AD: //广告
				final ViewAdHolder viewHolder = new ViewAdHolder();
				 convertView = mInflater.inflate(R.layout.ad_item, null);
				viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.imageLinear);
				viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
				convertView.setTag(viewHolder);
				break;	  
              
			case TYPE_GENERAL://新闻下
				ViewHolder viewHolder1 = new ViewHolder();
				 convertView = mInflater.inflate(R.layout.article_list_item, null);
				viewHolder1.description = (TextView) convertView.findViewById(R.id.description);
				viewHolder1.time = (TextView) convertView.findViewById(R.id.time);
				viewHolder1.readNum= (TextView) convertView.findViewById(R.id.readnum);
				viewHolder1.image = (ImageView) convertView.findViewById(R.id.image);
				convertView.setTag(viewHolder1);
				break;
				 
			case TYPE_GENERAL1://新闻下
				// Rows 1 and 2 get the gone_item layout and no binding.
				convertView = mInflater.inflate(R.layout.gone_item, null);
				break;
			
			default:
				break;                
	                 }
          }else{
        	  
        	  
        	  switch (type) {
        	  
        	  case TYPE_TOP: //头条item
            		  break;
              case TYPE_AD: //广告
            	  break;
                   
              case TYPE_GENERAL://新闻下
      				break;
                  default:
      				break;
        		  
        	  }
        	    
        	  
          }
          // Every field is set again on each bind, because a recycled holder may still show
          // another article from an earlier position.
          if(type==TYPE_GENERAL){
        	  
			ViewHolder viewHolder = (ViewHolder) convertView.getTag(); //item重用时，所以要全部设置
			String imageUrl = article.image;
			viewHolder.articleColumn = articleColumn;
			
 			    viewHolder.image.setBackgroundDrawable (mDefaultPicture);
				viewHolder.description.setText(article.title);
				viewHolder.description.setTextColor(Color.rgb(30, 71, 120));
				viewHolder.readNum.setText("阅读"+article.clickCount+"+");
				 // Example: an article created 30 hours ago exceeds ONE_DAY and shows the standard
				 // date, while one from 2 hours ago takes the else branch.
				 if (System.currentTimeMillis() - article.createdAt > ONE_DAY) {
					 viewHolder.time.setText(mSimpleDateFormat.format(new Date(article.createdAt)));
		        	}else {
		        			SimpleDateFormat   formatter02=new   SimpleDateFormat("HH:mm");
		                    // The roll_date_format text, with the HH:mm time filled in, becomes a
		                    // SimpleDateFormat pattern, so any pattern letters in it are also
		                    // filled from createdAt.
		                    String pattern2 = mResources.getString(R.string.roll_date_format,
		                            formatter02.format(new Date( article.createdAt)));
		                    SimpleDateFormat format2 = new SimpleDateFormat(pattern2);
		                     viewHolder.time.setText(format2.format(new Date(article.createdAt)).toString());
		        	}
				
				// Clearing first keeps a recycled row from showing the previous article's bitmap
				// while the new one loads; the logo set as background shows through meanwhile.
				viewHolder.image.setImageBitmap(null);
				if (imageUrl != null) {
                     viewHolder.image.setVisibility(View.VISIBLE);
                    // A cache hit skips loading; the cache key is the raw URL string.
                    final Bitmap bitmap = (Bitmap) mAppDataManager.getData(imageUrl);
                     if (bitmap != null) {
                    	  viewHolder.image.setImageBitmap(bitmap);
                     } else {
                    	 AsyncImageLoader loader = mAsyncImageLoader;
 						loader.cancel(viewHolder.articleColumn.article.image);
 						loader.loadImage(imageUrl, new AsyncImageLoader.OnImageLoadListener() {

 							@Override
 							public boolean preImageLoad(String imageUrl) {
 								return false;
 							}

 							@Override
 							public void onLoaded(Bitmap bitmap, String loadedImageUrl, boolean fromCache) {
 								mAppDataManager.addData(bitmap, imageUrl);
 								
 								 // The holder may have been rebound to another article before the
 								 // load finished, so the bitmap is shown only if the URL still
 								 // matches; it is cached either way.
 								 if (imageUrl.equals(viewHolder.articleColumn.article.image)) {
 								 	viewHolder.image.setImageBitmap(bitmap);
 								 }
 							}
 						});
                     } 
                   }
			
          }else if (type == TYPE_AD) {
        	  
          // Ad rows are read through the ad holder, and their image comes from image_src.
          ViewAdHolder  viewHolder = (ViewAdHolder) convertView.getTag(); //item重用时，所以要全部设置
          viewHolder.articleColumn = articleColumn;
          // A new listener is set on each bind so that it captures this position's article; clicks
          // do nothing until setImageClickListener has been called.
          viewHolder.layout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(onImageClick !=null){
						onImageClick.onImageClick(v,article);
						return;
					}
				}
			});
          
          String imageUrl = article.image_src;
          if (imageUrl != null) {
              viewHolder.image.setVisibility(View.VISIBLE);
             final Bitmap bitmap = (Bitmap) mAppDataManager.getData(imageUrl);
              if (bitmap != null) { 
            	  viewHolder.image.setImageBitmap(bitmap);
          } else {
        	  
         	 AsyncImageLoader loader = mAsyncImageLoader;
				loader.loadImage(imageUrl, new AsyncImageLoader.OnImageLoadListener() {

					@Override
					public boolean preImageLoad(String imageUrl) {
						return false;
					}

					@Override
					public void onLoaded(Bitmap bitmap, String loadedImageUrl, boolean fromCache) {
						// A null result is ignored and nothing is cached.
						if (bitmap == null) {
							return;
						}
						// Ad images are scaled to the screen width before caching, so a later
						// cache hit above sets the already scaled bitmap directly.
						Drawable drawable =  resizeImage(bitmap);
						BitmapDrawable bd = (BitmapDrawable) drawable;
				        Bitmap scaledBitmap = bd.getBitmap();
						 if (imageUrl.equals(viewHolder.articleColumn.article.image_src)) {
							 viewHolder.image.setImageBitmap(scaledBitmap);
						 }
						 mAppDataManager.addData(scaledBitmap, imageUrl);
					}
				});
         	      
              } 
              
           }

            
          } 
          
		return convertView;
	}   
	
     OnImageClickListener onImageClick;
	public void setImageClickListener(OnImageClickListener onImageClick2) {
		
		this.onImageClick = onImageClick2;
	}

	public interface OnImageClickListener{
		void onImageClick(View view,Article article);
	}
	
	
	@Override
	public void onPageScrollStateChanged(int state) {
		// Any scroll state change of the pager moves the list selection to row 1; mParent comes
		// from getView.
		mParent.setSelection(1);
	}


	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}


	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		if (mPageAdapter != null) {
			mPageAdapter.notifyDataSetChanged();
			mTitle.setText(super.getItem(mPageIndicator.getActivePageIndex()).article.title);
			nowPage.setText(new StringBuilder(String.valueOf(mPageIndicator.getActivePageIndex() + 1)).toString());
		}
	}


	@Override
	public void onPageSelected(int position) {
		// The page index is used directly as a list index, so page 1 shows item 1's title and the
		// counter reads 2.
		mTitle.setText(super.getItem(position).article.title);
		mPageIndicator.setActivePage(position);
		nowPage.setText(new StringBuilder(String.valueOf(position + 1)).toString());
    
	}	
	
	
	/**
	 * Holder for a general row; articleColumn is what the image callback compares against to
	 * detect that the row was reused.
	 */
	class ViewHolder {
		public TextView readNum;
		public ArticleColumn articleColumn;
		public TextView description;
		public TextView time;
		public ImageView image;
		public TextView title;
	}
	
	/**
	 * Holder for an ad row; articleColumn is what the ad image callback checks before showing its
	 * bitmap.
	 */
	class ViewAdHolder {
		public ArticleColumn articleColumn;
		public ImageView image;
		public LinearLayout layout;
	}
	
	
	
	/** 
	 * 获取屏幕的宽度（像素）
	 */  
	public int getScreenHW(Context activity){  
	    // Reads the default display's width in pixels; the height is read only for logging.
	    int width=0;  
	    WindowManager windowManager=(WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);  
	    DisplayMetrics dMetrics=new DisplayMetrics();  
	    windowManager.getDefaultDisplay().getMetrics(dMetrics);  
	    width=dMetrics.widthPixels;  
	    int height2=dMetrics.heightPixels;  
	    Log.d("width2",String.valueOf(width));
	    Log.d("height2",String.valueOf(height2));
	    return width;
	}  
	
	//等比例缩放
	
	 /** 
	   * 缩放图片，宽度与屏幕同宽
	   * @param bitmap 原图
	  * @return 缩放后的图片
	  */  
	   
	  public Drawable  resizeImage(Bitmap bitmap)  
	   {  

	      // Scales the bitmap to the screen width and keeps its aspect ratio. Example: with a 1080
	      // px screen and a 540x300 bitmap, newHeight is 1080*300/540 = 600 and both scale factors
	      // are 2.0, giving 1080x600. The integer division truncates newHeight, and a zero width
	      // makes it throw ArithmeticException.
	      int width = bitmap.getWidth();  
	      int height = bitmap.getHeight();  
	    int newHeight = (getScreenHW(getContext()) * height) / width;
	  
	      Log.i("", "width图片原始宽度：" + String.valueOf(width));  
	      Log.i("", "height图片原始高度：" + String.valueOf(height));  
	        
	      // calculate the scale   
	      float scaleWidth = ((float) getScreenHW(getContext())) / width;  
	      float scaleHeight = ((float) newHeight) / height;  
	  
	      // create matrix for the manipulation   
	      Matrix matrix = new Matrix();  
	      // resize the bit map   
	     matrix.postScale(scaleWidth, scaleHeight);  
	  
	      // recreate the new Bitmap   
	      Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);  
	        
	      Log.i("", "width图片缩放后宽度：" + resizedBitmap.getWidth());  
	      Log.i("", "height图片缩放后高度：" + resizedBitmap.getHeight());  
	       
	      // make a Drawable from Bitmap to allow to set the BitMap   
	      // to the ImageView, ImageButton or what ever   
	      return new BitmapDrawable(resizedBitmap); 
	   }
	
}
