package shared.mobile.app.core.event;

/** Hears that the user's news columns changed. */
public interface ColumnChangeListener {
    void onColumnsChanged();
}
