// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: sets the display
// density so the screen is as many dp wide as the design width the manifest names
// (meta-data "design_width_in_dp"); without that setting the density is left alone.
package me.jessyan.autosize;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private static Integer designWidthInDp;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        int designWidth = designWidth();
        if (designWidth <= 0) return;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = Math.min(metrics.widthPixels, metrics.heightPixels) * 1f / designWidth;
        float fontScale = system.scaledDensity / system.density;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }

    private static int designWidth() {
        if (designWidthInDp == null) {
            designWidthInDp = 0;
            try {
                android.app.Application app = (android.app.Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
            } catch (Exception ignored) {
                // no application yet: leave the density as it is
            }
        }
        return designWidthInDp;
    }
}
