/*
 * Builds a fresh Glide RequestOptions on each call for every kind of picture. Each uses one
 * drawable both while loading and when loading fails, together with a crop that suits the slot.
 */
package c.h.a.a.p;

import cn.com.talbetec.nbdmobile.R;
import com.bumptech.glide.request.RequestOptions;

/** Glide options for the kinds of pictures the lists and screens show. */
public final class ImageOptions {

    private ImageOptions() {
    }

    public static RequestOptions defaultOptions() {
        // No transformation is set here, so the target view's own scale type applies.
        return new RequestOptions().placeholder(R.drawable.default_cover_none).error(R.drawable.default_cover_none);
    }

    public static RequestOptions avatarOptions() {
        // circleCrop trims the loaded picture to a circle, as suits avatars.
        return new RequestOptions().circleCrop().placeholder(R.drawable.default_user_head).error(R.drawable.default_user_head);
    }

    public static RequestOptions thumbnailOptions() {
        return new RequestOptions().centerCrop().placeholder(R.drawable.default_cover_41).error(R.drawable.default_cover_41);
    }

    public static RequestOptions coverOptions() {
        return new RequestOptions().centerCrop().placeholder(R.drawable.default_cover_169).error(R.drawable.default_cover_169);
    }

    public static RequestOptions bannerOptions() {
        return new RequestOptions().centerCrop().placeholder(R.drawable.default_cover_21).error(R.drawable.default_cover_21);
    }

    public static RequestOptions largeImageOptions() {
        // fitCenter shows the whole picture scaled inside the view, without cropping.
        return new RequestOptions().fitCenter().placeholder(R.drawable.default_bg_big).error(R.drawable.default_bg_big);
    }

    public static RequestOptions columnOptions() {
        return new RequestOptions().circleCrop().placeholder(R.drawable.default_reading_cirlce).error(R.drawable.default_reading_cirlce);
    }
}
