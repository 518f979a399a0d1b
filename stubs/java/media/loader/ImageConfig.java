/*
 * Stand-in for the image library's global set-up (media.loader.ImageConfig, a library no
 * registry serves and the code does not name): keeps the loader the library's views draw
 * pictures with, and its debug and log switches.
 */
package media.loader;

import android.content.Context;
import android.widget.ImageView;

public final class ImageConfig {

    /** Draws the picture at path into the view. */
    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }

    private static ImageLoader loader;

    private final Context context;
    private ImageLoader pending;

    private ImageConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageConfig with(Context context) {
        return new ImageConfig(context);
    }

    public ImageConfig setImageLoader(ImageLoader imageLoader) {
        pending = imageLoader;
        return this;
    }

    public ImageConfig setDebugMode(boolean debug) {
        return this;
    }

    public ImageConfig setLogEnabled(boolean enabled) {
        return this;
    }

    public void init() {
        loader = pending;
    }
}
