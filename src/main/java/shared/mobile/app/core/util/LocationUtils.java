/*
 * Returns the freshest stored fix among the enabled location providers, or null when permission,
 * the service or any fix is missing.
 */
package shared.mobile.app.core.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

/** The device's last known location, or null without the permission or a fix. */
public final class LocationUtils {

    private LocationUtils() {
    }

    public static Location getLastLocation(Context context) {
        // Without the coarse location permission, the method returns null before touching the
        // LocationManager.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // The fix with the latest timestamp wins; for example, a fix timed 2000 beats one timed
        // 1000. No enabled provider, or no stored fix, leaves best null.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
