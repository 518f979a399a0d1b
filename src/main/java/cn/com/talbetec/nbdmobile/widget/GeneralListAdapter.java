/*
 * Binds a list of ArticleColumn items to two row layouts: ad rows, whose article has a non-null
 * type, show one clickable image stretched to screen width. Article rows show the title, read
 * count, a relative or full time, and an optional thumbnail. Each image is first looked up by URL
 * in the shared AppDataManager cache, and on a miss it is fetched through AsyncImageLoader. Each
 * holder records the column it is bound to, and every load callback compares against it before
 * painting, so a recycled row never shows another item's late image. Clicks on ad images are
 * forwarded to the listener registered with setImageClickListener.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.util.AppDataManager;
import cn.com.talbetec.nbdmobile.util.AsyncImageLoader;

import com.ocpsoft.pretty.time.PrettyTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.hjh.image.display.SyncImageLoader;

/**
 * 文章列表的Adapter
 */
public class GeneralListAdapter extends ArrayAdapter<ArticleColumn> {
    /**
     * 86,400,000 milliseconds. Articles created longer ago than this show a full date instead of a
     * time of day.
     */
    private long ONE_DAY = 24 * 60 * 60 * 1000;

    protected LayoutInflater mInflater;
    protected SyncImageLoader mImageLoader;
    protected Drawable mDefaultPicture;
    protected AsyncImageLoader mAsyncImageLoader;
    protected Resources mResources;
    protected SimpleDateFormat mSimpleDateFormat;
    protected PrettyTime mPrettyTime;
    protected AppDataManager mAppDataManager;
    protected boolean mIsChinese;
    /**
     * Stays null until setImageClickListener is called; the click handler checks it on every
     * click.
     */
    OnImageClickListener onImageClick;
    /**
     * The same list is handed to the superclass, and getCount, getItem and getItemViewType read it
     * directly.
     */
    List<ArticleColumn> articleColumns;

    /*
    * 列表项的视图类型
    * */
    final static int TYPE_AD = 0;
    /**
     * ListView uses view types as indexes into its recycle bins, so they must lie in 0 to
     * getViewTypeCount()-1, which is 0 and 1 here.
     */
    final static int TYPE_ARTICLECOLUMN = 1;

    public GeneralListAdapter(Context context, List<ArticleColumn> objects) {
        // Resource id 0 is passed because getView inflates its own layouts and never uses the
        // superclass's default view.
        super(context, 0, objects);

        mInflater = LayoutInflater.from(context);
        articleColumns = objects;
        mDefaultPicture = context.getResources().getDrawable(R.drawable.nbd_logo);
        mResources = context.getResources();
        mAppDataManager = AppDataManager.getInstance();
        mAsyncImageLoader = AsyncImageLoader.getInstance(getContext().getApplicationContext());

        mPrettyTime = new PrettyTime();
        mSimpleDateFormat = new SimpleDateFormat(context.getString(R.string.standard_date_format));
        // Case-insensitive comparison of the configured locale's country code with CN.
        mIsChinese = mResources.getConfiguration().locale.getCountry().equalsIgnoreCase("CN");
    }

    public int getCount() {
        return articleColumns.size();
    }

    public ArticleColumn getItem(int position) {
        return articleColumns.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public int getItemViewType(int position) {
        // Any non-null type value, whatever its content, makes the row an ad.
        if (articleColumns.get(position).article.type != null) {
            return TYPE_AD;
        } else {
            return TYPE_ARTICLECOLUMN;
        }
    }

    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Caches the child views of an article row. articleColumn records the item the row currently
     * shows; load callbacks check it, and rebinding uses it to cancel the previous item's
     * download.
     */
    public class ViewHolder {
        public LinearLayout layout;
        public LinearLayout linear;
        public ImageView image;
        public TextView title;
        public TextView description;
        public TextView time;
        public TextView readNum;
        public ArticleColumn articleColumn;
    }

    public class ViewAdHolder {
        public ArticleColumn articleColumn;
        public ImageView image;

    }
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ArticleColumn articleColumn = getItem(position);
        final Article article = articleColumn.article;
        final int type = getItemViewType(position);
        // Holders are created only for freshly inflated views. Because getItemViewType separates
        // the two kinds, a recycled convertView already carries the matching holder type in its
        // tag.
        if (null == convertView) {
            switch (type) {
                case TYPE_AD:
                    ViewAdHolder adHolder = new ViewAdHolder();
                    convertView = mInflater.inflate(R.layout.ad_item, null);
                    adHolder.image=(ImageView) convertView.findViewById(R.id.image);
                    convertView.setTag(adHolder);
                    break;
                case TYPE_ARTICLECOLUMN:
                    ViewHolder viewHolder = new ViewHolder();
                    convertView = mInflater.inflate(R.layout.article_list_item, null);
                    viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
                    viewHolder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
                    viewHolder.description = (TextView) convertView.findViewById(R.id.description);
                    viewHolder.time = (TextView) convertView.findViewById(R.id.time);
                    viewHolder.readNum = (TextView) convertView.findViewById(R.id.readnum);
                    viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
                    convertView.setTag(viewHolder);
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case TYPE_AD:
                    ViewAdHolder adHolder = (ViewAdHolder) convertView.getTag();
                    break;
                case TYPE_ARTICLECOLUMN:
                    ViewHolder viewHolder = (ViewHolder) convertView.getTag();
                    break;
                default:
                    break;
            }
        }


        switch (type) {
            case TYPE_AD:
                // The holder is re-pointed at the new column before any load starts, so a callback
                // started for an earlier column fails the identity check below.
                final ViewAdHolder adHolder = (ViewAdHolder) convertView.getTag();
                adHolder.articleColumn = articleColumn;
                final String adImageUrl = article.image_src;
                if (null != adImageUrl) {
                    adHolder.image.setVisibility(View.VISIBLE);
                    Bitmap cachedBitmap = (Bitmap) mAppDataManager.getData(adImageUrl);
                    // The listener field is read at click time, so a listener registered after the
                    // row was bound still receives the click.
                    adHolder.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onImageClick != null) {
                                onImageClick.onImageClick(v,article);
                            }
                        }
                    });
                    if (null != cachedBitmap) {
                        adHolder.image.setImageBitmap(cachedBitmap);
                    } else {
                        mAsyncImageLoader.loadImage(adImageUrl, new AsyncImageLoader.OnImageLoadListener() {
                            public boolean preImageLoad(String imageUrl) {
                                return false;
                            }

                            public void onLoaded(Bitmap bitmap, String imageUrl, boolean loadSuccess) {
                                // A failed or empty load caches nothing, so the next bind of this
                                // row tries the download again.
                                if (!loadSuccess || null == bitmap) {
                                    return;
                                }


                                // Scaled to screen width with the article's own width-to-height
                                // ratio. The scaled copy is the one cached, so later binds skip
                                // resizing.
                                Drawable drawable = resizeImage(bitmap, article.width,article.height);
                                BitmapDrawable bd = (BitmapDrawable) drawable;
                                Bitmap scaledBitmap = bd.getBitmap();
                                // The bitmap is painted only if the row still shows this column;
                                // the cache is filled either way.
                                if (adHolder.articleColumn == articleColumn) {
                                    adHolder.image.setImageBitmap(scaledBitmap);
                                }
                                mAppDataManager.addData(scaledBitmap, adImageUrl);

                            }
                        });
                    }
                }
                break;
            case TYPE_ARTICLECOLUMN:
                final ViewHolder viewHolder = (ViewHolder) convertView.getTag();
                final String imageUrl = article.image;

                // Kept before overwriting so its pending download can be cancelled when the row
                // now shows a different item.
                final ArticleColumn previousColumn = viewHolder.articleColumn;
                viewHolder.articleColumn = articleColumn;

                // The logo sits in the background, so it shows until and around the loaded bitmap.
                viewHolder.image.setBackgroundDrawable(mDefaultPicture);
                viewHolder.description.setText(article.title);
                viewHolder.description.setTextColor(Color.rgb(30, 71, 120));
                // For example, a clickCount of 120 is shown as 阅读120+.
                viewHolder.readNum.setText("阅读" + article.clickCount + "+");
                if (System.currentTimeMillis() - article.createdAt > ONE_DAY) {
                    viewHolder.time.setText(mSimpleDateFormat.format(new Date(article.createdAt)));
                } else {

                    // Within the last day, the time is first formatted as HH:mm and inserted into
                    // the roll_date_format resource. The result is then used as a SimpleDateFormat
                    // pattern and formatted again; the digits and colon of the inserted time are
                    // not pattern letters and pass through unchanged.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                    String s = mResources.getString(R.string.roll_date_format, simpleDateFormat.format(new Date(article.createdAt)));
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(s);
                    s = simpleDateFormat1.format(new Date(article.createdAt)).toString();
                    viewHolder.time.setText(s);
                }
                if (null != imageUrl) {
                    viewHolder.image.setVisibility(View.VISIBLE);
                    Bitmap bitmap = (Bitmap) mAppDataManager.getData(imageUrl);
                    if (null != bitmap) {
                        viewHolder.image.setImageBitmap(bitmap);
                    } else {
                        // Only on a cache miss, and only when the recycled row last showed a
                        // different column that had an image, is that column's outstanding request
                        // cancelled.
                        if (null != previousColumn && previousColumn != articleColumn && null != previousColumn.article.image) {
                            mAsyncImageLoader.cancel(previousColumn.article.image);
                        }
                        mAsyncImageLoader.loadImage(imageUrl, new AsyncImageLoader.OnImageLoadListener() {
                            public boolean preImageLoad(String imageUrl) {
                                return false;
                            }

                            public void onLoaded(Bitmap bitmap, String loadedImageUrl, boolean loadSuccess) {
                                // Whatever bitmap arrives is stored under the requested URL
                                // captured from the article, not under loadedImageUrl, regardless
                                // of loadSuccess.
                                mAppDataManager.addData(bitmap, imageUrl);
                                if (viewHolder.articleColumn == articleColumn) {
                                    viewHolder.image.setImageBitmap(bitmap);
                                }
                            }
                        });
                    }
                } else {
                    // Rows without an image clear and collapse the image view so the text takes
                    // the full width.
                    viewHolder.image.setImageDrawable(null);
                    viewHolder.image.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }


        return convertView;
    }

    /**
     * A single listener is kept; a new call replaces the previous one.
     */
    public void setImageClickListener(OnImageClickListener listener){
        onImageClick = listener;
    }
    public static interface OnImageClickListener{
        public void onImageClick(View view, Article article);
    }

    /**
     * Returns the display width in pixels; the height is only logged.
     */
    public int getScreenHW(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService("window");

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width2 = dm.widthPixels;
        int height2 = dm.heightPixels;
        Log.d("width2", String.valueOf(width2));
        Log.d("height2", String.valueOf(height2));
        return width2;
    }

    /**
     * Scales the bitmap to screen width, with height = screenWidth*h/w in integer arithmetic. For
     * example, a 1080-pixel screen with w 640 and h 200 gives a height of 337 and scale factors of
     * about 1.6875 and 1.685. A w of 0 throws ArithmeticException.
     */
    public Drawable resizeImage(Bitmap bitmap, int w, int h)
    {
        int height=getScreenHW(getContext())*h/w;

        int width = w;
        int height2 = h;
        Log.i("","width图片原始宽度："+String.valueOf(width));
        Log.i("","height图片原始高度："+String.valueOf(height2));
        int newWidth = getScreenHW(getContext());
        int newHeight = height;

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height2;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Only the top-left w by h region of the source is scaled; createBitmap throws
        // IllegalArgumentException if that region exceeds the bitmap.
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height2,matrix, true);
        Log.i("","width图片缩放后宽度："+resizedBitmap.getWidth());
        Log.i("","height图片缩放后高度："+resizedBitmap.getHeight());

        return new BitmapDrawable(resizedBitmap);
    }
}
