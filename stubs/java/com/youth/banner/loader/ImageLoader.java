// Stand-in for the youth Banner 1.4 API (com.youth.banner), which the old code calls and the served
// 2.2.3 lacks (it replaces the served 2.x Banner and OnBannerListener, which nothing else uses): loads one page's image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
