package cn.com.talbetec.nbdmobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import cn.com.talbetec.nbdmobile.R;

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

    /** Starts a screen that slides in from the right while this one slides out to the left. */
    protected void startActivityWithAnim(Activity from, Intent intent) {
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
