/*
 * A single shared registry that passes each chosen text size to every registered listener.
 */
package cn.com.talbetec.nbdmobile.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * The article text size (0 small .. 3 large): a new choice is told to every open article screen.
 */
public class FontSizeManager {

    private static final FontSizeManager INSTANCE = new FontSizeManager();

    private final List<FontSizeListener> listeners = new ArrayList<>();

    public static FontSizeManager getInstance() {
        return INSTANCE;
    }

    public void register(FontSizeListener listener) {
        // A listener registered twice is still called only once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(FontSizeListener listener) {
        listeners.remove(listener);
    }

    public void setFontSize(int level) {
        // Loops over a copy, so a listener may unregister itself during the call. The level is
        // passed on without any check.
        for (FontSizeListener listener : new ArrayList<>(listeners)) {
            listener.onFontSizeChanged(level);
        }
    }
}
