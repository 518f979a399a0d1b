package shared.news.app.core.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import media.loader.ImageConfig;

/** The app's picture loader for the image library: Glide. */
public class ImageLoaderConfig implements ImageConfig.ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
