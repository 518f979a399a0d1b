/*
 * Stand-in for Android-skin-support's SkinCompatResources: hands out colours and drawables; with
 * no skin package loaded they come from the app's own resources.
 */
package skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class SkinCompatResources {

    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    public int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
