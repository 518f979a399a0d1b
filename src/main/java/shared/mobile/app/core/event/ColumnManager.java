/*
 * Keeps one process-wide list of ColumnChangeListener objects that pages add and remove.
 * notifyColumnsChanged calls each of them in the order they were added.
 */
package shared.mobile.app.core.event;

import java.util.ArrayList;
import java.util.List;

/** Tells the registered pages when the user's news columns change. */
public final class ColumnManager {

    private static final ColumnManager INSTANCE = new ColumnManager();

    private final List<ColumnChangeListener> listeners = new ArrayList<>();

    private ColumnManager() {
    }

    public static ColumnManager getInstance() {
        return INSTANCE;
    }

    public void addListener(ColumnChangeListener listener) {
        // Null and already-registered listeners are ignored, so each listener is called at most
        // once per notify.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ColumnChangeListener listener) {
        listeners.remove(listener);
    }

    public void notifyColumnsChanged() {
        // Looping over a copy lets a listener add or remove listeners during its callback without
        // a ConcurrentModificationException.
        for (ColumnChangeListener l : new ArrayList<>(listeners)) {
            l.onColumnsChanged();
        }
    }
}
