/*
 * One shared instance keeps two separate listener lists, one for theme and one for text mode. Each
 * change method calls every listener in its own list with the new flag.
 */
package cn.com.talbetec.nbdmobile.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the screens that registered when the user switches day/night theme or text mode in the
 * settings.
 */
public class ThemeChangeManager {

    private static final ThemeChangeManager INSTANCE = new ThemeChangeManager();

    /**
     * The lists hold their listeners until they are unregistered, so a screen that registers must
     * unregister when it goes away, or it keeps being called.
     */
    private final List<OnThemeChangeListener> themeListeners = new ArrayList<>();
    private final List<OnTextModeChangeListener> textModeListeners = new ArrayList<>();

    private ThemeChangeManager() {
    }

    public static ThemeChangeManager getInstance() {
        return INSTANCE;
    }

    public void registerThemeChangeListener(OnThemeChangeListener listener) {
        // Null and repeated registrations are ignored, so each listener is called once per change.
        if (listener != null && !themeListeners.contains(listener)) {
            themeListeners.add(listener);
        }
    }

    public void unregisterThemeChangeListener(OnThemeChangeListener listener) {
        themeListeners.remove(listener);
    }

    public void registerTextModeChangeListener(OnTextModeChangeListener listener) {
        if (listener != null && !textModeListeners.contains(listener)) {
            textModeListeners.add(listener);
        }
    }

    public void unregisterTextModeChangeListener(OnTextModeChangeListener listener) {
        textModeListeners.remove(listener);
    }

    /** isDayTheme: the theme now chosen. */
    public void changeTheme(boolean isDayTheme) {
        for (OnThemeChangeListener l : new ArrayList<>(themeListeners)) {
            // Passes the day-theme flag unchanged, so true means the day theme.
            l.onNightThemeChange(isDayTheme);
        }
    }

    public void changeTextMode(boolean isTextMode) {
        // Both loops run over copies, so a listener may unregister during the call.
        for (OnTextModeChangeListener l : new ArrayList<>(textModeListeners)) {
            l.onTextModeChange(isTextMode);
        }
    }
}
