/*
 * Loads images through Glide for callers that want a plain Bitmap callback rather than an
 * ImageView, and lets a pending load be cancelled by URL. A single instance, built on the
 * application context, keeps a map from URL to the Glide target of each load in flight. loadImage
 * adds the entry, the target removes it when the load ends either way, and cancel removes it and
 * clears the target.
 */
package cn.com.talbetec.nbdmobile.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads an image from its URL in the background and hands the bitmap to the listener on the
 * main thread.
 */
public class AsyncImageLoader {

    /**
     * preImageLoad is asked first and can stop the load; onLoaded then comes once for each started
     * load that is not cancelled.
     */
    public interface OnImageLoadListener {
        /** Return true to skip the load. */
        boolean preImageLoad(String imageUrl);

        void onLoaded(Bitmap bitmap, String imageUrl, boolean loadSuccess);
    }

    private static AsyncImageLoader sInstance;

    private final Context mContext;
    /**
     * Keyed by URL, so a second load of the same URL replaces the first one's entry and cancel
     * reaches only the newest target.
     */
    private final Map<String, CustomTarget<Bitmap>> mLoads = new HashMap<>();

    private AsyncImageLoader(Context context) {
        mContext = context;
    }

    public static synchronized AsyncImageLoader getInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept, so the singleton does not hold on to whichever
            // activity first asks for it.
            sInstance = new AsyncImageLoader(context.getApplicationContext());
        }
        return sInstance;
    }

    public void loadImage(final String imageUrl, final OnImageLoadListener listener) {
        // A true answer returns before any target is made, so nothing is recorded and onLoaded is
        // never called.
        if (listener.preImageLoad(imageUrl)) {
            return;
        }
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Removing the entry keeps the map to loads still running, so a later cancel of
                // this URL finds nothing.
                mLoads.remove(imageUrl);
                listener.onLoaded(resource, imageUrl, true);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                mLoads.remove(imageUrl);
                listener.onLoaded(null, imageUrl, false);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        };
        // The entry is put before Glide starts, so a load that completes at once still finds and
        // removes it.
        mLoads.put(imageUrl, target);
        Glide.with(mContext).asBitmap().load(imageUrl).into(target);
    }

    /** Stops the load still running for this URL, if any. */
    public void cancel(String imageUrl) {
        CustomTarget<Bitmap> target = mLoads.remove(imageUrl);
        if (target != null) {
            // Clearing the target stops Glide's request for it, so onLoaded does not come for this
            // load.
            Glide.with(mContext).clear(target);
        }
    }
}
