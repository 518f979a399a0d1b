/*
 * Lists columnist articles with a title, a digest, a relative or absolute time and an optional
 * image. getView reuses a recycled row through its ViewHolder tag and calls reset to restore the
 * default title color and hide the image, then rebinds everything. Images are read from the
 * AppDataManager cache by URL or else loaded through AsyncImageLoader, whose callback caches the
 * bitmap and sets it on the holder captured when the load began.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumnist;
import cn.com.talbetec.nbdmobile.util.AppDataManager;
import cn.com.talbetec.nbdmobile.util.AsyncImageLoader;

import com.ocpsoft.pretty.time.PrettyTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NTTLastUpdateListAdapter extends ArrayAdapter<ArticleColumnist> {
    protected LayoutInflater mInflater;
    protected Drawable mDefaultPicture;
    protected Resources mResources;
    protected AppDataManager mAppDataManager;

    private long ONE_DAY = 1000 * 60 * 60 * 24;
    protected PrettyTime mPrettyTime;
    protected SimpleDateFormat mSimpleDateFormat;
    protected boolean mIsChinese;

    public NTTLastUpdateListAdapter(Context context, List<ArticleColumnist> objects) {
        super(context, 0, objects);

        mInflater = LayoutInflater.from(context);
        mDefaultPicture = context.getResources().getDrawable(R.drawable.nbd_logo);

        mResources = context.getResources();
        mAppDataManager = AppDataManager.getInstance();

        mPrettyTime = new PrettyTime();
        mSimpleDateFormat = new SimpleDateFormat(context.getString(R.string.standard_date_format));
        mIsChinese = mResources.getConfiguration().locale.getCountry().equalsIgnoreCase("CN");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ArticleColumnist articleColumnist = getItem(position);
        Article article = articleColumnist.article;

        ViewGroup viewGroup;
        ViewHolder holder;

        // Holder creation and the logo background happen only for a new view; in both cases the
        // holder is then read back from the tag.
        if (convertView != null) {
            viewGroup = (ViewGroup) convertView;
        } else {
            viewGroup = (ViewGroup) mInflater.inflate(R.layout.article_list_item, null);
            holder = new ViewHolder();
            holder.title = (TextView) viewGroup.findViewById(R.id.title);
            holder.description = (TextView) viewGroup.findViewById(R.id.description);
            holder.time = (TextView) viewGroup.findViewById(R.id.time);
            holder.image = (ImageView) viewGroup.findViewById(R.id.image);
            // holder.article records the article whose image the holder last requested, so the
            // next bind can cancel that pending load.
            holder.article = article;

            holder.image.setBackgroundDrawable(mDefaultPicture);

            viewGroup.setTag(holder);
        }

        holder = (ViewHolder) viewGroup.getTag();

        // reset runs before binding so that a previous article's read color or visible image does
        // not carry over.
        holder.reset();//重置一些属性
        holder.title.setText(article.title);
        // Read articles switch the title to the description color; unread ones keep the color that
        // reset just set.
        if (!article.unread) {
            holder.title.setTextColor(mResources.getColorStateList(R.color.list_item_description_color));
        }
        holder.description.setText(article.digest);
        // ONE_DAY is 86,400,000 ms; older articles show the standard date and newer ones a
        // relative time from PrettyTime.
        if (System.currentTimeMillis() - article.createdAt > ONE_DAY) {
            holder.time.setText(mSimpleDateFormat.format(new Date(article.createdAt)));
        }else {
            String recentPublishTime = mPrettyTime.format(new Date(article.createdAt));
            // For the CN locale, the spaces PrettyTime puts between words are removed.
            if (mIsChinese) recentPublishTime = recentPublishTime.replace(" ", "");
            holder.time.setText(recentPublishTime);
        }

      
        String imageUrl = article.image;
        // With a null URL the image stays hidden, as reset left it.
        if (imageUrl != null) {

            holder.image.setVisibility(View.VISIBLE);
            final Bitmap bitmap = (Bitmap) mAppDataManager.getData(imageUrl);
            if (bitmap != null) { 
            	 holder.image.setImageBitmap(bitmap);
        } else {
         final ViewHolder imageHolder = holder;
        	AsyncImageLoader loader = AsyncImageLoader.getInstance(getContext().getApplicationContext());
			// Cancels the load started for the article this holder showed before; the new article
			// is recorded after the new load starts.
			loader.cancel(holder.article.image);
			loader.loadImage(imageUrl, new AsyncImageLoader.OnImageLoadListener() {

				@Override
				public boolean preImageLoad(String imageUrl) {
					return false;
				}

				@Override
				public void onLoaded(Bitmap bitmap, String loadedImageUrl, boolean fromCache) {
					// Caches the bitmap under the requested URL and shows it on the holder
					// captured at request time.
					mAppDataManager.addData(bitmap, imageUrl);
					imageHolder.image.setImageBitmap(bitmap);
				}
			});
			        
         	holder.article = article;       
           
            
             } 
           }
            
        return viewGroup;
    }

    private class ViewHolder {

        public TextView title;
        public TextView description;
        public TextView time;
        public ImageView image;

        public Article article;

        /**
         * Hiding the image collapses the image slot for articles without a URL; getView makes it
         * visible again only when a URL exists.
         */
        public void reset() {
            title.setTextColor(mResources.getColorStateList(R.color.list_item_title_color));

            image.setVisibility(View.GONE);
            image.setImageBitmap(null);

        }
    }
}
