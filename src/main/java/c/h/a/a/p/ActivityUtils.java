package c.h.a.a.p;

import android.app.Activity;
import android.view.WindowManager;

/** Window settings of the screens that play video: the screen stays on, drawing is hardware accelerated. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void setup(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }
}
