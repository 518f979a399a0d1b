/*
 * Builds Universal Image Loader display options for user heads and for list pictures; each call
 * returns a new instance.
 */
package cn.com.talbetec.nbdmobile.utility;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

import cn.com.talbetec.nbdmobile.R;

/**
 * Image loader settings: round user heads, and list pictures; both cached in memory and on disk.
 */
public class Options {

    public static DisplayImageOptions getHeadOptions(Context context) {
        // One default head picture covers loading, a missing URL and a failed load, and the circle
        // displayer crops whatever is shown into a circle.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_user_head)
                .showImageForEmptyUri(R.drawable.default_user_head)
                .showImageOnFail(R.drawable.default_user_head)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new CircleBitmapDisplayer())
                .build();
    }

    public static DisplayImageOptions getListOptions() {
        // The same default cover serves for loading, an empty URL and a failure; no displayer is
        // set, so the picture is shown as loaded.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_cover_169)
                .showImageForEmptyUri(R.drawable.default_cover_169)
                .showImageOnFail(R.drawable.default_cover_169)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }
}
