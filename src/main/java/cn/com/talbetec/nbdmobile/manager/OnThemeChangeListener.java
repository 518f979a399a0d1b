/*
 * Callback for night theme changes; the default body does nothing.
 */
package cn.com.talbetec.nbdmobile.manager;

public interface OnThemeChangeListener {
    default void onNightThemeChange(boolean isChanged) {
    }
}
