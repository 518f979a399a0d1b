/*
 * Stand-in for the org.hjh image loader: shows the default picture, then loads the url at the
 * given size into the view (through Glide) and tells the listener.
 */
package org.hjh.image.display;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;

public class SyncImageLoader {

    public interface OnImageLoadListener {
        void onImageLoad(Object tag, Drawable drawable);
    }

    public void loadImage(final Object tag, String url, final OnImageLoadListener listener, ImageView view,
                          int defaultRes, int width, int height) {
        view.setImageResource(defaultRes);
        Glide.with(view.getContext()).load(url).override(width, height).into(new ImageViewTarget<Drawable>(view) {
            @Override
            protected void setResource(Drawable resource) {
                if (resource != null) {
                    view.setImageDrawable(resource);
                    if (listener != null) {
                        listener.onImageLoad(tag, resource);
                    }
                }
            }
        });
    }
}
