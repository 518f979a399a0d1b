/*
 * Stand-in for Android-skin-support's SkinCompatHelper: checkResourceId gives 0 for an id that
 * names no resource, else the id.
 */
package skin.support.widget;

public abstract class SkinCompatHelper {

    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0 ? 0 : resId;
    }
}
