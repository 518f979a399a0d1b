/*
 * Pages through up to three headline images taken from the front of the shared ArticleColumn list.
 * instantiateItem builds an ImageView for each page, adds it to the container and returns it as
 * the page key. destroyItem removes that same view, and isViewFromObject matches by identity.
 * Images come from the AppDataManager cache when present and are otherwise fetched with
 * AsyncImageLoader. Because getItemPosition always answers POSITION_NONE, notifyDataSetChanged
 * makes the ViewPager drop and rebuild every page.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.util.AppDataManager;
import cn.com.talbetec.nbdmobile.util.AsyncImageLoader;

import java.util.List;

/**
 * 展示首页头图的PagerAdapter
 */

public class HeadlinesPagerAdapter extends PagerAdapter {
    private List<ArticleColumn> mAdapterData;
    private Context mContext;
    private Drawable mDefaultPicture;
    private AppDataManager mAppDataManager;

    public HeadlinesPagerAdapter(Context context, List<ArticleColumn> headlinesData) {
        mContext = context;
        mAdapterData = headlinesData;
        mDefaultPicture = context.getResources().getDrawable(R.drawable.nbd_logo);
        mAppDataManager = AppDataManager.getInstance();
    }

    /**
     * The object is the ImageView returned by instantiateItem, so removing it undoes the addView
     * there.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View)object);
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        // The first three items are the headlines (the list shows the rest), fewer when the list
        // is shorter.
        return Math.min(3, mAdapterData.size());
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is treated as changed on notifyDataSetChanged, so updated headline data is
        // always redrawn.
        return POSITION_NONE;
    }

    public Object getItem(int position) {
        return mAdapterData.get(position);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        final Context context = mContext;
        final ImageView imageView = new ImageView(context);
        // The logo background shows until the bitmap loads, or permanently when the article has no
        // image.
        imageView.setBackgroundDrawable(mDefaultPicture);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((ViewGroup) container).addView(imageView, 0);

        Article article = ((ArticleColumn) getItem(position)).article;
        final String url = article.image;
        Log.d(getClass().getName(), "图片链接：" + url);
        // A null image URL leaves the page showing only the logo.
        if (null != url) {
            Bitmap bitmap = (Bitmap) mAppDataManager.getData(url);
            if (null != bitmap) {
                imageView.setImageBitmap(bitmap);
            } else {
                AsyncImageLoader.getInstance(context.getApplicationContext())
                        .loadImage(url, new AsyncImageLoader.OnImageLoadListener() {
                            public boolean preImageLoad(String imageUrl) {
                                return false;
                            }

                            public void onLoaded(Bitmap bitmap, String imageUrl, boolean loadSuccess) {
                                // The bitmap is cached under the URL captured from the article and
                                // painted straight into this page's view, with no check on
                                // loadSuccess.
                                mAppDataManager.addData(bitmap, url);
                                imageView.setImageBitmap(bitmap);
                            }
                        });
            }

        }
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because the page key is the view itself.
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, so restoreState has nothing to read.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }
}
