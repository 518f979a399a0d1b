package cn.com.talbetec.nbdmobile.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import org.hjh.async.framework.AppHandler;
import org.hjh.image.display.SyncImageLoader;

/**
 * Base of the oldest screens: each gives its AppHandler (getAppHandler), which receives the
 * results of the background tasks it starts, and shares one image loader.
 */
public abstract class AppBaseActivity extends Activity {

    protected Context mContext;
    protected Activity mActivity;
    protected AppHandler mHandler;
    protected SyncImageLoader mImageLoader;
    protected SyncImageLoader.OnImageLoadListener listener = new SyncImageLoader.OnImageLoadListener() {
        @Override
        public void onImageLoad(Object tag, Drawable drawable) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        mImageLoader = new SyncImageLoader();
        mHandler = getAppHandler();
    }

    protected abstract AppHandler getAppHandler();
}
