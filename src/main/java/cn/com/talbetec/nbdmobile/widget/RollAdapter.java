/*
 * Adapter that turns a list of ArticleColumn items into two kinds of list rows. If the article's
 * type is non-null, the row is an ad image. Otherwise it is a roll item showing the click count
 * and a date-prefixed text that can be expanded. Each inflated row keeps a holder in its tag, so a
 * recycled view is filled again without a new lookup. Ad images come from the AppDataManager cache
 * by URL or from AsyncImageLoader, which puts each loaded bitmap into the cache. Clicks go to the
 * listeners given to setOnAddClickListener and setImageClickListener, and are skipped while those
 * are null.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.util.AppDataManager;
import cn.com.talbetec.nbdmobile.util.AsyncImageLoader;
import cn.com.talbetec.nbdmobile.util.AsyncImageLoader.OnImageLoadListener;

import com.ocpsoft.pretty.time.PrettyTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RollAdapter extends ArrayAdapter<ArticleColumn>{
	/**
	 * The same list handed to super; getCount and getItem read it directly, so changes made to it
	 * by the caller show up on the next layout pass.
	 */
	List<ArticleColumn> articleColumns;
	private Context context;
	 protected  LayoutInflater mInflater;
	
		private long ONE_DAY = 1000 * 60 * 60 * 24;
		 protected Drawable mDefaultPicture;
		protected Resources mResources;
		protected PrettyTime mPrettyTime;
	 	protected SimpleDateFormat mSimpleDateFormat;
		protected boolean mIsChinese;
	    protected AsyncImageLoader mAsyncImageLoader;
	    protected AppDataManager mAppDataManager;
	   
 
	/**
	 * Resource id 0 goes to super because getView inflates its own layouts. mIsChinese is true
	 * only when the locale's country is CN, ignoring case.
	 */
	public RollAdapter(Context context, List<ArticleColumn> objects) {
		super(context, 0, objects);
		mInflater = LayoutInflater.from(context);
		this. articleColumns=objects; 
		mDefaultPicture = context.getResources().getDrawable(
				R.drawable.nbd_logo);
		mResources = context.getResources();
		mAppDataManager = AppDataManager.getInstance();
		mAsyncImageLoader = AsyncImageLoader.getInstance(getContext()
				.getApplicationContext());
		mPrettyTime = new PrettyTime();
		mSimpleDateFormat = new SimpleDateFormat(
				context.getString(R.string.standard_date_format));
		mIsChinese = mResources.getConfiguration().locale.getCountry()
				.equalsIgnoreCase("CN");
	  }
	@Override
	public int getCount(){
		return articleColumns.size(); 
	}
	
	@Override
	public ArticleColumn getItem(int position){ 
		return articleColumns.get(position); 
	}

	
	@Override
	public long getItemId(int position){
	        return position; 
	 } 
	/**
	 * A non-null article.type gives 0 (ad row), null gives 1 (roll row). Every value returned here
	 * must be below getViewTypeCount().
	 */
	@Override
	public int getItemViewType(int position) {
		if (articleColumns.get(position).article.type!=null) {
			return 0;
		}else {
			return 1; 
		}
	}
	/**
	 * Must equal the number of values getItemViewType returns. ListView then keeps a separate
	 * recycle pool per type, so a convertView passed in always carries the holder class that
	 * matches its type.
	 */
	@Override
	public int getViewTypeCount() { 
        return 2;  
    } 
	@SuppressLint("NewApi") 
	@Override 
	public View getView(final int position, View convertView, ViewGroup parent){
		ArticleColumn articleColumn=getItem(position);
		final Article  article = articleColumn.article; 
		int type = getItemViewType(position);
		if (convertView == null) {
			switch (type) {
			case 0:
				final ViewAdHolder adHolder = new ViewAdHolder();
				convertView = mInflater.inflate(R.layout.ad_item, null);
				adHolder.image = (ImageView) convertView
						.findViewById(R.id.image);
				
				// Made once per inflated view. It reads adHolder.articleColumn at click time, and
				// each bind updates that field, so the click reports the article the row shows
				// now.
				adHolder.image.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (onImageClick!=null) {
							onImageClick.onImageClick(v, adHolder.articleColumn.article);
						}
					}
				});	
				
				convertView.setTag(adHolder);
				break;
				
			case 1: 
				final ViewHolder viewHolder = new ViewHolder(); 
				convertView = (ViewGroup)mInflater.inflate(R.layout.roll_article_item,null); 
				viewHolder.description = (TextView)convertView.findViewById(R.id.description);
				viewHolder.readNum= (TextView)convertView.findViewById(R.id.readnum); 
				viewHolder.layout = (RelativeLayout)convertView.findViewById(R.id.layout); 
				viewHolder.shareLinear= (LinearLayout)convertView.findViewById(R.id.sharelinear); 
				// Only a first value; every bind sets it again from the current article.
				viewHolder.readNum.setText(article.clickCount+""); 
				
				// The article is read from the description's tag, which each bind sets. That way,
				// the toggle and the serverId sent to onItemAddClick follow the row through
				// recycling.
				viewHolder.description.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Article article = (Article) v.getTag();
						// Toggle between the full text and three lines
						if (article.ischeck==false) { 
							viewHolder.description.setMaxLines(Integer.MAX_VALUE);
							article.ischeck=true;
						}else { 
							viewHolder.description.setMaxLines(3); 
							article.ischeck=false;
						}
						if (onItemAddClick!=null) {
							onItemAddClick.onItemClick(v, article.serverId);
						}
					}
				});

				
				convertView.setTag(viewHolder); 
				break;
				
			}
		
		} else {
			switch (type) {
			case 0: 
				ViewAdHolder holder = (ViewAdHolder) convertView.getTag();
				
				break;
			case 1: 
				ViewHolder newVieHolder = (ViewHolder) convertView.getTag(); 
				
				
				break;
			}
		}
		if (type==0) {
			final ViewAdHolder viewHolder = (ViewAdHolder) convertView.getTag();
			// Updated before the image load so both the click listener and the load callback
			// compare against the item bound now.
			viewHolder.articleColumn = articleColumn;
						final String imageUrl = article.image_src;
						// With a null URL the image view keeps whatever the recycled row showed
						// before.
						if (imageUrl != null) {
							viewHolder.image.setVisibility(View.VISIBLE);
							final Bitmap bitmap = (Bitmap) mAppDataManager
									.getData(imageUrl);
		
							if (bitmap != null) {
								viewHolder.image.setImageBitmap(bitmap);
							} else {
								// Load image from URL
								mAsyncImageLoader.loadImage(imageUrl,
										new OnImageLoadListener() { 
											@Override
											public boolean preImageLoad(String imageUrl) {
											return false;
											}
		
											@Override
											public void onLoaded(Bitmap bitmap,
													String loadedImageUrl, boolean loadFromCache) {
												mAppDataManager.addData(bitmap,
														imageUrl);
												// The row may have been recycled while loading. For
												// example, if it now binds an article whose
												// image_src is a different URL, the bitmap stays
												// only in the cache and is not shown here.
												if (imageUrl.equals(viewHolder.articleColumn.article.image_src)) {
													viewHolder.image.setImageBitmap(bitmap);
												}
		
											}
		
										});
		
							}
						} 
		}else {
	     final ViewHolder viewHolder = (ViewHolder) convertView.getTag();  
		viewHolder.readNum.setText(article.clickCount+"");
		viewHolder.description.setTag(article);
		// Local pattern that hides the field of the same name. The article's HH:mm time is put
		// into R.string.roll_date_format, and the result is used as the pattern for formatter.
		SimpleDateFormat mSimpleDateFormat= new SimpleDateFormat("HH:mm");
		String formatStr=mResources.getString(R.string.roll_date_format,mSimpleDateFormat.format(new Date(article.createdAt)));
		SimpleDateFormat formatter= new SimpleDateFormat(formatStr);  
		// Set again on each bind so the listener captures this position's article rather than the
		// one the view was made for.
		viewHolder.shareLinear.setOnClickListener(new OnClickListener() { 
				
				@Override
				public void onClick(View v) { 
					if (onImageClick!=null) {
						onImageClick.onImageClick(v, article);
					}
					
				}
			});
		
		// Shows only the formatted date. The spans below replace this with date plus content only
		// when special is 7 or 0; any other value keeps the date alone.
		viewHolder.description.setText(formatter.format(new Date(article.createdAt)));
		String  labelStr =formatter.format(new Date(article.createdAt)).toString()+" "+article.content; 
		
		SpannableString labelSpan = new SpannableString(labelStr);
		// For special 7, the first five characters are blue (42,138,211) and the rest red. setSpan
		// needs labelStr to be at least five characters long.
		if (7==article.special) {    
			labelSpan.setSpan(new ForegroundColorSpan(Color.rgb(42,138,211)), 0, 5,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			labelSpan.setSpan(new ForegroundColorSpan(Color.rgb(255,0,0)), 5,
					labelSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			viewHolder.description.setText(labelSpan);
			
		}else if (0==article.special) {  
			// For special 0, the same blue first five characters, with the rest in dark blue
			// (30,71,120).
			labelSpan.setSpan(new ForegroundColorSpan(Color.rgb(42,138,211)), 0, 5,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			labelSpan.setSpan(new ForegroundColorSpan(Color.rgb(30,71,120)), 5,
					labelSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			viewHolder.description.setText(labelSpan);
		}
		// Expanded articles show the whole text. Otherwise texts over 60 characters are capped at
		// three lines, but only when the current cap is higher.
		if (article.ischeck) {
			viewHolder.description.setMaxLines(Integer.MAX_VALUE);
		} else if (viewHolder.description.getText().length()>60) {
			// A text of 60 characters or fewer keeps the cap the recycled view already had. For
			// example, this can be Integer.MAX_VALUE left over from an expanded article.
			if(viewHolder.description.getMaxLines()>3){ 
				viewHolder.description.setMaxLines(3);
			}
			
		}  
		}
		
		return convertView;
	} 
	/**
	 * Holder for roll rows, stored as the view tag; description, readNum and shareLinear are
	 * rebound on each call.
	 */
	private class ViewHolder { 
		public TextView description;
		public TextView readNum;
		public ImageView imageView;
		public RelativeLayout layout; 
		public LinearLayout shareLinear;
	}
	/**
	 * Null until setOnAddClickListener is called. Description clicks still toggle the line cap
	 * without it.
	 */
	OnAddClickListener onItemAddClick;
	/**
	 * 
	 * 添加项的点击的接口
	 * 
	 */
	public interface OnAddClickListener {
		/**
		 * The second argument receives the clicked article's serverId.
		 */
		public void onItemClick(View v,long article);
	}

	// 添加项的点击事件
	public void setOnAddClickListener(final OnAddClickListener l) {  
		onItemAddClick =l; 
	}
	/**
	 * Shared by ad image clicks and share-area clicks; null means both are ignored.
	 */
	OnImageClickListener onImageClick;
	
	public interface OnImageClickListener {
		public void onImageClick(View v,Article article);
	}
	public void setImageClickListener(OnImageClickListener l) {  
		onImageClick=l; 
	}
	
/**
 * Holder for ad rows. articleColumn is replaced on each bind so the click listener and the image
 * callback refer to the current item.
 */
class ViewAdHolder{
	public ImageView image;
	public ArticleColumn articleColumn; 
	}

}
