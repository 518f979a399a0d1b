/*
 * Lets the banner library draw each slide with Glide. The banner passes the path object and the
 * target ImageView, and Glide loads the picture into that view under the given context.
 */
package imaging.helper.app.adapter.picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/** Loads the banner's pictures with Glide. */
public class BannerGlideLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
